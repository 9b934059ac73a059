/*
 * Groups attribute ids from R$attr into one int array per view type, each with its own index
 * constants. Each array lists its ids in ascending value, written in hexadecimal, and each
 * constant named after an array and an attribute holds that attribute's position in the array. On
 * Android such an array is passed when reading a view's styled attributes, and the index constants
 * then pick each value out of the result, so an array entry and its index constant must always
 * agree.
 */
package com.common.frame;

public final class R$styleable {
  /**
   * The single entry 0x7F03016A equals R$attr.corner_radius, 2130903402, which is why its index is
   * 0.
   */
  public static final int[] CornerImageView = new int[] {
    0x7F03016A
  };

  public static final int CornerImageView_corner_radius = 0;

  /**
   * 0x7F030334 is R$attr.maxHeight, 2130903860.
   */
  public static final int[] MaxHeightRecyclerView = new int[] {
    0x7F030334
  };

  public static final int MaxHeightRecyclerView_maxHeight = 0;

  /**
   * 0x7F03033B is R$attr.mediumStrokeWidth, 2130903867.
   */
  public static final int[] MediumBoldTextView = new int[] {
    0x7F03033B
  };

  public static final int MediumBoldTextView_mediumStrokeWidth = 0;

  /**
   * 0x7F030266 is R$attr.isMedium, 2130903654, the same id that closes TextImageView, so both
   * arrays read the one attribute.
   */
  public static final int[] NoPaddingTextView = new int[] {
    0x7F030266
  };

  public static final int NoPaddingTextView_isMedium = 0;

  /**
   * Nine consecutive ids, 0x7F0303BC to 0x7F0303C4, match the nine qmui_ attributes in R$attr from
   * 2130903996 to 2130904004, in name order.
   */
  public static final int[] QMUIRadiusImageView = new int[] {
    0x7F0303BC, 0x7F0303BD, 0x7F0303BE, 0x7F0303BF, 0x7F0303C0,
    0x7F0303C1, 0x7F0303C2, 0x7F0303C3, 0x7F0303C4
  };

  /**
   * Indexes 0 to 8 follow the array order, so qmui_border_color at index 0 is 0x7F0303BC and
   * qmui_selected_mask_color at index 8 is 0x7F0303C4.
   */
  public static final int QMUIRadiusImageView_qmui_border_color = 0;

  public static final int QMUIRadiusImageView_qmui_border_width = 1;

  public static final int QMUIRadiusImageView_qmui_corner_radius = 2;

  public static final int QMUIRadiusImageView_qmui_is_circle = 3;

  public static final int QMUIRadiusImageView_qmui_is_oval = 4;

  public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 5;

  public static final int QMUIRadiusImageView_qmui_selected_border_color = 6;

  public static final int QMUIRadiusImageView_qmui_selected_border_width = 7;

  public static final int QMUIRadiusImageView_qmui_selected_mask_color = 8;

  /**
   * This array has the same shape as QMUIRadiusImageView but holds the round_ ids, 0x7F0303E2 to
   * 0x7F0303EA, which are R$attr 2130904034 to 2130904042.
   */
  public static final int[] RoundImageView = new int[] {
    0x7F0303E2, 0x7F0303E3, 0x7F0303E4, 0x7F0303E5, 0x7F0303E6,
    0x7F0303E7, 0x7F0303E8, 0x7F0303E9, 0x7F0303EA
  };

  /**
   * Each index here equals the index of the qmui_ attribute with the same suffix, e.g.
   * round_corner_radius and qmui_corner_radius are both 2, yet they address different arrays.
   */
  public static final int RoundImageView_round_border_color = 0;

  public static final int RoundImageView_round_border_width = 1;

  public static final int RoundImageView_round_corner_radius = 2;

  public static final int RoundImageView_round_is_circle = 3;

  public static final int RoundImageView_round_is_oval = 4;

  public static final int RoundImageView_round_is_touch_select_mode_enabled = 5;

  public static final int RoundImageView_round_selected_border_color = 6;

  public static final int RoundImageView_round_selected_border_width = 7;

  public static final int RoundImageView_round_selected_mask_color = 8;

  /**
   * 0x7F0303DD and 0x7F0303DE are R$attr.rlClipBackground and rlRadius, 2130904029 and 2130904030.
   */
  public static final int[] RoundLayout = new int[] {
    0x7F0303DD, 0x7F0303DE
  };

  public static final int RoundLayout_rlClipBackground = 0;

  public static final int RoundLayout_rlRadius = 1;

  /**
   * The seven ids fall in three runs: 0x7F030147 to 0x7F03014A are the four container attributes,
   * 0x7F030189 and 0x7F03018A are deltaX and deltaY, and 0x7F0301C1 is enable, 2130903489.
   */
  public static final int[] ShadowView = new int[] {
    0x7F030147, 0x7F030148, 0x7F030149, 0x7F03014A, 0x7F030189,
    0x7F03018A, 0x7F0301C1
  };

  public static final int ShadowView_containerCornerRadius = 0;

  public static final int ShadowView_containerDeltaLength = 1;

  public static final int ShadowView_containerShadowColor = 2;

  public static final int ShadowView_containerShadowRadius = 3;

  /**
   * deltaX is index 4, the fifth entry 0x7F030189, which is 2130903433.
   */
  public static final int ShadowView_deltaX = 4;

  public static final int ShadowView_deltaY = 5;

  public static final int ShadowView_enable = 6;

  /**
   * The array holds 48 ids: 0x7F030426 (slide_change_bg) first, then the contiguous run 0x7F030528
   * to 0x7F030556 covering the 47 tl_ attributes, so the indexes below run from 0 to 47 with no
   * gaps.
   */
  public static final int[] SlidingTabLayout = new int[] {
    0x7F030426, 0x7F030528, 0x7F030529, 0x7F03052A, 0x7F03052B,
    0x7F03052C, 0x7F03052D, 0x7F03052E, 0x7F03052F, 0x7F030530,
    0x7F030531, 0x7F030532, 0x7F030533, 0x7F030534, 0x7F030535,
    0x7F030536, 0x7F030537, 0x7F030538, 0x7F030539, 0x7F03053A,
    0x7F03053B, 0x7F03053C, 0x7F03053D, 0x7F03053E, 0x7F03053F,
    0x7F030540, 0x7F030541, 0x7F030542, 0x7F030543, 0x7F030544,
    0x7F030545, 0x7F030546, 0x7F030547, 0x7F030548, 0x7F030549,
    0x7F03054A, 0x7F03054B, 0x7F03054C, 0x7F03054D, 0x7F03054E,
    0x7F03054F, 0x7F030550, 0x7F030551, 0x7F030552, 0x7F030553,
    0x7F030554, 0x7F030555, 0x7F030556
  };

  public static final int SlidingTabLayout_slide_change_bg = 0;

  /**
   * Because the tl_ run is contiguous, a tl_ index equals its R$attr id minus 2130904359; for
   * example tl_divider_color gives 2130904360 - 2130904359 = 1.
   */
  public static final int SlidingTabLayout_tl_divider_color = 1;

  public static final int SlidingTabLayout_tl_divider_padding = 2;

  public static final int SlidingTabLayout_tl_divider_width = 3;

  public static final int SlidingTabLayout_tl_indicator_color = 4;

  public static final int SlidingTabLayout_tl_indicator_color_offset = 5;

  public static final int SlidingTabLayout_tl_indicator_corner_radius = 6;

  public static final int SlidingTabLayout_tl_indicator_end_color = 7;

  public static final int SlidingTabLayout_tl_indicator_gravity = 8;

  public static final int SlidingTabLayout_tl_indicator_height = 9;

  public static final int SlidingTabLayout_tl_indicator_image = 10;

  public static final int SlidingTabLayout_tl_indicator_margin_bottom = 11;

  public static final int SlidingTabLayout_tl_indicator_margin_left = 12;

  public static final int SlidingTabLayout_tl_indicator_margin_right = 13;

  public static final int SlidingTabLayout_tl_indicator_margin_top = 14;

  public static final int SlidingTabLayout_tl_indicator_start_color = 15;

  public static final int SlidingTabLayout_tl_indicator_style = 16;

  public static final int SlidingTabLayout_tl_indicator_width = 17;

  /**
   * The same rule holds here: 2130904377 - 2130904359 = 18.
   */
  public static final int SlidingTabLayout_tl_indicator_width_equal_title = 18;

  public static final int SlidingTabLayout_tl_tab_background = 19;

  public static final int SlidingTabLayout_tl_tab_gravity = 20;

  public static final int SlidingTabLayout_tl_tab_marginBottom = 21;

  public static final int SlidingTabLayout_tl_tab_marginLeft = 22;

  public static final int SlidingTabLayout_tl_tab_marginRight = 23;

  public static final int SlidingTabLayout_tl_tab_marginTop = 24;

  public static final int SlidingTabLayout_tl_tab_padding = 25;

  public static final int SlidingTabLayout_tl_tab_paddingBottom = 26;

  public static final int SlidingTabLayout_tl_tab_paddingHorizontal = 27;

  public static final int SlidingTabLayout_tl_tab_paddingLeft = 28;

  public static final int SlidingTabLayout_tl_tab_paddingRight = 29;

  public static final int SlidingTabLayout_tl_tab_paddingTop = 30;

  public static final int SlidingTabLayout_tl_tab_paddingVertical = 31;

  public static final int SlidingTabLayout_tl_tab_select_background = 32;

  public static final int SlidingTabLayout_tl_tab_space_equal = 33;

  public static final int SlidingTabLayout_tl_tab_unselect_background = 34;

  public static final int SlidingTabLayout_tl_tab_width = 35;

  public static final int SlidingTabLayout_tl_textAllCaps = 36;

  public static final int SlidingTabLayout_tl_textBold = 37;

  public static final int SlidingTabLayout_tl_textSelectColor = 38;

  public static final int SlidingTabLayout_tl_textSelectSize = 39;

  public static final int SlidingTabLayout_tl_textStyle = 40;

  public static final int SlidingTabLayout_tl_textStyle_selected = 41;

  public static final int SlidingTabLayout_tl_textStyle_unselected = 42;

  public static final int SlidingTabLayout_tl_textUnSelectColor = 43;

  public static final int SlidingTabLayout_tl_textUnSelectSize = 44;

  public static final int SlidingTabLayout_tl_underline_color = 45;

  public static final int SlidingTabLayout_tl_underline_gravity = 46;

  /**
   * tl_underline_height is the last entry, 0x7F030556, so with 48 entries the valid indexes are 0
   * to 47.
   */
  public static final int SlidingTabLayout_tl_underline_height = 47;

  /**
   * 0x7F03058E is R$attr.use_type, 2130904462.
   */
  public static final int[] StatusBarHeightView = new int[] {
    0x7F03058E
  };

  public static final int StatusBarHeightView_use_type = 0;

  /**
   * The array holds eleven ids: the ten drawable size attributes from 0x7F0301A0 to 0x7F0301B1,
   * which are not contiguous, then isMedium at 0x7F030266, so an index cannot be found by
   * subtracting a base value; use the constants below.
   */
  public static final int[] TextImageView = new int[] {
    0x7F0301A0, 0x7F0301A1, 0x7F0301A3, 0x7F0301A4, 0x7F0301A5,
    0x7F0301AA, 0x7F0301AB, 0x7F0301AF, 0x7F0301B0, 0x7F0301B1,
    0x7F030266
  };

  public static final int TextImageView_drawableBottomHeight = 0;

  public static final int TextImageView_drawableBottomWidth = 1;

  public static final int TextImageView_drawableEndHeight = 2;

  public static final int TextImageView_drawableEndWidth = 3;

  /**
   * drawableHeight is index 4, 0x7F0301A5 (2130903461); it sits between the End and Start pairs
   * because 'H' falls between 'E' and 'S'.
   */
  public static final int TextImageView_drawableHeight = 4;

  public static final int TextImageView_drawableStartHeight = 5;

  public static final int TextImageView_drawableStartWidth = 6;

  public static final int TextImageView_drawableTopHeight = 7;

  public static final int TextImageView_drawableTopWidth = 8;

  public static final int TextImageView_drawableWidth = 9;

  /**
   * isMedium at index 10 is 0x7F030266, the same id as NoPaddingTextView_isMedium at index 0; the
   * two indexes differ only because they address different arrays.
   */
  public static final int TextImageView_isMedium = 10;

  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$styleable() {}
}
