/*
 * Runs a one-tap carrier login through the quick-login SDK held in MyApp.quickLogin. initView
 * shows a loading state, configures the SDK page with a custom bottom panel, prefetches the masked
 * number and then calls onePass, whose tokens go to viewModel.oauth. Results come back through
 * handleEvent ("login" or "loginFail"), which dismisses the loading dialog and closes the SDK page
 * and this activity. The privacy checkbox is mirrored in isChecked through SDK click events. While
 * it is unchecked, the login and WeChat buttons open TransparentLoginActivity for consent, which
 * posts "oauthLogin" or "wechatLogin" back to onReceiveEvent to tick the box and resume.
 */
package com.gq.fyi.ui.login

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.common.frame.extension.getColor
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.Res
import com.common.frame.widget.LoadingDialog
import com.gq.fyi.MyApp
import com.gq.fyi.R
import com.gq.fyi.constant.Constant
import com.gq.fyi.constant.loginShowDialog
import com.gq.fyi.databinding.ActivityOauthBinding
import com.gq.fyi.http.NetManager
import com.hjq.toast.Toaster
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

@BindEventListener
class OauthActivity : BaseLoginActivity<LoginViewModel, ActivityOauthBinding>() {

    /**
     * Holds the SDK's login button, captured in onDisagreePrivacy, so that onReceiveEvent can
     * click it after consent; it is null until the user first taps login with the box unchecked.
     */
    private var loginView: View? = null
    /**
     * Created on the first showLoading call and reused afterwards, so it stays bound to the
     * activity that was current at that first call.
     */
    private var loadDialog: LoadingDialog? = null
    /**
     * Starts false to match setPrivacyState(false) in the SDK config.
     */
    var isChecked: Boolean = false //协议是否勾选
    var mobile: String? = null //手机号

    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false

    override fun layoutId(): Int = R.layout.activity_oauth

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * 自定义授权页面配置
     */
    private fun setUnifyUiConfig() {
        // Inflated with no parent, so only the RelativeLayout params set below position it; the
        // SDK adds it as a "relative" custom view.
        val customPrivacyView = LayoutInflater.from(this).inflate(R.layout.view_oauth, null)
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        customPrivacyView.layoutParams = relativeLayoutParams

        // LoginActivity is opened before the SDK page and this activity are closed, so the one-tap
        // flow is not left in the back stack.
        customPrivacyView.findViewById<View>(R.id.tvOtherNumber).setSingleClick {
            this@OauthActivity.navigateTo(LoginActivity::class.java)
            MyApp.quickLogin?.quitActivity()
            finish()
        }

        // Without consent, the transparent screen shows the tips dialog; its confirm posts
        // "wechatLogin", which onReceiveEvent turns into a ticked box and a wechatLogin call.
        customPrivacyView.findViewById<View>(R.id.btnWechat).setSingleClick {
            if (isChecked) {
                wechatLogin()
            } else {
                this@OauthActivity.navigateTo(TransparentLoginActivity::class.java, bundleOf("type" to "wechatLoginTips"))
            }
        }

        // Unlike WeChat, an unchecked box only shows a toast; when checked, QQ login runs inside
        // TransparentLoginActivity, which closes OauthActivity by name on success.
        customPrivacyView.findViewById<View>(R.id.btnQQ).setSingleClick {
            if (isChecked) {
                this@OauthActivity.navigateTo(TransparentLoginActivity::class.java, bundleOf("type" to "qqLogin"))
            } else {
                Toaster.showShort("请阅读并勾选同意下方协议")
            }
        }

        // Starts the checkbox unchecked and routes SDK clicks to onUnifyUiEvent, which keeps
        // isChecked in step with the box.
        MyApp.quickLogin?.setUnifyUiConfig(
            UnifyUiConfig.Builder()
                .setStatusBarColor(Color.parseColor("#ffffff"))
                .setStatusBarDarkColor(true)
                .setLogoIconName(Res.getString(R.string.app_name))
                .setLogoWidth(57)
                .setLogoHeight(57)
                .setLogoIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_logo))
                .setLogoTopYOffset(90)
                .setMaskNumberColor(Color.BLACK)
                .setMaskNumberSize(25)
                .setMaskNumberTypeface(Typeface.SERIF)
                .setMaskNumberTopYOffset(190)
                .setSloganSize(13)
                .setSloganColor(Color.parseColor("#9A9A9A"))
                .setSloganTopYOffset(240)
                .setLoginBtnText("一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("shape_theme_co10")
                .setLoginBtnWidth(310)
                .setLoginBtnHeight(48)
                .setLoginBtnTextSize(13)
                .setLoginBtnBottomYOffset(395)
                .setPrivacyTextStart("我已阅读并同意")
                .setProtocolText("《隐私政策》")
                .setProtocolLink(Constant.privateAgreeUrl)
                .setProtocol2Text("《用户协议》")
                .setProtocol2Link("https://translateapi.example/translate/app/userAgree.html")
                .setPrivacyTextEnd("")
                .setPrivacyTextColor(Color.parseColor("#959599"))
                .setPrivacyProtocolColor(R.color.color_theme.getColor())
                .setPrivacySize(13)
                .setPrivacyBottomYOffset(30)
                .setPrivacyMarginLeft(20)
                .setPrivacyMarginRight(20)
                .setPrivacyTextMarginLeft(10)
                .setCheckBoxGravity(Gravity.TOP)
                .setPrivacyTextGravityCenter(false)
                .setPrivacyTextLayoutGravity(Gravity.CENTER)
                .setPrivacyCheckBoxWidth(20)
                .setPrivacyCheckBoxHeight(20)
                .setHidePrivacyCheckBox(false)
                .setPrivacyState(false)
                .setCheckedImageName("ic_pay_type_select")
                .setUnCheckedImageName("ic_pay_type_normal")
                .addCustomView(customPrivacyView, "relative", 0, null)
                .setClickEventListener(::onUnifyUiEvent)
                .setLoginListener(object : LoginListener {
                    /**
                     * @param privacyTv: 协议文字
                     * @param btnLogin: 登录按钮
                     */
                    override fun onDisagreePrivacy(privacyTv: TextView?, btnLogin: Button?): Boolean {
                        loginView = btnLogin
                        // Instead of logging in, the consent dialog is opened; confirming it posts
                        // "oauthLogin", which re-clicks the stored button.
                        this@OauthActivity.navigateTo(
                            TransparentLoginActivity::class.java,
                            bundleOf("type" to "showLoginTips")
                        )
                        return true
                    }
                })
                .build(this))
    }

    /**
     * Events arrive from TransparentLoginActivity's EventBus posts. Both branches tick the SDK box
     * and isChecked first, so the resumed action passes the privacy check.
     */
    override fun onReceiveEvent(code: String, data: Any?) {
        super.onReceiveEvent(code, data)
        if (code == "wechatLogin") {
            isChecked = true
            MyApp.quickLogin?.setPrivacyState(true)
            wechatLogin()
        } else if (code == "oauthLogin") {
            isChecked = true
            MyApp.quickLogin?.setPrivacyState(true)
            // If the login button was never captured, loginView is null and nothing is resumed.
            loginView?.performClick()
        }
    }

    /**
     * 授权页点击事件处理
     */
    private fun onUnifyUiEvent(eventType: Int, code: Int) {
        // Types 2 and 4 both set isChecked from code, with 1 read as checked; type 4 with code 1
        // also shows the loading dialog, and type 1 only reports the tap through NetManager.
        when (eventType) {
            1 -> {
                NetManager.save("点击登录页面底部协议")
            }
            2 -> {
                isChecked = code == 1
            }
            4 -> {
                isChecked = code == 1
                if (code == 1) {
                    // The dialog goes on the top activity because the SDK page covers this one;
                    // with no current activity nothing is shown.
                    val curActivity = ActivityManager.getCurrentActivity()
                    if (curActivity != null) {
                        showLoading(curActivity)
                    }
                }
            }
        }
    }

    /**
     * Reuses the first dialog regardless of the activity passed. For example, a dialog first built
     * on the SDK page is shown again later even if the argument is another activity.
     */
    fun showLoading(activity: Activity) {
        if (loadDialog == null) {
            loadDialog = LoadingDialog(activity)
        }
        loadDialog?.show()
        loadDialog?.setTips("登录中...")
    }

    /**
     * Any exception from dismiss is swallowed, so the failure and destroy paths can call this
     * without checks; this is separate from the base dismissLoading that pairs with the
     * no-argument showLoading.
     */
    fun dismissLoad() {
        try {
            if (loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the outcome of viewModel.oauth as an action string; "loginFail" expects a String
     * result.
     */
    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "login" -> {
                // Read elsewhere after login; the loading dialog shown on the SDK page is
                // dismissed and that page closed before this activity so nothing from the flow
                // stays on screen.
                loginShowDialog = true
                dismissLoad()
                MyApp.quickLogin?.quitActivity()
                finish()
            }

            "loginFail" -> {
                // A blank message means a failure with nothing to show, so the one-tap flow is
                // closed; otherwise the page stays open so the user can retry after reading the
                // message, shown on whatever activity is on top (the SDK page covers this one).
                val errorMsg = result as String
                dismissLoad()
                if (errorMsg.isNotBlank()) {
                    AlertDialog.Builder(ActivityManager.getCurrentActivity() ?: this@OauthActivity)
                        .setMessage(errorMsg)
                        .setPositiveButton("确定", null)
                        .show()
                    return
                }
                MyApp.quickLogin?.quitActivity()
                finish()
            }
        }
    }

    /**
     * The SDK page config is set before the number prefetch and onePass, and the base loading
     * state covers the wait for the prefetch.
     */
    override fun initView() {
        showLoading()
        setUnifyUiConfig()
        MyApp.quickLogin?.setPrefetchNumberTimeout(5000)
        MyApp.quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                // The prefetch loading ends here, and onePass then opens the configured SDK
                // authorization page.
                dismissLoading()
                MyApp.quickLogin?.onePass(object : QuickLoginTokenListener {
                    override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                        // Both tokens go to the view model, and its outcome returns through
                        // handleEvent.
                        viewModel.oauth(YDToken, accessCode)
                    }

                    override fun onGetTokenError(YDToken: String?, code: Int, message: String?) {
                        // Closes the dialog from showLoading(activity) and falls back to
                        // LoginActivity, closing the SDK page and this activity.
                        dismissLoad()
                        Toaster.showShort("一键登录获取token失败")
                        this@OauthActivity.navigateTo(LoginActivity::class.java)
                        MyApp.quickLogin?.quitActivity()
                        finish()
                    }

                    override fun onCancelGetToken() {
                        // Only finishes this activity; onDestroy then quits the SDK page.
                        finish()
                    }
                })
            }

            /**
             * 预登录失败，跳转到传统登录页面
             */
            override fun onGetMobileNumberError(YDToken: String, msg: String) {
                Toaster.showShort("一键登录拉取失败")
                this@OauthActivity.navigateTo(LoginActivity::class.java)
                // This uses the base dismissLoading because onePass never started, so only the
                // initial loading state is open.
                dismissLoading()
                MyApp.quickLogin?.quitActivity()
                finish()
            }
        })
    }

    /**
     * Closing the dialog and quitting the SDK page here covers every exit, including paths that
     * only call finish.
     */
    override fun onDestroy() {
        dismissLoad()
        MyApp.quickLogin?.quitActivity()
        super.onDestroy()
    }

}
