/*
 * Groups four fixed public integer constants with number-word names.
 */
package com.norretro.jigsaw;

public final class CommonIds {
  public static final int integerFour = 2131230720;
  public static final int integerThree = 2131230721;
  public static final int integerOne = 2131230722;
  public static final int integerTwo = 2131230723;
}
