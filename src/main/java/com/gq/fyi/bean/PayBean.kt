package com.gq.fyi.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so every constructor
 * property is written to the parcel; money and strmoney stay strings, and defaultshow uses 0 or 1
 * rather than a Boolean.
 */
@Parcelize
data class PayBean(
    var id: String, //商品id
    var name: String,  //商品名称
    var money: String,  //商品价格
    var message: String,  //第一行显示内容
    var describ: String,  //第二行显示内容
    var attr: String,  //商品简介
    var button: String,  //按钮内容
    var defaultshow: Int,  //是否默认显示 0为否，1为是
    var warn: Boolean,  //是否开启警告
    var apppay: Boolean,  //是否开启苹果内支付
    var trialAmount: String, //当 幸运用户 购买方案时，填入价格后 显示
    var strmoney: String,  //原切割价 String 型
    var subsbutton: String,  //是否有开启自动续费
    var period: Int,  //续费周期 以天为单位
) : Parcelable
