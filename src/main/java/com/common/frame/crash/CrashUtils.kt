/*
 * Installs a process-wide uncaught exception handler whose behaviour depends on the handle type.
 * Type 1 passes each crash to the previously installed handler, and type 2 finishes all activities
 * and exits. Any other type writes a crash report file and then passes the crash on. init must run
 * first, because it stores the context, resolves the report directories and swaps the handler in,
 * and the handler later reads that shared state. Each report is a device and app header plus the
 * full stack trace, written on a one-off executor thread that the crashing thread waits on.
 */
package com.common.frame.crash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import androidx.annotation.Keep
import com.common.frame.extension.errorLog
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.FileUtil
import com.common.frame.utils.Utils
import java.io.BufferedWriter
import java.io.FileWriter
import java.io.IOException
import java.lang.Thread.UncaughtExceptionHandler
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.system.exitProcess

/**
 * 调用[UncaughtExceptionHandler]达到异常捕获的处理
 */
@SuppressLint("StaticFieldLeak")
@Keep
object CrashUtils {

    private val FILE_SEP: String = System.getProperty("file.separator")
    private val FORMAT: Format = SimpleDateFormat("yyyy-MM-dd:HH-mm-ss", Locale.CHINA)
    /**
     * init always sets defaultDir; dir is set only for a non-blank path, and when set it takes
     * precedence for report files.
     */
    private var defaultDir: String? = null
    private var dir: String? = null//目录
    private var default_uncaught_exception_handler: UncaughtExceptionHandler? = null//默认的UncaughtExceptionHandler
    private var uncaught_exception_handler: UncaughtExceptionHandler? = null  //UncaughtExceptionHandler对象
    /**
     * Reading this before init throws; collectExceptionMessage reads packageName from it while a
     * crash is being handled.
     */
    lateinit var context: Context
    /**
     * The installed handler uses the type captured in createCrashHandler, so changing this field
     * after init does not change crash handling.
     */
    var handleType: Int = 3

    /**
     * ```
     * 4个参数
     * - 上下文
     * - 异常处理类型 1-交给原有的Handler处理，2-关闭所有Activity并退出，其他-将异常日志写入文件后交给原有的Handler处理，默认3
     * - 保存异常日志的目录路径，为空时使用缓存目录下的crash目录
     * - crashListener 崩溃监听
     *```
     */
    fun init(
        context: Context,
        handleType: Int = 3,
        crashDirPath: String = "",
        crashListener: ((Throwable) -> Unit)? = null
    ) {
        CrashUtils.context = context
        CrashUtils.handleType = handleType
        // A blank path means defaultDir is used; any other path gets a trailing separator so file
        // names can be appended directly, e.g. "/sdcard/logs" becomes "/sdcard/logs/".
        dir = if (isSpace(crashDirPath)) {
            null
        } else {
            if (crashDirPath.endsWith(FILE_SEP)) crashDirPath else crashDirPath + FILE_SEP
        }
        // Prefers externalCacheDir/crash/ when external storage is mounted and the external cache
        // dir exists, and falls back to cacheDir/crash/ otherwise.
        defaultDir =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && context.externalCacheDir != null) context.externalCacheDir.toString() + FILE_SEP + "crash" + FILE_SEP else context.cacheDir.toString() + FILE_SEP + "crash" + FILE_SEP
        // The previous handler is captured before replacing it so types 1 and 3 can delegate to it.
        default_uncaught_exception_handler = Thread.getDefaultUncaughtExceptionHandler()
        uncaught_exception_handler = createCrashHandler(handleType, crashListener)
        Thread.setDefaultUncaughtExceptionHandler(uncaught_exception_handler)//设置该CrashHandler为程序的默认处理器
    }

    /**
     * 是否为空白字符串
     */
    fun isSpace(s: String?): Boolean {
        // Null, empty and all-whitespace strings all count as space, e.g. " \t" returns true and "
        // a" returns false.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * 异常捕获的处理
     * 异常处理
     * 异常内容写入文件
     */
    private fun createCrashHandler(type: Int, crashListener: ((Throwable) -> Unit)?) = UncaughtExceptionHandler { thread, ex ->
        // 异常处理
        crashListener?.invoke(ex)
        // crashListener has already run for every type at this point; type 1 hands the crash to
        // the prior handler unchanged, or kills the process with status 1 if none was installed.
        when (type) {
            1 -> default_uncaught_exception_handler?.uncaughtException(thread, ex) ?: run {
                Process.killProcess(Process.myPid())
                exitProcess(1)
            }
            // Type 2 never consults the prior handler and exits with status 0 after finishing the
            // activities tracked by ActivityManager.
            2 -> {
                ActivityManager.finishAllActivity()
                exitProcess(0)
            }
            else -> {
                // 异常内容写入文件
                val msg: String = collectExceptionMessage(ex)
                // The file is named after the current time in milliseconds plus ".txt", placed in
                // dir when one was given and otherwise in defaultDir.
                val filePath = if (isSpace(dir)) defaultDir + System.currentTimeMillis() + ".txt" else {
                    dir + System.currentTimeMillis() + ".txt"
                }
                // If the file cannot be created the report is dropped with an error log, but the
                // crash still goes on to the step below.
                if (FileUtil.createOrExistsFile(filePath)) {
                    input2File(msg, filePath)
                } else {
                    "create $filePath failed!".errorLog()
                }
                // The crash then goes on to the previous handler as in type 1, or the process ends,
                // since the crashed thread (the main looper, for a main-thread crash) cannot go on.
                default_uncaught_exception_handler?.uncaughtException(thread, ex) ?: run {
                    Process.killProcess(Process.myPid())
                    exitProcess(1)
                }
            }
        }
    }

    /**
     * 综合收集异常信息
     */
    private fun collectExceptionMessage(e: Throwable): String {
        // trimIndent drops the opening blank line and the indentation shared by the header lines
        // before the stack trace is appended.
        return """
                 ************* Log Head ****************
                 Time Of Crash      : ${FORMAT.format(Date(System.currentTimeMillis()))}
                 PKG NAME           : ${context.packageName}
                 Device Manufacturer: ${Build.MANUFACTURER}
                 Device Model       : ${Build.MODEL}
                 Android Version    : ${Build.VERSION.RELEASE}
                 Android SDK        : ${Build.VERSION.SDK_INT}
                 App VersionName    : ${Utils.appVersionName}
                 App VersionCode    : ${Utils.appVersionCode}
                 ************* Log Head ****************
                 """.trimIndent() + ThrowableUtils.getFullStackTrace(e)
    }

    /**
     * 写入文件
     */
    private fun input2File(input: String, filePath: String) {
        // A new single-thread executor is created for each write and shut down once the write is
        // submitted, so its thread ends with the write.
        val executor = Executors.newSingleThreadExecutor()
        val f: Future<Boolean> = executor
            .submit(Callable<Boolean> {
                var bw: BufferedWriter? = null
                try {
                    // The writer opens in append mode, so a second report landing on the same
                    // millisecond's file adds to it instead of overwriting it.
                    bw = BufferedWriter(FileWriter(filePath, true))
                    bw.write(input)
                    return@Callable true
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        bw?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // This is reached only when opening or writing the file threw an IOException.
                false
            })
        executor.shutdown()
        try {
            // Blocking here keeps the crashing thread from passing the crash on, or killing the
            // process, until the write ends; the Boolean result is ignored and any execution or
            // interruption error is only printed.
            f.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
