/*
 * Builds the parameter map for an outgoing request: an app key, a signature over the given string
 * with its salt and timestamp, and a set of device and display fields. Each value goes through
 * putParam into the inherited params map, which is returned. The signature comes from
 * OnlineAuth.sign with keys from SignKeys, and device data comes from a lazily created shared
 * DeviceInfo.
 */
package app.request;

import android.content.Context;
import android.content.res.Configuration;

import com.youdao.zhiyun.sdk.online_auth.OnlineAuth;

import debug.DebugLog;

import auth.SignKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import common.DeviceInfo;
import common.ParamsBase;

public final class RequestParamsBuilder extends ParamsBase {
    public RequestParamsBuilder(Context context) {
        super(context);
    }

    public final HashMap buildParams(String str) {
        putParam("appKey", appKey);
        // The millisecond value becomes salt and the second value becomes curtime. Both are the
        // same strings passed to sign, so the sent params match what was signed.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() / 1000;
        try {
            String str2 = OnlineAuth.sign(SignKeys.primary, SignKeys.secondary, str, String.valueOf(currentTimeMillis), String.valueOf(currentTimeMillis2), "v1", SignKeys.extra, "", 0, false);
            // If signing returns null or throws, a log line is written and the four signing params
            // are left out, but the remaining params are still added.
            if (str2 == null) {
                DebugLog.log("sign " + "为空");
            } else {
                putParam("sign", str2);
                putParam("salt", String.valueOf(currentTimeMillis));
                putParam("curtime", String.valueOf(currentTimeMillis2));
                putParam("signType", "v1");
            }
        } catch (Exception e) {
            DebugLog.log("sign " + "为空");
        }
        Context context = this.context;
        DeviceInfo deviceInfo = DeviceInfo.instance;
        if (deviceInfo == null) {
            // The re-check inside the lock keeps threads that waited on it from creating a second
            // DeviceInfo.
            synchronized (DeviceInfo.class) {
                deviceInfo = DeviceInfo.instance;
                if (deviceInfo == null) {
                    deviceInfo = new DeviceInfo(context);
                    DeviceInfo.instance = deviceInfo;
                }
            }
        }
        // dn becomes the three parts joined by commas, e.g. a,b,c.
        String[] dnParts = {deviceInfo.dnHead, deviceInfo.dnMiddle, deviceInfo.dnTail};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            sb.append(dnParts[i]).append(",");
        }
        sb.append(dnParts[2]);
        putParam("dn", sb.toString());
        // Pattern Z gives the default zone's UTC offset as a sign plus four digits, e.g. +0800.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("Z");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        putParam("z", simpleDateFormat.format(new Date()));
        int orientation = deviceInfo.context.getResources().getConfiguration().orientation;
        // Orientation is reduced to one letter: p portrait, l landscape, s square, u anything
        // else.
        String orientationCode = orientation == Configuration.ORIENTATION_PORTRAIT ? "p" : orientation == Configuration.ORIENTATION_LANDSCAPE ? "l" : orientation == Configuration.ORIENTATION_SQUARE ? "s" : "u";
        putParam("o", orientationCode);
        putParam("sc_a", String.valueOf(deviceInfo.context.getResources().getDisplayMetrics().density));
        putParam("version", "v1");
        putParam("av", deviceInfo.appVersion);
        putParam("pkn", deviceInfo.packageName);
        putParam("osType", "Android");
        putParam("screen", deviceInfo.screen);
        return params;
    }
}
