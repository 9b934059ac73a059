package com.gq.fyi.http

import com.common.frame.net.NetLaunchManager
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.addGreetingRecord
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.userInfo
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.emptyTables
import com.gq.fyi.waitUntil
import com.gq.fyi.withAppEvents
import kotlinx.coroutines.runBlocking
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
        // Events carry this id as udid; the last test picks its own events by it.
        androidId = "gqfy123-test"
    }

    @Test
    fun firstStartCachesTheAppInfoAndGreetsInTheConversationOnly() {
        var answered = false
        // appInfo has to be cached first: the greeting below is built from its zhdesc.
        NetLaunchManager.launchRequest(NetManager.getAppInfo(), { appInfo = it!!; answered = true })
        waitUntil { answered }
        assertFalse(appInfo.dataDictionary.showad)

        // a row to delete, so that the wait below waits for the delete to have run
        emptyTables()
        addGreetingRecord()
        waitUntil { runBlocking { TranslateManager.getAllData() }.size == 1 }
        val greeting = runBlocking { TranslateManager.getAllData() }.single()
        assertTrue(greeting.isCustom)
        // The greeting is zhdesc with each @ replaced by 👆.
        assertEquals(appInfo.dataDictionary.zhdesc.replace("@", "👆"), greeting.fromText)
        // The greeting shows in the conversation but never goes into the history.
        assertTrue(runBlocking { RecordManager.getAllData() }.none { it.id == greeting.id })
    }

    @Test
    fun membershipIsWhatTheBackEndSays() {
        val phone = "13900139000"
        // getCode and login return calls; invoking them sends the request.
        assertEquals(200, runBlocking { NetManager.getCode(phone)() }.code)
        // Logging in stores the token that later requests send.
        userInfo = runBlocking { NetManager.login(phone, server.lastCode(phone)!!)() }.data!!
        withAppEvents { events ->
            // a member flag left from before, but the user has paid for nothing
            isMember = true
            NetManager.getMyInfo()
            waitUntil { !isMember }
            // Exactly one memberDue event is posted when the back end's answer clears the flag.
            assertEquals(listOf("memberDue"), events)
        }
        // the token header names the user to the back end
        assertEquals(200, runBlocking { NetManager.userCancel()() }.code)
    }

    @Test
    fun eventsReachTheBackEndWithTheDevice() {
        NetManager.save("启动")
        // a splash left open by an earlier test may save "启动" too, with its own device
        val mine = { e: com.google.gson.JsonElement -> e.asJsonObject["title"].asString == "启动" && e.asJsonObject["udid"].asString == "gqfy123-test" }
        waitUntil { server.events.any(mine) }
        // The last match, since earlier tests may have saved matching events.
        val event = server.events.last(mine).asJsonObject
        assertEquals("view", event["etype"].asString)
        // Each event also carries its kind and the channel.
        assertEquals("gqfy-guanfang", event["channel"].asString)
    }
}
