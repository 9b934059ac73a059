/*
 * Holds one event record as a flat set of string values about the user, device identifiers, system
 * and app versions, network, battery state and event time.
 */
package com.gq.fyi.bean

/**
 * All 29 properties are non-nullable Strings, so readings such as power or battery status are
 * carried as text, and callers must supply a value for every field.
 */
data class EventJson(
    val phone: String,
    val udid: String,
    val userId: String,
    val systemname: String,
    val url: String,
    val efrom: String,
    val etype: String,
    val title: String,
    val mode: String,
    val productId: String,
    val referer: String,
    val channel: String,
    val networktype: String,
    val systemversion: String,
    val productversion: String,
    val eventTime: String,
    val power: String,
    val gyo: String,
    val batterystatus: String,
    val batteryType: String,
    val refererUrl: String,
    val mac: String,
    val imei: String,
    val idfa: String,
    val androidid: String,
    val deviceBrand: String,
    val deviceModel: String,
    val applicationid: String,
    val oaid: String
)
