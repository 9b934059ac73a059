/*
 * Checks the translation history. Translations made by voice on the main screen land in
 * RecordManager, survive clearing of the conversation, and are listed newest first in
 * RecordActivity. They can be deleted one at a time by long press or all at once. records() reads
 * the fromText of every stored record. lay() gives a RecyclerView fixed bounds so its holders
 * exist. confirm() idles and then presses the right button of the CommonTipsDialog.
 */
package com.gq.fyi.ui.record

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.freeTimes
import com.gq.fyi.constant.isMember
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.emptyTables
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.mine.MineActivity
import com.gq.fyi.ui.mine.MineFragment
import com.gq.fyi.waitUntil
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * Runs the suspending read blocking, so it can be compared directly and polled inside
     * waitUntil.
     */
    private fun records() = runBlocking { RecordManager.getAllData() }.map { it.fromText }

    private fun RecyclerView.lay() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.btnRight.performClick()
    }

    @Test
    fun theHistoryListsTranslationsNewestFirstAndDeletesOneOrAll() {
        TestBackend.server
        emptyTables()
        isMember = false
        freeTimes = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivVoice.performClick()
        AudioConfig.sayIntoMicrophone("你好")
        // freeTimes reaching 2 together with the last row's text marks the first phrase as
        // translated.
        waitUntil { freeTimes == 2 && main.adapter.data.lastOrNull()?.toText == "[en-US] 你好" }
        AudioConfig.sayIntoMicrophone("good morning")
        waitUntil { freeTimes == 4 && main.adapter.data.lastOrNull()?.toText == "[zh-CN] good morning" }
        // A second tap on the voice button stops listening before the list is cleared.
        main.binding.ivVoice.performClick()

        main.binding.recyclerView.lay()
        main.binding.ivClear.performClick()
        confirm(main)
        waitUntil { runBlocking { TranslateManager.getAllData().isEmpty() } }
        // The conversation table is empty, but the records remain in spoken order.
        assertEquals(listOf("你好", "good morning"), records())

        main.binding.ivHistory.performClick()
        val history = Robolectric.buildActivity(RecordActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { history.adapter.data.size == 2 }
        // RecordActivity shows them reversed, newest first.
        assertEquals(listOf("good morning", "你好"), history.adapter.data.map { it.fromText })
        history.binding.recyclerView.lay()
        // A long press on position 0, the newest, removes it from the list at once and from the
        // table after a wait.
        history.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(listOf("你好"), history.adapter.data.map { it.fromText })
        waitUntil { records() == listOf("你好") }

        // rightButton deletes everything once confirmed.
        history.rightButton.performClick()
        confirm(history)
        waitUntil { history.adapter.data.isEmpty() && records().isEmpty() }
    }

    @Test
    fun theMyPageOpensTheHistory() {
        TestBackend.server
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // filterIsInstance picks the MineFragment among any attached fragments; single() fails
        // unless there is exactly one.
        val fragment = mine.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        fragment.binding.menuList.lay()
        // Found by text, since the row's position depends on the rows the back end sends.
        val row = fragment.adapter.data.indexOfFirst { it.useWord == "历史记录" }
        fragment.binding.menuList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertEquals(RecordActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }
}
