/*
 * Forwards the ad SDK's init result to AdInitHelper.onInitFinished. Success and failure take the
 * same path, and the failure code and message are ignored.
 */
package com.gq.fyi.ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdSdkInitCallback implements TTAdSdk.Callback {

    @Override
    public final void success() {
        AdInitHelper.onInitFinished();
    }

    @Override
    public final void fail(int code, String msg) {
        AdInitHelper.onInitFinished();
    }
}
