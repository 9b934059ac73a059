/*
 * Base ViewModel that runs network calls and other work in viewModelScope and reports to the UI
 * through SingleLiveEvent fields for loading, toast, finish and data events. A request goes from
 * request or requestOrNull to launchRequest, then to launchUICatch, which calls
 * NetLaunchManager.launchRequestSuspend. launchUICatch turns a caught exception into a
 * ResponseThrowable for the error callback, then dismisses the loading dialog. extras must be set
 * before any viewModelExtras lazy is first read, because each lazy keeps its first result.
 */
package com.common.frame.base

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.ResponseThrowable
import com.common.frame.bean.SingleLiveEvent
import com.common.frame.bean.TipsEvent
import com.common.frame.bean.ToastBean
import com.common.frame.extension.catch_
import com.common.frame.net.NetLaunchManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

import java.net.ConnectException
import java.net.UnknownHostException

open class BaseViewModel : ViewModel() {
    //额外参数(Activity或Fragment带进来的参数)
    var extras: Bundle? = null
    /**
     * Each event is built on first access; showLoadingDialog carries the tip text, while
     * dismissLoadingDialog has no payload and is sent with call().
     */
    val showLoadingDialog by lazy {
        SingleLiveEvent<String>()
    }
    val dismissLoadingDialog by lazy {
        SingleLiveEvent<Void?>()
    }
    val finishEvent by lazy {
        SingleLiveEvent<Void?>()
    }
    val toastEvent by lazy {
        SingleLiveEvent<String>()
    }
    val dataEvent by lazy {
        SingleLiveEvent<Data>()
    }
    val customToastEvent by lazy {
        SingleLiveEvent<ToastBean>()
    }
    val tipsEvent by lazy {
        SingleLiveEvent<TipsEvent>()
    }
    // 兜底处理未被捕获的协程异常
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * 协程在ViewModel中<挂起函数>请求网络
     * 体内用flow包装，再在内部进行请求
     */
    fun <T> launchFlow(
        block: suspend () -> HttpResponse<T>,
        withDelay: Long = 15000
    ): Flow<HttpResponse<T>> {
        // The flow is cold, so block runs again on every collection; withTimeout throws
        // TimeoutCancellationException if block plus response() take longer than withDelay ms
        // (default 15000), and catch_ is then applied to the flow.
        return flow {
            withTimeout(withDelay) {
                // with(NetLaunchManager) puts its response() extension in scope, so the
                // HttpResponse is converted before it is emitted.
                val response = with(NetLaunchManager) { block().response() }
                emit(response)
            }
        }.catch_()
    }

    /**
     * 协程在ViewModel中<挂起函数>请求网络
     * 体内不用flow包装
     */
    suspend fun <T> launchIO(call: suspend () -> T): T = withContext(Dispatchers.IO) {
        // Only the dispatcher changes; the result returns in the caller's context, and any
        // exception propagates to the caller uncaught.
        call()
    }

    /**
     * 协程在ViewModel中<挂起函数>请求网络
     */
    fun <T> launchRequest(
        block: suspend () -> HttpResponse<T>,
        success: (T?) -> Unit = {},
        error: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
        showLoading: Boolean = true,
        loadingTips: String = "加载中...",
        response: ((HttpResponse<T>) -> Unit)? = null,
        withDelay: Long = 15000
    ) {
        // The dialog is posted before the coroutine starts, and postValue lets this run from any
        // thread.
        if (showLoading) {
            showLoadingDialog.postValue(loadingTips)
        }
        // The same error callback goes both to launchRequestSuspend and to launchUICatch, so an
        // exception that escapes launchRequestSuspend also reaches error.
        launchUICatch({
            NetLaunchManager.launchRequestSuspend(
                block,
                success,
                error,
                response,
                {
                    // Dismisses only when showLoading was true, which pairs it with the post
                    // above.
                    if (showLoading) {
                        dismissLoadingDialog.call()
                    }
                },
                withDelay
            )
        }, error)
    }

    /**
     * 只用于viewModelScope中的协程，请以当前方法名结尾
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        // Same as launchUICatch with its default error, which posts the message to toastEvent.
        return launchUICatch(block)
    }

    /**
     * 只用于viewModelScope中的协程，请以当前方法名结尾
     * @param error 捕捉异常后的处理，默认统一toast
     */
    fun launchUICatch(
        block: suspend CoroutineScope.() -> Unit,
        error: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
    ): Job {
        // The empty handler only absorbs what the catch below cannot: Errors and Throwables that
        // are not Exceptions. A CancellationException other than a timeout is thrown on, so
        // cancelling the scope ends the job without reaching error.
        return viewModelScope.launch(exceptionHandler) {
            try {
                block.invoke(this)
            } catch (e: Exception) {
                // Order matters here: TimeoutCancellationException is a subclass of
                // CancellationException, so it is matched first and reported as a network error
                // rather than rethrown. For example, an UnknownHostException while offline becomes
                // msg "网络异常", and IllegalStateException("x") becomes msg "x"; a null message
                // becomes "".
                when (e) {
                    is HttpException, is ConnectException, is UnknownHostException, is TimeoutCancellationException -> {
                        error(ResponseThrowable(msg = "网络异常", e = e))
                    }
                    is ResponseThrowable -> {
                        error(e)
                    }
                    is CancellationException -> throw e
                    else -> {
                        error(ResponseThrowable(msg = e.message.orEmpty(), e = e))
                    }
                }
                // Runs after every handled error, whether or not a dialog was shown, so a dialog
                // opened by launchRequest is closed when the request fails.
                dismissLoadingDialog.call()
            }
        }
    }

    /**
     * 推送事件
     * @receiver Any
     * @param action String
     */
    fun Any.postDataEvent(action: String) {
        // The receiver becomes the payload, paired with action; postValue allows calls from a
        // background thread.
        dataEvent.postValue(Data(action, this))
    }

    /**
     * 协程在ViewModel中<挂起函数>请求网络
     */
    fun <T> (suspend () -> HttpResponse<T>).request(
        loadingTips: String = "加载中...",
        showLoading: Boolean = true,
        withDelay: Long = 15000,
        error: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
        successForResponse: ((HttpResponse<T>) -> Unit)? = null,
        success: (T) -> Unit = {}
    ) {
        // The adapter skips a null body, so success runs only with non-null data; requestOrNull is
        // the variant that passes null through.
        launchRequest(
            this,
            { if (it != null) success(it) },
            error,
            showLoading,
            loadingTips,
            successForResponse,
            withDelay
        )
    }

    /**
     * 协程在ViewModel中<挂起函数>请求网络, with the block passed as the first argument
     */
    fun <T> request(
        block: suspend () -> HttpResponse<T>,
        loadingTips: String? = null,
        showLoading: Boolean = true,
        error: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
        success: (T) -> Unit = {}
    ) = block.request(
        loadingTips ?: "加载中...",
        showLoading,
        error = error,
        success = success
    )

    /**
     * 协程在ViewModel中<挂起函数>请求网络
     */
    fun <T> (suspend () -> HttpResponse<T>).requestOrNull(
        loadingTips: String = "加载中...",
        showLoading: Boolean = true,
        withDelay: Long = 15000,
        error: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
        successForResponse: ((HttpResponse<T>) -> Unit)? = null,
        success: (T?) -> Unit = {}
    ) {
        // Unlike request, success here receives T? and is also called with null data.
        launchRequest(
            this,
            success,
            error,
            showLoading,
            loadingTips,
            successForResponse,
            withDelay
        )
    }

    /**
     * PostDataEvent的同步实现
     * @param result Any?, a null result sends no event
     * @param action String
     */
    fun setDataEvent(result: Any?, action: String) {
        try {
            // The `?: return` leaves before any Data is built when result is null. Unlike the
            // postValue calls elsewhere, the value is assigned directly, and any exception from
            // that assignment is discarded by the empty catch.
            dataEvent.value = Data(action, result ?: return)
        } catch (e: Exception) {
        }
    }

    /**
     * 自动控制加载动画统一处理过程异常
     * 显示及自动关闭加载动画，捕捉异常
     * @receiver Flow<T>
     * @param showLoading Boolean
     * @param loadingTips String
     * @return Flow<T>
     */
    fun <T> Flow<T>.showLoad(
        showLoading: Boolean = true,
        loadingTips: String = "加载中..."
    ): Flow<T> {
        // onStart runs before the upstream is collected, on every collection. onCompletion runs on
        // normal completion, on failure and on cancellation, so the dialog is closed in each of
        // these cases.
        return onStart {
            if (showLoading) {
                showLoadingDialog.postValue(loadingTips)
            }
        }
            .onCompletion {
                if (showLoading) {
                    dismissLoadingDialog.call()
                }
            }
    }

    /**
     * Activity或Fragment在构造时传递进来的参数
     * @param name String
     * @return Lazy
     */
    inline fun <reified Token : Any> BaseViewModel.viewModelExtras(name: String): Lazy<Token?> {
        // extras is read on the first access and the result is cached. A null extras, a missing
        // key or a value of another type gives null, and that null stays even if extras is set
        // later.
        return lazy { extras?.get(name) as? Token }
    }

    inline fun <reified Token : Any> BaseViewModel.viewModelExtras(
        name: String,
        default: Token
    ): Lazy<Token> {
        // Falls back to default in the same cases; for example, a key holding Int 5 read as String
        // gives default.
        return lazy { extras?.get(name) as? Token ?: default }
    }

    /**
     * 在IO线程中启动协程
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared. It has no
        // catch, unlike launchUICatch; the same handler absorbs what it throws.
        return viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // block receives the launched scope as its receiver, so coroutines it launches are
            // children of this job and are cancelled with it.
            block.invoke(this)
        }
    }
}
