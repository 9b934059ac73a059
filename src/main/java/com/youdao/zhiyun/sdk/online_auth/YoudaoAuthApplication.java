/*
 * Holds the process-wide activation settings (key, secret, fingerprint source, application
 * context) and turns a fixed product set into the dash-joined id string that OnlineAuth activates.
 * Each public activation method builds a fresh product list and hands it to activateMultiple,
 * which stores the settings first, passes the context to SecurityUtil and then starts OnlineAuth's
 * device activation. OnlineAuth reads the stored secret back through getAppSecret during
 * activation and parameter encryption.
 */
package com.youdao.zhiyun.sdk.online_auth;

import android.content.Context;

import com.youdao.zhiyun.sdk.common.util.SecurityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YoudaoAuthApplication {
    /**
     * Empty until an activation method runs; being static, the latest activation overwrites
     * earlier values.
     */
    private static String appKey = "";
    private static String appSecret = "";
    /**
     * Passed to OnlineAuth as the native sdk version, separate from the fixed "v7" version
     * OnlineAuth supplies itself.
     */
    private static final String sdkVersion = "v1";

    /**
     * Base product ids; activateMultiple adds ONLINE_PRODUCT_ID_OFFSET to each, so 29 becomes
     * 1029.
     */
    private static final int PRODUCTID_EN_TEXT = 29;
    private static final int PRODUCTID_EN_IMAGE = 30;
    private static final int PRODUCTID_CH_TEXT = 40;
    private static final int PRODUCTID_CH_IMAGE = 41;
    private static final int PRODUCTID_OCR_WRITING = 33;
    private static Context context;
    private static FingerSource fingerSource;
    /**
     * Replaced by each public activation call and then sorted in place by activateMultiple.
     */
    private static List<Integer> productIds;
    /**
     * 激活英汉产品
     *
     * @param context    context
     * @param appKey     ak
     * @param appSecret  密钥
     * @param fingerType 指纹类型
     * @param initCallback
     */
    public static void activateEnglishAndChinese(Context context, String appKey, String appSecret, FingerSource fingerType,OnlineAuth.InitCallback initCallback) {
        productIds = new ArrayList<>();
        productIds.add(PRODUCTID_EN_TEXT);
        productIds.add(PRODUCTID_EN_IMAGE);
        productIds.add(PRODUCTID_CH_TEXT);
        productIds.add(PRODUCTID_CH_IMAGE);
        // After sorting and offsetting this produces the id string "1029-1030-1040-1041".
        activateMultiple(context, appKey, appSecret, productIds, fingerType, sdkVersion,initCallback);

    }

    /**
     * 激活英文产品
     *
     * @param context    context
     * @param appKey     ak
     * @param appSecret  密钥
     * @param fingerType 指纹类型
     * @param initCallback
     */
    public static void activateEnglish(Context context, String appKey, String appSecret, FingerSource fingerType,OnlineAuth.InitCallback initCallback) {
        productIds = new ArrayList<>();
        productIds.add(PRODUCTID_EN_TEXT);
        productIds.add(PRODUCTID_EN_IMAGE);
        // Produces the id string "1029-1030".
        activateMultiple(context, appKey, appSecret, productIds, fingerType, sdkVersion,initCallback);

    }

    /**
     * 激活文档OCR产品
     */
    public static void activateOCR(Context context, String appKey, String appSecret, FingerSource fingerType, OnlineAuth.InitCallback initCallback) {
        productIds = new ArrayList<>();
        productIds.add(PRODUCTID_OCR_WRITING);
        // A single product yields "1033" with no dash.
        activateMultiple(context, appKey, appSecret, productIds, fingerType, sdkVersion, initCallback);
    }

    /**
     * 激活多产品
     */
    private static void activateMultiple(Context context, String appKey, String appSecret, List<Integer> productIds,
                                         FingerSource fingerType, String sdkVersion, OnlineAuth.InitCallback initCallback) {
        // Keeps the application context rather than the caller's context in the static field
        // below; a null context throws here.
        context = context.getApplicationContext();
        YoudaoAuthApplication.appKey = appKey;
        YoudaoAuthApplication.appSecret = appSecret;
        YoudaoAuthApplication.fingerSource = fingerType;
        YoudaoAuthApplication.context = context;
        // SecurityUtil receives the same context before activation starts.
        SecurityUtil.setContext(context);
        if (productIds != null && !productIds.isEmpty()) {
            StringBuilder productJoinStrBuilder = new StringBuilder();
            // Sorting makes the joined string independent of insertion order, so the same product
            // set always yields the same string.
            Collections.sort(productIds);
            // The first id is written without a separator and each later one is preceded by a
            // dash.
            productJoinStrBuilder.append(productIds.get(0) + OnlineAuth.ONLINE_PRODUCT_ID_OFFSET);
            if (productIds.size() > 1) {
                for (int i = 1; i < productIds.size(); i++) {
                    productJoinStrBuilder.append("-").append(productIds.get(i) + OnlineAuth.ONLINE_PRODUCT_ID_OFFSET);
                }
            }
            System.out.println("productJoinStr = " + productJoinStrBuilder.toString());
            // The joined string is also what OnlineAuth passes to
            // SecurityUtil.setCallbackByProductId for this activation.
            OnlineAuth.activateByDevice(context, appKey, productJoinStrBuilder.toString(), fingerType, sdkVersion, initCallback);
        } else {
            OnlineAuth.returnInitResult(false, "-1", OnlineAuth.ERROR_INVALID_PARAM, " productIds is null");
        }
    }

    public static FingerSource getFingerSource() {
        return fingerSource;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static Context getContext() {
        return context;
    }

}
