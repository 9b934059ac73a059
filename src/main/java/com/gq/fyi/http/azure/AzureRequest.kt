/*
 * Sends one text to the translator's detect or translate endpoint and parses the JSON array it
 * answers into the bean lists. Both public calls go through post. It builds the URL from baseUrl
 * plus the path, always adds api-version=3.0 and then the extra query pairs, and wraps the text as
 * a one-element [{"Text": …}] body. It sets the key and region headers and runs the call on
 * Dispatchers.IO. A successful body is parsed with Gson into the given Type; any exception or
 * non-2xx status gives null.
 */
package com.gq.fyi.http.azure

import com.common.frame.extension.toJson
import com.common.frame.extension.toRequestBody
import com.common.frame.net.RetrofitHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gq.fyi.bean.DetectData
import com.gq.fyi.bean.TranslationsData
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Microsoft Translator v3 text API: language detection and translation of one text. Each call
 * answers null when the request or its reading fails, which callers take as "no result".
 */
object AzureRequest {
    private const val TRANSLATOR_URL = "https://api.cognitive.microsofttranslator.com/"
    private const val TRANSLATOR_KEY = "YOUR_TRANSLATOR_KEY"
    private const val TRANSLATOR_REGION = "YOUR_TRANSLATOR_REGION"

    /** The system property fyi.translator.baseUrl (ending in "/") points the calls elsewhere. */
    private val baseUrl: String
        get() = System.getProperty("fyi.translator.baseUrl") ?: TRANSLATOR_URL

    private val gson = Gson()

    /**
     * Built on first use, so RetrofitHelper is asked for the client only once a call is made.
     */
    private val client: OkHttpClient by lazy { RetrofitHelper.okHttpClient() }

    suspend fun detect(text: String): List<DetectData>? =
        post("detect", emptyList(), text, object : TypeToken<List<DetectData>>() {}.type)

    suspend fun translate(text: String, from: String, to: String): List<TranslationsData>? =
        post("translate", listOf("from" to from, "to" to to), text, object : TypeToken<List<TranslationsData>>() {}.type)

    private suspend fun <T> post(path: String, query: List<Pair<String, String>>, text: String, type: Type): T? =
        withContext(Dispatchers.IO) {
            try {
                // baseUrl is read again at every call, so a property set later still applies;
                // toHttpUrl throws on a malformed value, and the catch turns that into null.
                val url = (baseUrl + path).toHttpUrl().newBuilder()
                    .addQueryParameter("api-version", "3.0")
                    .apply { query.forEach { addQueryParameter(it.first, it.second) } }
                    .build()
                val body = listOf(mapOf("Text" to text)).toJson().toRequestBody()
                val request = Request.Builder().url(url).post(body)
                    .header("Ocp-Apim-Subscription-Key", TRANSLATOR_KEY)
                    .header("Ocp-Apim-Subscription-Region", TRANSLATOR_REGION)
                    .build()
                client.newCall(request).execute().use {
                    // A null or empty body string makes Gson return null rather than throw; use
                    // closes the response on both branches.
                    if (it.isSuccessful) gson.fromJson<T>(it.body?.string(), type) else null
                }
            } catch (e: Exception) {
                null
            }
        }
}
