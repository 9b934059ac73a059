package com.common.frame.crash

/**
 * Turns a Throwable into text, including every cause in its chain.
 */
object ThrowableUtils {

    /**
     * The whole stack trace with its causes, as printStackTrace writes it.
     */
    fun getFullStackTrace(t: Throwable): String = t.stackTraceToString()
}
