/*
 * Checks how NetLaunchManager.launchRequestSuspend judges a response: judge runs a suspend block
 * through it and returns what reached the success callback and what reached the error callback.
 * Hand-built responses cover the result codes. A local HTTP server with a Retrofit client on
 * RetrofitHelper's OkHttp client covers a real answer, an HTTP error status and a refused
 * connection. Each test registers itself on the default EventBus to collect posted event codes,
 * and the toast library is set up so the latest toast can be read back.
 */
package com.common.frame.net

import com.common.frame.bean.HttpResponse
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.common.frame.utils.Utils
import com.hjq.toast.ToastStrategy
import com.hjq.toast.Toaster
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetLaunchManagerTest {

    interface Api {
        @GET("info")
        suspend fun info(): HttpResponse<String>
    }

    /**
     * Codes of MessageEvents posted on the default EventBus while a test runs, filled by onEvent.
     */
    private val events = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events += event.code
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        Toaster.init(app, ToastStrategy())
        // Unregistered in tearDown, so instances from earlier tests stop collecting events.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    /**
     * runBlocking waits for the request to finish. A callback that never runs leaves its side
     * null, so null to null means neither callback was called.
     */
    private fun judge(block: suspend () -> HttpResponse<String>): Pair<String?, ResponseThrowable?> {
        var data: String? = null
        var error: ResponseThrowable? = null
        runBlocking { NetLaunchManager.launchRequestSuspend(block, { data = it }, { error = it }) }
        return data to error
    }

    private fun api(port: Int): Api = Retrofit.Builder()
        .client(RetrofitHelper.okHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("http://127.0.0.1:$port/")
        .build()
        .create(Api::class.java)

    @Test
    fun codesZeroAnd200SucceedAndOthersAreErrors() {
        // Codes 0 and 200 both count as success, with or without a message.
        assertEquals("a" to null, judge { HttpResponse(0, null, "a") })
        assertEquals("b" to null, judge { HttpResponse(200, "ok", "b") })
        // Any other code, here -8, reaches only the error callback, which carries the response's
        // code and message.
        val (data, error) = judge { HttpResponse(-8, "验证码错误", "c") }
        assertNull(data)
        assertEquals(-8, error!!.code)
        assertEquals("验证码错误", error.msg)
    }

    @Test
    fun codes100And666ToastAndPostLogout() {
        // Codes 100 and 666 call neither callback. Each one posts a logout event and shows its
        // message as a toast, so the latest toast is the 666 message.
        assertEquals(null to null, judge { HttpResponse(100, "登录已过期", null) })
        assertEquals(null to null, judge { HttpResponse(666, "账号在别处登录", null) })
        assertEquals(listOf("logout", "logout"), events)
        assertEquals("账号在别处登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverAnswersAreJudgedAndFailedConnectionReadsNetworkError() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var status = 200
        server.createContext("/info") { exchange ->
            val body = """{"code":200,"message":"ok","data":"你好"}""".toByteArray()
            // A non-200 status is sent with length -1, which HttpServer treats as no body.
            exchange.sendResponseHeaders(status, if (status == 200) body.size.toLong() else -1)
            if (status == 200) exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        try {
            val port = server.address.port
            assertEquals("你好" to null, judge { api(port).info() })
            // The handler reads status on each request, so the next call is answered 503. That
            // answer arrives as an error whose code is the HTTP status.
            status = 503
            assertEquals(503, judge { api(port).info() }.second!!.code)
        } finally {
            server.stop(0)
        }

        // Opening and closing a socket yields a port where nothing listens, so the connection is
        // refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val (data, error) = judge { api(closedPort).info() }
        assertNull(data)
        assertEquals("网络异常", error!!.msg)
    }
}
