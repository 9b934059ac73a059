/*
 * Covers typed-text translation through WordTranslateDialog, and the language picker and swap on
 * the main screen. openTextDialog and send find the dialog by tag and idle the main looper after
 * each tap. clickRow measures and lays out a list so a row's view holder exists before it is
 * clicked. The second test rebuilds MainActivity to check that the chosen pair persists.
 */
package com.gq.fyi.ui.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.isMember
import com.gq.fyi.db.TranslateManager
import com.gq.fyi.emptyTables
import com.gq.fyi.waitUntil
import com.gq.fyi.widget.SelectLanguageDialog
import com.gq.fyi.widget.WordTranslateDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypedTextAndLanguagesTest {
    @Before
    fun backEnd() {
        TestBackend.server
        emptyTables()
        isMember = false
    }

    private fun MainActivity.openTextDialog(): WordTranslateDialog {
        binding.ivWordTranslate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag("WordTranslateDialog") as WordTranslateDialog
    }

    private fun WordTranslateDialog.send(text: String) {
        binding.wordInput.setText(text)
        binding.speakIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // measure(0, 0) passes UNSPECIFIED specs, since a spec value of 0 means UNSPECIFIED with
        // size 0; layout then fixes the bounds at 1080 by 1920.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedTextIsTranslatedIntoTheOtherLanguage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = activity.openTextDialog()
        // A blank input is not sent: the dialog stays added and no row appears.
        dialog.send(" ")
        assertTrue(dialog.isAdded && activity.adapter.data.isEmpty())
        // the buttons let one tap a second through
        Thread.sleep(1000)
        dialog.send("你好")
        waitUntil { activity.adapter.data.size == 1 }
        // Sleeps again so the next button tap is not ignored.
        Thread.sleep(1000)
        activity.openTextDialog().send("good morning")
        waitUntil { activity.adapter.data.size == 2 }
        // Chinese goes to en-US, while English comes back tagged [zh], not [zh-CN].
        assertEquals(listOf("[en-US] 你好", "[zh] good morning"), activity.adapter.data.map { it.toText })
        waitUntil { runBlocking { TranslateManager.getAllData() }.size == 2 }
    }

    @Test
    fun aPickedAndSwappedPairIsShownUsedAndKept() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // languageData must be loaded before the picker opens.
        waitUntil { activity.viewModel.languageData.value != null }
        activity.binding.tvTo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("SelectLanguageDialog") as SelectLanguageDialog
        // The row is found by its locale rather than a fixed position.
        dialog.binding.primaryList.clickRow(dialog.adapter.data.indexOfFirst { it.locale == "ja-JP" })
        assertEquals("日语", activity.binding.tvTo.text.toString())
        activity.binding.ivSwap.performClick()
        // Swap exchanges both labels, so ja-JP becomes the source.
        assertEquals("日语" to "中文", activity.binding.tvFrom.text.toString() to activity.binding.tvTo.text.toString())

        activity.openTextDialog().send("你好")
        waitUntil { activity.adapter.data.size == 1 }
        // Typed Chinese is now translated to ja.
        assertEquals("[ja] 你好", activity.adapter.data[0].toText)

        // A new MainActivity must show, and use, the swapped pair ja-JP to zh-CN.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("日语" to "中文", again.binding.tvFrom.text.toString() to again.binding.tvTo.text.toString())
        assertEquals("ja-JP" to "zh-CN", again.fromLanguage to again.toLanguage)
    }
}
