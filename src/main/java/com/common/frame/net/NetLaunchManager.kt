/*
 * Runs HttpResponse-returning suspend calls and routes the outcome by the server's code field. The
 * launch helpers start a coroutine on the Main dispatcher and hand off to launchRequestSuspend.
 * That method runs the block on IO under a timeout, then sends codes 0 and 200 to success, 100 and
 * 666 to a toast plus a "logout" EventBus event, and every other code or thrown exception to error
 * as a ResponseThrowable. The response() extension and the suspend request variant instead return
 * the response and throw ResponseThrowable for other codes.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.hjq.toast.Toaster

import java.net.ConnectException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

/**
 * @description 网络请求统一调用封装类
 * 封装协程请求网络的方式，统一对服务器返回的错误码做拦截处理；
 */
object NetLaunchManager {
    /**
     * @description 在主线程协程中发起请求，错误通过error回调返回
     * @param block api请求
     * @param success 请求成功了，而且服务器返回的code为0或200，直接返回最终的data
     */
    fun <T : Any> launchRequest(
        block: suspend () -> HttpResponse<T>,
        success: (T?) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}
    ) {
        // Each call builds a new scope tied to no lifecycle, so the request keeps running after
        // the caller is gone; callbacks run on Main.
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, { success(it) }, error)
        }
    }
    fun <T : Any> launchRequestOrNull(
        block: suspend () -> HttpResponse<T?>,
        success: (T?) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block,success,error)
        }
    }
    suspend fun <T> launchRequestSuspend(
        block: suspend () -> HttpResponse<T>,
        success: (T?) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {},
        response: ((HttpResponse<T>) -> Unit)? = null,
        complete: () -> Unit = {},
        withDelay: Long = 15 * 1000L
    ) {
        // runCatching also catches the TimeoutCancellationException that withTimeout throws, so a
        // timeout (15 s by default) reaches error instead of cancelling the caller.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                withTimeout(withDelay) {
                    block()
                }
            }
        }
        if (result.isSuccess) {
            val data = result.getOrThrow()
            // The optional response hook sees every parsed response before the code check,
            // including error codes.
            response?.invoke(data)
            when (data.code) {
                0 -> success(data.data)
                200 -> success(data.data)
                // 提示信息并发送退出登录事件
                100,666 -> {
                    Toaster.showShort(data.message)
                    EventBus.getDefault().post(MessageEvent("logout"))
                }

                else -> error(ResponseThrowable(data.code, data.message ?: ""))
            }
            // For codes 100 and 666 neither success nor error fires, only complete.
            complete.invoke()
        }
        result.exceptionOrNull()?.run {
            // Connection, unknown-host and timeout failures share one message with a null code,
            // while HttpException keeps its HTTP status.
            when(this){
                is ConnectException, is UnknownHostException, is TimeoutCancellationException -> error(
                    ResponseThrowable(null, "网络异常", this)
                )
                is HttpException -> error(ResponseThrowable(this.code(), this.message()))
                else -> error(ResponseThrowable(null, this.message ?: "", this))
            }
            complete.invoke()
        }
    }
    /**
     * Non-suspend form for callers outside a coroutine; success runs only with non-null data.
     */
    fun <T : Any> request(block: suspend () -> HttpResponse<T>, success: (T) -> Unit) =
        launchRequest(block, { it?.let(success) })

    /**
     * The parameter order is error, then success, the reverse of launchRequest.
     */
    fun <T : Any> (suspend () -> HttpResponse<T>).request(
        error: (ResponseThrowable) -> Unit = {},
        success: (T?) -> Unit = {}
    ) {
        launchRequest(this, success, error)
    }

    /**
     * Unlike launchRequestSuspend, code 0 throws here. apply returns the receiver, so the this
     * branches only mark the accepted codes.
     */
    fun <T> HttpResponse<T>.response(): HttpResponse<T> = apply {
        when (code) {
            200 -> this
            100,666 -> {
                Toaster.showShort(message)
                EventBus.getDefault().post(MessageEvent("logout"))
                this
            }
            else -> throw ResponseThrowable(code, message ?: "")
        }
    }

    /**
     * Runs call in the caller's context with no IO switch or timeout, so its exceptions propagate
     * unchanged.
     */
    suspend fun <T> request(call: suspend () -> HttpResponse<T>) = call().apply {
        when (code) {
            200 -> this
            100,666 -> {
                Toaster.showShort(message)
                EventBus.getDefault().post(MessageEvent("logout"))
                this
            }
            else -> throw ResponseThrowable(code, message ?: "")
        }
    }
}
