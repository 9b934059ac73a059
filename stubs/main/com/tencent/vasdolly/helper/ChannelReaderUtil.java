// Stand-in for VasDolly's ChannelReaderUtil: reads the channel written into the installed APK (the
// Signing Block value under VasDolly's ID, else the zip comment); null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;

import apkchannel.ApkSigningBlock;

public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        if (sourceDir == null) return null;
        File apk = new File(sourceDir);
        byte[] channel = ApkSigningBlock.value(apk, CHANNEL_BLOCK_ID);
        if (channel == null) channel = ApkSigningBlock.comment(apk);
        String text = channel == null ? "" : new String(channel, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? null : text;
    }
}
