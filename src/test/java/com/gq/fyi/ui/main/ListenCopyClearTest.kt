/*
 * Checks playback, voice choice, copy and clearing on the main conversation list. Each test starts
 * from a database holding the greeting record plus one stored translation row. start() builds
 * MainActivity, waits for both rows in the adapter and lays the RecyclerView out at 1080×1920 so
 * view holders exist. Rows are reached through rowView by adapter position: 0 is the greeting and
 * 1 is the translation. press() sends a bare ACTION_DOWN, so the row's own touch handling sees
 * presses rather than clicks.
 */
package com.gq.fyi.ui.main

import android.content.ClipboardManager
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.TestBackend
import com.gq.fyi.bean.TranslateBean
import com.gq.fyi.constant.addGreetingRecord
import com.gq.fyi.databinding.ItemRecordBinding
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.db.record.RecordManager
import com.gq.fyi.emptyTables
import com.gq.fyi.ui.record.RecordActivity
import com.gq.fyi.waitUntil
import com.gq.fyi.widget.SpeechLanguageDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenCopyClearTest {
    // after the greeting
    private val row = TranslateBean("你好", "[en-US] 你好", 2, "zh-CN", "en-US", timestamp = System.currentTimeMillis() + 60_000)

    @Before
    fun aGreetingAndOneTranslation() {
        // The bare read initialises TestBackend before the tables are emptied and any screen is
        // built.
        TestBackend.server
        emptyTables()
        addGreetingRecord()
        TranslateManager.add(row)
        // Waits until both rows are stored, so MainActivity loads both when it starts.
        waitUntil { runBlocking { TranslateManager.getAllData().size == 2 } }
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
            waitUntil { activity.adapter.data.size == 2 }
            // Without an explicit measure and layout there are no bound view holders, and
            // rowView's !! would fail.
            activity.binding.recyclerView.lay()
        }

    private fun RecyclerView.lay() {
        // EXACTLY specs fix the list at 1080 by 1920 pixels. Idling afterwards runs binding work
        // posted to the main looper.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Either !! fails the test if the position has no holder or the row lacks that view id.
     */
    private fun RecyclerView.rowView(position: Int, id: Int): View =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!

    private fun View.press() {
        // Down time and event time share one uptime. Point (1, 1) lies inside the view, and no
        // ACTION_UP follows.
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun aRowIsSpokenWithTheListedVoiceAndAChosenVoiceIsKept() {
        val activity = start()
        val speaker = activity.binding.recyclerView.rowView(1, R.id.llPlay)
        val frames = mutableListOf<String>()
        // Records the row's animation: scheduling a frame adds "playing", unscheduling adds
        // "done".
        val callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) {}
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { frames += "playing" }
            override fun unscheduleDrawable(who: Drawable, what: Runnable) { frames += "done" }
        }
        (activity.binding.recyclerView.rowView(1, R.id.ivPlay).background as AnimationDrawable).callback = callback

        speaker.press()
        // Advances the main looper's clock 300 ms so any delayed reaction to the single press
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Playback counts as finished once a frame was scheduled and the last recorded event is an
        // unschedule.
        waitUntil { "playing" in frames && frames.last() == "done" }
        assertEquals("en-US", activity.adapter.data[1].speechLanguage)

        // a double tap offers the voices of the language
        speaker.press()
        speaker.press()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("SpeechLanguageDialog") != null }
        val voices = activity.supportFragmentManager.findFragmentByTag("SpeechLanguageDialog") as SpeechLanguageDialog
        // The voices are listed in this order, so index 1, tapped below, is en-GB.
        assertEquals(listOf("en-US", "en-GB"), voices.adapter.data.map { it.locale })
        // The dialog's own list needs a layout before its view holders exist.
        voices.binding.languageList.lay()
        voices.binding.languageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The choice must reach the stored row, read back by id from TranslateManager.
        waitUntil { runBlocking { TranslateManager.getById(row.id) }.speechLanguage == "en-GB" }
    }

    @Test
    fun copyPutsTheTranslationOnTheClipboardOnTheMainScreenAndInTheHistory() {
        val activity = start()
        // The copy happens synchronously on click, so no wait comes before the clipboard check.
        activity.binding.recyclerView.rowView(1, R.id.ivCopy).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("[en-US] 你好", clipboard.primaryClip!!.getItemAt(0).text)

        // Clearing first means the second check proves that the history's copy button wrote the
        // text.
        clipboard.clearPrimaryClip()
        val history = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        // One history entry is expected, and its copy button must yield the translation's text.
        waitUntil { history.adapter.data.size == 1 }
        history.binding.recyclerView.lay()
        @Suppress("UNCHECKED_CAST")
        val holder = history.binding.recyclerView.findViewHolderForAdapterPosition(0) as BaseDataBindingHolder<ItemRecordBinding>
        holder.dataBinding!!.copyView.performClick()
        assertEquals("[en-US] 你好", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun clearingEmptiesTheConversationAndKeepsTheHistory() {
        val activity = start()
        // The greeting row has its own close button; closing it leaves only the translation row in
        // the adapter.
        val greetingClose = activity.binding.recyclerView.rowView(0, R.id.ivClose)
        assertTrue(greetingClose.isVisible)
        greetingClose.performClick()
        assertEquals(listOf(row.id), activity.adapter.data.map { it.id })

        assertTrue(activity.binding.ivClear.isVisible)
        activity.binding.ivClear.performClick()
        // Idles so the confirmation dialog is attached before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.btnRight.performClick()
        waitUntil { activity.adapter.data.isEmpty() }
        waitUntil { runBlocking { TranslateManager.getAllData().isEmpty() } }
        // Clearing empties the conversation table, while RecordManager still holds the
        // translation's record.
        assertEquals(listOf(row.id), runBlocking { RecordManager.getAllData() }.map { it.id })
    }
}
