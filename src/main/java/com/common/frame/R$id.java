/*
 * Assigns an int id to each id resource, ascending in ASCII name order, so every name starting
 * with an uppercase letter gets a lower id than any lowercase name.
 */
package com.common.frame;

public final class R$id {
  public static final int ALIBABA_SANS = 2131296256;

  public static final int BLOCK = 2131296258;

  public static final int BL_TR = 2131296259;

  public static final int BOTH = 2131296260;

  public static final int BOTTOM = 2131296261;

  public static final int BOTTOM_TOP = 2131296264;

  public static final int BR_TL = 2131296265;

  /**
   * Java names are case-sensitive, so Bottom (2131296270) and BOTTOM (2131296261) are separate
   * constants with separate ids, as are Top and TOP; BR_TL sits between BOTTOM_TOP and Bottom
   * because 'R' is below 'o'.
   */
  public static final int Bottom = 2131296270;

  public static final int CUSTOMIZE = 2131296272;

  public static final int Center = 2131296273;

  public static final int DIN = 2131296274;

  public static final int IMAGE = 2131296278;

  public static final int LEFT_RIGHT = 2131296279;

  public static final int NONE = 2131296282;

  public static final int NORMAL = 2131296283;

  public static final int RIGHT_LEFT = 2131296285;

  public static final int SELECT = 2131296286;

  public static final int TL_BR = 2131296293;

  public static final int TOP = 2131296294;

  public static final int TOP_BOTTOM = 2131296295;

  public static final int TRIANGLE = 2131296298;

  public static final int TR_BL = 2131296299;

  public static final int Top = 2131296300;

  public static final int btn = 2131296393;

  public static final int btn_back = 2131296398;

  public static final int btn_left = 2131296402;

  public static final int btn_right = 2131296404;

  public static final int cancel = 2131296413;

  public static final int click_time = 2131296443;

  public static final int close = 2131296447;

  public static final int error = 2131296528;

  public static final int ivClose = 2131296602;

  public static final int ivImage = 2131296607;

  public static final int iv_indicator = 2131296635;

  public static final int iv_red_dot = 2131296642;

  public static final int iv_right = 2131296643;

  public static final int iv_tab = 2131296644;

  public static final int layout_container = 2131296652;

  public static final int layout_root = 2131296654;

  public static final int layout_title = 2131296657;

  public static final int ll = 2131296670;

  public static final int open = 2131296781;

  /**
   * progress_bar is listed before progressBar yet has the higher id, 2131296809 against
   * 2131296807, because 'B' is below '_'; the two are separate ids, as are tvContent and
   * tv_content.
   */
  public static final int progress_bar = 2131296809;

  public static final int progressBar = 2131296807;

  public static final int recyclerView = 2131296833;

  public static final int status_view = 2131296951;

  public static final int title = 2131297000;

  public static final int tvContent = 2131297038;

  public static final int tv_content = 2131297086;

  public static final int tv_msg_tip = 2131297097;

  public static final int tv_tab = 2131297104;

  public static final int tv_tab_title = 2131297105;

  public static final int tv_tips = 2131297106;

  public static final int tv_title = 2131297107;

  public static final int use_height = 2131297131;

  public static final int use_padding_top = 2131297132;

  public static final int view_bg = 2131297140;

  public static final int view_line = 2131297143;

  public static final int webContain = 2131297156;

  public static final int web_view = 2131297158;

  private R$id() {}
}
