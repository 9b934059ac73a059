/*
 * Maps drawable resource names to int identifiers that share the 0x7f07 prefix and rise in
 * declaration order, from album_icon at 0x7f070077 to voice_play at 0x7f0701f3. Each field is a
 * compile-time constant that callers inline, so their code holds the value itself and does not
 * read this field at run time.
 */
package com.gq.fyi;

public final class R$drawable {

  /**
   * The private constructor keeps the class from being instantiated; callers only read its static
   * fields.
   */
  private R$drawable() {
  }

  public static final int album_icon = 0x7f070077;

  /**
   * anim_voice and anim_voice_white are distinct identifiers, 0x7f070078 and 0x7f070079, so
   * swapping one name for the other changes which drawable is referenced.
   */
  public static final int anim_voice = 0x7f070078;

  public static final int anim_voice_white = 0x7f070079;

  public static final int back_image_icon = 0x7f07007c;

  public static final int bg_invite = 0x7f07007d;

  public static final int bg_invite_record = 0x7f07007e;

  public static final int bg_login = 0x7f07007f;

  public static final int bg_mine = 0x7f070080;

  public static final int bg_mine_vip = 0x7f070081;

  public static final int bg_new_user = 0x7f070082;

  public static final int bg_new_user_button_1 = 0x7f070083;

  public static final int bg_new_user_button_2 = 0x7f070084;

  public static final int bg_vip = 0x7f070085;

  public static final int bg_vip_time = 0x7f070086;

  public static final int blue_down_label = 0x7f070087;

  /**
   * circlar_blue, circlar_gray and circlar_white must be referenced with exactly this spelling, or
   * the reference will not compile against this class.
   */
  public static final int circlar_blue = 0x7f070092;

  public static final int circlar_gray = 0x7f070093;

  public static final int circlar_white = 0x7f070094;

  public static final int down_blue_icon = 0x7f07009a;

  public static final int down_white_icon = 0x7f07009b;

  public static final int flashlight_icon = 0x7f07009c;

  public static final int heck_mark_icon = 0x7f07009d;

  public static final int horn_icon = 0x7f07009e;

  public static final int ic_ali_pay = 0x7f07009f;

  public static final int ic_bottom_up = 0x7f0700a1;

  public static final int ic_bubble_tips = 0x7f0700a2;

  public static final int ic_clear_record = 0x7f0700aa;

  public static final int ic_close_gray = 0x7f0700ac;

  public static final int ic_close_gray_small = 0x7f0700ad;

  public static final int ic_close_oval_gray = 0x7f0700ae;

  public static final int ic_copy = 0x7f0700af;

  public static final int ic_dialog_close = 0x7f0700b0;

  public static final int ic_dialog_close_gray = 0x7f0700b1;

  public static final int ic_down_black = 0x7f0700b2;

  public static final int ic_down_theme = 0x7f0700b3;

  /**
   * ic_guide_1 to ic_guide_4 have consecutive values 0x7f0700b4 to 0x7f0700b7; nothing here groups
   * them into an array, so code that needs all four must name each field.
   */
  public static final int ic_guide_1 = 0x7f0700b4;

  public static final int ic_guide_2 = 0x7f0700b5;

  public static final int ic_guide_3 = 0x7f0700b6;

  public static final int ic_guide_4 = 0x7f0700b7;

  /**
   * ic_home_on and ic_home_un, like ic_mine_on and ic_mine_un further down, are pairs of separate
   * identifiers; the caller decides which member of a pair it uses.
   */
  public static final int ic_home_on = 0x7f0700b8;

  public static final int ic_home_un = 0x7f0700b9;

  public static final int ic_invite = 0x7f0700ba;

  public static final int ic_invite_sign = 0x7f0700bb;

  public static final int ic_invite_title = 0x7f0700bc;

  public static final int ic_launcher_background = 0x7f0700be;

  public static final int ic_limit_time = 0x7f0700bf;

  public static final int ic_login_qq = 0x7f0700c0;

  public static final int ic_login_wechat = 0x7f0700c1;

  /**
   * ic_logo here is 0x7f0700c2, while R$mipmap.ic_logo is 0x7f0f0005; the same simple name holds
   * two different identifiers, so the class qualifier decides which one a caller gets.
   */
  public static final int ic_logo = 0x7f0700c2;

  public static final int ic_mine = 0x7f0700c6;

  public static final int ic_mine_ls = 0x7f0700c7;

  public static final int ic_mine_on = 0x7f0700c8;

  public static final int ic_mine_share = 0x7f0700c9;

  public static final int ic_mine_tc = 0x7f0700ca;

  public static final int ic_mine_un = 0x7f0700cb;

  public static final int ic_mine_vip = 0x7f0700cc;

  public static final int ic_mine_wdxx = 0x7f0700cd;

  public static final int ic_mine_yhxkxy = 0x7f0700ce;

  public static final int ic_mine_yhys = 0x7f0700cf;

  public static final int ic_mine_yjfk = 0x7f0700d0;

  public static final int ic_no_pic = 0x7f0700d5;

  public static final int ic_oauth_qq = 0x7f0700d6;

  public static final int ic_oauth_wechat = 0x7f0700d7;

  public static final int ic_pay_type_normal = 0x7f0700d8;

  public static final int ic_pay_type_select = 0x7f0700d9;

  public static final int ic_photograph = 0x7f0700da;

  public static final int ic_play = 0x7f0700db;

  /**
   * ic_play, ic_play_1, ic_play_2 and the two ic_play_white_ fields are five distinct constants
   * running from 0x7f0700db to 0x7f0700df.
   */
  public static final int ic_play_1 = 0x7f0700dc;

  public static final int ic_play_2 = 0x7f0700dd;

  public static final int ic_play_white_1 = 0x7f0700de;

  public static final int ic_play_white_2 = 0x7f0700df;

  /**
   * ic_point_1 and ic_point_2 are two identifiers, 0x7f0700e0 and 0x7f0700e1, while R$id declares
   * four view ids, ivPoint1 to ivPoint4, so the two sets do not pair one to one.
   */
  public static final int ic_point_1 = 0x7f0700e0;

  public static final int ic_point_2 = 0x7f0700e1;

  public static final int ic_record = 0x7f0700e2;

  public static final int ic_right_arrows_black = 0x7f0700e3;

  public static final int ic_swap = 0x7f0700e5;

  public static final int ic_tick = 0x7f0700e6;

  public static final int ic_top_up = 0x7f0700e7;

  public static final int ic_translate_start = 0x7f0700e8;

  public static final int ic_translate_stop = 0x7f0700e9;

  public static final int ic_translating = 0x7f0700ea;

  public static final int ic_translation = 0x7f0700eb;

  public static final int ic_vip_arrows = 0x7f0700ec;

  public static final int ic_vip_label = 0x7f0700ed;

  public static final int ic_wechat_pay = 0x7f0700ee;

  public static final int ic_word = 0x7f0700ef;

  public static final int ic_word_translation = 0x7f0700f0;

  public static final int photograph_icon = 0x7f07013b;

  public static final int qiehuan = 0x7f07017b;

  public static final int rect_blue_10 = 0x7f07017c;

  public static final int rect_blue_20 = 0x7f07017d;

  public static final int reselect_icon = 0x7f07017e;

  /**
   * selector_pay, selector_pay_type, selector_tick and selector_translate take the consecutive
   * values 0x7f07017f to 0x7f070182.
   */
  public static final int selector_pay = 0x7f07017f;

  public static final int selector_pay_type = 0x7f070180;

  public static final int selector_tick = 0x7f070181;

  public static final int selector_translate = 0x7f070182;

  /**
   * The shape_ fields run from 0x7f070183 up to 0x7f07019e; names such as shape_a5b0be_a10_co10
   * and shape_a5b0be_a10_co5 differ only in their last segment, yet they are separate identifiers.
   */
  public static final int shape_232b3f_co24 = 0x7f070183;

  public static final int shape_a5b0be_a10_co10 = 0x7f070184;

  public static final int shape_a5b0be_a10_co5 = 0x7f070185;

  public static final int shape_black_co15 = 0x7f070187;

  public static final int shape_c18c62_co5 = 0x7f070189;

  public static final int shape_cacdd3_co21 = 0x7f07018a;

  public static final int shape_e7f0fe_a40_co26 = 0x7f07018d;

  public static final int shape_f7f6ff_co10 = 0x7f07018e;

  public static final int shape_login = 0x7f07018f;

  public static final int shape_theme_a6_co5 = 0x7f070192;

  public static final int shape_theme_co20 = 0x7f070195;

  public static final int shape_theme_co21 = 0x7f070196;

  public static final int shape_theme_co5 = 0x7f070197;

  public static final int shape_triangle_white = 0x7f07019a;

  public static final int shape_vip_pay_btn = 0x7f07019b;

  public static final int shape_white_co15 = 0x7f07019d;

  public static final int shape_white_co20 = 0x7f07019e;

  public static final int sort_text_view_hint_bg = 0x7f0701a4;

  public static final int taking_words_icon = 0x7f0701a5;

  /**
   * voice_play is the last field and holds the highest value in this class, 0x7f0701f3.
   */
  public static final int voice_play = 0x7f0701f3;
}
