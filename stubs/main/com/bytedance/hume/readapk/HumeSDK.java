// Stand-in for ByteDance's HumeSDK (channel reader): getExtra reads the channel extra (JSON) written
// into the installed APK (the first Signing Block value under Hume's IDs, else the zip comment);
// "" when there is none.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;

import apkchannel.ApkSigningBlock;

public final class HumeSDK {

    private static final int[] EXTRA_BLOCK_IDS = {0x99666666, 0x71777777, 0x71777778};

    private HumeSDK() {
    }

    public static String getExtra(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        if (sourceDir == null) return "";
        File apk = new File(sourceDir);
        byte[] extra = null;
        for (int i = 0; i < EXTRA_BLOCK_IDS.length && extra == null; i++) {
            extra = ApkSigningBlock.value(apk, EXTRA_BLOCK_IDS[i]);
        }
        if (extra == null) extra = ApkSigningBlock.comment(apk);
        return extra == null ? "" : new String(extra, StandardCharsets.UTF_8).trim();
    }
}
