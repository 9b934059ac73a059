/*
 * Reads device facts: the Android release, maker and model from Build, the ANDROID_ID setting, and
 * the wlan0 hardware address. Each returns an empty string when the value is absent.
 */
package com.common.frame.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface

object DeviceUtil {

    val sdkVersionName: String
        @JvmName("sdkVersionName") get() = getSDKVersionName()

    val manufacturer: String
        @JvmName("manufacturer") get() = getManufacturer()

    val model: String
        @JvmName("model") get() = getModel()

    /**
     * 系统版本名，如 "14"
     */
    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""

    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    @SuppressLint("HardwareIds")
    fun getAndroidID(): String =
        Settings.Secure.getString(Utils.app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * MAC of wlan0 as "aa:bb:cc:dd:ee:ff", or "" when there is none.
     */
    fun getMacAddressByNetworkInterface(): String = try {
        // Each byte becomes two lowercase hex digits, so bytes 0x0A 0x1B give "0a:1b". A missing
        // interface or address yields null and therefore "".
        NetworkInterface.getByName("wlan0")?.hardwareAddress
            ?.joinToString(":") { "%02x".format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}
