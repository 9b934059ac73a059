/*
 * Maps color resource names to int identifiers that rise in declaration order. Every field is a
 * public static final int constant, so the Java compiler copies its value into each class that
 * reads it, and a changed value only reaches those classes once they are recompiled.
 */
package com.gq.fyi;

public final class R$color {

  /**
   * The private constructor keeps the class from being instantiated; it is used only through its
   * static fields.
   */
  private R$color() {
  }

  /**
   * The four bg_photo_ names hold consecutive values 0x7f050021 through 0x7f050024, and the values
   * keep rising down to white at 0x7f050382.
   */
  public static final int bg_photo_blue = 0x7f050021;

  public static final int bg_photo_gray = 0x7f050022;

  public static final int bg_photo_red = 0x7f050023;

  public static final int bg_photo_white = 0x7f050024;

  public static final int black = 0x7f050025;

  public static final int color_000000_80 = 0x7f050036;

  public static final int color_001111 = 0x7f050037;

  public static final int color_111111 = 0x7f050038;

  public static final int color_166EF8 = 0x7f050039;

  public static final int color_24559D = 0x7f05003a;

  public static final int color_29BCE8_12 = 0x7f05003b;

  public static final int color_2A2C2E = 0x7f05003c;

  public static final int color_3073FF = 0x7f05003d;

  public static final int color_30CF63 = 0x7f05003e;

  public static final int color_58BE6A = 0x7f050040;

  public static final int color_5D7095 = 0x7f050041;

  public static final int color_6B3E08 = 0x7f050043;

  public static final int color_7F7F7F_14 = 0x7f050044;

  public static final int color_83610F = 0x7f050046;

  public static final int color_959599 = 0x7f050047;

  public static final int color_999999 = 0x7f050048;

  public static final int color_9999A3 = 0x7f050049;

  /**
   * The part after the last underscore belongs to the identifier: color_9E9E9E, color_9E9E9E_20
   * and color_9E9E9E_50 are three distinct constants, 0x7f05004a, 0x7f05004b and 0x7f05004c.
   */
  public static final int color_9E9E9E = 0x7f05004a;

  public static final int color_9E9E9E_20 = 0x7f05004b;

  public static final int color_9E9E9E_50 = 0x7f05004c;

  public static final int color_9EA5AF = 0x7f05004d;

  public static final int color_9EA5AF_10 = 0x7f05004e;

  public static final int color_9EA5AF_7 = 0x7f05004f;

  public static final int color_A0A4A6 = 0x7f050050;

  public static final int color_A0A4A6_10 = 0x7f050051;

  public static final int color_A7ACB7 = 0x7f050052;

  public static final int color_A8EA7C = 0x7f050053;

  public static final int color_AFB3BD = 0x7f050054;

  public static final int color_C6C8CA = 0x7f050055;

  public static final int color_CDCDCD = 0x7f050056;

  public static final int color_D0D0D8_10 = 0x7f050057;

  public static final int color_E39A4E = 0x7f050058;

  public static final int color_E9E9EF = 0x7f050059;

  public static final int color_EA1A1A = 0x7f05005a;

  public static final int color_F06262 = 0x7f05005b;

  public static final int color_F4F4FA = 0x7f05005c;

  public static final int color_F6F6F7 = 0x7f05005d;

  public static final int color_F6F6F9 = 0x7f05005e;

  public static final int color_F8F8F8 = 0x7f05005f;

  public static final int color_F9F9F9 = 0x7f050060;

  public static final int color_FD6401 = 0x7f050061;

  public static final int color_FEFEFE = 0x7f050062;

  public static final int color_FF5883_12 = 0x7f050063;

  public static final int color_FF774E = 0x7f050064;

  public static final int color_FF9B51 = 0x7f050065;

  public static final int color_FFB220 = 0x7f050066;

  public static final int color_FFFFFF_30 = 0x7f050067;

  public static final int color_line = 0x7f050068;

  /**
   * color_theme, color_theme_10 and color_theme_transparency are separate identifiers with
   * adjacent values 0x7f05006b to 0x7f05006d, so choosing one never yields another.
   */
  public static final int color_theme = 0x7f05006b;

  public static final int color_theme_10 = 0x7f05006c;

  public static final int color_theme_transparency = 0x7f05006d;

  public static final int selector_ff4447_111111 = 0x7f05034e;

  public static final int selector_ffffff_959595 = 0x7f05034f;

  /**
   * tran and transparent are two distinct identifiers, 0x7f05035b and 0x7f05035c; code that reads
   * one does not get the other.
   */
  public static final int tran = 0x7f05035b;

  public static final int transparent = 0x7f05035c;

  public static final int white = 0x7f050382;
}
