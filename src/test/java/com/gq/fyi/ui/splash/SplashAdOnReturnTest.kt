/*
 * Robolectric tests of what MainActivity does when the app comes back from the background. Each
 * test sets the isMember flag, builds MainActivity through setup, then leaves and returns. A
 * non-member is sent to SplashAdActivity, which the test expects to finish by itself with no ad
 * once the main looper idles. A member is started on nothing.
 */
package com.gq.fyi.ui.splash

import android.os.Looper
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.isMember
import com.gq.fyi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SplashAdOnReturnTest {
    @Before
    fun backEnd() {
        // Read only for what its access sets up, before any activity is built; the value is
        // discarded.
        TestBackend.server
    }

    /** The app goes to the background (home key) and comes back. */
    private fun ActivityController<MainActivity>.leaveAndComeBack() {
        pause().stop()
        // restart must come before start, as for any stopped activity.
        restart().start().resume()
        // Runs work the resume posted to the main looper, so a screen it starts is recorded before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNonMemberComingBackSeesTheSplashAdWhichClosesWithoutAnAd() {
        isMember = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // nextStartedActivity removes the intent it returns, so this also proves the intent read
        // after the return comes from the return and not from the launch.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        main.leaveAndComeBack()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, intent.component!!.className)
        val ad = Robolectric.buildActivity(SplashAdActivity::class.java, intent).setup().get()
        // Lets the splash screen's posted callbacks run; isFinishing is checked only after them.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ad.isFinishing)
    }

    @Test
    fun aMemberComingBackSeesNoAd() {
        isMember = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.leaveAndComeBack()
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }
}
