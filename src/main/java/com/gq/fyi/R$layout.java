/*
 * Maps layout resource names to int identifiers that begin with 0x7f0c and rise in declaration
 * order, from activity_camera at 0x7f0c001e to view_sidebar_layout at 0x7f0c00d4. Each field is a
 * compile-time constant, so every class that reads it holds its own copy of the value.
 */
package com.gq.fyi;

public final class R$layout {

  /**
   * The private constructor blocks instantiation; only the static fields are meant to be read.
   */
  private R$layout() {
  }

  /**
   * activity_camera and fragment_camera are separate layouts, 0x7f0c001e and 0x7f0c0050, as are
   * activity_mine and fragment_mine at 0x7f0c0025 and 0x7f0c0052, and activity_web and
   * fragment_web at 0x7f0c002f and 0x7f0c0054.
   */
  public static final int activity_camera = 0x7f0c001e;

  public static final int activity_crop = 0x7f0c001f;

  public static final int activity_feedback = 0x7f0c0020;

  public static final int activity_guide = 0x7f0c0021;

  public static final int activity_invite = 0x7f0c0022;

  public static final int activity_login = 0x7f0c0023;

  public static final int activity_main = 0x7f0c0024;

  public static final int activity_mine = 0x7f0c0025;

  public static final int activity_oauth = 0x7f0c0026;

  public static final int activity_privacy_setting = 0x7f0c0027;

  public static final int activity_record = 0x7f0c0028;

  public static final int activity_splash = 0x7f0c002a;

  public static final int activity_splash_ad = 0x7f0c002b;

  public static final int activity_transparent_login = 0x7f0c002c;

  public static final int activity_ucrop = 0x7f0c002d;

  public static final int activity_vip = 0x7f0c002e;

  public static final int activity_web = 0x7f0c002f;

  /**
   * camera_ui_container here names a layout, 0x7f0c0032, not the R$id view id of the same name,
   * which is 0x7f09009c.
   */
  public static final int camera_ui_container = 0x7f0c0032;

  public static final int dialog_agreement = 0x7f0c0043;

  public static final int dialog_new_user = 0x7f0c0046;

  public static final int dialog_permission_tips = 0x7f0c0047;

  public static final int dialog_select_language = 0x7f0c0048;

  public static final int dialog_speech_language = 0x7f0c0049;

  public static final int dialog_subscribe = 0x7f0c004a;

  public static final int dialog_taking_words = 0x7f0c004b;

  public static final int dialog_video_tutorial = 0x7f0c004d;

  public static final int dialog_word_translate = 0x7f0c004e;

  public static final int fragment_camera = 0x7f0c0050;

  public static final int fragment_home = 0x7f0c0051;

  public static final int fragment_mine = 0x7f0c0052;

  public static final int fragment_web = 0x7f0c0054;

  public static final int item_comment = 0x7f0c0055;

  public static final int item_guide = 0x7f0c0056;

  public static final int item_invite_record = 0x7f0c0058;

  public static final int item_language_short = 0x7f0c0059;

  public static final int item_mine = 0x7f0c005a;

  public static final int item_privacy_set = 0x7f0c005c;

  public static final int item_record = 0x7f0c005d;

  public static final int item_speech_language = 0x7f0c005e;

  /**
   * item_taking_word_en and item_taking_word_zh take the adjacent values 0x7f0c005f and
   * 0x7f0c0060.
   */
  public static final int item_taking_word_en = 0x7f0c005f;

  public static final int item_taking_word_zh = 0x7f0c0060;

  public static final int item_translate_1 = 0x7f0c0061;

  public static final int item_translate_2 = 0x7f0c0062;

  public static final int item_transverse = 0x7f0c0063;

  public static final int item_vip = 0x7f0c0064;

  /**
   * item_word_translate, item_word_translate_1 and item_word_translate_2 are three layouts,
   * 0x7f0c0065 to 0x7f0c0067, distinct from popup_word_translate and dialog_word_translate.
   */
  public static final int item_word_translate = 0x7f0c0065;

  public static final int item_word_translate_1 = 0x7f0c0066;

  public static final int item_word_translate_2 = 0x7f0c0067;

  public static final int popup_bubble = 0x7f0c00a3;

  public static final int popup_word_translate = 0x7f0c00a4;

  public static final int ucrop_activity_photobox = 0x7f0c00c9;

  public static final int view_oauth = 0x7f0c00d3;

  public static final int view_sidebar_layout = 0x7f0c00d4;
}
