/*
 * Robolectric tests of the shared page base, run through FeedbackActivity. They check that the
 * page sits in layout_container under a visible title bar with its title and right-button text,
 * and that the back view finishes the page. They also check that a tips dialog's button runs the
 * caller's dismiss callback and that a view-model job is cancelled on destroy. The last two cover
 * the Chinese input filter being added at most once, and text shrinking to a width and returning
 * to its size.
 */
package com.common.frame.base

import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.common.frame.widget.ChineseFilter
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.ui.feedback.FeedbackActivity
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private fun openPage() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    @Test
    fun aPageSitsInTheContainerUnderItsTitleBarWhoseBackButtonCloses() {
        val activity = openPage()
        assertEquals(R.id.layout_container, (activity.binding.root.parent as View).id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_title)!!.visibility)
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("发送", activity.rightButton.text.toString())
        activity.backView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTipsDialogClosedByItsButtonRunsTheCallersDismissCallback() {
        val activity = openPage()
        var dismissed = false
        CommonTipsDialog().setContent("确认要删除翻译记录？").setDismiss { dismissed = true }.show(activity)
        // Showing goes through a fragment transaction; idling the main looper commits it, so the
        // tag lookup finds the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog).binding.btnRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    @Test
    fun aBackgroundJobOfAPageEndsWhenThePageIsClosed() {
        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val job = page.get().viewModel.launchIO { delay(60_000) }
        // The job's 60 s delay cannot have ended, so a cancelled job can only come from destroying
        // the page.
        page.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun theChineseFilterIsOnlyOnWhenBoundTrueAndOnceHoweverOftenItIsBound() {
        val field = EditText(openPage())
        // Binding false must add nothing, and binding true twice must leave exactly one filter.
        setChineseFilter(field, false)
        assertEquals(0, field.filters.count { it is ChineseFilter })
        setChineseFilter(field, true)
        setChineseFilter(field, true)
        assertEquals(1, field.filters.count { it is ChineseFilter })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTextShrunkToFitGoesBackToItsOwnSizeForAShortText() {
        val activity = openPage()
        // 40 px is the starting size that the short text must return to.
        val text = TextView(activity).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f) }
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(text)
        text.adjustTextSize("Good morning, how are you today?", 200)
        // The looper is idled so any posted work runs before textSize is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(text.textSize < 40f)
        text.adjustTextSize("Hi", 200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40f, text.textSize, 0f)
    }
}
