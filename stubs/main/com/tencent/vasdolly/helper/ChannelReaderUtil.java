// Stand-in for VasDolly's ChannelReaderUtil: reads the channel written into the installed APK (the
// Signing Block value under VasDolly's ID, else the zip comment); null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import apkchannel.ApkSigningBlock;

public final class ChannelReaderUtil {

    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        String text = ApkSigningBlock.text(context, CHANNEL_BLOCK_ID);
        return text.isEmpty() ? null : text;
    }
}
