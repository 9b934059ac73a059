/*
 * Assigns an int id to each color resource, ascending in the listed ASCII name order; an id has to
 * be resolved through the platform resources to obtain the actual color.
 */
package com.common.frame;

public final class R$color {
  public static final int black = 2131034149;

  public static final int black14 = 2131034150;

  public static final int blue = 2131034151;

  /**
   * Names sort character by character, so color_F06262 (2131034203) precedes color_F6F6F9
   * (2131034206) because '0' is below '6', and every color_ name with an uppercase letter precedes
   * color_tab_normal.
   */
  public static final int color_333333 = 2131034175;

  public static final int color_666666 = 2131034178;

  public static final int color_818181 = 2131034181;

  public static final int color_F06262 = 2131034203;

  public static final int color_F6F6F9 = 2131034206;

  public static final int color_tab_normal = 2131034217;

  public static final int color_tab_select = 2131034218;

  public static final int gray = 2131034269;

  public static final int green = 2131034270;

  public static final int grey = 2131034271;

  public static final int orange = 2131034899;

  public static final int red = 2131034951;

  public static final int selector_tab = 2131034960;

  public static final int theme = 2131034967;

  public static final int title_bg = 2131034968;

  public static final int transparent = 2131034972;

  public static final int white = 2131035010;

  /**
   * white80 sorts directly after white as the longer name with that prefix, taking the next id.
   */
  public static final int white80 = 2131035011;

  public static final int yellow = 2131035012;

  private R$color() {}
}
