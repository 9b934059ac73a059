/*
 * Exception with an optional code and message, which passes e to Exception as its cause.
 */
package com.common.frame.bean

data class ResponseThrowable (
    val code: Int? = null,
    var msg: String= "",
    var e: Throwable? = null
):Exception(e)
