package com.gq.fyi.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask

object PayUtil {
    /** Alipay's resultStatus for a paid order. */
    private const val PAID = "9000"

    /**
     * Pays the server-signed order string through Alipay. PayTask blocks until the payment ends,
     * so it runs on its own thread; the listener is called on the main thread.
     */
    fun startAliPay(activity: Activity, orderInfo: String, listener: PayListener) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            // A null result, or any status other than PAID, calls nothing.
            if (result?.get("resultStatus") == PAID) {
                // Posted to the UI thread of the activity that started the payment.
                activity.runOnUiThread { listener.paySuccess() }
            }
        }.start()
    }
}
