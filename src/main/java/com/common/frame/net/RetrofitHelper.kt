/*
 * Builds the shared Retrofit instance and the OkHttp clients behind it. Retrofit is created lazily
 * with a client that has no header interceptor, and okHttpClient can also be called directly for
 * more clients on the same disk cache.
 */
package com.common.frame.net

import com.common.frame.base.isDebug
import com.common.frame.net.log.LoggingInterceptor
import com.common.frame.utils.Utils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private const val BASE_URL = "https://voiceapi.example//"

    private const val NET_CONNECTED_TIME_OUT = 15L
    private const val NET_READ_TIME_OUT = 15L
    private const val NET_WRITE_TIME_OUT = 15L

    //缓存文件的目录名
    private const val HTTP_CASH_FILE_DIR = "http_cash"

    //设置缓存文件的大小(10M)
    private const val HTTP_CASH_SIZE = 1024 * 1024 * 10L

    /**
     * Built once on the first read; every later read returns the same instance.
     */
    val retrofit : Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
    }

    /**
     * 初始化缓存文件
     */
    private fun initCache(): Cache {
        // Runs only on the first use of httpCache, so Utils.app must already be available then.
        val basePath = Utils.app.cacheDir.absolutePath
        val cacheFileDir = File(basePath + File.separator + HTTP_CASH_FILE_DIR)
        return Cache(cacheFileDir, HTTP_CASH_SIZE)
    }

    // One Cache for every client: two Cache instances must not share a directory.
    private val httpCache: Cache by lazy { initCache() }


    /**
     * Each call makes a new client; all of them share the one Cache.
     */
    fun okHttpClient(headerInterceptor: Interceptor? = null): OkHttpClient {
        // run returns what cache() returns, which is this same builder, so builder carries all
        // four settings.
        val builder =  OkHttpClient.Builder().run {
            connectTimeout(NET_CONNECTED_TIME_OUT, TimeUnit.SECONDS)
            readTimeout(NET_READ_TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(NET_WRITE_TIME_OUT, TimeUnit.SECONDS)
            cache(httpCache)
        }
        if (headerInterceptor != null){
            builder.addInterceptor(headerInterceptor)
        }
        // Added after the header interceptor, so the logger runs second and sees any headers it
        // added.
        if (isDebug()) {
            builder.addInterceptor(LoggingInterceptor())
        }
        return builder.build()
    }

}
