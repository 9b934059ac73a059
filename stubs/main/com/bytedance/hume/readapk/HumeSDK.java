// Stand-in for ByteDance's HumeSDK (channel reader): getExtra reads the channel extra (JSON) written
// into the installed APK (the first Signing Block value under Hume's IDs, else the zip comment);
// "" when there is none.
package com.bytedance.hume.readapk;

import android.content.Context;

import apkchannel.ApkSigningBlock;

public final class HumeSDK {

    private static final int[] EXTRA_BLOCK_IDS = {0x99666666, 0x71777777, 0x71777778};

    private HumeSDK() {
    }

    public static String getExtra(Context context) {
        return ApkSigningBlock.text(context, EXTRA_BLOCK_IDS);
    }
}
