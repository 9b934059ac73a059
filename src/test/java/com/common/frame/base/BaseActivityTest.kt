package com.common.frame.base

import android.view.View
import android.widget.TextView
import com.gq.fyi.R
import com.gq.fyi.ui.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun aPageSitsInTheContainerUnderItsTitleBarWhoseBackButtonCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        assertEquals(R.id.layout_container, (activity.binding.root.parent as View).id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_title)!!.visibility)
        assertEquals("意见反馈", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("发送", activity.rightButton.text.toString())
        activity.backView.performClick()
        assertTrue(activity.isFinishing)
    }
}
