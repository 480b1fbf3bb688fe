/*
 * Groups public integer constants named by two-digit number. They are static final ints set from
 * literals, so the Java compiler copies each value into the code that reads it; changing a value
 * means recompiling those readers. The declaration order does not follow the numbers, and code
 * refers to the constants only by name.
 */
package com.norretro.jigsaw;

public final class StringIds {
  public static final int stringId17 = 2131165195;
  public static final int stringId07 = 2131165199;
  public static final int stringId09 = 2131165204;
  public static final int stringId04 = 2131165194;
  public static final int stringId05 = 2131165189;
  public static final int stringId18 = 2131165185;
  public static final int stringId13 = 2131165203;
  public static final int stringId01 = 2131165184;
  public static final int stringId15 = 2131165190;
  public static final int stringId02 = 2131165201;
  public static final int stringId11 = 2131165191;
  public static final int stringId14 = 2131165192;
  public static final int stringId20 = 2131165186;
  public static final int stringId16 = 2131165196;
  public static final int stringId06 = 2131165188;
  public static final int stringId03 = 2131165200;
  public static final int stringId10 = 2131165193;
  public static final int stringId19 = 2131165202;
  public static final int stringId00 = 2131165187;
  public static final int stringId08 = 2131165197;
  public static final int stringId12 = 2131165198;
}
