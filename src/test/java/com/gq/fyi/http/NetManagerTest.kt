package com.gq.fyi.http

import com.common.frame.bean.MessageEvent
import com.common.frame.net.NetLaunchManager
import com.gq.fyi.TestBackend
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.clearTranslateRecord
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.userInfo
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.waitUntil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetManagerTest {
    private val server = TestBackend.server

    @Before
    fun device() {
        androidId = "gqfy123-test"
    }

    @Test
    fun firstStartCachesTheAppInfoAndGreetsInTheConversationOnly() {
        var answered = false
        NetLaunchManager.launchRequest(NetManager.getAppInfo(), { appInfo = it!!; answered = true })
        waitUntil { answered }
        assertFalse(appInfo.dataDictionary.showad)

        // a row to delete, so that the wait below waits for the delete to have run
        runBlocking { TranslateManager.insert(TranslateBean()) }
        TranslateManager.deleteAll()
        waitUntil { runBlocking { TranslateManager.getAllData() }.isEmpty() }
        clearTranslateRecord()
        waitUntil { runBlocking { TranslateManager.getAllData() }.size == 1 }
        val greeting = runBlocking { TranslateManager.getAllData() }.single()
        assertTrue(greeting.isCustom)
        assertEquals(appInfo.dataDictionary.zhdesc.replace("@", "👆"), greeting.fromText)
        assertTrue(runBlocking { RecordManager.getAllData() }.none { it.id == greeting.id })
    }

    @Test
    fun membershipIsWhatTheBackEndSays() {
        val phone = "13900139000"
        assertEquals(200, runBlocking { NetManager.getCode(phone)() }.code)
        userInfo = runBlocking { NetManager.login(phone, server.lastCode(phone)!!)() }.data!!
        val events = mutableListOf<String>()
        val subscriber = object {
            @Subscribe
            fun on(event: MessageEvent) {
                events += event.code
            }
        }
        EventBus.getDefault().register(subscriber)
        try {
            // a member flag left from before, but the user has paid for nothing
            isMember = true
            NetManager.getMyInfo()
            waitUntil { !isMember }
            assertEquals(listOf("memberDue"), events)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
        // the token header names the user to the back end
        assertEquals(200, runBlocking { NetManager.userCancel()() }.code)
    }

    @Test
    fun eventsReachTheBackEndWithTheDevice() {
        val before = server.events.size
        NetManager.save("启动")
        waitUntil { server.events.drop(before).any { it.asJsonObject["title"].asString == "启动" } }
        val event = server.events.last { it.asJsonObject["title"].asString == "启动" }.asJsonObject
        assertEquals("view", event["etype"].asString)
        assertEquals("gqfy123-test", event["udid"].asString)
        assertEquals("gqfy-guanfang", event["channel"].asString)
    }
}
