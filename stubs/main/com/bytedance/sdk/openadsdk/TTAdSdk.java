// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk: init keeps the config, start reports on the main
// looper that the SDK is ready; every ad load then answers "no ad" (see TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager adManager = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        // The context is ignored; the SDK's init uses it.
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        boolean ready = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
