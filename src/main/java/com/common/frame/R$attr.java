/*
 * Assigns each custom view attribute an int id, and the ids ascend in the listed order, which is
 * ASCII order of the names. That is why the uppercase QMUIRadiusImageViewStyle and
 * RoundImageViewStyle take the two lowest values, ahead of every lowercase name. The int arrays in
 * R$styleable hold these same ids written in hexadecimal, and their index constants give each id's
 * position in those arrays. A value here must therefore stay equal to the matching array entry.
 */
package com.common.frame;

public final class R$attr {
  public static final int QMUIRadiusImageViewStyle = 2130903040;

  public static final int RoundImageViewStyle = 2130903041;

  /**
   * containerCornerRadius through containerShadowRadius, together with deltaX, deltaY and enable,
   * are the seven ids held by R$styleable.ShadowView; for example 2130903367 appears there as
   * 0x7F030147 at index 0.
   */
  public static final int containerCornerRadius = 2130903367;

  public static final int containerDeltaLength = 2130903368;

  public static final int containerShadowColor = 2130903369;

  public static final int containerShadowRadius = 2130903370;

  /**
   * corner_radius, 2130903402, equals 0x7F03016A, the only entry of R$styleable.CornerImageView.
   */
  public static final int corner_radius = 2130903402;

  public static final int deltaX = 2130903433;

  public static final int deltaY = 2130903434;

  /**
   * The ten drawable size ids fill R$styleable.TextImageView at indexes 0 to 9 in this same order,
   * e.g. drawableBottomHeight 2130903456 is 0x7F0301A0 at index 0.
   */
  public static final int drawableBottomHeight = 2130903456;

  public static final int drawableBottomWidth = 2130903457;

  public static final int drawableEndHeight = 2130903459;

  public static final int drawableEndWidth = 2130903460;

  public static final int drawableHeight = 2130903461;

  public static final int drawableStartHeight = 2130903466;

  public static final int drawableStartWidth = 2130903467;

  public static final int drawableTopHeight = 2130903471;

  public static final int drawableTopWidth = 2130903472;

  public static final int drawableWidth = 2130903473;

  public static final int enable = 2130903489;

  /**
   * isMedium appears in two arrays: it is the single entry of NoPaddingTextView and index 10 of
   * TextImageView, both times as 0x7F030266.
   */
  public static final int isMedium = 2130903654;

  public static final int maxHeight = 2130903860;

  public static final int mediumStrokeWidth = 2130903867;

  /**
   * The nine qmui_ ids and the nine round_ ids have matching suffixes but distinct values; each
   * set fills its own nine-entry array, QMUIRadiusImageView or RoundImageView, with border_color
   * at index 0 and selected_mask_color at index 8.
   */
  public static final int qmui_border_color = 2130903996;

  public static final int qmui_border_width = 2130903997;

  public static final int qmui_corner_radius = 2130903998;

  public static final int qmui_is_circle = 2130903999;

  public static final int qmui_is_oval = 2130904000;

  public static final int qmui_is_touch_select_mode_enabled = 2130904001;

  public static final int qmui_selected_border_color = 2130904002;

  public static final int qmui_selected_border_width = 2130904003;

  public static final int qmui_selected_mask_color = 2130904004;

  /**
   * rlClipBackground sorts before rlRadius, and both sort before the round_ names because 'l'
   * comes before 'o'; they are indexes 0 and 1 of RoundLayout.
   */
  public static final int rlClipBackground = 2130904029;

  public static final int rlRadius = 2130904030;

  public static final int round_border_color = 2130904034;

  public static final int round_border_width = 2130904035;

  public static final int round_corner_radius = 2130904036;

  public static final int round_is_circle = 2130904037;

  public static final int round_is_oval = 2130904038;

  public static final int round_is_touch_select_mode_enabled = 2130904039;

  public static final int round_selected_border_color = 2130904040;

  public static final int round_selected_border_width = 2130904041;

  public static final int round_selected_mask_color = 2130904042;

  /**
   * slide_change_bg has a value below every tl_ id, so it takes index 0 of SlidingTabLayout and
   * the tl_ entries follow from index 1.
   */
  public static final int slide_change_bg = 2130904102;

  /**
   * The 47 tl_ ids run without a gap from 2130904360 to 2130904406, one apart in name order,
   * matching the contiguous hex run 0x7F030528 to 0x7F030556 at SlidingTabLayout indexes 1 to 47.
   */
  public static final int tl_divider_color = 2130904360;

  public static final int tl_divider_padding = 2130904361;

  public static final int tl_divider_width = 2130904362;

  public static final int tl_indicator_color = 2130904363;

  public static final int tl_indicator_color_offset = 2130904364;

  public static final int tl_indicator_corner_radius = 2130904365;

  public static final int tl_indicator_end_color = 2130904366;

  public static final int tl_indicator_gravity = 2130904367;

  public static final int tl_indicator_height = 2130904368;

  public static final int tl_indicator_image = 2130904369;

  public static final int tl_indicator_margin_bottom = 2130904370;

  public static final int tl_indicator_margin_left = 2130904371;

  public static final int tl_indicator_margin_right = 2130904372;

  public static final int tl_indicator_margin_top = 2130904373;

  public static final int tl_indicator_start_color = 2130904374;

  public static final int tl_indicator_style = 2130904375;

  public static final int tl_indicator_width = 2130904376;

  public static final int tl_indicator_width_equal_title = 2130904377;

  public static final int tl_tab_background = 2130904378;

  public static final int tl_tab_gravity = 2130904379;

  public static final int tl_tab_marginBottom = 2130904380;

  public static final int tl_tab_marginLeft = 2130904381;

  public static final int tl_tab_marginRight = 2130904382;

  public static final int tl_tab_marginTop = 2130904383;

  public static final int tl_tab_padding = 2130904384;

  public static final int tl_tab_paddingBottom = 2130904385;

  public static final int tl_tab_paddingHorizontal = 2130904386;

  public static final int tl_tab_paddingLeft = 2130904387;

  public static final int tl_tab_paddingRight = 2130904388;

  public static final int tl_tab_paddingTop = 2130904389;

  public static final int tl_tab_paddingVertical = 2130904390;

  public static final int tl_tab_select_background = 2130904391;

  public static final int tl_tab_space_equal = 2130904392;

  public static final int tl_tab_unselect_background = 2130904393;

  public static final int tl_tab_width = 2130904394;

  /**
   * tl_textAllCaps precedes tl_textBold because 'A' is below 'B', and tl_textStyle precedes
   * tl_textStyle_selected as its prefix; the ids follow that order, 2130904395 to 2130904401.
   */
  public static final int tl_textAllCaps = 2130904395;

  public static final int tl_textBold = 2130904396;

  public static final int tl_textSelectColor = 2130904397;

  public static final int tl_textSelectSize = 2130904398;

  public static final int tl_textStyle = 2130904399;

  public static final int tl_textStyle_selected = 2130904400;

  public static final int tl_textStyle_unselected = 2130904401;

  public static final int tl_textUnSelectColor = 2130904402;

  public static final int tl_textUnSelectSize = 2130904403;

  public static final int tl_underline_color = 2130904404;

  public static final int tl_underline_gravity = 2130904405;

  public static final int tl_underline_height = 2130904406;

  /**
   * use_type has the highest id here and is the single entry of StatusBarHeightView, written there
   * as 0x7F03058E.
   */
  public static final int use_type = 2130904462;

  /**
   * The private constructor and the final class keep this a holder of static constants that is
   * never instantiated.
   */
  private R$attr() {}
}
