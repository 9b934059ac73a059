/*
 * Turns layout resource ids into typed binding objects for the app's layouts, and turns binding
 * tags and variable ids into the ids and names the data binding library asks for. A static
 * SparseIntArray maps each R.layout id to a small local id, and getDataBinder switches on that
 * local id after checking the root view's tag string. InnerLayoutIdLookup holds the reverse path,
 * from tag string to R.layout id, for getLayoutId. InnerBrLookup maps the six binding-variable ids
 * to their names. collectDependencies names three more mappers from other packages that the
 * library can also consult for layouts not listed here.
 */
package com.gq.fyi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.databinding.ActivityCameraBindingImpl;
import com.gq.fyi.databinding.ActivityCropBindingImpl;
import com.gq.fyi.databinding.ActivityFeedbackBindingImpl;
import com.gq.fyi.databinding.ActivityGuideBindingImpl;
import com.gq.fyi.databinding.ActivityInviteBindingImpl;
import com.gq.fyi.databinding.ActivityLoginBindingImpl;
import com.gq.fyi.databinding.ActivityMainBindingImpl;
import com.gq.fyi.databinding.ActivityMineBindingImpl;
import com.gq.fyi.databinding.ActivityOauthBindingImpl;
import com.gq.fyi.databinding.ActivityPrivacySettingBindingImpl;
import com.gq.fyi.databinding.ActivityRecordBindingImpl;
import com.gq.fyi.databinding.ActivitySplashAdBindingImpl;
import com.gq.fyi.databinding.ActivitySplashBindingImpl;
import com.gq.fyi.databinding.ActivityTransparentLoginBindingImpl;
import com.gq.fyi.databinding.ActivityUcropBindingImpl;
import com.gq.fyi.databinding.ActivityVipBindingImpl;
import com.gq.fyi.databinding.ActivityWebBindingImpl;
import com.gq.fyi.databinding.CameraUiContainerBindingImpl;
import com.gq.fyi.databinding.DialogAgreementBindingImpl;
import com.gq.fyi.databinding.DialogContinueTranslateBindingImpl;
import com.gq.fyi.databinding.DialogNewUserBindingImpl;
import com.gq.fyi.databinding.DialogPermissionTipsBindingImpl;
import com.gq.fyi.databinding.DialogSelectLanguageBindingImpl;
import com.gq.fyi.databinding.DialogSpeechLanguageBindingImpl;
import com.gq.fyi.databinding.DialogSubscribeBindingImpl;
import com.gq.fyi.databinding.DialogTakingWordsBindingImpl;
import com.gq.fyi.databinding.DialogVideoTutorialBindingImpl;
import com.gq.fyi.databinding.DialogWordTranslateBindingImpl;
import com.gq.fyi.databinding.FragmentCameraBindingImpl;
import com.gq.fyi.databinding.FragmentHomeBindingImpl;
import com.gq.fyi.databinding.FragmentMineBindingImpl;
import com.gq.fyi.databinding.FragmentWebBindingImpl;
import com.gq.fyi.databinding.ItemCommentBindingImpl;
import com.gq.fyi.databinding.ItemInviteRecordBindingImpl;
import com.gq.fyi.databinding.ItemLanguageShortBindingImpl;
import com.gq.fyi.databinding.ItemMineBindingImpl;
import com.gq.fyi.databinding.ItemPrivacySetBindingImpl;
import com.gq.fyi.databinding.ItemRecordBindingImpl;
import com.gq.fyi.databinding.ItemSpeechLanguageBindingImpl;
import com.gq.fyi.databinding.ItemTakingWordEnBindingImpl;
import com.gq.fyi.databinding.ItemTakingWordZhBindingImpl;
import com.gq.fyi.databinding.ItemTranslate1BindingImpl;
import com.gq.fyi.databinding.ItemTranslate2BindingImpl;
import com.gq.fyi.databinding.ItemTransverseBindingImpl;
import com.gq.fyi.databinding.ItemVipBindingImpl;
import com.gq.fyi.databinding.ItemWordTranslate1BindingImpl;
import com.gq.fyi.databinding.ItemWordTranslate2BindingImpl;
import com.gq.fyi.databinding.ItemWordTranslateBindingImpl;
import com.gq.fyi.databinding.PopupBubbleBindingImpl;
import com.gq.fyi.databinding.PopupWordTranslateBindingImpl;
import com.gq.fyi.databinding.UcropActivityPhotoboxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. It holds no instance state: the two lookup
 * tables are static and filled once when the classes load, so every instance answers the same way
 * and the methods only read shared tables. Adding a layout takes four matching edits: a new
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with the exact tag, and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay above zero, because getDataBinder reads a zero from the
   * SparseIntArray as "layout not listed here". Each constant must also be unique, since the
   * switch in getDataBinder needs distinct case labels and the compiler rejects duplicates.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYINVITE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMINE = 8;

  private static final int LAYOUT_ACTIVITYOAUTH = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 10;

  private static final int LAYOUT_ACTIVITYRECORD = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 13;

  private static final int LAYOUT_ACTIVITYTRANSPARENTLOGIN = 14;

  private static final int LAYOUT_ACTIVITYUCROP = 15;

  private static final int LAYOUT_ACTIVITYVIP = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_CAMERAUICONTAINER = 18;

  private static final int LAYOUT_DIALOGAGREEMENT = 19;

  private static final int LAYOUT_DIALOGNEWUSER = 20;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 21;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 22;

  private static final int LAYOUT_DIALOGSPEECHLANGUAGE = 23;

  private static final int LAYOUT_DIALOGSUBSCRIBE = 24;

  private static final int LAYOUT_DIALOGTAKINGWORDS = 25;

  private static final int LAYOUT_DIALOGVIDEOTUTORIAL = 26;

  private static final int LAYOUT_DIALOGWORDTRANSLATE = 27;

  private static final int LAYOUT_FRAGMENTCAMERA = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_FRAGMENTWEB = 31;

  private static final int LAYOUT_ITEMCOMMENT = 32;

  private static final int LAYOUT_ITEMINVITERECORD = 33;

  private static final int LAYOUT_ITEMLANGUAGESHORT = 34;

  private static final int LAYOUT_ITEMMINE = 35;

  private static final int LAYOUT_ITEMPRIVACYSET = 36;

  private static final int LAYOUT_ITEMRECORD = 37;

  private static final int LAYOUT_ITEMSPEECHLANGUAGE = 38;

  private static final int LAYOUT_ITEMTAKINGWORDEN = 39;

  private static final int LAYOUT_ITEMTAKINGWORDZH = 40;

  private static final int LAYOUT_ITEMTRANSLATE1 = 41;

  private static final int LAYOUT_ITEMTRANSLATE2 = 42;

  private static final int LAYOUT_ITEMTRANSVERSE = 43;

  private static final int LAYOUT_ITEMVIP = 44;

  private static final int LAYOUT_ITEMWORDTRANSLATE = 45;

  private static final int LAYOUT_ITEMWORDTRANSLATE1 = 46;

  private static final int LAYOUT_ITEMWORDTRANSLATE2 = 47;

  private static final int LAYOUT_POPUPBUBBLE = 48;

  private static final int LAYOUT_POPUPWORDTRANSLATE = 49;

  private static final int LAYOUT_UCROPACTIVITYPHOTOBOX = 50;

  /**
   * Comes last with 51, out of alphabetical order. Only uniqueness and being positive matter, so
   * it works as long as its lookup entry and case label use this same constant.
   */
  private static final int LAYOUT_DIALOGCONTINUETRANSLATE = 51;

  /**
   * Maps R.layout resource ids to the small local ids used in the switch. Local ids run 1 to 51;
   * the capacity of 50 is a starting size; more entries still fit, only with growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Fills the table once, when the class loads, before any method can read it. Each R.layout id
    // appears once. A second put with the same key would overwrite the first value, and the later
    // local id would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth, LAYOUT_ACTIVITYOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_login, LAYOUT_ACTIVITYTRANSPARENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ucrop, LAYOUT_ACTIVITYUCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ui_container, LAYOUT_CAMERAUICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speech_language, LAYOUT_DIALOGSPEECHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_taking_words, LAYOUT_DIALOGTAKINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_tutorial, LAYOUT_DIALOGVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_translate, LAYOUT_DIALOGWORDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_short, LAYOUT_ITEMLANGUAGESHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_set, LAYOUT_ITEMPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speech_language, LAYOUT_ITEMSPEECHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taking_word_en, LAYOUT_ITEMTAKINGWORDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taking_word_zh, LAYOUT_ITEMTAKINGWORDZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_1, LAYOUT_ITEMTRANSLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_2, LAYOUT_ITEMTRANSLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transverse, LAYOUT_ITEMTRANSVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_translate, LAYOUT_ITEMWORDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_translate_1, LAYOUT_ITEMWORDTRANSLATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_translate_2, LAYOUT_ITEMWORDTRANSLATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bubble, LAYOUT_POPUPBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_word_translate, LAYOUT_POPUPWORDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ucrop_activity_photobox, LAYOUT_UCROPACTIVITYPHOTOBOX);
    // This entry and case 51 must stay in step. Without this put, dialog_continue_translate would
    // look up as 0 and getDataBinder would return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_translate, LAYOUT_DIALOGCONTINUETRANSLATE);
  }

  /**
   * Builds a new list of three mapper instances on each call, one each from the baseAdapters,
   * com.chad.library and com.common.frame packages. The list is sized 3 to match. The library can
   * consult these when this mapper has no entry for a layout or id.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The path is R.layout id, then local id, then a tag
   * check, then a new binding object built with the view and the component passed in. It returns
   * null when the layout id is not in the table. It throws when the layout is listed but the
   * view's tag is missing or is not the exact string expected for that layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An unknown layout id therefore
    // gives 0, which the next test reads as "not ours". Example: R.layout.activity_main gives 7,
    // while any id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go on to the tag check. Any other id skips to the final return null,
    // without ever touching the view.
    if(localizedLayoutId > 0) {
      // The view must be non-null here, because getTag is called on it without a check. The tag is
      // read once and reused by whichever case matches.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails at once with a RuntimeException. That
      // failure is kept apart from the per-layout IllegalArgumentException thrown below for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks one exact tag and returns one binding type. Example: layout id
      // R.layout.activity_main gives local id 7, so case LAYOUT_ACTIVITYMAIN runs. A tag equal to
      // "layout/activity_main_0" then yields an ActivityMainBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. It matches the tag against "layout/<layout
        // name>_0", builds that layout's binding class from the view and the component, and
        // otherwise throws with the layout name and the tag it got.
        case  LAYOUT_ACTIVITYCAMERA: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. A
          // tag that is not a String, or a String with any other spelling, simply fails the match
          // and falls to the throw below.
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          // The message includes the tag that was received, so a mismatch between the layout id
          // asked for and the view actually inflated can be seen from the exception alone.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Layout activity_main has local id 7. Its binding is built only for a root view tagged
        // exactly "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTH: {
          if("layout/activity_oauth_0".equals(tag)) {
            return new ActivityOauthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_oauth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENTLOGIN: {
          if("layout/activity_transparent_login_0".equals(tag)) {
            return new ActivityTransparentLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transparent_login is invalid. Received: " + tag);
        }
        // activity_ucrop and ucrop_activity_photobox, in case 50 further down, are separate
        // layouts with separate tags and binding classes. Exact string matching keeps one from
        // ever being built for the other.
        case  LAYOUT_ACTIVITYUCROP: {
          if("layout/activity_ucrop_0".equals(tag)) {
            return new ActivityUcropBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ucrop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAUICONTAINER: {
          if("layout/camera_ui_container_0".equals(tag)) {
            return new CameraUiContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for camera_ui_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if("layout/dialog_new_user_0".equals(tag)) {
            return new DialogNewUserBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEECHLANGUAGE: {
          if("layout/dialog_speech_language_0".equals(tag)) {
            return new DialogSpeechLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_speech_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBE: {
          if("layout/dialog_subscribe_0".equals(tag)) {
            return new DialogSubscribeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKINGWORDS: {
          if("layout/dialog_taking_words_0".equals(tag)) {
            return new DialogTakingWordsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_taking_words is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOTUTORIAL: {
          if("layout/dialog_video_tutorial_0".equals(tag)) {
            return new DialogVideoTutorialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDTRANSLATE: {
          if("layout/dialog_word_translate_0".equals(tag)) {
            return new DialogWordTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_word_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECORD: {
          if("layout/item_invite_record_0".equals(tag)) {
            return new ItemInviteRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESHORT: {
          if("layout/item_language_short_0".equals(tag)) {
            return new ItemLanguageShortBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_language_short is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYSET: {
          if("layout/item_privacy_set_0".equals(tag)) {
            return new ItemPrivacySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_privacy_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEECHLANGUAGE: {
          if("layout/item_speech_language_0".equals(tag)) {
            return new ItemSpeechLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_speech_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKINGWORDEN: {
          if("layout/item_taking_word_en_0".equals(tag)) {
            return new ItemTakingWordEnBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_taking_word_en is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKINGWORDZH: {
          if("layout/item_taking_word_zh_0".equals(tag)) {
            return new ItemTakingWordZhBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_taking_word_zh is invalid. Received: " + tag);
        }
        // item_translate_1 and item_translate_2 are two different layouts. The digit is part of
        // the layout name, so the tag ends in "_1_0" here and in "_2_0" in the next case.
        case  LAYOUT_ITEMTRANSLATE1: {
          if("layout/item_translate_1_0".equals(tag)) {
            return new ItemTranslate1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_translate_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATE2: {
          if("layout/item_translate_2_0".equals(tag)) {
            return new ItemTranslate2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_translate_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSVERSE: {
          if("layout/item_transverse_0".equals(tag)) {
            return new ItemTransverseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_transverse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // The tags "layout/item_word_translate_0", "layout/item_word_translate_1_0" and
        // "layout/item_word_translate_2_0" all begin the same way. Because equals compares the
        // whole string, each case accepts only its own layout.
        case  LAYOUT_ITEMWORDTRANSLATE: {
          if("layout/item_word_translate_0".equals(tag)) {
            return new ItemWordTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_word_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDTRANSLATE1: {
          if("layout/item_word_translate_1_0".equals(tag)) {
            return new ItemWordTranslate1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_word_translate_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDTRANSLATE2: {
          if("layout/item_word_translate_2_0".equals(tag)) {
            return new ItemWordTranslate2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_word_translate_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPBUBBLE: {
          if("layout/popup_bubble_0".equals(tag)) {
            return new PopupBubbleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWORDTRANSLATE: {
          if("layout/popup_word_translate_0".equals(tag)) {
            return new PopupWordTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popup_word_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_UCROPACTIVITYPHOTOBOX: {
          if("layout/ucrop_activity_photobox_0".equals(tag)) {
            return new UcropActivityPhotoboxBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ucrop_activity_photobox is invalid. Received: " + tag);
        }
        // This case must use the same constant as the table entry for
        // R.layout.dialog_continue_translate. Otherwise the lookup would land on a different case
        // or on none.
        case  LAYOUT_DIALOGCONTINUETRANSLATE: {
          if("layout/dialog_continue_translate_0".equals(tag)) {
            return new DialogContinueTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_continue_translate is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0. Every listed layout either returns a binding or
    // throws inside the switch, so null here always means the layout id is not one of the 51 in
    // this table.
    return null;
  }

  /**
   * Goes from a tag string back to an R.layout id. It returns 0 for a null tag or for a tag that
   * is not listed. Unlike getDataBinder, it never throws.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes before the map lookup. Without it, HashMap would return null for a null
    // key, and the result would still be 0, so the early return only skips a map lookup.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string. Example: "layout/fragment_home_0" gives
    // R.layout.fragment_home, while "fragment_home", missing its prefix and suffix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. A missing key returns a null Integer, and unboxing
    // it directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views, and uses the tag of the first view. A
   * null or empty array returns null before any lookup is done. None of the 51 listed layouts has
   * a case in this switch.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check keeps views[0] from throwing ArrayIndexOutOfBoundsException further
    // down. The element itself must still be non-null, because getTag is called on it directly.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in the array are not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A listed layout whose first view has a tag therefore goes past
      // it and returns null. A listed layout whose first view has no tag has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for any id that is not a key, so ids outside 0 to 5 give null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: id 5 gives "viewModel" and id 2 gives "item", while id 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variables, keyed by their numeric ids. It is a nested class
   * with its own static initializer, so this table is filled the first time InnerBrLookup is used,
   * apart from the outer class's loading.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is mapped to "_all". The other five ids, 1 to 5, name the variables in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelect");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
      sKeys.put(4, "privacyTitle");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The reverse of the path used by getDataBinder, going from tag string to R.layout id. It is
   * filled when getLayoutId first reads it. It must list the same 51 layouts with the same tag
   * spellings as the switch cases, or getLayoutId and getDataBinder would disagree about a layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because its keys are strings, and a SparseArray only takes int keys.
     * The capacity of 50 is only a starting size: all 51 entries go in, and the map grows as it
     * needs to.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the whole tag a case in getDataBinder expects, for example
      // "layout/activity_camera_0", mapped to R.layout.activity_camera, whose local id is 1.
      sKeys.put("layout/activity_camera_0", com.gq.fyi.R.layout.activity_camera);
      sKeys.put("layout/activity_crop_0", com.gq.fyi.R.layout.activity_crop);
      sKeys.put("layout/activity_feedback_0", com.gq.fyi.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.gq.fyi.R.layout.activity_guide);
      sKeys.put("layout/activity_invite_0", com.gq.fyi.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.gq.fyi.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.gq.fyi.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.gq.fyi.R.layout.activity_mine);
      sKeys.put("layout/activity_oauth_0", com.gq.fyi.R.layout.activity_oauth);
      sKeys.put("layout/activity_privacy_setting_0", com.gq.fyi.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_record_0", com.gq.fyi.R.layout.activity_record);
      sKeys.put("layout/activity_splash_0", com.gq.fyi.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_ad_0", com.gq.fyi.R.layout.activity_splash_ad);
      sKeys.put("layout/activity_transparent_login_0", com.gq.fyi.R.layout.activity_transparent_login);
      sKeys.put("layout/activity_ucrop_0", com.gq.fyi.R.layout.activity_ucrop);
      sKeys.put("layout/activity_vip_0", com.gq.fyi.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", com.gq.fyi.R.layout.activity_web);
      sKeys.put("layout/camera_ui_container_0", com.gq.fyi.R.layout.camera_ui_container);
      sKeys.put("layout/dialog_agreement_0", com.gq.fyi.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_new_user_0", com.gq.fyi.R.layout.dialog_new_user);
      sKeys.put("layout/dialog_permission_tips_0", com.gq.fyi.R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_select_language_0", com.gq.fyi.R.layout.dialog_select_language);
      sKeys.put("layout/dialog_speech_language_0", com.gq.fyi.R.layout.dialog_speech_language);
      sKeys.put("layout/dialog_subscribe_0", com.gq.fyi.R.layout.dialog_subscribe);
      sKeys.put("layout/dialog_taking_words_0", com.gq.fyi.R.layout.dialog_taking_words);
      sKeys.put("layout/dialog_video_tutorial_0", com.gq.fyi.R.layout.dialog_video_tutorial);
      sKeys.put("layout/dialog_word_translate_0", com.gq.fyi.R.layout.dialog_word_translate);
      sKeys.put("layout/fragment_camera_0", com.gq.fyi.R.layout.fragment_camera);
      sKeys.put("layout/fragment_home_0", com.gq.fyi.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.gq.fyi.R.layout.fragment_mine);
      sKeys.put("layout/fragment_web_0", com.gq.fyi.R.layout.fragment_web);
      sKeys.put("layout/item_comment_0", com.gq.fyi.R.layout.item_comment);
      sKeys.put("layout/item_invite_record_0", com.gq.fyi.R.layout.item_invite_record);
      sKeys.put("layout/item_language_short_0", com.gq.fyi.R.layout.item_language_short);
      sKeys.put("layout/item_mine_0", com.gq.fyi.R.layout.item_mine);
      sKeys.put("layout/item_privacy_set_0", com.gq.fyi.R.layout.item_privacy_set);
      sKeys.put("layout/item_record_0", com.gq.fyi.R.layout.item_record);
      sKeys.put("layout/item_speech_language_0", com.gq.fyi.R.layout.item_speech_language);
      sKeys.put("layout/item_taking_word_en_0", com.gq.fyi.R.layout.item_taking_word_en);
      sKeys.put("layout/item_taking_word_zh_0", com.gq.fyi.R.layout.item_taking_word_zh);
      sKeys.put("layout/item_translate_1_0", com.gq.fyi.R.layout.item_translate_1);
      sKeys.put("layout/item_translate_2_0", com.gq.fyi.R.layout.item_translate_2);
      sKeys.put("layout/item_transverse_0", com.gq.fyi.R.layout.item_transverse);
      sKeys.put("layout/item_vip_0", com.gq.fyi.R.layout.item_vip);
      sKeys.put("layout/item_word_translate_0", com.gq.fyi.R.layout.item_word_translate);
      sKeys.put("layout/item_word_translate_1_0", com.gq.fyi.R.layout.item_word_translate_1);
      sKeys.put("layout/item_word_translate_2_0", com.gq.fyi.R.layout.item_word_translate_2);
      sKeys.put("layout/popup_bubble_0", com.gq.fyi.R.layout.popup_bubble);
      sKeys.put("layout/popup_word_translate_0", com.gq.fyi.R.layout.popup_word_translate);
      sKeys.put("layout/ucrop_activity_photobox_0", com.gq.fyi.R.layout.ucrop_activity_photobox);
      // This last entry matches case 51. Its tag must stay spelled exactly as in that case, or
      // getLayoutId would return 0 for a view that getDataBinder does accept.
      sKeys.put("layout/dialog_continue_translate_0", com.gq.fyi.R.layout.dialog_continue_translate);
    }
  }
}
