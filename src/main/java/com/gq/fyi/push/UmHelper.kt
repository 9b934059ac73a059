package com.gq.fyi.push

import android.content.Context
import com.common.frame.net.NetLaunchManager
import com.gq.fyi.constant.umPid
import com.gq.fyi.http.NetManager
import com.gq.fyi.util.AppUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

object UmHelper {
    /**
     * Starts Umeng and registers for push; the device token is kept (getAppInfo sends it) and
     * reported to the back end.
     */
    fun init(context: Context) {
        UMConfigure.init(context, UM_APP_KEY, AppUtil.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, UM_PUSH_SECRET)
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Stored before the report, so getAppInfo has the token even if the report fails.
                umPid = deviceToken
                // Launched as its own request because this callback is not a coroutine.
                NetLaunchManager.launchRequest(suspend { NetManager.umPid(deviceToken) })
            }

            // A failed registration leaves umPid as it was and reports nothing.
            override fun onFailure(code: String, message: String) {
            }
        })
    }
}
