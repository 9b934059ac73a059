/*
 * Wraps a native library that signs requests, encrypts parameters and activates products for this
 * device, and turns native and validation failures into coded errors. The library is loaded once
 * during class initialization, and every native entry point depends on that load. Activation
 * stores one caller callback in a static field, registers a listener with SecurityUtil for the
 * product-id string, then starts the native call. That listener, or an early failure, reports
 * through returnInitResult, which delivers at most once per stored callback. Error codes are small
 * negative integers mapped to text, and unknown codes fall back to the general error text.
 */
package com.youdao.zhiyun.sdk.online_auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.youdao.zhiyun.sdk.common.util.SecurityUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 在线鉴权入口
 */

public class OnlineAuth {
    /**
     * Added to every failure code reported by the activation listener; at zero the native code
     * passes through unchanged.
     */
    private final static int ERROR_OFFSET = 0;
    /**
     * Codes run from -1 to -10, and each has an entry in ERROR_MESSAGE; getErrorCodeMessage maps
     * any code outside this set to the -1 text.
     */
    public final static int ERROR_GENERAL = -1;
    public final static int ERROR_SO_NOT_LOADED = -2;
    public final static int ERROR_UNAUTHORIZED = -3;
    public final static int ERROR_AUTH_EXPIRED = -4;
    public final static int ERROR_SINGLE_DEVICE_QUOTA_EXCEEDED = -5;
    public final static int ERROR_QUOTA_EXCEEDED = -6;
    public final static int ERROR_AUTH_TIMEOUT = -7;
    public final static int ERROR_AUTH_SERVER_ERROR = -8;
    public final static int ERROR_INVALID_PARAM = -9;
    public final static int ERROR_NATIVE_SIGNAL = -10;

    /*
     * 产品id加上该偏移量后用于在线激活
     */
    final static int ONLINE_PRODUCT_ID_OFFSET = 1000;


    private static String TAG = "youdao_online_auth";

    /**
     * Passed to System.loadLibrary, which resolves the bare name to the platform's lib-prefixed
     * shared library file.
     */
    private static String soName = "yauth";

    /**
     * Declared before the static block so its false initializer runs first; if it were declared
     * after, that initializer would overwrite the true set by loadSo.
     */
    private static boolean soLoaded = false;

    static {
        // Runs once when the class is first used, so any native method called later relies on this
        // one attempt.
        loadSo();
    }

    /**
     * These values go into the et entry of encryptParam's result and are chosen by the customized
     * flag, not by the et argument.
     */
    private static final String ET_DEFAULT_ENCRYPT = "0";
    private static final String ET_CUSTOM_ENCRYPT = "3";

    /**
     * Anonymous HashMap subclass filled in its instance initializer; code 0 has no entry and is
     * handled separately in getErrorCodeMessage.
     */
    private static final Map<Integer, String> ERROR_MESSAGE = new HashMap<Integer, String>() {{
        put(ERROR_GENERAL, "内部错误");
        put(ERROR_SO_NOT_LOADED, "TTS so文件未成功加载");
        put(ERROR_UNAUTHORIZED, "未授权");
        put(ERROR_AUTH_EXPIRED, "授权已过期");
        put(ERROR_SINGLE_DEVICE_QUOTA_EXCEEDED, "本设备激活次数已达到上限");
        put(ERROR_QUOTA_EXCEEDED, "总激活次数已达到上限");
        put(ERROR_AUTH_TIMEOUT, "请求鉴权服务超时");
        put(ERROR_AUTH_SERVER_ERROR, "请求鉴权服务返回错误");
        put(ERROR_INVALID_PARAM, "参数非法");
        put(ERROR_NATIVE_SIGNAL, "native层异常");
    }};

    /**
     * 激活结果回调
     */
    public interface InitCallback {
        /**
         *
         * @param success 是否成功激活,返回true即激活成功,false则是激活失败
         * @param e   当success为true时为空,激活失败时为对应的OnlineAuthError
         *           例:
         *           errorCode = e.getCode();
         *           errorMessage = e.getMessage();
         *
         */
        void onResult(boolean success, OnlineAuthError e);

    }

    /**
     * Pending callback for the current activation; returnInitResult clears it after one use, and
     * each public activateByDevice call replaces it.
     */
    private static InitCallback initCallback = null;

    private static int expectedSuccessNum = 0;

    private static Lock returnInitResultLock = new ReentrantLock();

    /**
     * Keeps its own code and message fields and overrides getMessage, because none of the
     * constructors pass a message up to Exception.
     */
    public static class OnlineAuthError extends Exception {
        protected int code;
        protected String message;

        public OnlineAuthError(int code) {
            String errorMsg = getErrorCodeMessage(code);

            this.code = code;
            this.message = errorMsg;
        }

        public OnlineAuthError(int productId, int code) {
            String errorMsg = getErrorCodeMessage(code);

            this.code = code;
            // A negative productId drops the prefix; productId 29 with code -3 yields "productId
            // 29: " followed by the unauthorized text.
            this.message = (productId >= 0 ? "productId " + productId + ": " : "") + errorMsg;
        }

        public OnlineAuthError(String codeMessage) {
            int c = -1;
            String m = codeMessage;
            try {
                // Expects input shaped as code|message: "-3|bad key" gives code -3 and message
                // "bad key", while "-3|" leaves an empty message that is filled from
                // ERROR_MESSAGE.
                c = Integer.parseInt(codeMessage.split("\\|")[0]);
                // The pattern deletes every run that ends in a bar, so only the text after the
                // last bar survives.
                m = codeMessage.replaceAll("[^|]*\\|", "");
                if (TextUtils.isEmpty(m) && ERROR_MESSAGE.containsKey(c)) {
                    m = ERROR_MESSAGE.get(c);
                }
            } catch (Exception ignored) {
            }

            // If parsing fails, as with a non-numeric prefix or a null input, the code stays -1
            // and the message is the input unchanged.
            this.code = c;
            this.message = m;
        }

        /**
         * Only a null productId drops the prefix, so the string "-1" used by early activation
         * failures still produces a "productId -1: " prefix.
         */
        public OnlineAuthError(String productId,int code,String message) {
            this.code = code;
            // A null or empty message falls back to the table text for the code.
            if(TextUtils.isEmpty(message)){
                message = getErrorCodeMessage(code);
            }

            this.message = (productId != null ? "productId " + productId + ": " : "") + message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 通过native层签名，获取授权信息
     *
     * @return 签名后的结果
     * @throws OnlineAuthError 必填参数为空时throw
     */
    public static String sign(Context client, String appKey, String raw, String version, String hostname, String extra, String appSecret, String sdkVersion, int algorithm, boolean debug) throws OnlineAuthError {
        // appSecret and sdkVersion may be empty, but the five checked strings must not be; a
        // failure throws before any native call.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(raw) || TextUtils.isEmpty(version) || TextUtils.isEmpty(hostname) || TextUtils.isEmpty(extra))
            throw new OnlineAuthError(ERROR_INVALID_PARAM);
        return nativeSign(client, appKey, raw, version, hostname, extra, appSecret, sdkVersion, algorithm, debug);
    }

    private static native String nativeSign(Context client, String appKey, String raw, String version, String hostname, String extra, String appSecret, String sdkVersion, int algorithm, boolean debug);

    private static native void nativeActivateByDevice(Context client, String appKey, String productIds, int fingerSource, String appSecret, String version, String sdkVersion);


    /**
     * Overload without a callback argument: it reports native exceptions through whatever callback
     * is already stored, using the product-id string as the error prefix.
     */
    private static void activateByDevice(Context context, String appKey, String productIds, FingerSource fingerSource, String nativeSdkVersion) {
        try {
            nativeActivateByDevice(context, appKey, productIds, fingerSource.getValue(), YoudaoAuthApplication.getAppSecret(), "v7", nativeSdkVersion);
        } catch (Exception e) {
            returnInitResult(false, productIds, ERROR_GENERAL, e.getMessage());
        }
    }


    public static void activateByDevice(Context context, final String appKey, final String productIds, FingerSource fingerSource, String nativeSdkVersion, InitCallback initCallback) {
        // Stored before any check so that the library and parameter failures below still reach
        // this callback.
        OnlineAuth.initCallback = initCallback;

        if (!soLoaded) {
            // The empty message makes returnInitResult fill in the table text for the not-loaded
            // code.
            returnInitResult(false, "-1", OnlineAuth.ERROR_SO_NOT_LOADED, "");
            return;
        }

        // Only null is rejected here; an empty string goes on to the native call.
        if (productIds == null) {
            returnInitResult(false, "-1", OnlineAuth.ERROR_INVALID_PARAM, "empty productIds");
            return;
        }

        try {

            // The listener is registered with SecurityUtil for this product-id string before the
            // native activation starts.
            SecurityUtil.setCallbackByProductId(productIds, new SecurityUtil.AuthCallback() {
                @Override
                public void onResult(boolean actSuccess, int errorGeneral, String errorMessage) {

                    if (actSuccess) {
                        returnInitResult(true, productIds, 0, "");
                    } else {
                        returnInitResult(false, productIds, errorGeneral + ERROR_OFFSET, errorMessage);
                    }
                }
            });

            nativeActivateByDevice(context, appKey, productIds, fingerSource.getValue(), YoudaoAuthApplication.getAppSecret(), "v7", nativeSdkVersion);
        } catch (Exception e) {
            // Exceptions from registration or from the native call are reported as a general error
            // under product id "-1".
            returnInitResult(false, "-1", OnlineAuth.ERROR_GENERAL, e.getMessage());
        }
    }


    /**
     * 将初始化结果返回给回调，回调只会被调用一次
     */
    public static void returnInitResult(boolean actSuccess, String productId, int errorGeneral, String errorMessage) {
        // Calling and then clearing the field makes delivery one-shot: later results are dropped
        // until a new callback is stored.
        if (OnlineAuth.initCallback != null) {
            // Success passes a null error; failure builds one with the product-id prefix and, when
            // the message is empty, the table text.
            OnlineAuth.initCallback.onResult(actSuccess, actSuccess ? null : new OnlineAuthError(productId, errorGeneral, errorMessage));
            OnlineAuth.initCallback = null;
        }
    }

    /**
     * 获取对应错误码说明
     *
     * @param code 错误码
     * @return 错误码描述
     */
    public final static String getErrorCodeMessage(int code) {
        // Example: 0 gives the success text, -4 its own entry, and an unknown code such as -42
        // falls back to the -1 general-error text.
        if (code == 0) {
            return "成功";
        } else {
            return ERROR_MESSAGE.get(ERROR_MESSAGE.containsKey(code) ? code : -1);
        }
    }

    /**
     * 加密参数
     *
     * @param client     客户端context
     * @param str        需要加密的内容
     * @param key        自定义加密时作为appKey返回
     * @param et         传给native层加密
     * @param customized 是否自定义密钥加密
     * @param fs         指纹源
     * @return 加密后的内容
     */
    public static Map<String, String> encryptParam(Context client, String str, String key, String et, boolean customized, FingerSource fs) throws OnlineAuthError {
        // && binds tighter than ||, so client, et and key are required only when customized is
        // true; str is required in both modes, and fs must be non-null since its value is read
        // below.
        if (TextUtils.isEmpty(str) || customized && (client == null || et == null || TextUtils.isEmpty(key))) {
            throw new OnlineAuthError(ERROR_INVALID_PARAM);
        }
        Map<String, String> map = new HashMap<>();
        // The native call receives the stored app secret, which stays at its empty default until a
        // YoudaoAuthApplication activation method has set it.
        map.put("s", nativeEncryptParam(client, str, et, customized, fs.getValue(), YoudaoAuthApplication.getAppSecret()));
        // The reported et is "3" or "0" regardless of the et argument, which only reaches the
        // native layer.
        map.put("et", customized ? ET_CUSTOM_ENCRYPT : ET_DEFAULT_ENCRYPT);
        if (customized) {
            map.put("appKey", key);
        }
        return map;
    }

    /**
     * 使用内置密钥加密
     */
    public static Map<String, String> encryptParamGeneral(String str, FingerSource fs) throws OnlineAuthError {
        // The "-1" et and null key are only passed through; the returned map holds s and et "0"
        // and no appKey.
        return encryptParam(null, str, null, "-1", false, fs);
    }

    /**
     * 自定义密钥加密
     */
    public static Map<String, String> encryptParamCustomized(Context client, String str, String key, String et, FingerSource fs) throws OnlineAuthError {
        return encryptParam(client, str, key, et, true, fs);
    }

    private static native String nativeEncryptParam(Context client, String str, String et, boolean customized, int type, String app_secret);

    /**
     * Takes the numeric value of a FingerSource rather than the enum itself.
     */
    public static native String nativeFingerPrintHash(Context client, int source);

    /**
     * Errors are logged rather than thrown, so class initialization still completes when the
     * library is missing, and the result is the load flag.
     */
    private static boolean loadSo() {
        try {
            Log.i(TAG, "start load " + soName + " so");
            System.loadLibrary(soName);
            soLoaded = true;
            Log.i(TAG, "load " + soName + " success!");
        } catch (NoSuchMethodError error) {
            Log.e(TAG, "load online auth caught no such method error: " + error.getMessage());
            // A NoSuchMethodError still counts as loaded, so native calls are attempted
            // afterwards.
            soLoaded = true;
        } catch (Error e) {
            // Any other Error, such as UnsatisfiedLinkError, leaves soLoaded false, and
            // activateByDevice then reports the not-loaded code.
            e.printStackTrace();
            Log.e(TAG, "load " + soName + " error " + e);
        }
        return soLoaded;
    }

}
