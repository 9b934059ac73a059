/*
 * Assigns an int id to each drawable resource, ascending in the listed name order.
 */
package com.common.frame;

public final class R$drawable {
  public static final int ic_launcher_background = 2131165374;

  public static final int progress_loading_bg = 2131165500;

  /**
   * The shape_ names sort by character, so shape_theme_border_co5 precedes shape_theme_co10, which
   * precedes shape_theme_co5 because '1' is below '5'; the same ordering applies to
   * shape_white_co10, co5 and co8.
   */
  public static final int shape_black_a60_co12 = 2131165574;

  public static final int shape_bottom_line = 2131165576;

  public static final int shape_cancel_btn_bg = 2131165579;

  public static final int shape_dotted_line = 2131165580;

  public static final int shape_red_oval = 2131165584;

  public static final int shape_sure_btn_bg = 2131165585;

  public static final int shape_theme_border_co5 = 2131165587;

  public static final int shape_theme_co10 = 2131165588;

  public static final int shape_theme_co5 = 2131165591;

  public static final int shape_theme_cursor = 2131165592;

  public static final int shape_theme_oval = 2131165593;

  public static final int shape_white_co10 = 2131165596;

  public static final int shape_white_co5 = 2131165599;

  public static final int shape_white_co8 = 2131165600;

  /**
   * The three shape_white_top_ ids follow shape_white_co8 and are consecutive, 2131165601 to
   * 2131165603.
   */
  public static final int shape_white_top_co10 = 2131165601;

  public static final int shape_white_top_co15 = 2131165602;

  public static final int shape_white_top_co20 = 2131165603;

  private R$drawable() {}
}
