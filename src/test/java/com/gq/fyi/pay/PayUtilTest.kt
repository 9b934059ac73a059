/*
 * Checks that PayUtil.startAliPay calls paySuccess only when the payment task answers that the
 * order was paid.
 */
package com.gq.fyi.pay

import android.app.Activity
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.gq.fyi.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayUtilTest {
    @Test
    fun onlyAPaidOrderReportsSuccess() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var paid = 0
        val listener = object : PayListener {
            override fun paySuccess() {
                paid++
            }
        }
        // The next payment answers paid, so order-1 must call paySuccess exactly once.
        PayTask.answerNextPaymentPaid()
        PayUtil.startAliPay(activity, "order-1", listener)
        waitUntil { paid == 1 }

        // no Alipay here: an ordinary payment answers unpaid
        PayUtil.startAliPay(activity, "order-2", listener)
        // A payment that never reports success can only be checked by waiting. Thirty rounds of
        // sleep and main-looper idling (about 300 ms) pass, and the count must still be 1.
        repeat(30) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, paid)
    }
}
