package com.gq.fyi.push

import android.content.Context
import com.gq.fyi.util.AppUtil
import com.umeng.commonsdk.UMConfigure

/** Umeng keys of the app (placeholders). */
const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"
const val UM_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET"

object PushHelper {
    /**
     * Pre-initialisation only, allowed before the user agrees to the privacy terms; UmHelper.init
     * starts the SDK afterwards.
     */
    fun preInit(context: Context) {
        // Key and channel must match the ones UmHelper.init passes to UMConfigure.init.
        UMConfigure.preInit(context, UM_APP_KEY, AppUtil.getChannel())
    }
}
