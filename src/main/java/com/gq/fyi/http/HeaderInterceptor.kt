package com.gq.fyi.http

import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.userInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every back-end call carries: the signed-in user's token ("" before login) and
 * the device.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any token or udid the call set itself, so these values always win.
        val request = chain.request().newBuilder()
            .header("token", userInfo.token)
            .header("udid", androidId)
            .build()
        return chain.proceed(request)
    }
}
