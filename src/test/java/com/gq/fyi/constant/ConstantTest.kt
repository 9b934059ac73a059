/*
 * Checks Constant.canTranslate for two kinds of user. A non-member whose count has reached the
 * free limit is not let through: VipActivity is started and an event is reported to the back end.
 * A count below the limit, or a member, goes straight to the callback.
 */
package com.gq.fyi.constant

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.gq.fyi.TestBackend
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConstantTest {
    /**
     * Touching the shared back end starts it and sets the base URL before any request.
     */
    private val server = TestBackend.server

    @Test
    fun aUserPastTheFreeCountIsSentToMembership() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        isMember = false
        var translated = false
        // A count of 2 against 2 free has reached the limit, so the callback must not run.
        Constant.canTranslate("拍照", 2, 2) { translated = true }
        assertFalse(translated)
        // Advancing the main looper's clock by a second runs whatever canTranslate scheduled
        // there, before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(VipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        waitUntil { server.events.any { it.asJsonObject["title"].asString == "拍照体验已用完" } }

        // A count of 1 against 2 free is below the limit, so the callback runs.
        Constant.canTranslate("拍照", 1, 2) { translated = true }
        assertTrue(translated)
    }

    @Test
    fun aMemberIsNotCounted() {
        isMember = true
        var translated = false
        // A member passes even at 100 uses against 2 free.
        Constant.canTranslate("文本", 100, 2) { translated = true }
        assertTrue(translated)
    }
}
