// Stand-in for the Youdao translate SDK's YouDaoApplication: holds the app context and the Youdao
// app key/secret given at start-up (the OCR stand-in reaches no Youdao server, so nothing signs with them).
package com.youdao.sdk.app;

import android.content.Context;

public final class YouDaoApplication {

    private static Context context;
    private static String appKey;
    private static String appSecret;

    private YouDaoApplication() {
    }

    public static void init(Context context, String appKey, String appSecret) {
        YouDaoApplication.context = context.getApplicationContext();
        YouDaoApplication.appKey = appKey;
        YouDaoApplication.appSecret = appSecret;
    }
}
