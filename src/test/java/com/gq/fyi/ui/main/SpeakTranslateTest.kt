/*
 * Exercises voice translation on the main screen. Phrases go in through
 * AudioConfig.sayIntoMicrophone. The tests check the adapter rows, both database tables and
 * freeTimes, which rises by two for a phrase whose interim and final results are both translated.
 * listening() yields a non-member with zero uses, microphone permission, and a screen that has
 * loaded its (empty) saved rows and started listening. Other tests cover the membership redirect
 * at the free limit, and the state after SpeechRecognizerHelper.release().
 */
package com.gq.fyi.ui.main

import android.Manifest
import android.os.Looper
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.freeTimes
import com.gq.fyi.constant.isMember
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.emptyTables
import com.gq.fyi.recognizer.SpeechRecognizerHelper
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.waitUntil
import com.gq.fyi.widget.PermissionTipsDialog
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeakTranslateTest {
    @Before
    fun backEnd() {
        TestBackend.server
        emptyTables()
    }

    @Test
    fun aPhraseInEachLanguageGivesTwoTranslatedRowsKeptInBothTables() {
        // A non-member starting at zero lets freeTimes count every translation exactly.
        isMember = false
        freeTimes = 0
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.isEmpty() }
        activity.binding.ivVoice.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without the permission, tapping the voice button shows PermissionTipsDialog. Granting
        // RECORD_AUDIO before tapping confirm lets listening start.
        val tips = activity.supportFragmentManager.findFragmentByTag("PermissionTipsDialog") as PermissionTipsDialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tips.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ivVoice's selected state is the listening indicator.
        assertTrue(activity.binding.ivVoice.isSelected)

        // each phrase's interim and final result are translated, and each translation is counted
        AudioConfig.sayIntoMicrophone("你好")
        // One phrase gives two counted translations, so freeTimes goes from 0 to 2.
        waitUntil { freeTimes == 2 && activity.adapter.data.singleOrNull()?.toText == "[en-US] 你好" }
        AudioConfig.sayIntoMicrophone("good morning")
        waitUntil { freeTimes == 4 && activity.adapter.data.size == 2 && activity.adapter.data[1].toText == "[zh-CN] good morning" }
        // Type 2 for the Chinese phrase and 1 for the English one, in spoken order.
        assertEquals(listOf(2, 1), activity.adapter.data.map { it.type })
        // The record table is waited on; the translate table is then checked directly.
        waitUntil { runBlocking { RecordManager.getAllData().map { it.toText } } == listOf("[en-US] 你好", "[zh-CN] good morning") }
        assertEquals(listOf("[en-US] 你好", "[zh-CN] good morning"), runBlocking { TranslateManager.getAllData() }.map { it.toText })

        // 30 s without speech ends listening
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(activity.binding.ivVoice.isSelected)
    }

    /** Listening on a started screen whose saved rows (none) have been loaded. */
    private fun listening(): MainActivity {
        isMember = false
        freeTimes = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Listening starts only after dataEvent reports loadRecordList.
        waitUntil { activity.viewModel.dataEvent.value?.action == "loadRecordList" }
        activity.binding.ivVoice.performClick()
        return activity
    }

    @Test
    fun eachTranslationGoesToTheRowOfItsPhrase() {
        val activity = listening()
        // the second phrase's row is added before the first phrase's translations come back
        AudioConfig.sayIntoMicrophone("你好", "good morning")
        // A real half-second sleep lets work on other threads proceed. freeTimes reaching 4 means
        // both phrases' interim and final results were translated.
        Thread.sleep(500)
        waitUntil { freeTimes == 4 }
        // Each translation must land in its own phrase's row despite the interleaving.
        assertEquals(listOf("[en-US] 你好", "[zh-CN] good morning"), activity.adapter.data.map { it.toText })
    }

    @Test
    fun aPhraseRecognisedWithoutAnInterimResultKeepsItsRowAndTarget() {
        val activity = listening()
        // Reads SpeechRecognizerHelper's private speechRecognizer field by reflection; get(null)
        // needs that field to be static.
        val recognizer = SpeechRecognizerHelper::class.java.getDeclaredField("speechRecognizer").apply { isAccessible = true }.get(null)
        // The private onPhrase(text, language, final) is called directly with final set to true,
        // so no interim result comes before it.
        val recognized = SpeechRecognizer::class.java.getDeclaredMethod("onPhrase", String::class.java, String::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        recognized.invoke(recognizer, "你好", "zh-CN", true)
        recognized.invoke(recognizer, "good morning", "en-US", true)
        // Only final results are sent here, so each phrase counts once: 2 in total.
        waitUntil { freeTimes == 2 }
        // The target is the other language of the pair: zh-CN speech goes to en-US, and en-US
        // speech goes to zh-CN.
        assertEquals(listOf("你好" to "en-US", "good morning" to "zh-CN"), activity.adapter.data.map { it.fromText to it.toLanguage })
        assertEquals(listOf("[en-US] 你好", "[zh-CN] good morning"), activity.adapter.data.map { it.toText })
    }

    @Test
    fun aNonMemberPastTheFreeCountIsSentToMembership() {
        isMember = false
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting freeTimes to the dictionary's freetimes value after the screen is built puts the
        // user exactly at the limit.
        freeTimes = appInfo.dataDictionary.freetimes
        activity.binding.ivVoice.performClick()
        // Listening does not start. The start of VipActivity is looked for after one second of
        // looper time.
        assertFalse(activity.binding.ivVoice.isSelected)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // tipsToVip ignores another prompt within a second (of the wall clock): leave the next test's one through
        Thread.sleep(1000)
    }

    @Test
    fun afterReleaseNothingIsHeardUntilTheRecognizerIsBuiltAgain() {
        // init followed by release leaves no live recognizer for the later startRecognition to
        // use.
        SpeechRecognizerHelper.init("zh-CN", "en-US")
        SpeechRecognizerHelper.release()
        val heard = mutableListOf<String>()
        SpeechRecognizerHelper.startRecognition { text, _, _ -> heard += text }
        AudioConfig.sayIntoMicrophone("你好")
        Thread.sleep(300)
        SpeechRecognizerHelper.stopRecognition()
        // the phrase is still waiting at the microphone: no closed recognizer took it
        assertEquals("你好", AudioConfig.fromDefaultMicrophoneInput().read(0))
        // The callback was never called either.
        assertEquals(emptyList<String>(), heard)
    }
}
