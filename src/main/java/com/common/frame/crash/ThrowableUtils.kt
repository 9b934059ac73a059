package com.common.frame.crash

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableUtils {

    /**
     * The whole stack trace with its causes, as printStackTrace writes it.
     */
    fun getFullStackTrace(t: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { t.printStackTrace(it) }
        return writer.toString()
    }
}
