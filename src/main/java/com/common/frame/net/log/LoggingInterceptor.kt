package com.common.frame.net.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, url, headers, body) and its response (code, time, body) for debug
 * builds; the request and response pass through unchanged.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A one-shot body can be written only once, so logging it would leave nothing to send.
        // Bodies of unknown length (-1) or over 1 MiB are not logged.
        val body = request.body?.takeIf { !it.isOneShot() && it.contentLength() in 0..MAX_BODY }
            ?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}${body ?: ""}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes and leaves the response body for the caller to
        // read.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)\n${response.peekBody(MAX_BODY).string()}")
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
        const val MAX_BODY = 1024L * 1024
    }
}
