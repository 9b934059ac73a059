/*
 * Requests licence activation results from a remote offline-authorisation endpoint and reports
 * them per product id. authFromServer posts the caller's prepared body asynchronously and parses
 * the reply as '&'-separated key=value pairs. It maps the server's errorCode to one of the ERROR_
 * constants and passes the outcome to processWithResult. On success, processWithResult stores the
 * current time and any result string through SharedPreferencesUtil, which needs setContext to have
 * been called first. Callers register an AuthCallback per product with setCallbackByProductId, and
 * results arrive on the HTTP worker thread.
 */
package com.youdao.zhiyun.sdk.common.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.zhiyun.sdk.common.network.HttpErrorCode;
import com.youdao.zhiyun.sdk.common.network.HttpHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SecurityUtil {
    private static final String TAG = "youdao_auth_help";
    private static final String AUTHORIZATION_SERVER_URL = "https://openapi.youdao.com/v1/offline";
    private static final String REQUEST_TYPE_MONTHLY_CHECK = "log";
    private static final String REQUEST_TYPE_FIRST_INIT = "update";
    /**
     * Keyed by product id. Registering again for the same id replaces the earlier callback, and
     * results for ids with no entry are silently dropped.
     */
    private static Map<Integer, AuthCallback> callbackByProductIdMap;
    /**
     * Must be set through setContext before a successful result arrives, otherwise the result
     * cannot be stored.
     */
    private static Context context;
    public static final int SUCCESS = 0;          		// 激活成功
    public static final int ERROR_GENERAL = -1;         // 一般错误
    public static final int ERROR_UNAUTHORIZED = -3;     // appKey非法、包名或签名验证不通过、序列号无效
    public static final int ERROR_AUTH_EXPIRED = -4;     // 序列号已过期
    public static final int ERROR_SINGLE_DEVICE_QUOTA_EXCEEDED = -5;     // 单个设备激活次数到达上限
    public static final int ERROR_QUOTA_EXCEEDED = -6;     // 总激活次数到达上限
    public static final int ERROR_AUTH_TIMEOUT = -7;     // 激活失败，但需要重试
    public static final int ERROR_AUTH_SERVER_ERROR = -8;     // 服务器错误
    static {
        Log.d(TAG, "youdao common SecurityUtil version 1.1.0");
        callbackByProductIdMap = new HashMap<>();
    }

    /**
     * isInit is true only for a successful first initialisation. errorCode is SUCCESS or one of
     * the ERROR_ constants above.
     */
    public interface AuthCallback {
        void onResult(boolean isInit, int errorCode, String message);
    }

    public SecurityUtil() {
    }

    public static void setContext(Context ctx) {
        Log.i(TAG, "set SecurityUtil context");
        context = ctx;
    }

    public static void setCallbackByProductId(int productId, AuthCallback callback) {
        callbackByProductIdMap.put(productId, callback);
    }

    public static String urlDecode(String s) {
        return Uri.decode(s);
    }

    public static String urlEncode(String s) {
        return Uri.encode(s);
    }

    /**
     * Does nothing when no callback is registered for productId.
     */
    private static void callback(int productId, boolean isInit, int errorCode, String message) {
        AuthCallback callback = callbackByProductIdMap.get(productId);
        if (callback != null) {
            callback.onResult(isInit, errorCode, message);
        }
    }

    /**
     * Only the type REQUEST_TYPE_FIRST_INIT counts as a first init. Any other value, including
     * REQUEST_TYPE_MONTHLY_CHECK or null, is treated as a check, and errors decoded from a check's
     * reply reach no callback. The request uses a 10000 ms timeout.
     */
    public static void authFromServer(String type, final int adjustedProductId, final String postContent) {
        final boolean isFirstInit = REQUEST_TYPE_FIRST_INIT.equals(type);
        HttpHelper.HttpJsonListener listener = new HttpHelper.HttpJsonListener() {
            @Override
            public void onError(HttpErrorCode errorCode) {
                String message = "无法连接服务器，激活失败，http error code(" + errorCode.getCode() + "), message: " + errorCode.toString();
                callback(adjustedProductId, false, ERROR_AUTH_TIMEOUT, message);
            }

            @Override
            public void onResult(String response) {
                String errorCode = "";
                String result = "";
                String message = "";
                int errorSt;
                // A reply that does not contain the text errorCode anywhere is rejected as
                // malformed with ERROR_AUTH_SERVER_ERROR.
                if (!TextUtils.isEmpty(response) && response.contains("errorCode")) {
                    // Pieces without '=' are skipped, and so is a pair with an empty value such as
                    // result=, because split drops the trailing empty piece. A value containing
                    // '=' keeps only the text between the first and second '='. If a key repeats,
                    // the last occurrence wins.
                    String[] pairs = response.split("&");
                    int pairCount = pairs.length;

                    for (int index = 0; index < pairCount; ++index) {
                        String s = pairs[index];
                        String[] kv = s.split("=");
                        if (kv.length >= 2) {
                            String key = kv[0];
                            String value = kv[1];
                            if ("errorCode".equals(key)) {
                                errorCode = value;
                            } else if ("result".equals(key)) {
                                result = value;
                            }
                        }
                    }

                    // First maps the raw server code to an internal index, then maps that index to
                    // a public ERROR_ constant and a message. For example, errorCode=108 gives
                    // index 1 and then ERROR_UNAUTHORIZED (-3). If errorCode appears only as text
                    // and never as a key, errorCode stays empty and falls to the default index -1.
                    switch (errorCode) {
                        case "0":
                            errorSt = 0;
                            break;
                        case "108":
                            errorSt = 1;
                            break;
                        case "202":
                            errorSt = 2;
                            break;
                        case "900":
                            errorSt = 3;
                            break;
                        case "901":
                            errorSt = 4;
                            break;
                        case "902":
                            errorSt = 5;
                            break;
                        case "903":
                            errorSt = 6;
                            break;
                        case "905":
                            errorSt = 7;
                            break;
                        case "906":
                            errorSt = 8;
                            break;
                        case "907":
                            errorSt = 9;
                            break;
                        case "908":
                            errorSt = 10;
                            break;
                        default:
                            errorSt = -1;
                    }

                    switch (errorSt) {
                        case 0:
                            // A successful first init must carry a result to store, so an empty
                            // one is downgraded to ERROR_AUTH_SERVER_ERROR. A check may succeed
                            // with no result.
                            if (isFirstInit && TextUtils.isEmpty(result)) {
                                message = "服务器返回空result, 激活失败";
                                errorSt = ERROR_AUTH_SERVER_ERROR;
                            } else {
                                message = "获取激活结果成功, isFirstInit: " + isFirstInit;
                                errorSt = 0;
                            }
                            break;
                        case 1:
                            message = "appKey不存在，激活失败";
                            errorSt = -3;
                            break;
                        case 2:
                            message = "包名或签名验证不通过，激活失败";
                            errorSt = -3;
                            break;
                        case 3:
                            message = "序列号已过期，激活失败";
                            errorSt = -4;
                            break;
                        case 4:
                        case 6:
                        case 10:
                            message = "序列号无效，激活失败, 服务器错误码" + errorCode;
                            errorSt = -3;
                            break;
                        case 5:
                            message = "总激活次数到达上限，激活失败";
                            errorSt = -6;
                            break;
                        case 7:
                        case 9:
                            message = "errorCode -8，激活失败，需要重试";
                            errorSt = -7;
                            break;
                        case 8:
                            message = "单个设备激活次数到达上限，激活失败";
                            errorSt = ERROR_SINGLE_DEVICE_QUOTA_EXCEEDED;
                            break;
                        // Every unlisted code, including an empty one, ends here as
                        // ERROR_AUTH_SERVER_ERROR with the raw code in the message. Code 206 gets
                        // a clock-error text instead.
                        default:
                            message = "服务器返回错误码" + errorCode;
                            if ("206".equals(errorCode)) {
                                message = "设备时钟错误";
                            }

                            message = message + "，激活失败";
                            errorSt = ERROR_AUTH_SERVER_ERROR;
                    }
                } else {
                    errorSt = ERROR_AUTH_SERVER_ERROR;
                    message = "返回结果格式不正确";
                }

                // Runs on the HTTP worker thread for both request types. result stays empty unless
                // the reply carried a non-empty result value.
                processWithResult(isFirstInit, adjustedProductId, result, errorSt, message);
            }
        };
        HttpHelper.postRequest(AUTHORIZATION_SERVER_URL, postContent, listener, 10000);
    }

    /**
     * Only SUCCESS writes to storage. The current time is saved as the product's log time on every
     * success, but the result string only when it is non-empty, so an empty success keeps the
     * previously stored licence. A check's non-success outcome is dropped without a log line or
     * callback.
     */
    private static void processWithResult(boolean isFirstInit, int adjustedProductId, String result, int errorSt, String message) {
        if (errorSt == SUCCESS) {
            // Reported as ERROR_GENERAL even for a check, so a missing context is the one case
            // where a check's success triggers a callback.
            if (context == null) {
                Log.e(TAG, "authFromServer success callback, context is null, skip setNetworkResult");
                callback(adjustedProductId, false, ERROR_GENERAL, "authFromServer success could not save result: empty context");
                return;
            }
            
            Date nowDate = new Date();
            SharedPreferencesUtil.setLogTime(context, adjustedProductId, TimeUtils.dateToString(nowDate));
            if (!TextUtils.isEmpty(result)) {
                SharedPreferencesUtil.setNetworkResult(context, adjustedProductId, result);
            }
            // A successful check stores its data but reports nothing.
            if (isFirstInit) {
                callback(adjustedProductId, true, SUCCESS, "");
            }
        } else if (isFirstInit) {
            Log.e(TAG, "productId " + adjustedProductId + ": " + message);
            callback(adjustedProductId, false, errorSt, message);
        }
    }

    /**
     * Random version 4 UUID string, generated fresh on each call.
     */
    public static String uuid() {
        return UUID.randomUUID().toString();
    }
}
