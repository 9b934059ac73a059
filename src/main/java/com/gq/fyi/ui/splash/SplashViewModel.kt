/*
 * Fetches app info for the splash screen, stores it in the cached appInfo setting, and posts the
 * showad flag as an "appInfo" data event.
 */
package com.gq.fyi.ui.splash

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.gq.fyi.constant.addGreetingRecord
import com.gq.fyi.constant.isFirstRequestStartData
import com.gq.fyi.constant.appInfo as cachedAppInfo
import com.gq.fyi.http.NetManager

class SplashViewModel : BaseViewModel() {

    //获取应用信息（是否显示广告)
    fun getAppInfo() {
        NetManager.getAppInfo()
            .request(withDelay = 5000, error = { dataEvent.value = Data("appInfo", false) }) {
                cachedAppInfo = it
                // Runs once: the greeting record is added on the first successful request
                // only.
                if (isFirstRequestStartData) {
                    isFirstRequestStartData = false
                    addGreetingRecord()
                }
                dataEvent.value = Data("appInfo", it.dataDictionary.showad)
            }
    }

}
