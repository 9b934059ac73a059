// Stand-in for the NetEase Yidun quick-login SDK's QuickLogin (carrier one-tap sign-in): there is no
// carrier gateway, so prefetching the phone number reports on the main looper that no carrier number
// is available and the app falls back to SMS-code login; a one-pass request likewise fails.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public final class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();

    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    // No carrier gateway to set up, no one-tap page to style: the set-up calls are taken as they come.
    public void init(Context context, String businessId) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void setPrivacyState(boolean checked) {
    }

    public void setPrefetchNumberTimeout(int timeoutMs) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        String token = UUID.randomUUID().toString();
        main.post(() -> listener.onGetMobileNumberError(token, "no carrier number available"));
    }

    public void onePass(QuickLoginTokenListener listener) {
        String token = UUID.randomUUID().toString();
        main.post(() -> listener.onGetTokenError(token, -1, "no carrier number available"));
    }

    /** Closes the one-tap page; the stand-in never opens one. */
    public void quitActivity() {
    }
}
