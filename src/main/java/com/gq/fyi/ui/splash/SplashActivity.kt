/*
 * Launch screen that gates startup on the privacy agreement, then, when an "adLoad" event arrives,
 * fetches app info and shows a splash ad before routing onward. The "appInfo" event posted by
 * SplashViewModel triggers loadAd, and the ad listener's close-or-cannot-show callback calls jump,
 * which opens the guide on first start or the main screen otherwise.
 */
package com.gq.fyi.ui.splash

import com.common.frame.base.BaseActivity
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.gq.fyi.MyApp
import com.gq.fyi.R
import com.gq.fyi.ad.AdListener
import com.gq.fyi.ad.AdManager
import com.gq.fyi.constant.isFirstStart
import com.gq.fyi.constant.isShowAgreement
import com.gq.fyi.databinding.ActivitySplashBinding
import com.gq.fyi.http.NetManager
import com.gq.fyi.ui.guide.GuideActivity
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.widget.AgreementDialog
import com.hjq.toast.Toaster

@BindEventListener
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private fun getAppInfo() = viewModel.getAppInfo().apply {
        NetManager.getMyInfo()
        NetManager.save("", 0, "启动", "启动")
    }

    //隐私服务协议弹窗,拒绝退出app,同意继续执行
    private fun showAgreementDialog() {
        // A previous acceptance skips the dialog and runs app initialisation straight away.
        if (isShowAgreement) {
            MyApp.instance.init()
            return
        }
        AgreementDialog().apply {
            listener = { isAgree ->
                if (isAgree) {
                    Toaster.showShort("同意")
                    isShowAgreement = true
                    MyApp.instance.init()
                } else finish()
            }
        }.show(this, "agree")
    }


    override fun handleEvent(action: String, result: Any) {
        if (action == "appInfo") {
            // The result passed with the event is not checked here, so loadAd runs for any
            // "appInfo" event.
            loadAd()
        }
    }

    override fun initView() {
        // A splash started on top of an existing task closes itself instead of repeating startup.
        if (!isTaskRoot) finish() else showAgreementDialog()
    }

    override fun initData() {

    }

    override fun showTitleBar() = false
    override fun fitsSystemWindows() = false

    override fun layoutId() = R.layout.activity_splash

    fun jump() {
        if (isFirstStart) navigateTo(GuideActivity::class.java) else navigateTo(
            MainActivity::class.java
        )
        // The flag is cleared after navigating, so the guide appears only on the first completed
        // launch.
        isFirstStart = false
        finish()
    }

    override fun onReceiveEvent(code: String, data: Any?) {
        if (code == "adLoad") {
            getAppInfo()
        }
    }

    private fun loadAd() {
        AdManager.loadSplashAd(this, binding.layoutAd, object : AdListener {
            override fun onAdCloseOrNotCanShowAd() {
                jump()
            }
        })
    }

}
