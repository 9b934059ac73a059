/*
 * Invisible helper screen started by OauthActivity with a "type" extra. For the tips types, it
 * shows the base class's consent dialog and, on confirm, reports back through EventBus with
 * "wechatLogin" or "oauthLogin"; for "qqLogin" it starts QQ login itself. QQ results reach
 * handleEvent, where success closes the SDK page, OauthActivity and this screen.
 */
package com.gq.fyi.ui.login

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.common.frame.bean.MessageEvent
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.MyApp
import com.gq.fyi.R
import com.gq.fyi.constant.loginShowDialog
import com.gq.fyi.databinding.ActivityTransparentLoginBinding

import org.greenrobot.eventbus.EventBus

class TransparentLoginActivity : BaseLoginActivity<LoginViewModel, ActivityTransparentLoginBinding>() {

    /**
     * Read once from the extras; a missing or non-String value gives null, which matches no branch
     * in initView.
     */
    private val typeValue by lazy { intent.extras?.get("type") as? String }

    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_transparent_login

    override fun initData() {
        // The content is hidden so that only dialogs appear over the screen beneath.
        layoutRoot.visibility = View.GONE
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "login" -> {
                loginShowDialog = true
                MyApp.quickLogin?.quitActivity()
                // OauthActivity is closed by its class name through ActivityManager, since this
                // screen holds no reference to it.
                ActivityManager.finishActivity("OauthActivity")
                finish()
            }

            "loginFail" -> {
                val errorMsg = result as String
                // This invisible screen is closed on failure, after the message when there is one,
                // so the user is not left on it.
                if (errorMsg.isNotBlank()) {
                    AlertDialog.Builder(this@TransparentLoginActivity)
                        .setMessage(errorMsg)
                        .setPositiveButton("确定", null)
                        .setOnDismissListener { finish() }
                        .show()
                    return
                }
                finish()
            }
        }
    }

    override fun initView() {
        // Confirm posts the event before finishing, so OauthActivity, still alive beneath,
        // receives it; dismissing only closes this screen.
        when (getType()) {
            "wechatLoginTips" -> {
                showLoginTipsDialog(dismissCallback = {
                    finish()
                }, confirmCallback = {
                    EventBus.getDefault().post(MessageEvent("wechatLogin"))
                    finish()
                })
            }

            "showLoginTips" -> {
                showLoginTipsDialog(dismissCallback = {
                    finish()
                }, confirmCallback = {
                    EventBus.getDefault().post(MessageEvent("oauthLogin"))
                    finish()
                })
            }

            "qqLogin" -> {
                qqLogin()
            }
        }
    }

    private fun getType(): String? {
        return typeValue
    }
}
