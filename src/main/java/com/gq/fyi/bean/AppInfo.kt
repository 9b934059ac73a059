package com.gq.fyi.bean

import android.app.Activity

/**
 * App基本信息
 */
data class AppInfo(
    @Transient val activity: Activity?=null,
    val dataDictionary: DataDictionary,
    val memberPayId: Int, //会员
    val paymendId: String, //充值
    var selectType: String, //是否是vip
    val talkPayId: Int, //聊天
    val bdcontent: String, //弹窗字数
    val upgrade: Upgrade,
    var branners: BannerData,
    var startPopPage: Boolean,
    var startIcon: Boolean,
    var vippop: Boolean,
    var tip: Int,
    var phonetip: String,
    var phonelg: String,
)
