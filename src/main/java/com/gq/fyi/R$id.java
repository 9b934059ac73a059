/*
 * Maps view id names to int identifiers that all begin with 0x7f09 and rise in declaration order,
 * from album_layout at 0x7f090067 to zh_tran_text at 0x7f0903ae. Several names differ only in
 * style, such as tvTips and tv_tips or recyclerView and recycler_view, yet each holds its own
 * value, so they are never interchangeable. Every field is a compile-time constant inlined into
 * the classes that read it.
 */
package com.gq.fyi;

public final class R$id {

  /**
   * The private constructor means the class is never instantiated; it serves only to hold its
   * static fields.
   */
  private R$id() {
  }

  public static final int album_layout = 0x7f090067;

  public static final int back_image = 0x7f090079;

  public static final int banner = 0x7f09007a;

  /**
   * btnQQ and btnWechat, at 0x7f09008c and 0x7f09008d, are separate from ivQQ and ivWechat, at
   * 0x7f09016a and 0x7f090173; each name is its own id.
   */
  public static final int btnQQ = 0x7f09008c;

  public static final int btnWechat = 0x7f09008d;

  public static final int btn_back = 0x7f09008e;

  public static final int btn_close = 0x7f090090;

  public static final int btn_left = 0x7f090092;

  public static final int btn_next = 0x7f090093;

  public static final int btn_right = 0x7f090094;

  /**
   * camera_ui_container here is 0x7f09009c, while R$layout.camera_ui_container is 0x7f0c0032; they
   * share a simple name but not a value, so the class qualifier decides whether a view id or a
   * layout is meant.
   */
  public static final int camera_capture_button = 0x7f090099;

  public static final int camera_switch_button = 0x7f09009a;

  public static final int camera_tips_text = 0x7f09009b;

  public static final int camera_ui_container = 0x7f09009c;

  public static final int check_box = 0x7f0900aa;

  public static final int choose_language_taking_photos = 0x7f0900ad;

  /**
   * The cl-prefixed ids, clBottom through clVip, take the nine consecutive values 0x7f0900b1 to
   * 0x7f0900b9.
   */
  public static final int clBottom = 0x7f0900b1;

  public static final int clCancel = 0x7f0900b2;

  public static final int clInviteRecord = 0x7f0900b3;

  public static final int clLogout = 0x7f0900b4;

  public static final int clPay = 0x7f0900b5;

  public static final int clPrice = 0x7f0900b6;

  public static final int clRoot = 0x7f0900b7;

  public static final int clTopTime = 0x7f0900b8;

  public static final int clVip = 0x7f0900b9;

  public static final int coordinator_layout = 0x7f0900d0;

  public static final int cropView = 0x7f0900d4;

  public static final int determine_image_layout = 0x7f0900e9;

  public static final int em_text_layout = 0x7f090102;

  /**
   * en_taking_text_1 to en_taking_text_7 are seven consecutive ids, 0x7f090104 to 0x7f09010a;
   * nothing here groups them, so code that handles all seven must name each field.
   */
  public static final int en_taking_text_1 = 0x7f090104;

  public static final int en_taking_text_2 = 0x7f090105;

  public static final int en_taking_text_3 = 0x7f090106;

  public static final int en_taking_text_4 = 0x7f090107;

  public static final int en_taking_text_5 = 0x7f090108;

  public static final int en_taking_text_6 = 0x7f090109;

  public static final int en_taking_text_7 = 0x7f09010a;

  public static final int en_text_layout = 0x7f09010b;

  public static final int error = 0x7f090110;

  /**
   * etCode, etContent, etInput and etPhone are consecutive, 0x7f090111 to 0x7f090114, directly
   * after error at 0x7f090110.
   */
  public static final int etCode = 0x7f090111;

  public static final int etContent = 0x7f090112;

  public static final int etInput = 0x7f090113;

  public static final int etPhone = 0x7f090114;

  public static final int flContainer = 0x7f090127;

  public static final int ivAliPay = 0x7f090156;

  public static final int ivBack = 0x7f090157;

  public static final int ivBottomUp = 0x7f090158;

  public static final int ivClear = 0x7f090159;

  public static final int ivClose = 0x7f09015a;

  public static final int ivCopy = 0x7f09015b;

  public static final int ivHeadImg = 0x7f09015d;

  public static final int ivIcon = 0x7f09015e;

  public static final int ivInvite = 0x7f090160;

  public static final int ivInviteTitle = 0x7f090161;

  public static final int ivLogo = 0x7f090162;

  public static final int ivPhotograph = 0x7f090163;

  public static final int ivPlay = 0x7f090165;

  /**
   * ivPoint1 to ivPoint4 run from 0x7f090166 to 0x7f090169, one value apart.
   */
  public static final int ivPoint1 = 0x7f090166;

  public static final int ivPoint2 = 0x7f090167;

  public static final int ivPoint3 = 0x7f090168;

  public static final int ivPoint4 = 0x7f090169;

  public static final int ivQQ = 0x7f09016a;

  public static final int ivRecord = 0x7f09016b;

  public static final int ivResult = 0x7f09016c;

  public static final int ivSelect = 0x7f09016d;

  public static final int ivStart = 0x7f09016e;

  public static final int ivSwap = 0x7f09016f;

  public static final int ivTopUp = 0x7f090170;

  public static final int ivTranslation = 0x7f090171;

  public static final int ivVip = 0x7f090172;

  public static final int ivWechat = 0x7f090173;

  public static final int ivWechatPay = 0x7f090174;

  /**
   * ivWord at 0x7f090175 and ivWordTranslate at 0x7f090176 are adjacent but separate ids.
   */
  public static final int ivWord = 0x7f090175;

  public static final int ivWordTranslate = 0x7f090176;

  public static final int iv_guide = 0x7f09017a;

  public static final int iv_logo_ad = 0x7f09017c;

  public static final int layout_ad = 0x7f09018a;

  public static final int layout_private_agree = 0x7f09018d;

  public static final int layout_root = 0x7f09018e;

  public static final int left_right_replacement = 0x7f090194;

  public static final int line = 0x7f090196;

  public static final int linearLayout = 0x7f09019a;

  public static final int llAgreement = 0x7f09019f;

  public static final int llAliPay = 0x7f0901a0;

  public static final int llPlay = 0x7f0901a1;

  public static final int llRight = 0x7f0901a2;

  public static final int llTranslate = 0x7f0901a3;

  public static final int llUse = 0x7f0901a4;

  public static final int llWechatPay = 0x7f0901a5;

  public static final int lock_crop_layout = 0x7f0901af;

  public static final int open_lighting = 0x7f09020e;

  /**
   * picture_translation_button_1 and picture_translation_button_2 are two ids, 0x7f09021e and
   * 0x7f09021f.
   */
  public static final int picture_translation_button_1 = 0x7f09021e;

  public static final int picture_translation_button_2 = 0x7f09021f;

  /**
   * progressBar at 0x7f090227 and progressBar_2 at 0x7f090228 are two separate ids, as are
   * recyclerView at 0x7f090241 and recycler_view at 0x7f090242 just below.
   */
  public static final int progressBar = 0x7f090227;

  public static final int progressBar_2 = 0x7f090228;

  public static final int recyclerView = 0x7f090241;

  public static final int recycler_view = 0x7f090242;

  public static final int reselect_image_layout = 0x7f090244;

  public static final int rlRoot = 0x7f09024a;

  /**
   * rvComment, rvLanguage and rvTransverse are consecutive, 0x7f090257 to 0x7f090259.
   */
  public static final int rvComment = 0x7f090257;

  public static final int rvLanguage = 0x7f090258;

  public static final int rvTransverse = 0x7f090259;

  public static final int scrollView = 0x7f090263;

  public static final int sele_lang_layout = 0x7f09027d;

  public static final int sidebarView = 0x7f090288;

  public static final int single_word_button = 0x7f09028a;

  public static final int sortView = 0x7f090295;

  public static final int space = 0x7f090297;

  public static final int splash_container = 0x7f09029d;

  public static final int taking_layout = 0x7f0902cc;

  public static final int taking_layout_lang = 0x7f0902cd;

  /**
   * taking_word_lang_1 and taking_word_lang_2, at 0x7f0902ce and 0x7f0902cf, are distinct from
   * taking_layout_lang at 0x7f0902cd.
   */
  public static final int taking_word_lang_1 = 0x7f0902ce;

  public static final int taking_word_lang_2 = 0x7f0902cf;

  public static final int taking_word_layout = 0x7f0902d0;

  public static final int taking_word_name = 0x7f0902d1;

  public static final int test = 0x7f0902d2;

  public static final int tvAttr = 0x7f090307;

  public static final int tvButton1 = 0x7f090308;

  public static final int tvButton2 = 0x7f090309;

  public static final int tvComment = 0x7f09030c;

  public static final int tvCommentTitle = 0x7f09030d;

  /**
   * tvContent at 0x7f09030e and tv_content at 0x7f09033e are different ids despite the shared
   * words, and so are tvName and tv_name, tvTitle and tv_title, and tvTips and tv_tips.
   */
  public static final int tvContent = 0x7f09030e;

  public static final int tvDay = 0x7f09030f;

  public static final int tvDesc = 0x7f090310;

  public static final int tvDownTime = 0x7f090311;

  public static final int tvFrom = 0x7f090312;

  public static final int tvFromLanguage = 0x7f090313;

  public static final int tvGetCode = 0x7f090314;

  public static final int tvHour = 0x7f090315;

  public static final int tvInvite = 0x7f090316;

  public static final int tvInviteRecord = 0x7f090317;

  public static final int tvInviteRule = 0x7f090318;

  public static final int tvLimitTime = 0x7f090319;

  public static final int tvLogin = 0x7f09031a;

  public static final int tvMine = 0x7f09031b;

  public static final int tvMinute = 0x7f09031c;

  public static final int tvName = 0x7f09031d;

  public static final int tvOpenMember = 0x7f09031e;

  public static final int tvOtherNumber = 0x7f09031f;

  public static final int tvPayAgree = 0x7f090320;

  public static final int tvPrice = 0x7f090321;

  public static final int tvPrivacyPolicy = 0x7f090322;

  public static final int tvSecond = 0x7f090323;

  public static final int tvSign = 0x7f090324;

  public static final int tvSubscribe = 0x7f090325;

  public static final int tvThirdParty = 0x7f090326;

  /**
   * tvTime, tvTime1 and tvTime2 hold 0x7f090327 to 0x7f090329; tvTips, tvTips1, tvTips2 and
   * tvTips3 follow at 0x7f09032a to 0x7f09032d.
   */
  public static final int tvTime = 0x7f090327;

  public static final int tvTime1 = 0x7f090328;

  public static final int tvTime2 = 0x7f090329;

  public static final int tvTips = 0x7f09032a;

  public static final int tvTips1 = 0x7f09032b;

  public static final int tvTips2 = 0x7f09032c;

  public static final int tvTips3 = 0x7f09032d;

  public static final int tvTitle = 0x7f09032e;

  public static final int tvTo = 0x7f09032f;

  public static final int tvToLanguage = 0x7f090330;

  public static final int tvType = 0x7f090331;

  public static final int tvUse = 0x7f090332;

  public static final int tvUserAgreement = 0x7f090333;

  public static final int tvUserName = 0x7f090334;

  public static final int tvVipTips = 0x7f090335;

  public static final int tv_cancel = 0x7f09033c;

  public static final int tv_confirm = 0x7f09033d;

  public static final int tv_content = 0x7f09033e;

  public static final int tv_key = 0x7f090347;

  public static final int tv_name = 0x7f09034a;

  public static final int tv_private_agree = 0x7f09034d;

  public static final int tv_tips = 0x7f090352;

  public static final int tv_title = 0x7f090353;

  /**
   * ucrop, ucrop_frame and ucrop_photobox are consecutive ids, 0x7f090355 to 0x7f090357;
   * R$layout.ucrop_activity_photobox is a layout identifier with a different value.
   */
  public static final int ucrop = 0x7f090355;

  public static final int ucrop_frame = 0x7f090356;

  public static final int ucrop_photobox = 0x7f090357;

  public static final int videoView = 0x7f090370;

  public static final int viewTop = 0x7f090373;

  public static final int view_bottom = 0x7f090375;

  public static final int view_finder = 0x7f090376;

  /**
   * waveLine and waveLineView are two ids, 0x7f090382 and 0x7f090383.
   */
  public static final int waveLine = 0x7f090382;

  public static final int waveLineView = 0x7f090383;

  public static final int web_view = 0x7f090386;

  /**
   * xpopup_divider and xpopup_divider_h are distinct ids, 0x7f090396 and 0x7f090397.
   */
  public static final int xpopup_divider = 0x7f090396;

  public static final int xpopup_divider_h = 0x7f090397;

  public static final int zh_layout_lin = 0x7f0903a9;

  public static final int zh_recycler = 0x7f0903aa;

  /**
   * zh_text_1 to zh_text_3 take 0x7f0903ab to 0x7f0903ad, between zh_recycler and zh_tran_text,
   * which holds the highest id in the class at 0x7f0903ae.
   */
  public static final int zh_text_1 = 0x7f0903ab;

  public static final int zh_text_2 = 0x7f0903ac;

  public static final int zh_text_3 = 0x7f0903ad;

  public static final int zh_tran_text = 0x7f0903ae;
}
