/*
 * Shared base for login screens that reacts to view-model results and outside events, and offers
 * the agreement dialog and WeChat sign-in that subclasses call from click handlers. Results arrive
 * in handleEvent as action strings. A sent code starts a 60-step countdown on tvGetCode, a failure
 * shows its message in an alert, and success sets loginShowDialog and closes the screen. A WeChat
 * authorization code delivered through onReceiveEvent is passed to the view model's WeChat login.
 */
package com.gq.fyi.ui.login

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.extension.appendClickable
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.MyApp
import com.gq.fyi.R
import com.gq.fyi.constant.Constant
import com.gq.fyi.constant.loginShowDialog
import com.gq.fyi.ui.web.WebActivity
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Shared login screen logic; subclasses' layouts must contain a view with id tvGetCode for the
 * code countdown to show.
 */
abstract class BaseLoginActivity<VM : LoginViewModel, VB : ViewDataBinding> : BaseActivity<VM, VB>() {

    /**
     * Resolved on first access rather than at construction, before any layout exists; it can be
     * null when a layout lacks the id, which is why every use goes through a safe call.
     */
    val tvGetCode by lazy {
        findViewById<TextView>(R.id.tvGetCode)
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "loginCode" -> {
                // Stays disabled for the whole countdown so repeated taps cannot request another
                // code until the finish callback re-enables it.
                tvGetCode?.isEnabled = false
                // Given lifecycleScope, whose coroutines are cancelled when the activity is
                // destroyed, so the countdown does not keep touching a dead view.
                TimeUtil.countDown(
                    60,
                    object : (Long) -> Unit {
                        override fun invoke(time: Long) {
                            // Shows each tick's value with an s suffix, e.g. 59 becomes 59s.
                            tvGetCode?.text = "${time}s"
                        }
                    },
                    object : () -> Unit {
                        override fun invoke() {
                            tvGetCode?.isEnabled = true
                            tvGetCode?.text = "获取验证码"
                        }
                    },
                    lifecycleScope
                )
            }

            "loginFail" -> {
                // result must be the failure message as a String; the dialog's only button just
                // dismisses it.
                AlertDialog.Builder(this)
                    .setMessage(result as String)
                    .setPositiveButton("确定", null)
                    .show()
            }

            "login" -> {
                // Sets the shared flag before this screen closes itself after a successful login.
                loginShowDialog = true
                finish()
            }
        }
    }

    override fun onReceiveEvent(code: String, data: Any?) {
        when (code) {
            "wxCode" -> {
                val code = data as String
                // An empty code is ignored, so no WeChat login request is made for it.
                if (!TextUtils.isEmpty(code)) {
                    viewModel.wxLogin(code)
                }
            }
        }
    }

    /**
     * The right button marks the agreement as accepted before running confirmCallback, so later
     * taps skip this dialog; cancel leaves it unchecked.
     */
    fun showLoginTipsDialog(dismissCallback: (() -> Unit)? = null, confirmCallback: () -> Unit) {
        val dialog = CommonTipsDialog()
        // Builds the prompt text with two tappable titles, each opening its agreement page in
        // WebActivity, joined by a plain connector.
        val sb = SpannableStringBuilder().append("我已阅读并同意")
        val color = R.color.color_theme

        sb.appendClickable("《隐私政策》", color) {
            WebActivity.startTo(
                this,
                Constant.privateAgreeUrl,
                "隐私政策"
            )
        }
        sb.append("及")
        sb.appendClickable("《用户协议》", color) {
            WebActivity.startTo(
                this,
                "https://docs.example/translate/userAgree.html",
                "用户协议"
            )
        }

        dialog.setSpanned(SpannedString(sb))
            .setLeftText("取消")
            .setRightText("继续")
            .setLeftCallback { dismissCallback?.invoke() }
            .setRightCallback {
                viewModel.isChecked.set(true)
                confirmCallback.invoke()
            }
            .show(this)
    }

    fun wechatLogin() {
        // Without WeChat installed only a toast is shown; otherwise the auth request goes through
        // MyApp.wxApi, and nothing is sent if that is null.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            req.transaction = "login"
            MyApp.wxApi?.sendReq(req)
        } else {
            Toaster.showShort("检测到您未安装微信,无法登录")
        }
    }


    fun qqLogin() {
        // QQ login is not implemented
    }

}
