// Stand-in for the NetEase quick-login SDK's listener of a custom view added to the one-tap page.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {

    void onClick(Context context, View view);
}
