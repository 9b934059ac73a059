/*
 * Stores each product's licence result and last-check time as strings in one private preferences
 * file. Each key is a fixed prefix plus the product id. Writes use apply, so they are queued
 * asynchronously. The getters return an empty string both for a null context and for a key never
 * written.
 */
package com.youdao.zhiyun.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SharedPreferencesUtil {
    private static final String TAG = "youdao_common";
    private static String OFFLINE_ID_KEY = "OFFLINE_ID_KEY_";
    private static String OFFLINE_TIME_LOG_KEY = "OFFLINE_TIME_LOG_KEY_";
    private static String OFFLINE_TABLE = "OFFLINE_TABLE";
    /**
     * Product ids cleared by removeAllLicences. A licence stored under any other id survives that
     * call.
     */
    private static List<Integer> ALL_PRODUCT_IDS = new ArrayList<Integer>() {
        {
            add(0);
            add(1);
            add(2);
            add(5);
            add(7);
        }
    };

    public SharedPreferencesUtil() {
    }

    /**
     * context must be non-null here, since there is no guard like the one in the getters.
     */
    public static void setNetworkResult(Context context, int productId, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(OFFLINE_TABLE, 0);
        sharedPreferences.edit().putString(OFFLINE_ID_KEY + productId, data).apply();
    }

    public static void removeLicence(Context context, int productId) {
        context.getSharedPreferences(OFFLINE_TABLE, 0).edit().remove(OFFLINE_ID_KEY + productId).apply();
    }

    /**
     * All removals go into one editor and are applied together. Only licence keys are removed, and
     * log times are left untouched.
     */
    public static void removeAllLicences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(OFFLINE_TABLE, 0).edit();
        Iterator<Integer> iterator = ALL_PRODUCT_IDS.iterator();

        while(iterator.hasNext()) {
            int id = iterator.next();
            editor.remove(OFFLINE_ID_KEY + id);
        }

        editor.apply();
    }

    public static String getLocalResult(Context context, int productId) {
        if (context == null) {
            Log.e(TAG, "called getSharedPreferences getLocalResult on null context");
            return "";
        }
        // The key is the prefix plus the decimal id, so product 5 reads OFFLINE_ID_KEY_5.
        return context.getSharedPreferences(OFFLINE_TABLE, 0).getString(OFFLINE_ID_KEY + productId, "");
    }

    /**
     * The time string is stored exactly as given. SecurityUtil passes the output of
     * TimeUtils.dateToString.
     */
    public static void setLogTime(Context context, int productId, String timeStr) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(OFFLINE_TABLE, 0);
        sharedPreferences.edit().putString(OFFLINE_TIME_LOG_KEY + productId, timeStr).apply();
    }

    public static String getLogTime(Context context, int productId) {
        if (context == null) {
            Log.e(TAG, "called getSharedPreferences getLogTime on null context");
            return "";
        }
        return context.getSharedPreferences(OFFLINE_TABLE, 0).getString(OFFLINE_TIME_LOG_KEY + productId, "");
    }
}
