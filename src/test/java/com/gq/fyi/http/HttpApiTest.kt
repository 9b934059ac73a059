/*
 * Calls HttpApi against a new local BackendServer for each test, through a Retrofit client with a
 * Gson converter. It checks SMS login (request a code, try a wrong code, then the issued one). It
 * also checks that getAppInfo returns each dictionary field the app reads.
 */
package com.gq.fyi.http

import android.util.Base64
import com.google.gson.Gson
import com.gq.fyi.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class HttpApiTest {
    /**
     * Each test instance starts its own server and stops it in stop. No system property is needed,
     * because the base URL is passed to the builder directly.
     */
    private val server = BackendServer.start()

    // built as NetManager builds it
    private val api = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl(server.baseUrl)
        .build()
        .create(HttpApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun loginWithTheIssuedSmsCode() = runBlocking {
        val phone = "13800138000"
        // The phone number is sent Base64-encoded. The server keeps the code it issued, which
        // lastCode reads back.
        assertEquals(200, api.getCode(Base64.encodeToString(phone.toByteArray(), Base64.DEFAULT)).code)
        val code = server.lastCode(phone)!!

        // Picks a code sure to differ from the issued one: 000001 if the issued code is 000000,
        // otherwise 000000.
        val wrong = api.login("udid-1", phone, if (code == "000000") "000001" else "000000", "android")
        assertEquals(-8, wrong.code)
        assertNotNull(wrong.message)

        val user = api.login("udid-1", phone, code, "android").data!!
        assertTrue(user.token.isNotEmpty())
        // The user name hides the middle four digits of the phone number: 13800138000 becomes
        // 138****8000.
        assertEquals("138****8000", user.userName)
        assertFalse(user.memberStatus)
    }

    @Test
    fun appInfoCarriesTheDictionaryTheAppReads() = runBlocking {
        val response = api.getAppInfo(
            "id", "ch", "android", "1.0", "35", "brand", "model", "id", "", "", "", "", "com.gq.fyi", false
        )
        assertEquals(200, response.code)
        val d = response.data!!.dataDictionary
        assertFalse(d.showad)
        listOf(
            d.autoAgree, d.botdesc, d.endesc, d.zhdesc, d.topdesc, d.paymentAgree, d.privateAgree,
            d.shareContent, d.shareTitle, d.shareUrl, d.unlockurl
        ).forEach { assertNotNull(it) }
        // The server's free counts: freetimes 6, photoimes 2, texttimes 2.
        assertEquals(listOf(6, 2, 2), listOf(d.freetimes, d.photoimes, d.texttimes))
    }
}
