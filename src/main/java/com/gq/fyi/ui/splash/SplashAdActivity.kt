/*
 * Shows a standalone splash ad in its own container and closes when the ad is closed or cannot be
 * shown.
 */
package com.gq.fyi.ui.splash

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.gq.fyi.R
import com.gq.fyi.ad.AdListener
import com.gq.fyi.ad.AdManager
import com.gq.fyi.databinding.ActivitySplashAdBinding

class SplashAdActivity :  BaseActivity<BaseViewModel, ActivitySplashAdBinding>() {
    override fun initData() {
        loadAd()
    }

    override fun initView() {
        hideToolbar()
    }

    override fun layoutId() = R.layout.activity_splash_ad


    override fun onStop() {
        super.onStop()
        // Finishing on stop means the screen is never returned to once it leaves the foreground.
        finish()
    }

    private fun loadAd() {
        AdManager.loadSplashAd(this, binding.splashContainer, object : AdListener {
            override fun onAdCloseOrNotCanShowAd() {
                finish()
            }
        })
    }
}
