/*
 * Tests the My page: the user and membership it shows, the menu rows it takes from the back end,
 * and what tapping those rows starts. It also covers feedback, the ad setting, toast timing and a
 * page restored from the back stack. openMine builds MineActivity and takes its single fragment.
 * tapRow finds a row by its useWord text, clicks it and returns the started intent, which open
 * checks for the target class before building that activity. saved waits until the TestBackend
 * server has recorded an event with the given title.
 */
package com.gq.fyi.ui.mine

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.bean.Data
import com.common.frame.bean.ToastBean
import com.gq.fyi.R
import com.gq.fyi.TestBackend
import com.gq.fyi.bean.MineBean
import com.gq.fyi.constant.canShowAd
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.userInfo
import com.gq.fyi.ui.feedback.FeedbackActivity
import com.gq.fyi.ui.login.signIn
import com.gq.fyi.ui.splash.SplashActivity
import com.gq.fyi.ui.web.WebActivity
import com.gq.fyi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server = TestBackend.server

    private fun openMine(): MineFragment {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        return mine.supportFragmentManager.fragments.single() as MineFragment
    }

    /**
     * Idles first so the list has bound its holders; the !! fails if the position has none.
     */
    private fun tap(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the My page's row [word] and returns what it started. */
    private fun MineFragment.tapRow(word: String): Intent {
        // indexOfFirst gives -1 for a word that is not listed, and tap then fails.
        tap(binding.menuList, adapter.data.indexOfFirst { it.useWord == word })
        return shadowOf(requireActivity()).nextStartedActivity
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Each event is read as a JSON object; one without a title string fails the call.
     */
    private fun saved(title: String) = waitUntil { server.events.any { it.asJsonObject["title"].asString == title } }

    @Test
    fun theMyPageShowsTheUserTheMembershipAndTheBackEndsRows() {
        signIn("18600186100")
        // Membership is granted after sign-in, under the signed-in userId, so the My page opened
        // next reads its end date.
        server.grantMembership(userInfo.userId, "2099-12-31")
        val mine = openMine()
        waitUntil { mine.adapter.data.any { it.useWord == "使用帮助" } }
        // The exact row order is part of what is checked.
        assertEquals(listOf("意见反馈", "分享", "使用帮助", "用户许可协议", "用户隐私", "历史记录"), mine.adapter.data.map { it.useWord })
        assertEquals("186****6100", mine.binding.userNameView.text)
        waitUntil { mine.binding.vipTipsView.text == "会员截止2099-12-31" }
        assertEquals("立即续费", mine.binding.memberBadge.text)
        assertTrue(isMember)

        val help = mine.tapRow("使用帮助")
        assertEquals(WebActivity::class.java.name, help.component!!.className)
        assertEquals("https://app.example/translate/gqfyi/help.html", help.getStringExtra("url"))
        saved("点击我的-使用帮助")
    }

    @Test
    fun aRowTheBackEndNoLongerSendsLeavesTheMyPage() {
        val page = Robolectric.buildActivity(MineActivity::class.java).setup()
        val mine = page.get().supportFragmentManager.fragments.single() as MineFragment
        waitUntil { mine.adapter.data.any { it.useWord == "使用帮助" } }
        // an earlier answer of the back end had one more row, since withdrawn
        mine.viewModel.dataEvent.value = Data("myInfo", mine.viewModel.dynamicList + MineBean(useWord = "在线客服"))
        assertTrue(mine.adapter.data.any { it.useWord == "在线客服" })
        // After the pause/resume cycle, the rows must reflect the back end's current answer
        // without the extra row.
        page.pause().resume()
        waitUntil { mine.adapter.data.none { it.useWord == "在线客服" } }
    }

    @Test
    fun feedbackReachesTheBackEnd() {
        val feedback = open(openMine().tapRow("意见反馈"), FeedbackActivity::class.java)
        feedback.binding.editText.setText("拍照翻译很好用")
        feedback.rightButton.performClick()
        waitUntil { feedback.isFinishing }
        // The last entry in server.feedbacks must carry the typed text as its content.
        assertEquals("拍照翻译很好用", server.feedbacks.last()["content"])
    }

    @Test
    fun turningPersonalisedRecommendationsOffStopsAdsAndRestarts() {
        assertTrue(canShowAd)
        val privacy = open(openMine().tapRow("用户隐私"), PrivacySettingActivity::class.java)
        // Position 2 of the privacy list is the row this test expects to turn recommendations off.
        tap(privacy.binding.recyclerView, 2)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(canShowAd)
        assertTrue(privacy.isFinishing)
        // Turning it off finishes the privacy screen and starts SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(privacy).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareOpensTheShareSheetWithTheAppLink() {
        val chooser = openMine().tapRow("分享")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(appInfo.dataDictionary.shareUrl))
        saved("分享app")
    }

    @Test
    fun aSecondInPageToastStaysForItsOwnFullTime() {
        val mine = openMine()
        val looper = shadowOf(Looper.getMainLooper())
        mine.showToast(ToastBean("已复制", 3000))
        // Timeline: the second toast arrives at 2000 ms, while the first has 1000 ms left. At 4000
        // ms the second is 2000 ms into its 3000 ms, so it must still show. At 5500 ms it must be
        // gone.
        looper.idleFor(Duration.ofMillis(2000))
        mine.showToast(ToastBean("已保存", 3000))
        looper.idleFor(Duration.ofMillis(2000))
        assertEquals("已保存", mine.requireActivity().findViewById<TextView>(R.id.tv_msg_tip)?.text?.toString())
        looper.idleFor(Duration.ofMillis(1500))
        assertNull(mine.requireActivity().findViewById<TextView>(R.id.tv_msg_tip))
    }

    @Test
    fun aPageBackFromTheBackStackNoLongerUpdatesItsOldViews() {
        val mine = openMine()
        val oldName = mine.binding.userNameView
        // Replacing the page with an empty Fragment on the back stack destroys its view, so
        // oldName belongs to the old view.
        mine.parentFragmentManager.beginTransaction().replace(R.id.flContainer, Fragment()).addToBackStack(null).commit()
        mine.parentFragmentManager.executePendingTransactions()
        // userName changes while the fragment has no view; after the pop, the old TextView must
        // not receive it.
        mine.viewModel.userName.set("换了名字")
        mine.parentFragmentManager.popBackStackImmediate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals("换了名字", oldName.text.toString())
    }
}
