/*
 * Groups five fixed public integer constants named for dimensions, declared out of numeric order.
 */
package com.norretro.jigsaw;

public final class DimenIds {
  public static final int dimenFive = 2131034113;
  public static final int dimenOne = 2131034112;
  public static final int dimenThree = 2131034114;
  public static final int dimenTwo = 2131034115;
  public static final int dimenFour = 2131034116;
}
