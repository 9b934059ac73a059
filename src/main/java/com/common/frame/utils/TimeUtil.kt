/*
 * Formats timestamps and runs a per-second countdown; getTime builds a new SimpleDateFormat in the
 * default locale on each call, and countDown runs on the main thread within the caller's scope.
 */
package com.common.frame.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimeUtil {

    const val DATE_FORMAT_DATE = "yyyy-MM-dd"

    fun getTime(timeMillis: Long, format: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(timeMillis))

    fun getCurrentTimeInString(format: String): String = getTime(System.currentTimeMillis(), format)

    /**
     * 补足两位，如 5 -> "05"
     */
    fun fixNum(num: Long): String = if (num in 0..9) "0$num" else num.toString()

    /**
     * 倒计时：每秒回调剩余秒数(total..1)，结束后回调endCallback；返回的Job可取消
     */
    fun countDown(
        total: Long,
        onTick: ((Long) -> Unit)? = null,
        endCallback: (() -> Unit)? = null,
        scope: CoroutineScope
    ): Job = scope.launch(Dispatchers.Main) {
        // For total 3, onTick gets 3, 2, 1 a second apart; a total of 0 or less skips straight to
        // endCallback.
        for (s in total downTo 1) {
            onTick?.invoke(s)
            delay(1000)
        }
        // Cancelling the Job during a delay ends the coroutine first, so endCallback is then
        // skipped.
        endCallback?.invoke()
    }
}
