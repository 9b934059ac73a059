package com.gq.fyi.bean

import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.gq.fyi.constant.androidId as cachedAndroidId
import com.gq.fyi.constant.imei as cachedImei
import com.gq.fyi.constant.mac as cachedMac
import com.gq.fyi.util.AppUtil

/**
 * An ad event for the save endpoint: the ad's own fields, then the same device fields as EventBean.
 */
data class AdEventBean(
		val userId: String,
		val oaid: String,
		val title: String,
		val innerMedia: String,
		val outerMedia: String,
		val referer: String,
		val mode: String,
		val power: String,
		val etype: String,
		val efrom: String = "gqfy",
		val udid: String = cachedAndroidId,
		val channel: String = AppUtil.getChannel(),
		val networktype: String = NetworkUtil.getNetworkType().name,
		val systemname: String = "android",
		val systemversion: String = DeviceUtil.getSDKVersionName(),
		val productversion: String = AppUtil.appVersionName,
		val mac: String = cachedMac,
		val imei: String = cachedImei,
		val deviceBrand: String = DeviceUtil.getManufacturer(),
		val deviceModel: String = DeviceUtil.getModel(),
		val androidId: String = cachedAndroidId,
		)
