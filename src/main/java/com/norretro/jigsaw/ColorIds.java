/*
 * Groups two fixed public integer constants named for colors.
 */
package com.norretro.jigsaw;

public final class ColorIds {
  public static final int colorOne = 2131099648;
  public static final int colorTwo = 2131099649;
}
