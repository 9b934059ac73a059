/*
 * Robolectric tests of the membership-plan screen, VipActivity, against TestBackend's server. They
 * cover three cases: reaching it from the My page, where paying for a web plan opens the web pay
 * page; paying for an in-app plan as a non-member without Alipay, which leaves everything
 * unchanged; and a member being sent on when coming back to the screen. open takes the intent the
 * previous screen started, builds VipActivity from it and waits for its plan list. pay taps the
 * pay button and accepts the agreement dialog that follows.
 */
package com.gq.fyi.ui.vip

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.TestBackend
import com.gq.fyi.constant.Constant
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.userInfo
import com.gq.fyi.ui.login.signIn
import com.gq.fyi.ui.mine.MineActivity
import com.gq.fyi.ui.mine.MineFragment
import com.gq.fyi.ui.web.WebActivity
import com.gq.fyi.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * Kept to read the events and orders the back end records, and to grant membership.
     */
    private val server = TestBackend.server

    private fun open(from: FragmentActivity): VipActivity {
        val intent = shadowOf(from).nextStartedActivity
        // Fails unless the last screen started was VipActivity; reading the intent also removes it
        // from the queue.
        assertEquals(VipActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
            .also { vip -> waitUntil { vip.adapter.itemCount > 0 } }
    }

    /** Taps 立即开通 and accepts the agreement in the dialog that asks for it. */
    private fun pay(vip: VipActivity) {
        vip.binding.btnPay.performClick()
        // The dialog is a fragment that appears only after the tap is handled, so the test waits
        // before looking for it; single then fails if there are none or several.
        waitUntil { vip.supportFragmentManager.fragments.any { it is CommonTipsDialog } }
        vip.supportFragmentManager.fragments.filterIsInstance<CommonTipsDialog>().single().binding.btnRight.performClick()
    }

    @Test
    fun theMyPageOpensThePlansAndAWebPlanOpensThePayPage() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // single fails if the screen holds more than one fragment.
        val fragment = mine.supportFragmentManager.fragments.single() as MineFragment
        fragment.binding.menuLayout.performClick()
        val vip = open(mine)
        assertEquals(listOf("1", "2", "3", "4"), vip.adapter.data.map { it.id })
        // the plan the back end marks defaultshow
        assertEquals(1, vip.adapter.position)
        assertEquals(2, vip.commentAdapter.itemCount)

        pay(vip)
        val page = shadowOf(vip).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Position 1 holds plan id "2", so the URL is unlockurl with paymentId=2 and ptype=wxpay.
        assertEquals("${appInfo.dataDictionary.unlockurl}?paymentId=2&ptype=wxpay", page.getStringExtra("url"))
        // The reported title is the button's label, a dash and the selected plan's id.
        waitUntil { server.events.any { it.asJsonObject["title"].asString == "立即开通-2" } }
    }

    @Test
    fun payingAnAppPlanWithoutAlipayLeavesANonMemberOnThePage() {
        // A bare FragmentActivity stands for the translating screen; a non-member's canTranslate
        // is expected to start VipActivity from it, which open checks.
        val translating = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        isMember = false
        Constant.canTranslate("文本", 2, 2) {}
        // Moves the main looper's clock on by one second, so work posted with a delay of up to
        // that runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val vip = open(translating)
        // indexOfFirst gives -1 when no plan has apppay; the view-holder lookup then gives null
        // and the !! throws.
        val plan = vip.adapter.data.indexOfFirst { it.apppay }
        // Lets the RecyclerView lay out its rows, so a view holder exists for the plan.
        shadowOf(Looper.getMainLooper()).idle()
        vip.binding.rvVip.findViewHolderForAdapterPosition(plan)!!.itemView.performClick()
        pay(vip)
        waitUntil { server.orders.containsValue(vip.adapter.getItem(plan).id) }
        // Thirty rounds of 10 ms give off-thread payment work about 300 ms to post its answer, and
        // run it, before checking that nothing moved on.
        repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(vip.isFinishing)
        assertNull(shadowOf(vip).nextStartedActivity)
        assertFalse(isMember)
    }

    @Test
    fun aMemberComingBackToThePageIsSentOn() {
        signIn("18600186200")
        val controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        // the user pays on the web pay page; the back end records it
        server.grantMembership(userInfo.userId, "2099-12-31")
        controller.pause().stop().restart().start().resume()
        waitUntil { controller.get().isFinishing }
    }
}
