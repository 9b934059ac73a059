/*
 * Restyles the carrier's one-tap login authorization page, which this class inherits from
 * GenLoginAuthActivity, according to a UnifyUiConfig held by the LoginUiHelper singleton. onCreate
 * copies the config, the token listener and the request id from that singleton, then setupViews
 * walks the bundled layout. It styles the navigation bar, logo, slogan, masked-number field, login
 * button and privacy row, adds an optional GIF or video background and the integrator's custom
 * views, and hides rows of the inherited layout that hold a masked number or a second checkbox. A
 * ViewBindingImpl stored back into LoginUiHelper gives other code weak access to the activity, the
 * privacy checkbox and the three containers. The lifecycle overrides forward to the config's
 * lifecycle callbacks and play, pause, stop or release the background video, and finish clears the
 * static token listener.
 */
package com.netease.nis.quicklogin.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.netease.nis.quicklogin.view.FastClickButton;
import com.netease.nis.quicklogin.view.GifView;
import com.netease.nis.quicklogin.view.PlayerView;

import listeners.BackClickListener;
import listeners.LoginButtonClickListener;
import listeners.PrivacyCheckedChangeListener;
import listeners.PrivacyTextClickListener;

import helpers.ErrorReporter;
import helpers.PrivacyTextHelper;
import helpers.ResourceHelper;
import helpers.StorageUtil;
import helpers.UiUtils;

import texts.Texts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The carrier superclass still drives the authorization flow while this class only restyles the
 * views it finds. Most view fields below are filled by setupViews and stay null when the layout
 * lacks the matching id.
 */
public class CmccLoginActivity extends GenLoginAuthActivity {
    /**
     * UI配置类
     */
    public UnifyUiConfig uiConfig;
    /**
     * 获取手机号回调接口
     */
    public static QuickLoginTokenListener tokenListener;

    /**
     * Bundled masked-number field; setupViews copies the carrier's masked number into it when one
     * is found during the layout scan.
     */
    public EditText phoneNumberView;
    /**
     * Top container of the bundled layout. It receives the custom loading view, the GIF or video
     * background at index 0, the background shadow at index 1 and custom views with location 2.
     */
    public RelativeLayout rootLayout;
    /**
     * Navigation bar container; custom views with location 1 are added here and removed here by
     * ViewBindingImpl.
     */
    public RelativeLayout navLayout;
    /**
     * Body container; custom views with location 0 are added here and removed here by
     * ViewBindingImpl.
     */
    public RelativeLayout bodyLayout;
    /**
     * Either the integrator's loading view, added to rootLayout and set to GONE right away, or the
     * layout's own yd_rl_loading when no custom one is configured.
     */
    public ViewGroup loadingView;
    /**
     * Bundled login button; it is styled and wired only when the third child of the inflated
     * layout is a RelativeLayout with exactly one child.
     */
    public FastClickButton loginButton;
    /**
     * Privacy agreement checkbox of the bundled layout; ViewBindingImpl reads and sets its checked
     * state through a weak reference.
     */
    public CheckBox privacyCheckBox;
    /**
     * Weak handle to the carrier's own checkbox, found while scanning the inherited layout. The
     * privacy setup ticks it while its row stays hidden.
     */
    public WeakReference<CheckBox> autoCheckedBoxRef;
    /**
     * Slogan view; its text always comes from Texts.BRAND_TEXT.
     */
    public TextView sloganText;
    /**
     * Privacy agreement text; its content is built by PrivacyTextHelper and clicks go to
     * PrivacyTextClickListener.
     */
    public TextView privacyText;

    /**
     * Turns drawable and animation names from the config into resource ids; it is obtained in
     * onCreate before setupViews needs it.
     */
    public ResourceHelper resourceHelper;
    /**
     * Non-null only when a video name and its loading image are both configured and no GIF is.
     * Every lifecycle method checks it for null before using it, and onDestroy sets it back to
     * null.
     */
    public PlayerView backgroundVideo;
    /**
     * Copied from LoginUiHelper in onCreate and passed to the token listener's error callback when
     * the bundled layout is missing.
     */
    public String requestId;

    // 点击事件回调给接入方
    public static void dispatchClickEvent(CmccLoginActivity activity, int viewType, int code) {
        // Forwards a view type and code to the integrator's click listener when one is configured.
        // A null activity, or an exception thrown by the listener, is caught and printed here
        // instead of reaching the caller.
        try {
            UnifyUiConfig config = activity.uiConfig;
            if (config != null && config.getClickEventListener() != null) {
                activity.uiConfig.getClickEventListener().onClick(viewType, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler attached to each integrator custom view. It reaches the activity only through
     * a WeakReference, so the listener kept by the view does not by itself keep the activity
     * reachable.
     */
    public static final class CustomViewClickListener implements View.OnClickListener {
        public final WeakReference<CmccLoginActivity> activityRef;
        public final LoginUiHelper.CustomViewHolder viewHolder;

        public CustomViewClickListener(CmccLoginActivity activity, LoginUiHelper.CustomViewHolder holder) {
            this.activityRef = new WeakReference<>(activity);
            this.viewHolder = holder;
        }

        @Override
        public void onClick(View v) {
            // Passes the application context, the activity and the clicked custom view to the
            // holder's listener. If the activity has already been collected, get() returns null
            // and the resulting exception is caught and printed, so the click does nothing.
            LoginUiHelper.CustomViewListener customViewListener = viewHolder.listener;
            if (customViewListener != null) {
                try {
                    customViewListener.onClick(activityRef.get().getApplicationContext(), activityRef.get(), viewHolder.view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 内部类
    public static final class ViewBindingImpl implements LoginUiHelper.ViewBinding {
        /**
         * Every reference in this binding is weak. The binding is stored in the LoginUiHelper
         * singleton, so it does not keep the activity or its views alive after the page is gone.
         */
        public final WeakReference<CmccLoginActivity> activityRef;

        public final WeakReference<CheckBox> checkBoxRef;

        public final WeakReference<RelativeLayout> rootRef;
        public final WeakReference<RelativeLayout> navRef;
        public final WeakReference<RelativeLayout> bodyRef;

        /**
         * Built once in setupViews, right after the checkbox and the three containers have been
         * looked up.
         */
        public ViewBindingImpl(CmccLoginActivity activity, CheckBox checkBox, RelativeLayout rootLayout,
                  RelativeLayout navLayout, RelativeLayout bodyLayout) {
            this.activityRef = new WeakReference<>(activity);
            this.checkBoxRef = new WeakReference<>(checkBox);
            this.rootRef = new WeakReference<>(rootLayout);
            this.navRef = new WeakReference<>(navLayout);
            this.bodyRef = new WeakReference<>(bodyLayout);
        }

        @Override
        public void finishActivity() {
            // Finishes the activity only while it is still reachable; otherwise the call has no
            // effect.
            if (this.activityRef.get() != null) {
                this.activityRef.get().finish();
            }
        }

        @Override
        public boolean isChecked() {
            // When the checkbox has been collected this returns true, the same answer a ticked box
            // would give.
            if (this.checkBoxRef.get() != null) {
                return this.checkBoxRef.get().isChecked();
            } else {
                return true;
            }

        }

        @Override
        public void setChecked(boolean checked) {
            // Silently ignored when the checkbox is no longer reachable.
            if (this.checkBoxRef.get() != null) {
                this.checkBoxRef.get().setChecked(checked);
            }
        }

        @Override
        public void removeCustomView(int location, View view) {
            // Location codes match the ones setupViews uses when adding custom views: 1 is the
            // navigation bar and 0 is the body. Any other value, not only 2, removes the view from
            // the root layout.
            if (location == 1) {
                if (this.navRef.get() != null) {
                    this.navRef.get().removeView(view);
                }

            } else if (location == 0) {

                if (this.bodyRef.get() != null) {
                    this.bodyRef.get().removeView(view);
                }

            } else {
                if (this.rootRef.get() != null) {
                    this.rootRef.get().removeView(view);
                }

            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so its layout is in place before setupViews searches it
        // with findViewById.
        super.onCreate(savedInstanceState);
        // Copies the singleton's current references. tokenListener is static, so this assignment
        // is shared by every instance of this class until finish clears it.
        uiConfig = LoginUiHelper.getInstance().uiConfig;
        tokenListener = LoginUiHelper.getInstance().tokenListener;
        requestId = LoginUiHelper.getInstance().requestId;
        try {
            // The integrator's onCreate callback runs before any view is styled. An exception from
            // it or from setupViews is printed, and the page stays open with whatever styling had
            // already been applied.
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onCreate(this);
            }
            resourceHelper = ResourceHelper.getInstance(getApplicationContext());
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from onCreate. The order matters: the containers are looked up before the config
     * check, and the masked-number scan comes before the number field is styled. Custom views are
     * added last, so they are drawn above earlier children of the same container.
     */
    public final void setupViews() {
        rootLayout = findViewById(R.id.yd_rl_root);
        navLayout = findViewById(R.id.yd_rl_navigation);
        bodyLayout = findViewById(R.id.yd_rl_body);
        // Without a config nothing can be styled, so the page closes at once; the containers above
        // are looked up but left unused in that case.
        if (uiConfig == null) {
            finish();
            return;
        }
        // Hides the navigation keys through the window's systemUiVisibility, with IMMERSIVE_STICKY
        // so they return only temporarily after a swipe.
        if (uiConfig.isVirtualButtonHidden()) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.setAttributes(params);
        }

        // A missing yd_rl_root means the bundled layout is not part of the carrier's page. The
        // token listener gets an error with the request id, an error report is filled in and
        // uploaded, and the page closes before any further styling.
        if (rootLayout == null) {

            if (tokenListener != null) {
                tokenListener.onGetMobileNumberError(requestId, "移动接口添加易盾布局文件失败");
            }
            // The shared report object is changed in place before upload. Code -3 and the type
            // "userErr" mark this case, and the request id, token, response body and stack trace
            // are set to empty strings.
            ErrorReporter.Report errorReport = ErrorReporter.getInstance().report;
            errorReport.sdkVersion = "3.4.3";
            errorReport.timestamp = String.valueOf(System.currentTimeMillis());
            errorReport.model = Build.MODEL;
            errorReport.osVersion = Build.VERSION.RELEASE;
            errorReport.type = "userErr";
            ErrorReporter.Report.Data data = errorReport.data;
            data.code = -3;
            data.message = "移动添加易盾布局文件失败";
            data.requestId = "";
            data.token = "";
            data.responseBody = "";
            data.stackTrace = "";
            ErrorReporter.getInstance().upload();
            finish();
            return;
        }
        // The custom loading view is brought to the front, added to the root and then hidden with
        // GONE. addView is wrapped in a try because adding a view that already has a parent throws
        // IllegalStateException, and the view is hidden whether or not the add worked.
        if (uiConfig != null && uiConfig.getLoadingView() != null) {
            loadingView = uiConfig.getLoadingView();
            loadingView.bringToFront();
            try {
                rootLayout.addView(loadingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView = findViewById(R.id.yd_rl_loading);
        }

        phoneNumberView = findViewById(R.id.yd_et_number);
        sloganText = findViewById(R.id.yd_tv_brand);
        privacyText = findViewById(R.id.yd_tv_privacy);
        loginButton = findViewById(R.id.yd_btn_oauth);
        privacyCheckBox = findViewById(R.id.yd_cb_privacy);
        // Published to the singleton before the rest of the styling, so other code can reach the
        // checkbox and containers while the page is open.
        LoginUiHelper.getInstance().viewBinding = new ViewBindingImpl(this, privacyCheckBox, rootLayout, navLayout, bodyLayout);
        // Dialog mode hands the width, height, x, y and bottom flag to UiUtils and makes no
        // orientation request at all.
        if (uiConfig.isDialogMode()) {
            UiUtils.setDialogMode(this, uiConfig.getDialogWidth(),
                    uiConfig.getDialogHeight(), uiConfig.getDialogX(), uiConfig.getDialogY(),
                    uiConfig.isBottomDialog());
        } else {
            boolean isLand = uiConfig.isLandscape();
            int sdk = Build.VERSION.SDK_INT;
            // On API level 26 a landscape config uses SCREEN_ORIENTATION_BEHIND, which follows the
            // activity underneath, and a portrait config requests nothing. On every other level
            // the orientation is fixed to landscape or to portrait.
            if (sdk == Build.VERSION_CODES.O) {
                if (isLand) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
                }
            } else {
                if (isLand) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

        final String backgroundImage = uiConfig.getBackgroundImage();
        final Drawable backgroundImageDrawable = uiConfig.getBackgroundImageDrawable();
        final String backgroundGif = uiConfig.getBackgroundGif();
        final Drawable backgroundGifDrawable = uiConfig.getBackgroundGifDrawable();
        // 有背景图片
        if ((!TextUtils.isEmpty(backgroundImage) || backgroundImageDrawable != null) && TextUtils.isEmpty(backgroundGif) && backgroundGifDrawable == null) {
            // A static image applies only when neither a GIF name nor a GIF drawable is set. The
            // root is made transparent and the image goes on the root's parent so it shows
            // through; a drawable takes precedence over a resource name.
            ViewGroup rlRoot = findViewById(R.id.yd_rl_root);
            rlRoot.setBackgroundColor(Color.TRANSPARENT);
            View container = (View) rlRoot.getParent();
            if (backgroundImageDrawable != null) {
                container.setBackground(backgroundImageDrawable);
            } else {
                container.setBackgroundResource(resourceHelper.getDrawableId(backgroundImage));
            }
        }

        // The video settings are read here but are used only when no GIF is configured, so a GIF
        // always wins over a video.
        final String videoName = uiConfig.getBackgroundVideo();
        final String videoImageName = uiConfig.getBackgroundVideoImage();
        final Drawable videoImageNameDrawable = uiConfig.getBackgroundVideoImageDrawable();
        // 有背景动图
        if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null) {
            // The GIF is inserted at index 0 so it is drawn behind every other child of the root.
            // fitsSystemWindows is switched off so the root gets no padding for the system bars
            // and the GIF can fill the whole window.
            rootLayout.setFitsSystemWindows(false);
            GifView gifView = new GifView(CmccLoginActivity.this);
            if (backgroundGifDrawable != null) {
                gifView.setGifDrawable(backgroundGifDrawable);
            } else {
                gifView.setGifResId(resourceHelper.getDrawableId(backgroundGif));
            }
            RelativeLayout.LayoutParams gifLayoutParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            gifView.setLayoutParams(gifLayoutParam);
            rootLayout.addView(gifView, 0);
        } else {
            // 有背景视频资源
            if (!TextUtils.isEmpty(videoName) && (!TextUtils.isEmpty(videoImageName) || videoImageNameDrawable != null)) {
                // A video needs both a name and a loading image, given as a drawable or a resource
                // name. The configured string is used directly as the video URI.
                rootLayout.setFitsSystemWindows(false);
                backgroundVideo = new PlayerView(CmccLoginActivity.this);
                backgroundVideo.setVideoURI(Uri.parse(videoName));
                if (uiConfig.getBackgroundVideoImageDrawable() != null) {
                    backgroundVideo.setLoadingImageResId(videoImageNameDrawable);
                } else {
                    backgroundVideo.setLoadingImageResId(resourceHelper.getDrawableId(videoImageName));
                }
                RelativeLayout.LayoutParams gifLayoutParam = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundVideo.setLayoutParams(gifLayoutParam);
                // Playback starts before the view is attached; onStart calls playVideo again and
                // onResume calls start whenever the video is not playing.
                backgroundVideo.playVideo();
                rootLayout.addView(backgroundVideo, 0);
            }
        }

        // Applies the configured status bar color and dark-mode flag in both full-screen and
        // dialog mode.
        UiUtils.setStatusBarColor(this, uiConfig.getStatusBarColor());
        UiUtils.setStatusBarDarkMode(this, uiConfig.isStatusBarDarkColor());

        // layoutRoot is the first child of the content frame, meaning the top of the inflated layout.
        // Later steps search it for the carrier's views.
        ViewGroup container = findViewById(android.R.id.content);
        ViewGroup layoutRoot = (ViewGroup) container.getChildAt(0);

        // Unlike the video branch above, a video name alone is enough here, even without a loading
        // image, to turn off fitsSystemWindows on the top of the inflated layout.
        if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null || !TextUtils.isEmpty(videoName)) {
            layoutRoot.setFitsSystemWindows(false);
        }

        // A zero color means unset. Hiding uses INVISIBLE, so the bar keeps its space and the
        // views below do not move. The height is always replaced by getNavHeight passed through
        // dpToPx, including when that value is zero.
        if (navLayout != null) {
            if (uiConfig.getNavBackgroundColor() != 0) {
                navLayout.setBackgroundColor(uiConfig.getNavBackgroundColor());
            }
            if (uiConfig.isHideNav()) {
                navLayout.setVisibility(View.INVISIBLE);
            }
            RelativeLayout.LayoutParams navigationLayoutParams = (RelativeLayout.LayoutParams) navLayout.getLayoutParams();
            navigationLayoutParams.height = UiUtils.dpToPx(this, uiConfig.getNavHeight());
            navLayout.setLayoutParams(navigationLayoutParams);
        }

        // For the back icon a drawable wins over a resource name; with neither, the icon from the
        // layout stays.
        ImageView navigationImageView = findViewById(R.id.yd_iv_navigation);
        if (navigationImageView != null) {
            if (uiConfig.isHideBackIcon()) {
                navigationImageView.setVisibility(View.INVISIBLE);
            }
            if (uiConfig.getNavBackIconDrawable() != null) {
                navigationImageView.setImageDrawable(uiConfig.getNavBackIconDrawable());
            } else {
                if (!TextUtils.isEmpty(uiConfig.getNavBackIcon())) {
                    navigationImageView.setImageResource(resourceHelper.getDrawableId(uiConfig.getNavBackIcon()));
                }
            }
            RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) navigationImageView.getLayoutParams();
            backLayoutParams.width = UiUtils.dpToPx(this, uiConfig.getNavBackIconWidth());
            backLayoutParams.height = UiUtils.dpToPx(this, uiConfig.getNavBackIconHeight());

            // A gravity of 0 means unset: dialogs put the back icon on the right and full-screen
            // pages on the left. Any other gravity except Gravity.RIGHT, for example
            // Gravity.CENTER, gives left alignment.
            if (uiConfig.getNavBackIconGravity() == 0) {
                if (uiConfig.isDialogMode()) {
                    backLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    backLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            } else {
                if (uiConfig.getNavBackIconGravity() == Gravity.RIGHT) {
                    backLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    backLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            }

            // The margin is applied only on the left side, even when the icon is aligned to the
            // right.
            if (uiConfig.getNavBackIconMargin() != 0) {
                backLayoutParams.setMargins(UiUtils.dpToPx(this, uiConfig.getNavBackIconMargin()), 0, 0, 0);
            }

            navigationImageView.setLayoutParams(backLayoutParams);
            // BackClickListener is given this activity; the back key itself is handled separately
            // in onKeyUp.
            navigationImageView.setOnClickListener(new BackClickListener(this));
        }

        TextView navigationTextView = findViewById(R.id.yd_tv_navigation);
        if (navigationTextView != null) {
            // Each title property is applied only when it is non-empty or non-zero. An sp size
            // wins over a dp size, so a size of 18 and a dp size of 20 gives an 18 sp title.
            if (!TextUtils.isEmpty(uiConfig.getNavTitle())) {
                navigationTextView.setText(uiConfig.getNavTitle());
            }
            if (uiConfig.getNavTitleColor() != 0) {
                navigationTextView.setTextColor(uiConfig.getNavTitleColor());
            }
            if (uiConfig.getNavTitleSize() != 0) {
                navigationTextView.setTextSize(uiConfig.getNavTitleSize());
            } else if (uiConfig.getNavTitleDpSize() != 0) {
                navigationTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getNavTitleDpSize());
            }
            if (uiConfig.isNavTitleBold()) {
                navigationTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // setCompoundDrawables draws the drawable within its own bounds, so a drawable with
            // empty bounds shows nothing. The padding value is taken in raw pixels.
            if (uiConfig.getNavTitleDrawable() != null) {
                navigationTextView.setCompoundDrawables(uiConfig.getNavTitleDrawable(),
                        null, null, null);
                if (uiConfig.getNavTitleDrawablePadding() != 0) {
                    navigationTextView.setCompoundDrawablePadding(uiConfig.getNavTitleDrawablePadding());
                }
            }
        }

        ImageView logoImageView = findViewById(R.id.yd_iv_logo);
        if (logoImageView != null) {

            // A missing dimension falls back to 70 dp: width 100 and height 0 gives 100 by 70 dp,
            // width 0 and height 50 gives 70 by 50 dp, and with both at 0 the layout's size is
            // kept. New LayoutParams discard the rules from the XML, so the offset and centering
            // calls must come after this step.
            int width = uiConfig.getLogoWidth();
            int height = uiConfig.getLogoHeight();

            if (width != 0 || height != 0) {
                RelativeLayout.LayoutParams logoLayoutParams = null;
                if (width != 0 && height == 0) {
                    // 宽非0，高为0，设置宽
                    logoLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(this, width),
                            UiUtils.dpToPx(this, 70));
                } else if (width == 0 && height != 0) {
                    // 宽为0，高非0，设置高
                    logoLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(this, 70),
                            UiUtils.dpToPx(this, height));
                } else {
                    logoLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(this, width),
                            UiUtils.dpToPx(this, height));
                }
                logoImageView.setLayoutParams(logoLayoutParams);
            }

            if (uiConfig.getLogoTopYOffset() != 0) {
                UiUtils.setTopYOffset(uiConfig.getLogoTopYOffset(), logoImageView);
            }
            if (uiConfig.getLogoBottomYOffset() != 0) {
                UiUtils.setBottomYOffset(uiConfig.getLogoBottomYOffset(), logoImageView);
            }
            // A zero X offset centers the logo horizontally; any non-zero value places it by that
            // offset instead.
            if (uiConfig.getLogoXOffset() != 0) {
                UiUtils.setXOffset(uiConfig.getLogoXOffset(), logoImageView);
            } else {
                UiUtils.centerHorizontal(logoImageView);
            }


            if (uiConfig.getLogoIconDrawable() != null) {
                logoImageView.setImageDrawable(uiConfig.getLogoIconDrawable());
            } else {
                if (!TextUtils.isEmpty(uiConfig.getLogoIconName())) {
                    logoImageView.setImageResource(resourceHelper.getDrawableId(uiConfig.getLogoIconName()));
                }
            }
            // INVISIBLE keeps the logo's space, so views placed relative to it do not shift.
            if (uiConfig.isHideLogo()) {
                logoImageView.setVisibility(View.INVISIBLE);
            }
        }

        // The text is fixed and not taken from the config. Size, color and offsets follow the same
        // zero-means-unset rules as the logo, with sp size winning over dp size.
        if (sloganText != null) {
            sloganText.setText(Texts.BRAND_TEXT);
            if (uiConfig.getSloganSize() != 0) {
                sloganText.setTextSize(uiConfig.getSloganSize());
            } else if (uiConfig.getSloganDpSize() != 0) {
                sloganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getSloganDpSize());
            }
            if (uiConfig.getSloganColor() != 0) {
                sloganText.setTextColor(uiConfig.getSloganColor());
            }
            if (uiConfig.getSloganTopYOffset() != 0) {
                UiUtils.setTopYOffset(uiConfig.getSloganTopYOffset(), sloganText);
            }
            if (uiConfig.getSloganBottomYOffset() != 0) {
                UiUtils.setBottomYOffset(uiConfig.getSloganBottomYOffset(), sloganText);
            }
            if (uiConfig.getSloganXOffset() != 0) {
                UiUtils.setXOffset(uiConfig.getSloganXOffset(), sloganText);
            } else {
                UiUtils.centerHorizontal(sloganText);
            }
        }

        // 获取本机号码
        ArrayList<View> views = UiUtils.getAllChildViews(layoutRoot);
        // Walks every descendant of the inflated layout. A TextView other than yd_et_number whose
        // text contains "****" is taken as the carrier's masked number: it is copied into
        // yd_et_number, saved under the key "phone" through StorageUtil, and its parent is hidden.
        // This happens only when yd_et_number exists; otherwise the carrier's row stays visible.
        for (View view : views) {
            if (view instanceof TextView) {
                String number = ((TextView) view).getText().toString();
                if (!TextUtils.isEmpty(number) && number.contains("****")) {
                    // The bundled field is an EditText and so also a TextView, and it may already
                    // hold the number, so it is skipped. When several views match, the last one
                    // visited sets the field and the stored value.
                    if (view.getId() != R.id.yd_et_number) {

                        if (findViewById(R.id.yd_et_number) != null) {

                            ((EditText) findViewById(R.id.yd_et_number)).setText(number);

                            StorageUtil.putString(this, "phone", number);

                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).setVisibility(View.GONE);
                            }
                        }

                    }
                }

            }

            // CHECKBOX
            if (view instanceof CheckBox) {
                // Any checkbox other than the bundled privacy box is treated as the carrier's. Its
                // grandparent row is hidden and the box is kept weakly so the privacy setup can
                // tick it; with several such boxes only the last one found is kept.
                if (view.getId() != R.id.yd_cb_privacy) {
                    CheckBox carrierCheckBox = (CheckBox) view;
                    ViewGroup checkBoxRow = (ViewGroup) carrierCheckBox.getParent().getParent();
                    if (checkBoxRow != null) {
                        // 隐藏掉布局里自带的CHECKBOX
                        checkBoxRow.setVisibility(View.GONE);
                    }
                    autoCheckedBoxRef = new WeakReference<>(carrierCheckBox);
                }
            }
        }

        // Styling for the masked number uses the same rules as the other views: zero or empty
        // means unset, and sp size wins over dp size.
        if (phoneNumberView != null) {
            if (uiConfig.getMaskNumberSize() != 0) {
                phoneNumberView.setTextSize(uiConfig.getMaskNumberSize());
            } else if (uiConfig.getMaskNumberDpSize() != 0) {
                phoneNumberView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getMaskNumberDpSize());
            }

            if (uiConfig.getMaskNumberColor() != 0) {
                phoneNumberView.setTextColor(uiConfig.getMaskNumberColor());
            }

            if (uiConfig.getMaskNumberTypeface() != null) {
                phoneNumberView.setTypeface(uiConfig.getMaskNumberTypeface());
            }

            if (uiConfig.getMaskNumberTopYOffset() != 0) {
                UiUtils.setTopYOffset(uiConfig.getMaskNumberTopYOffset(), phoneNumberView);
            }

            if (uiConfig.getMaskNumberBottomYOffset() != 0) {
                UiUtils.setBottomYOffset(uiConfig.getMaskNumberBottomYOffset(), phoneNumberView);
            }

            // The background is looked up by name through ResourceHelper and is only applied when
            // a name is set.
            if (!TextUtils.isEmpty(uiConfig.getMaskNumberBackgroundRes())) {
                phoneNumberView.setBackground(resourceHelper.getDrawable(uiConfig.getMaskNumberBackgroundRes()));
            }

            // 【X轴位置】号码
            if (uiConfig.getMaskNumberXOffset() != 0) {
                UiUtils.setXOffset(uiConfig.getMaskNumberXOffset(), phoneNumberView);
            } else {
                UiUtils.centerHorizontal(phoneNumberView);
            }

            // Called after styling with the field and its current text. That text is the masked
            // number copied in above, or the layout's default text if no match was found; any
            // exception is printed.
            if (uiConfig.getMaskNumberListener() != null) {
                try {
                    uiConfig.getMaskNumberListener().onGetMaskNumber(phoneNumberView, phoneNumberView.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The carrier's login container is found by position, the third child of the inflated
        // layout, not by id. Fewer than three children or a non-ViewGroup leaves it null, and the
        // whole login-button setup below is skipped.
        ViewGroup loginVG = null;
        if (layoutRoot.getChildCount() >= 3) {
            View view = layoutRoot.getChildAt(2);

            if (view instanceof ViewGroup) {
                loginVG = (ViewGroup) view;
            }

        }

        if (loginVG instanceof RelativeLayout) {
            int loginVGCount = loginVG.getChildCount();
            // Only a RelativeLayout with exactly one child counts as the carrier's login area. It
            // is hidden and the bundled button takes its place, and the hidden container is passed
            // to the button's click listener.
            if (loginVGCount == 1) {
                loginVG.setVisibility(View.GONE);
                if (loginButton != null) {
                    // Turns off the button's all-caps text so the configured text keeps its letter
                    // case.
                    loginButton.setAllCaps(false);
                    // 改宽
                    if (uiConfig.getLoginBtnWidth() != 0) {
                        // The width and height are written into the existing layout params rather
                        // than new ones, so the rules from the XML are kept.
                        loginButton.getLayoutParams().width = UiUtils.dpToPx(this, uiConfig.getLoginBtnWidth());
                    }
                    // 改高
                    if (uiConfig.getLoginBtnHeight() != 0) {
                        loginButton.getLayoutParams().height = UiUtils.dpToPx(this, uiConfig.getLoginBtnHeight());
                    }

                    // 【左间距】按钮
                    if (uiConfig.getLoginBtnMarginLeft() != 0) {
                        UiUtils.setMarginLeft(uiConfig.getLoginBtnMarginLeft(), loginButton);
                    }

                    // 【右间距】按钮
                    if (uiConfig.getLoginBtnMarginRight() != 0) {
                        UiUtils.setMarginRight(uiConfig.getLoginBtnMarginRight(), loginButton);
                    }

                    if (!TextUtils.isEmpty(uiConfig.getLoginBtnText())) {
                        loginButton.setText(uiConfig.getLoginBtnText());
                    }

                    if (uiConfig.getLoginBtnTextColor() != 0) {
                        loginButton.setTextColor(uiConfig.getLoginBtnTextColor());
                    }

                    if (uiConfig.getLoginBtnTextSize() != 0) {
                        loginButton.setTextSize(uiConfig.getLoginBtnTextSize());
                    } else if (uiConfig.getLoginBtnTextDpSize() != 0) {
                        loginButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getLoginBtnTextDpSize());
                    }

                    // 【顶部间距】按钮
                    if (uiConfig.getLoginBtnTopYOffset() != 0) {
                        UiUtils.setTopYOffset(uiConfig.getLoginBtnTopYOffset(), loginButton);
                    }

                    // 【底部间距】按钮
                    if (uiConfig.getLoginBtnBottomYOffset() != 0) {
                        UiUtils.setBottomYOffset(uiConfig.getLoginBtnBottomYOffset(), loginButton);
                    }

                    // 【X轴位置】按钮
                    if (uiConfig.getLoginBtnXOffset() != 0) {
                        UiUtils.setXOffset(uiConfig.getLoginBtnXOffset(), loginButton);
                    } else {
                        UiUtils.centerHorizontal(loginButton);
                    }

                    // A background drawable wins over a resource name; with neither, the layout's
                    // own background stays.
                    if (uiConfig.getLoginBtnBackgroundDrawable() != null) {
                        loginButton.setBackground(uiConfig.getLoginBtnBackgroundDrawable());
                    } else {
                        if (!TextUtils.isEmpty(uiConfig.getLoginBtnBackgroundRes())) {
                            loginButton.setBackground(resourceHelper.getDrawable(uiConfig.getLoginBtnBackgroundRes()));
                        }
                    }
                }

                if (loginButton != null) {
                    // The listener is attached whether or not any style settings were applied, but
                    // only inside the single-child branch.
                    loginButton.setOnClickListener(new LoginButtonClickListener(this, loginVG));
                }

            }
        }

        // Every privacy step, including the checkbox listener and the text setup, is skipped when
        // the bundled layout has no yd_ll_protocol.
        LinearLayout ll = findViewById(R.id.yd_ll_protocol);
        if (ll != null) {
            if (uiConfig.getPrivacyWidth() != 0) {
                ll.getLayoutParams().width = UiUtils.dpToPx(this, uiConfig.getPrivacyWidth());
            }

            RelativeLayout checkboxLayout = ll.findViewById(R.id.yd_rl_privacy);

            // Hiding uses GONE, so the checkbox area takes no space; otherwise a non-zero gravity
            // places it within the linear row.
            if (uiConfig.isHidePrivacyCheckBox()) {
                if (checkboxLayout != null) {
                    checkboxLayout.setVisibility(View.GONE);
                }
            } else if (uiConfig.getCheckBoxGravity() != 0) {
                LinearLayout.LayoutParams privacyParams = (LinearLayout.LayoutParams) checkboxLayout.getLayoutParams();
                privacyParams.gravity = uiConfig.getCheckBoxGravity();
                checkboxLayout.setLayoutParams(privacyParams);
            }

            // 【宽】复选框
            if (uiConfig.getPrivacyCheckBoxWidth() != 0) {
                privacyCheckBox.getLayoutParams().width = UiUtils.dpToPx(this, uiConfig.getPrivacyCheckBoxWidth());
            }
            // 【高】复选框
            if (uiConfig.getPrivacyCheckBoxHeight() != 0) {
                privacyCheckBox.getLayoutParams().height = UiUtils.dpToPx(this, uiConfig.getPrivacyCheckBoxHeight());
            }

            // 自动勾选
            if (autoCheckedBoxRef != null && autoCheckedBoxRef.get() != null) {
                autoCheckedBoxRef.get().setChecked(true);
            }

            // The starting state picks the matching background: the checked image when the privacy
            // state is on and the unchecked image otherwise. In each case a drawable wins over a
            // resource name.
            if (uiConfig.isPrivacyState()) {
                privacyCheckBox.setChecked(true);
                if (uiConfig.getCheckedImageDrawable() != null) {
                    privacyCheckBox.setBackground(uiConfig.getCheckedImageDrawable());
                } else {
                    if (!TextUtils.isEmpty(uiConfig.getCheckedImageName())) {
                        privacyCheckBox.setBackgroundResource(resourceHelper.getDrawableId(uiConfig.getCheckedImageName()));
                    }
                }
            } else {
                privacyCheckBox.setChecked(false);
                if (uiConfig.getUnCheckedImageNameDrawable() != null) {
                    privacyCheckBox.setBackground(uiConfig.getUnCheckedImageNameDrawable());
                } else {
                    if (!TextUtils.isEmpty(uiConfig.getUnCheckedImageName())) {
                        privacyCheckBox.setBackgroundResource(resourceHelper.getDrawableId(uiConfig.getUnCheckedImageName()));
                    }
                }
            }

            // The listener is registered after the initial setChecked call, so setting the
            // starting state does not trigger it.
            privacyCheckBox.setOnCheckedChangeListener(new PrivacyCheckedChangeListener(this));

            if (privacyText != null) {
                privacyText.setOnClickListener(new PrivacyTextClickListener(this));

                // 【行间距】文本
                if (uiConfig.getPrivacyLineSpacingAdd() != 0) {
                    // The extra spacing is converted from dp, and a multiplier of zero or less
                    // falls back to 1.0. For example, add 4 with multiplier 0 gives 4 dp of extra
                    // spacing at normal line height.
                    privacyText.setLineSpacing(UiUtils.dpToPx(this,
                            uiConfig.getPrivacyLineSpacingAdd()), uiConfig.getPrivacyLineSpacingMul() > 0 ? uiConfig.getPrivacyLineSpacingMul() : 1.0f);
                }

                try {
                    // The privacy text content is built before the size and margins are applied; a
                    // failure while building it is printed, and the styling below still runs.
                    PrivacyTextHelper.setupPrivacyText(0, uiConfig, privacyText);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 【字体大小】文本 SP
                if (uiConfig.getPrivacySize() != 0) {
                    privacyText.setTextSize(uiConfig.getPrivacySize());
                } else {
                    // 【字体大小】文本 DP
                    if (uiConfig.getPrivacyDpSize() != 0) {
                        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getPrivacyDpSize());
                    }
                }
                // 【左间距】文本
                if (uiConfig.getPrivacyTextMarginLeft() != 0) {
                    UiUtils.setMarginLeft(uiConfig.getPrivacyTextMarginLeft(), privacyText);
                }

                // 【顶部间距】协议文本
                if (uiConfig.getPrivacyTopYOffset() != 0 && uiConfig.getPrivacyBottomYOffset() == 0) {
                    // A top offset is used only when no bottom offset is set, and the status bar
                    // height is added to it. A top value of 20 with a status bar height of 24
                    // therefore passes 44 to setTopYOffset.
                    UiUtils.setTopYOffset(uiConfig.getPrivacyTopYOffset() + UiUtils.getStatusBarHeight(this), ll);
                }

                // 【底部间距】协议文本
                if (uiConfig.getPrivacyBottomYOffset() != 0) {
                    UiUtils.setBottomYOffset(uiConfig.getPrivacyBottomYOffset(), ll);
                }

                // 【X轴位置】协议文本
                if (uiConfig.getPrivacyMarginLeft() != 0) {
                    // The X position of the whole privacy row comes from getPrivacyMarginLeft, and
                    // zero centers the row within its parent.
                    UiUtils.setXOffset(uiConfig.getPrivacyMarginLeft(), ll);
                } else {
                    UiUtils.centerHorizontalInParent(ll);
                }

                // The right margin is always applied, including when the configured value is zero.
                UiUtils.setMarginRight(uiConfig.getPrivacyMarginRight(), privacyText);

                // 隐私协议内容居中
                if (uiConfig.isPrivacyTextGravityCenter()) {
                    privacyText.setGravity(Gravity.CENTER);
                }
                // 隐私协议布局居中
                if (uiConfig.getPrivacyTextLayoutGravity() != 0) {
                    // Sets the text's own gravity inside the linear row, separately from the
                    // centered content chosen above.
                    LinearLayout.LayoutParams privacyParams = (LinearLayout.LayoutParams) privacyText.getLayoutParams();
                    privacyParams.gravity = uiConfig.getPrivacyTextLayoutGravity();
                    privacyText.setLayoutParams(privacyParams);
                }
            }
        }
        // The shadow is inserted at index 1, just above the video at index 0, and only when a
        // video background exists; with a GIF the shadow is not added.
        if (uiConfig.getBackgroundShadow() != null && backgroundVideo != null) {
            rootLayout.addView(uiConfig.getBackgroundShadow(), 1);
        }
        ArrayList<LoginUiHelper.CustomViewHolder> holders = uiConfig.getCustomViewHolders();

        if (holders != null) {

            // Each holder with a view is attached to its container and given a
            // CustomViewClickListener; holders without a view are skipped.
            for (LoginUiHelper.CustomViewHolder holder : holders) {
                if (holder.view != null) {
                    // A custom view may still be attached to another parent, so it is detached
                    // first, because adding a view that already has a parent throws
                    // IllegalStateException.
                    if (holder.view.getParent() != null && holder.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) holder.view.getParent()).removeView(holder.view);
                    }

                    // Location 1 goes to the navigation bar, 0 to the body and 2 to the root. Any
                    // other value leaves the view unattached, but it still gets a click listener
                    // below.
                    if (holder.location == 1) {
                        navLayout.addView(holder.view);
                    } else if (holder.location == 0) {
                        bodyLayout.addView(holder.view);
                    } else if (holder.location == 2) {
                        rootLayout.addView(holder.view);
                    }

                    if (holder.view != null) {
                        holder.view.setOnClickListener(new CustomViewClickListener(this, holder));
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        // The integrator's callback runs first; playVideo is then called again only when the video
        // is not already playing, for example after onStop stopped it.
        super.onStart();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onStart(this);
            }
            if (backgroundVideo != null) {
                if (!backgroundVideo.isPlaying()) {
                    backgroundVideo.playVideo();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        // Stops playback whenever the page leaves the screen; onStart starts it again.
        super.onStop();

        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onStop(this);
            }
            if (backgroundVideo != null) {

                backgroundVideo.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the current time in milliseconds each time the page resumes.
        Logger.d("onePass [timeEnd]" + System.currentTimeMillis());
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onResume(this);
            }
            if (backgroundVideo != null) {
                if (!backgroundVideo.isPlaying()) {
                    // Resumes with start(), which pairs with pause() in onPause, while onStart
                    // uses playVideo() instead.
                    backgroundVideo.start();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onPause(this);
            }
            if (backgroundVideo != null) {
                // Pauses only a playing video, so onResume can tell from isPlaying whether it
                // needs to call start.
                if (backgroundVideo.isPlaying()) {
                    backgroundVideo.pause();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Each container is cleared separately. Clearing the root only detaches its direct
        // children, while views added to the navigation bar and body stay attached to those
        // containers.
        super.onDestroy();
        try {
            if (uiConfig != null && uiConfig.getActivityLifecycleCallbacks() != null) {
                uiConfig.getActivityLifecycleCallbacks().onDestroy(this);
            }
            if (rootLayout != null) {
                rootLayout.removeAllViews();
            }
            if (navLayout != null) {
                navLayout.removeAllViews();
            }

            if (bodyLayout != null) {
                bodyLayout.removeAllViews();
            }

            // The video is suspended, its error, prepared and completion listeners are set to
            // null, and the field is cleared.
            if (backgroundVideo != null) {
                backgroundVideo.suspend();
                backgroundVideo.setOnErrorListener(null);
                backgroundVideo.setOnPreparedListener(null);
                backgroundVideo.setOnCompletionListener(null);
                backgroundVideo = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        // Reached from the early exits in setupViews, from ViewBindingImpl and from any other
        // caller. The transition override runs right after super.finish() and only when at least
        // one of the two animation names is set; both names are then passed to getAnimId.
        super.finish();
        if (uiConfig != null) {
            if (!TextUtils.isEmpty(uiConfig.getActivityEnterAnimation()) || !TextUtils.isEmpty(uiConfig.getActivityExitAnimation())) {
                ResourceHelper resource = ResourceHelper.getInstance(getApplicationContext());
                overridePendingTransition(resource.getAnimId(uiConfig.getActivityEnterAnimation()), resource.getAnimId(uiConfig.getActivityExitAnimation()));
            }
        }

        // Because the field is static, clearing it here affects every instance until the next
        // onCreate copies it again from LoginUiHelper.
        if (tokenListener != null) {
            tokenListener = null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the integrator after the superclass has handled them; an
        // exception from the callback is printed.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (uiConfig != null && uiConfig.getActivityResultCallbacks() != null) {
                uiConfig.getActivityResultCallbacks().onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the config turns off back, the back key-up event is consumed by returning true.
        // With no config, or with back allowed, it falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (uiConfig != null && !uiConfig.getBackPressedAvailable()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
