// Stand-in for the NetEase quick-login SDK's UnifyUiConfig: the look of the carrier one-tap page,
// kept as named values (the stand-in never shows that page, see QuickLogin).
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.CustomViewListener;
import com.netease.nis.quicklogin.listener.LoginListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UnifyUiConfig {

    private final Map<String, Object> values;
    private final List<View> customViews;

    private UnifyUiConfig(Map<String, Object> values, List<View> customViews) {
        this.values = values;
        this.customViews = customViews;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            return set("statusBarColor", color);
        }

        public Builder setStatusBarDarkColor(boolean dark) {
            return set("statusBarDarkColor", dark);
        }

        public Builder setLogoIconName(String name) {
            return set("logoIconName", name);
        }

        public Builder setLogoWidth(int width) {
            return set("logoWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return set("logoHeight", height);
        }

        public Builder setLogoIconDrawable(Drawable drawable) {
            return set("logoIconDrawable", drawable);
        }

        public Builder setLogoTopYOffset(int offset) {
            return set("logoTopYOffset", offset);
        }

        public Builder setMaskNumberColor(int color) {
            return set("maskNumberColor", color);
        }

        public Builder setMaskNumberSize(int size) {
            return set("maskNumberSize", size);
        }

        public Builder setMaskNumberTypeface(Typeface typeface) {
            return set("maskNumberTypeface", typeface);
        }

        public Builder setMaskNumberTopYOffset(int offset) {
            return set("maskNumberTopYOffset", offset);
        }

        public Builder setSloganSize(int size) {
            return set("sloganSize", size);
        }

        public Builder setSloganColor(int color) {
            return set("sloganColor", color);
        }

        public Builder setSloganTopYOffset(int offset) {
            return set("sloganTopYOffset", offset);
        }

        public Builder setLoginBtnText(String text) {
            return set("loginBtnText", text);
        }

        public Builder setLoginBtnTextColor(int color) {
            return set("loginBtnTextColor", color);
        }

        public Builder setLoginBtnBackgroundRes(String drawableName) {
            return set("loginBtnBackgroundRes", drawableName);
        }

        public Builder setLoginBtnWidth(int width) {
            return set("loginBtnWidth", width);
        }

        public Builder setLoginBtnHeight(int height) {
            return set("loginBtnHeight", height);
        }

        public Builder setLoginBtnTextSize(int size) {
            return set("loginBtnTextSize", size);
        }

        public Builder setLoginBtnBottomYOffset(int offset) {
            return set("loginBtnBottomYOffset", offset);
        }

        public Builder setPrivacyTextStart(String text) {
            return set("privacyTextStart", text);
        }

        public Builder setProtocolText(String text) {
            return set("protocolText", text);
        }

        public Builder setProtocolLink(String url) {
            return set("protocolLink", url);
        }

        public Builder setProtocol2Text(String text) {
            return set("protocol2Text", text);
        }

        public Builder setProtocol2Link(String url) {
            return set("protocol2Link", url);
        }

        public Builder setPrivacyTextEnd(String text) {
            return set("privacyTextEnd", text);
        }

        public Builder setPrivacyTextColor(int color) {
            return set("privacyTextColor", color);
        }

        public Builder setPrivacyProtocolColor(int color) {
            return set("privacyProtocolColor", color);
        }

        public Builder setPrivacySize(int size) {
            return set("privacySize", size);
        }

        public Builder setPrivacyBottomYOffset(int offset) {
            return set("privacyBottomYOffset", offset);
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return set("privacyMarginLeft", margin);
        }

        public Builder setPrivacyMarginRight(int margin) {
            return set("privacyMarginRight", margin);
        }

        public Builder setPrivacyTextMarginLeft(int margin) {
            return set("privacyTextMarginLeft", margin);
        }

        public Builder setCheckBoxGravity(int gravity) {
            return set("checkBoxGravity", gravity);
        }

        public Builder setPrivacyTextGravityCenter(boolean center) {
            return set("privacyTextGravityCenter", center);
        }

        public Builder setPrivacyTextLayoutGravity(int gravity) {
            return set("privacyTextLayoutGravity", gravity);
        }

        public Builder setPrivacyCheckBoxWidth(int width) {
            return set("privacyCheckBoxWidth", width);
        }

        public Builder setPrivacyCheckBoxHeight(int height) {
            return set("privacyCheckBoxHeight", height);
        }

        public Builder setHidePrivacyCheckBox(boolean hide) {
            return set("hidePrivacyCheckBox", hide);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setCheckedImageName(String drawableName) {
            return set("checkedImageName", drawableName);
        }

        public Builder setUnCheckedImageName(String drawableName) {
            return set("unCheckedImageName", drawableName);
        }

        public Builder setClickEventListener(ClickEventListener listener) {
            return set("clickEventListener", listener);
        }

        public Builder setLoginListener(LoginListener listener) {
            return set("loginListener", listener);
        }

        public Builder addCustomView(View view, String position, int type, CustomViewListener listener) {
            customViews.add(view);
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(new HashMap<>(values), new ArrayList<>(customViews));
        }
    }
}
