/*
 * Groups five fixed public integer constants named for layouts, declared out of numeric order.
 */
package com.norretro.jigsaw;

public final class LayoutIds {
  public static final int layoutTwo = 2130903041;
  public static final int layoutFour = 2130903043;
  public static final int layoutThree = 2130903042;
  public static final int layoutOne = 2130903040;
  public static final int layoutFive = 2130903044;
}
