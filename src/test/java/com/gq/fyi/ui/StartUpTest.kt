/*
 * Drives the start-up screens under Robolectric: SplashActivity with its agreement dialog,
 * GuideActivity and MainActivity. Each test begins as a new process would: the shared back end
 * running, no earlier screen on the event bus, and both tables empty. follow waits for the intent
 * the current screen starts, checks its target and that the current screen is finishing, then
 * builds the next screen from that intent. This lets a test walk the chain one screen at a time.
 */
package com.gq.fyi.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gq.fyi.TestBackend
import com.gq.fyi.emptyTables
import com.gq.fyi.forgetEarlierScreens
import com.gq.fyi.constant.isFirstStart
import com.gq.fyi.constant.isShowAgreement
import com.gq.fyi.ui.guide.GuideActivity
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.splash.SplashActivity
import com.gq.fyi.waitUntil
import com.gq.fyi.widget.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    @Before
    fun freshProcess() {
        // Starting the shared back end first sets the base URLs that the screens' requests use.
        TestBackend.server
        // a new process: no screen of an earlier test still listens on the bus, no conversation yet
        // (a row to delete first, so that the wait waits for the delete)
        forgetEarlierScreens()
        emptyTables()
    }

    private fun startSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun agreement(splash: SplashActivity): AgreementDialog {
        // The dialog may not be added at once, so the lookup waits until a fragment tagged agree
        // exists.
        waitUntil { splash.supportFragmentManager.findFragmentByTag("agree") != null }
        return splash.supportFragmentManager.findFragmentByTag("agree") as AgreementDialog
    }

    /** Waits for the activity that [from] starts, checks its class and opens it. */
    private fun <T : Activity> follow(from: Activity, to: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, unlike the peek used for waiting, so
        // a later follow sees only newer intents.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(to.name, intent.component!!.className)
        assertTrue(from.isFinishing)
        return Robolectric.buildActivity(to, intent).setup().get()
    }

    /**
     * Collects the text of every TextView under this view, depth first, so a whole screen can be
     * searched for a message.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun firstStartAgreesThenStepsThroughTheGuideToTheGreeting() {
        // Counts back-end events whose JSON contains 启动, so a start from this test can be told
        // apart from those of earlier tests.
        val starts = { TestBackend.server.events.count { "启动" in it.toString() } }
        val startsBefore = starts()
        val splash = startSplash()
        agreement(splash).binding.agreeButton.performClick()
        assertTrue(isShowAgreement)

        val guide = follow(splash, GuideActivity::class.java)
        waitUntil { starts() > startsBefore }
        val pager = guide.binding.bannerViewPager
        assertEquals(4, pager.data.size)
        // The guide has four pages. Each tap on its text view moves one page on, and the tap on
        // the last page leaves for MainActivity.
        repeat(4) {
            assertEquals(it, pager.currentItem)
            guide.binding.textView.performClick()
        }
        val main = follow(guide, MainActivity::class.java)
        // The greeting row is found among all of the main screen's texts, and only its start is
        // compared.
        waitUntil { main.window.decorView.texts().any { it.startsWith("欢迎使用安卓实时翻译，👆点击上方按钮切换语言") } }
    }

    @Test
    fun secondStartGoesStraightToTheMainScreen() {
        // The agreement is already given and this is not a first start, so the splash skips both
        // the dialog and the guide.
        isShowAgreement = true
        isFirstStart = false
        val splash = startSplash()
        follow(splash, MainActivity::class.java)
        assertNull(splash.supportFragmentManager.findFragmentByTag("agree"))
    }

    @Test
    fun disagreeingClosesTheApp() {
        val splash = startSplash()
        agreement(splash).binding.disagreeButton.performClick()
        // Disagreeing finishes the splash and leaves the agreement flag unset.
        assertTrue(splash.isFinishing)
        assertFalse(isShowAgreement)
    }
}
