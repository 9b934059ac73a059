package com.gq.fyi.ad

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Tracks the ad SDK start-up and tells the splash screen ("adLoad") that it may go on, whether the
 * start succeeded or not.
 */
object AdInitHelper {
    var initialized = false

    fun adManager(): TTAdManager = TTAdSdk.getAdManager()

    @JvmStatic
    fun onInitFinished() {
        // Sent on success and failure alike; the receiver learns only that start-up is over.
        EventBus.getDefault().post(MessageEvent("adLoad"))
    }

    /** A later AdManager.init in the same process: the SDK is already started. */
    fun refresh() = onInitFinished()
}
