/*
 * Sends the user to the login or membership screen from anywhere in the app. By default it uses
 * the activity that ActivityManager currently tracks as the host. login checks isLogin and, when
 * the user is signed out, navigates from an Activity or Fragment host; preLogin reads the prelogin
 * flag and then either calls login or runs the callback. The two tips methods keep time stamps in
 * this singleton to throttle repeated prompts, then show a toast and navigate after a delay
 * launched in the activity's lifecycleScope.
 */
package com.gq.fyi.manager

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.frame.extension.navigateTo
import com.common.frame.extension.tryCatch
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.widget.LoadingDialog
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.isLogin
import com.gq.fyi.ui.login.OauthActivity
import com.gq.fyi.ui.vip.VipActivity
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RouteManager {

    @SuppressLint("StaticFieldLeak")
    var loadingDialog: LoadingDialog? = null
    /**
     * Epoch milliseconds of the last accepted tipsLogin call; it starts at 0, so the first call
     * always passes the 2500 ms check.
     */
    var mLastClickMills: Long = 0
    /**
     * Same role for tipsToVip, with a 1000 ms window.
     */
    var mLastToVipMills: Long = 0

    private fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun loadLoadingDialog(): LoadingDialog? {
        val activity = ActivityManager.currentActivity
        if (activity != null) {
            val dialog = LoadingDialog(activity)
            dialog.setCancelable(false)
            return dialog
        }
        return null
    }

    fun login(
        context: LifecycleOwner? = ActivityManager.currentActivity as? FragmentActivity,
    ): Boolean {
        // Returns true only when the user is signed in; a host that is neither an Activity nor a
        // Fragment, including null, gets no navigation but still yields false.
        return if (isLogin) {
            true
        } else {
            if (context is Activity) {
                context.navigateTo(OauthActivity::class.java)
            } else if (context is Fragment) {
                context.navigateTo(OauthActivity::class.java)
            }
            false
        }
    }

    fun preLogin(
        context: LifecycleOwner? = ActivityManager.currentActivity as? FragmentActivity,
        callback: (() -> Unit)? = null,
    ) {
        // Login is forced only when prelogin is on and the user is signed out; otherwise the
        // callback runs, even for a signed-out user when prelogin is off.
        if (appInfo.dataDictionary.prelogin && !isLogin) {
            login(context)
        } else {
            callback?.let {
                it()
            }
        }
    }

    fun tipsLogin() {
        tryCatch {
            val now = System.currentTimeMillis()
            // Ignore repeated prompts within 2.5 seconds
            if (now - mLastClickMills < 2500) return@tryCatch
            // The stamp is set before the activity check, so a call that finds no FragmentActivity
            // still blocks the next 2500 ms.
            mLastClickMills = now
            val activity = ActivityManager.currentActivity as? FragmentActivity
            if (activity != null) {
                Toaster.showShort("请先登录")
                // Bound to the activity's lifecycle, so the navigation is dropped if that activity
                // is destroyed during the wait.
                activity.lifecycleScope.launch {
                    delay(2500)
                    activity.navigateTo(OauthActivity::class.java)
                }
            }
        }
    }

    fun tipsToVip() {
        tryCatch {
            val now = System.currentTimeMillis()
            // Ignore repeated prompts within 1 second
            if (now - mLastToVipMills < 1000) return@tryCatch
            mLastToVipMills = now
            val activity = ActivityManager.currentActivity as? FragmentActivity
            if (activity != null) {
                Toaster.showShort("请开通会员后继续使用")
                activity.lifecycleScope.launch {
                    delay(1000)
                    Toaster.cancel()
                    activity.navigateTo(VipActivity::class.java)
                }
            }
        }
    }
}
