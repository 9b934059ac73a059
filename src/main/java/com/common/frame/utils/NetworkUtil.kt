/*
 * Classifies the active network from ConnectivityManager capabilities. isConnected and isVPN each
 * test one capability or transport. getNetworkType checks transports in the order ethernet, Wi-Fi,
 * cellular, and refines cellular by the TelephonyManager radio type. Each call queries the system
 * again, and no state is kept. With no capabilities, the checks read false and the type reads
 * NETWORK_NO.
 */
package com.common.frame.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

object NetworkUtil {

    enum class NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    private fun capabilities(): NetworkCapabilities? {
        val cm = Utils.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    /**
     * The INTERNET capability means the network offers internet access. It does not mean that
     * access has been validated.
     */
    fun isConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isVPN(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true

    @Suppress("DEPRECATION")
    fun getNetworkType(): NetworkType {
        val caps = capabilities() ?: return NetworkType.NETWORK_NO
        return when {
            // Order matters: a network reporting both Wi-Fi and cellular is classed as Wi-Fi, and
            // ethernet wins over both.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                val tm = Utils.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val type = try {
                    tm.dataNetworkType
                } catch (e: SecurityException) {
                    // Reading the data network type can throw SecurityException without the
                    // phone-state permission; that case is reported as unknown.
                    TelephonyManager.NETWORK_TYPE_UNKNOWN
                }
                when (type) {
                    TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                    // IWLAN is grouped with LTE as 4G.
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                    // Any other radio type, such as UMTS or HSPA, reaches the else branch and
                    // counts as 3G.
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> NetworkType.NETWORK_UNKNOWN
                    else -> NetworkType.NETWORK_3G
                }
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
