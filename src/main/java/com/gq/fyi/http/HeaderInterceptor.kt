package com.gq.fyi.http

import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.userInfo
import com.gq.fyi.util.AppUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every back-end call carries: the signed-in user's token ("" before login) and
 * the device, channel and app version.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", userInfo.token)
            .header("udid", androidId)
            .header("channel", AppUtil.getChannel())
            .header("version", AppUtil.appVersionName)
            .header("systemname", "android")
            .build()
        return chain.proceed(request)
    }
}
