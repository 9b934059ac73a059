/*
 * Sets up the app in two stages. onCreate stores the instance and initializes utilities, push
 * pre-init, crash reporting and a toast strategy that places toasts near the screen center. init
 * is a separate step that onCreate does not call. It saves device identifiers into the imported
 * constant properties and starts the recorder, WeChat, ad, analytics, quick-login and translation
 * SDKs. The WeChat and quick-login clients are kept in the companion object for app-wide use.
 */
package com.gq.fyi

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import com.common.frame.extension.tryCatch
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.Utils
import com.gq.fyi.ad.AdManager
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.imei
import com.gq.fyi.constant.isFirstStartApp
import com.gq.fyi.constant.mac
import com.gq.fyi.constant.oaid
import com.gq.fyi.push.PushHelper
import com.gq.fyi.push.UmHelper
import com.gq.fyi.util.AppUtil
import com.hjq.toast.CustomToast
import com.hjq.toast.ToastParams
import com.hjq.toast.ToastStrategy
import com.hjq.toast.Toaster
import com.hjq.toast.config.IToast
import com.netease.nis.quicklogin.QuickLogin
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.commonsdk.UMConfigure
import com.youdao.sdk.app.YouDaoApplication
import recorder.AudioRecorder

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else because the toast strategy below reads instance to convert
        // dp to pixels. Reading instance before onCreate runs throws, since it is lateinit.
        instance = this
        Utils.init(this)
        PushHelper.preInit(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        Toaster.init(this, object : ToastStrategy() {
            override fun createToast(params: ToastParams?): IToast {
                val toast = super.createToast(params)
                if (toast is CustomToast) {
                    // The toast is centered with a 24dp vertical offset, converted to pixels for
                    // this screen. Only CustomToast instances are adjusted; other toast types are
                    // returned unchanged.
                    toast.setGravity(
                        Gravity.CENTER,
                        0,
                        ScreenUtil.dip2px(instance, 24f)
                    ) // 设置显示位置和偏移量
                    toast.setShortDuration(2500) // 设置短时显示时长（毫秒）
                    toast.setLongDuration(4500)
                }
                return toast
            }
        })
    }

    fun init() {
        // 首次启动时记录设备标识
        if (isFirstStartApp) {
            // The flag is cleared straight away, so the Android ID and IMEI are captured only on
            // the first start.
            isFirstStartApp = false

            androidId = "gqfy123${DeviceUtil.getAndroidID()}"
            imei = AppUtil.getIMEI()
        }

        // Unlike the identifiers above, mac is fetched on every init call for as long as it stays
        // blank.
        if (mac.isBlank()) {
            mac = DeviceUtil.getMacAddressByNetworkInterface()
        }

        // audio recorder
        AudioRecorder.getInstance().context = applicationContext
        // 微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // ad sdk init
        AdManager.init(this)

        // UMeng init
        UmHelper.init(this)
        quickLogin = QuickLogin.getInstance()
        quickLogin?.init(this, "YOUR_QUICK_LOGIN_BUSINESS_ID")
        YouDaoApplication.init(this, "YOUR_SIGN_KEY", "")
        tryCatch {
            // 获取OAID
            UMConfigure.getOaid(
                this
            ) { s ->
                if (s != null) {
                    // The OAID arrives in a callback. A null result leaves the stored oaid
                    // unchanged.
                    oaid = s
                }
            }
        }
    }

    companion object {
        /**
         * Set in onCreate. Nothing else in this class assigns it.
         */
        lateinit var instance: MyApp
        var quickLogin: QuickLogin? = null
        var wxApi: IWXAPI? = null
        var isColdStart = true
        var showBubbleTips = true
    }
}
