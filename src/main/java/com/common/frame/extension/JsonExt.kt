/*
 * Converts JSON text to typed objects and objects back to JSON with a new Gson instance per call,
 * and builds OkHttp request bodies from that JSON or from files. A map becomes a request body by
 * passing through toJson first and then being wrapped with the JSON media type.
 */
package com.common.frame.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The target class comes from T::class.java, so generic arguments of T are not seen by Gson; use
 * the list or map variants for collections.
 */
inline fun <reified T> String.jsonToBean(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}

/**
 * The anonymous TypeToken keeps the full generic type, so Gson can build each element as T.
 */
inline fun <reified T> String.jsonToList(): ArrayList<T> {
    val gson = Gson()
    return gson.fromJson(this, object : TypeToken<List<T>>() {}.type)
}

inline fun <reified K, reified V> String.jsonToMap(): HashMap<K, V> {
    val gson = Gson()
    return gson.fromJson(this, object : TypeToken<HashMap<K, V>>() {}.type)
}


/**
 * File to upload to MultipartBody.Part
 * @receiver File
 * @param name String
 * @param mediaType String
 * @return MultipartBody.Part
 */
fun File.toImageMultipartBodyPart(
    name: String = "imgFile",
    mediaType: String = "image/*"
): MultipartBody.Part {
    // The part's filename is the file's own name; if mediaType cannot be parsed, the body has no
    // content type.
    return MultipartBody.Part.createFormData(
        name,
        this.name,
        RequestBody.create(mediaType.toMediaTypeOrNull(), this)
    )
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}

/**
 *
 * @receiver String
 * @return RequestBody
 */
fun String.toRequestBody(): RequestBody {
    return this.toRequestBody("application/json;charset=UTF-8".toMediaType())
}

/**
 *
 * @receiver MutableMap<String, Any?>
 * @return RequestBody
 */
fun MutableMap<String, Any?>.toRequestBody(): RequestBody {
    // The map is serialized by toJson, so null values follow Gson's default handling.
    return this.toJson().toRequestBody("application/json;charset=UTF-8".toMediaType())
}
