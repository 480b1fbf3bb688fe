/*
 * Groups public integer constants named by number; viewId3 is the one without a leading zero. They
 * are static final ints set from literals, so the Java compiler copies each value into the code
 * that reads it, and changing one means recompiling those readers. The declaration order does not
 * follow the numbers.
 */
package com.norretro.jigsaw;

public final class ViewIds {
  public static final int viewId02 = 2131296273;
  public static final int viewId3 = 2131296267;
  public static final int viewId01 = 2131296272;
  public static final int viewId19 = 2131296277;
  public static final int viewId09 = 2131296264;
  public static final int viewId08 = 2131296257;
  public static final int viewId04 = 2131296271;
  public static final int viewId05 = 2131296256;
  public static final int viewId13 = 2131296266;
  public static final int viewId20 = 2131296276;
  public static final int viewId07 = 2131296263;
  public static final int viewId06 = 2131296258;
  public static final int viewId16 = 2131296270;
  public static final int viewId12 = 2131296262;
  public static final int viewId18 = 2131296259;
  public static final int viewId10 = 2131296265;
  public static final int viewId14 = 2131296278;
  public static final int viewId22 = 2131296275;
  public static final int viewId15 = 2131296261;
  public static final int viewId17 = 2131296260;
  public static final int viewId11 = 2131296269;
  public static final int viewId00 = 2131296268;
  public static final int viewId21 = 2131296274;
}
