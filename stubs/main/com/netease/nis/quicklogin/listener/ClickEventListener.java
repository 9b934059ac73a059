// Stand-in for the NetEase quick-login SDK's click-event listener of the one-tap page
// (event type, code).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {

    void onClick(int eventType, int code);
}
