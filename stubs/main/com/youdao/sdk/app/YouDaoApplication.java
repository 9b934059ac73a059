// Stand-in for the Youdao translate SDK's YouDaoApplication: start-up with the Youdao app key/secret
// (the OCR stand-in reaches no Youdao server, so nothing signs with them).
package com.youdao.sdk.app;

import android.content.Context;

public final class YouDaoApplication {

    private YouDaoApplication() {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }
}
