package com.gq.fyi

import android.os.Looper
import com.common.frame.bean.MessageEvent
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * One local back end (and translator) for the whole test run: NetManager reads fyi.api.baseUrl once
 * per class loader, so every test that reaches it must find the same server still running.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start().also {
            // These properties are set only on first access. TestBackend.server must be read
            // before NetManager first reads the base URLs.
            System.setProperty("fyi.api.baseUrl", it.baseUrl)
            System.setProperty("fyi.translator.baseUrl", it.baseUrl)
        }
    }
}

/**
 * Empties both tables of the database, which outlive a test. A row goes in first, so the wait ends
 * only once this delete (launched on Dispatchers.IO) has run, not before it.
 */
fun emptyTables() {
    runBlocking {
        TranslateManager.insert(TranslateBean())
        RecordManager.insert(TranslateBean())
    }
    TranslateManager.deleteAll()
    RecordManager.deleteAll()
    // getAllData is polled inside runBlocking until both tables read empty.
    waitUntil { runBlocking { TranslateManager.getAllData().isEmpty() && RecordManager.getAllData().isEmpty() } }
}

/**
 * Runs the main looper (NetLaunchManager answers on Dispatchers.Main) until [done], for about 10 s
 * at most (counted in sleeps: Robolectric's clock is not the wall clock).
 */
fun waitUntil(done: () -> Boolean) {
    var tries = 1000
    // 1000 rounds of 10 ms sleep. done is checked once more afterwards, so a success on the last
    // round still passes.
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
    // Clearing the static default instance makes getDefault() build a new bus, which drops every
    // earlier subscriber.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/** Runs [block] with the codes of the app events (MessageEvent) posted while it runs, as they come. */
fun withAppEvents(block: (events: List<String>) -> Unit) {
    val events = mutableListOf<String>()
    // EventBus finds the @Subscribe method by reflection on this object's class.
    val subscriber = object {
        @Subscribe
        fun on(event: MessageEvent) {
            events += event.code
        }
    }
    EventBus.getDefault().register(subscriber)
    try {
        block(events)
    } finally {
        // Unregistered in finally so a failing block leaves no subscriber on the shared bus.
        EventBus.getDefault().unregister(subscriber)
    }
}
