/*
 * Adds String helpers for logging, clipboard copy, JSON pretty-printing and Base64 encoding. The
 * copy helper reaches the clipboard through Utils.app and then shows a short toast.
 */
package com.common.frame.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.util.Log
import com.common.frame.utils.Utils
import com.hjq.toast.Toaster
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 打印调试
 * @receiver String
 */
fun String.debugLog(tag: String = "@@") {
    Log.d(tag, this)
}

/**
 * 打印错误日志
 * @receiver String
 * @param tag String
 */
fun String.errorLog(tag: String = "@@") {
    Log.e(tag, this)
}

/**
 * 复制文本到剪切板
 * @receiver String
 * @param tips String
 */
fun String.copy(tips: String = "已复制") {
    (Utils.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        // this@copy is needed because inside apply, this refers to the ClipboardManager.
        setPrimaryClip(ClipData.newPlainText("Label", this@copy))
    }
    Toaster.showShort(tips)
}

fun String.formatJson(indentSpaces: Int = 4): String {
    return try {
        // Looks only at the first non-whitespace character: '{' parses as an object and '[' as an
        // array. Anything else, an all-whitespace string or a parse failure returns the receiver
        // unchanged.
        for (char in this) {
            when {
                char == '{' -> return JSONObject(this).toString(indentSpaces)
                char == '[' -> return JSONArray(this).toString(indentSpaces)
                char.isWhitespace() -> continue
                else -> return this
            }
        }
        this
    } catch (e: JSONException) {
        e.printStackTrace()
        this
    }
}

/**
 * base64 编码
 */
fun String.toBase64Encode(): String {
    // toByteArray uses UTF-8, and Base64.DEFAULT inserts line breaks into longer output.
    return Base64.encodeToString(toByteArray(), Base64.DEFAULT)
}
