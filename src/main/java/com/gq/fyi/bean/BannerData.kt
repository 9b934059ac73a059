/*
 * Groups a nullable list of BannerBean entries with a brand string and an isLoad flag, which
 * defaults to false.
 */
package com.gq.fyi.bean

class BannerData(
    var array: List<BannerBean>? = null,
    var brand: String = "",
    var isLoad:Boolean=false)
