// Stand-in for the NetEase quick-login SDK's QuickLoginPreMobileListener: result of prefetching the
// phone number from the carrier.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {

    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
