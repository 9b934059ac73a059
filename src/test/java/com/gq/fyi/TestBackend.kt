package com.gq.fyi

import android.os.Looper
import com.gq.fyi.server.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * One local back end for the whole test run: NetManager reads fyi.api.baseUrl once per class
 * loader, so every test that reaches it must find the same server still running.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start().also { System.setProperty("fyi.api.baseUrl", it.baseUrl) }
    }
}

/**
 * Runs the main looper (NetLaunchManager answers on Dispatchers.Main) until [done], for about 10 s
 * at most (counted in sleeps: Robolectric's clock is not the wall clock).
 */
fun waitUntil(done: () -> Boolean) {
    var tries = 1000
    while (!done() && tries-- > 0) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

/**
 * As in a new process, no screen left open by an earlier test (Robolectric keeps app-wide state
 * between tests) still listens for app events such as "adLoad" or "logout".
 */
fun forgetEarlierScreens() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
