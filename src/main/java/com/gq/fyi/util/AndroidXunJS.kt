/*
 * Lets a WebView page's JavaScript drive native actions: opening the VIP page, starting login,
 * switching to the main screen's "mine" tab, sharing, opening the user agreement, closing a page
 * and fetching a JSON event record. Each method that needs an activity uses
 * ActivityManager.currentActivity, and only when it is a FragmentActivity; otherwise the call does
 * nothing. getEventData builds an EventJson from device identifiers, the user id, the channel, the
 * network type and the versions, then serializes it with Gson.
 */
package com.gq.fyi.util

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.navigateTo
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.google.gson.Gson
import com.gq.fyi.bean.EventJson
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.imei
import com.gq.fyi.constant.mac
import com.gq.fyi.constant.oaid
import com.gq.fyi.constant.userInfo
import com.gq.fyi.manager.DialogManager
import com.gq.fyi.manager.RouteManager
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.ui.web.WebActivity
import java.util.Date

class AndroidXunJS {
    @JavascriptInterface
    fun toAppPay() {
        (ActivityManager.currentActivity as? FragmentActivity)?.navigateTo(VipActivity::class.java)
    }

    @JavascriptInterface
    fun login() {
        (ActivityManager.currentActivity as? FragmentActivity)?.let { RouteManager.login(it) }
    }

    @JavascriptInterface
    fun toAppMe() {
        (ActivityManager.currentActivity as? FragmentActivity)?.let {
            // FLAG_ACTIVITY_NEW_TASK is added to the intent, and MainActivity receives the value
            // "mine" under the key "tabName".
            it.startActivity(Intent(it, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("tabName", "mine")
            })
        }
    }

    @JavascriptInterface
    fun shareToFriend() {
        DialogManager.shareToFriend()
    }

    @JavascriptInterface
    fun toWebUser() {
        (ActivityManager.currentActivity as? FragmentActivity)?.let {
            // The third argument is the page title shown for the user agreement.
            WebActivity.startTo(
                it,
                "https://translateapi.vendor.example/translate/gqfyi/userAgree.html",
                "用户协议"
            )
        }
    }

    @JavascriptInterface
    fun closePage() {
        (ActivityManager.currentActivity as? FragmentActivity)?.let {
            // This finishes whichever activity is current, which need not be the one hosting the
            // WebView.
            it.finish()
        }
    }

    @JavascriptInterface
    fun getEventData(): String? {
        // EventJson's arguments are positional, so their order must match its constructor. The
        // event fields are fixed values, the timestamp is the current epoch milliseconds as a
        // string, and androidId is passed in two positions.
        val bean = EventJson(
            "",
            androidId,
            userInfo.userId,
            "h5",
            "",
            "gqfy",
            "click",
            "支付",
            "首頁",
            "",
            "",
            AppUtil.getChannel(),
            NetworkUtil.getNetworkType().name,
            DeviceUtil.sdkVersionName,
            AppUtil.appVersionName,
            Date().time.toString(),
            "",
            "",
            "",
            "",
            "",
            mac,
            imei,
            "",
            androidId,
            DeviceUtil.manufacturer,
            DeviceUtil.model,
            "com.gq.fyi",
            oaid
        )
        // If serialization fails, the error is logged and the page gets null instead of an
        // exception across the bridge.
        return try {
            Gson().toJson(bean)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
