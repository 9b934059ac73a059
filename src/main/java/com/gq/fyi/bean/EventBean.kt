package com.gq.fyi.bean

import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.gq.fyi.constant.getAndroidId
import com.gq.fyi.constant.getImei
import com.gq.fyi.constant.getMac
import com.gq.fyi.util.AppUtil

/**
 * Defaults are evaluated each time an instance is built without them, so device, network and app
 * values reflect the moment of construction; udid and androidId both come from getAndroidId() and
 * so carry the same value.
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
		val udid: String = getAndroidId(),
		val channel: String = AppUtil.getChannel(),
		val networktype: String = NetworkUtil.getNetworkType().name,
		val systemname: String = "android",
		val systemversion: String = DeviceUtil.getSDKVersionName(),
		val productversion:String= AppUtil.getAppVersionName(),
		val mac: String = getMac(),
		val imei: String = getImei(),
//	手机品牌
		val deviceBrand: String = DeviceUtil.getManufacturer(),
//	手机型号
		val deviceModel: String = DeviceUtil.getModel(),
//	android的id
		val androidId:String= getAndroidId(),
		)
