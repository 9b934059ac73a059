/*
 * Reads app metadata through PackageManager and Utils.app: the version code and version name, the
 * distribution channel, the IMEI, and whether the device maker is Xiaomi. getChannel tries three
 * sources in order and uses the first non-empty one. These are the JSON extra that HumeSDK reads
 * from the APK (key hume_channel_id), the MTA_CHANNEL manifest meta-data, and then VasDolly's
 * channel reader. The result always carries the "gqfy-" prefix. isHuaWei, isXiaoMi and isViVo
 * search that prefixed string by substring.
 */
package com.gq.fyi.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.common.frame.extension.tryCatch
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

/**
 * 应用帮助类
 */
object AppUtil {

    /**
     * 获取应用版本号
     */
    val appVersionCode: Int
        get() {
            return getAppVersionCode(appPackageName)
        }

    /**
     * 获取应用版本名称
     *
     * @return 当前应用的版本名称
     */
    val appVersionName: String
        get() {
            return getAppVersionName(appPackageName)
        }

    /** The channel extra written into the APK, read once. */
    private val apkChannelJson: String by lazy { HumeSDK.getExtra(Utils.app) }

    /**
     * 获取应用渠道
     */
    fun getChannel(): String {
        // 优先读取 APK 中写入的渠道信息
        val channelJson = apkChannelJson
        // channelMap stays null when the extra is empty or fails to parse; a parse error is logged
        // and the next source is tried.
        var channelMap: HashMap<String, String>? = null
        if (!TextUtils.isEmpty(channelJson)) {
            try {
                val json = JSONObject(channelJson)
                val keys = json.keys()
                val parsed = HashMap<String, String>()
                while (keys.hasNext()) {
                    val key = keys.next().toString()
                    // Every key is copied, but only hume_channel_id is read below.
                    parsed[key] = json.getString(key)
                }
                // The map is assigned only after the whole object has parsed, so a failure partway
                // through leaves channelMap null instead of partly filled.
                channelMap = parsed
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var channel: String? = ""
        if (channelMap != null && channelMap.size > 0) {
            // If the key is absent, this gives null, which TextUtils.isEmpty treats as empty, so
            // the meta-data source is tried next.
            channel = channelMap["hume_channel_id"]
        }
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaDataChannel()
        }
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelReaderUtil.getChannel(Utils.app)
        }
        // Example: a channel of "huawei" gives "gqfy-huawei"; if all three sources give null or
        // blank, the result is "gqfy-guanfang".
        return "gqfy-${if (channel.isNullOrBlank()) "guanfang" else channel}"
    }

    /**
     * 通过反射获取手机的IMEI号
     */
    @SuppressLint("MissingPermission")
    fun getIMEI(): String {
        var ret = ""
        try {
            val phoneManager =
                Utils.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 通过反射获取IMEI/MEID码 是设备的唯一标识
            val getImei = phoneManager.javaClass.getMethod("getImei")
            // A failure here leaves ret as "" because the exception is caught: a missing method, a
            // denied permission, or a null result failing the String cast.
            ret = getImei.invoke(phoneManager) as String
        } catch (e: Exception) {

        }
        return ret
    }

    /**
     * 获取 AndroidManifest.xml 渠道号
     *
     * @return 渠道号
     */
    private fun getMetaDataChannel(): String {
        var channel = ""
        val packageManager: PackageManager = Utils.app.packageManager
        tryCatch {
            val info = packageManager.getApplicationInfo(
                Utils.app.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing MTA_CHANNEL key yields "", and a value of any type is converted with
            // toString.
            channel = info.metaData.get("MTA_CHANNEL")?.toString() ?: ""
        }
        return channel
    }

    /**
     * 获取应用包名信息
     *
     * @return 应用包名信息
     */
    val appPackageName: String
        get() {
            return Utils.app.packageName
        }

    /**
     * 获取指定包名的应用版本号
     *
     * @param packageName 应用包名
     * @return 指定包名的应用版本号
     */
    fun getAppVersionCode(packageName: String): Int {
        // A blank package name returns -1 without querying, and an unknown package also returns
        // -1.
        if (isSpace(packageName)) return -1
        return try {
            val pm: PackageManager = Utils.app.packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    fun getAppVersionName(packageName: String): String {
        // Follows the same rules as getAppVersionCode but returns "" instead of -1.
        if (isSpace(packageName)) return ""
        return try {
            val pm: PackageManager = Utils.app.packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Return whether string is null or white space.
     *
     * @param s The string.
     * @return `true`: yes<br></br>`false`: no
     */
    private fun isSpace(s: String?): Boolean {
        // null, "" and all-whitespace strings count as space; for example "  " gives true and " a"
        // gives false.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * 判断渠道是否为华为
     * */
    fun isHuaWei(): Boolean {
        // Each call re-resolves the channel, and the match is a substring test on the prefixed
        // value, so "gqfy-huawei2" also matches.
        return getChannel().contains("huawei")
    }

    /**
     * 判断渠道是否为小米
     * */
    fun isXiaoMi(): Boolean {
        return getChannel().contains("xiaomi")
    }

    /**
     * 判断渠道是否为vivo
     * */
    fun isViVo(): Boolean {
        return getChannel().contains("vivo")
    }

    /**
     * 判断设备是否为小米
     * */
    fun isXiaoMiDevice(): Boolean {
        // Unlike the channel checks, this tests the device manufacturer, lowercased with the
        // default locale.
        return (DeviceUtil.manufacturer.lowercase(Locale.getDefault()) == "xiaomi")
    }
}
