// Stand-in for the NetEase quick-login SDK's LoginListener: asked when login is pressed without the
// privacy box checked; true means the app handles it.
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public interface LoginListener {

    boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin);
}
