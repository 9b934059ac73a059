// Stands in for Alipay's com.alipay.sdk.app.PayTask (alipaysdk-android). The real client only answers
// by reaching the Alipay app or Alipay's servers, neither of which exists here: every payment answers
// unpaid. Only a test's own call to answerNextPaymentPaid() makes the next payment answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid;

    /** For tests: the next payV2 answers "9000" (paid). */
    public static void answerNextPaymentPaid() {
        nextPaid = true;
    }

    public PayTask(Activity activity) {
    }

    /** Answers as Alipay does: resultStatus "9000" = paid; here "4000" (payment failed) unless set. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // showPayLoading is ignored; Alipay's PayTask shows a loading dialog when it is true.
        boolean paid = nextPaid;
        nextPaid = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "支付宝不可用");
        return result;
    }
}
