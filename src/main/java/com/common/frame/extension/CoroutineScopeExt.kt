package com.common.frame.extension

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * 捕捉异常并交给 handle 处理
 */
fun <T> Flow<T>.catch_() = catch { e ->
    e.handle()
}

/**
 * Moves only the upstream operators to the IO dispatcher; the collector keeps running in its own
 * context.
 */
fun <T> Flow<T>.flowIO() = flowOn(Dispatchers.IO)

/**
 * Handle exception
 * [callback] Callback method
 */
fun Throwable.handle(callback: ((Throwable) -> Unit)? = null) {
    // Every branch is empty, so the type test changes nothing and each throwable reaches the
    // callback unchanged.
    when (this) {
        is CancellationException -> {

        }
        is HttpException,
        is ConnectException,
        -> {
        }
        is UnknownHostException -> {
        }
        is TimeoutCancellationException -> {

        }
        else -> {

        }

    }
    // Callback exception handling
    callback?.invoke(this)
}


/**
 * Launch coroutine task
 * [context] Coroutine context
 * [start]
 * [fail]   fail callback
 * [block]  Coroutine Task
 */
fun CoroutineScope.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    fail: (suspend CoroutineScope.(Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
): Job {

    // The context is merged with the receiver scope, so the default empty context keeps the
    // scope's dispatcher and parent job.
    return launch(context, start) {
        try {
            block()
        } catch (e: Throwable) {
            // Every throwable is caught here, including cancellation, so a cancelled job still
            // runs fail with that exception.
            e.printStackTrace()
            // With fail null the exception is swallowed after printing and never reaches the
            // scope's exception handler.
            fail?.run {
                // fail runs with the launched coroutine as its receiver, so it sees that job's
                // context.
                invoke(this@launch, e)
            }
        }
    }
}

/**
 * Specify to run in IO coroutine task
 * [context]
 */
fun CoroutineScope.launchIO(
    context: CoroutineContext = Dispatchers.IO,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) =
    launch(context, start, block)

/**
 * Specify to run in Main coroutine task
 * [context]
 */
fun CoroutineScope.launchMain(
    context: CoroutineContext = Dispatchers.Main,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) =
    launch(context, start, block)

/**
 * Specify to jump to the child thread for the current coroutine
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param block 代码块
 * @return Job
 */
fun Any?.launchIO(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(Dispatchers.IO).launch(context, start, block)

/**
 * Specify to jump to the main thread for the current coroutine
 * @param context CoroutineContext
 * @param start CoroutineStart
 * @param block 代码块
 * @return Job
 */
fun Any?.launchMain(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(Dispatchers.Main).launch(context, start, block)

/**
 * 根据传进来的Context的实例来获取其所在上下文环境的生命周期作用域
 * @receiver Context?
 * @return CoroutineScope?
 */
fun Context?.lifecycleScope(): CoroutineScope? =
    (this as? FragmentActivity)?.lifecycleScope
