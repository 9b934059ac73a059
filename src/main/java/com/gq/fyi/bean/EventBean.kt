package com.gq.fyi.bean

import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.gq.fyi.constant.androidId as cachedAndroidId
import com.gq.fyi.constant.imei as cachedImei
import com.gq.fyi.constant.mac as cachedMac
import com.gq.fyi.util.AppUtil

/**
 * Defaults are evaluated each time an instance is built without them, so device, network and app
 * values reflect the moment of construction; udid and androidId both come from the cached androidId
 * and so carry the same value.
 */
data class EventBean(
		val userId: String,
		val oaid: String,
		val url: String,
		val etype: String,
		val title: String,
		val mode: String,
		val referer: String,
		val idfa: String,
		val efrom: String = "gqfy",
		val udid: String = cachedAndroidId,
		val channel: String = AppUtil.getChannel(),
		val networktype: String = NetworkUtil.getNetworkType().name,
		val systemname: String = "android",
		val systemversion: String = DeviceUtil.getSDKVersionName(),
		val productversion:String= AppUtil.appVersionName,
		val mac: String = cachedMac,
		val imei: String = cachedImei,
//	手机品牌
		val deviceBrand: String = DeviceUtil.getManufacturer(),
//	手机型号
		val deviceModel: String = DeviceUtil.getModel(),
//	android的id
		val androidId:String= cachedAndroidId,
		)
