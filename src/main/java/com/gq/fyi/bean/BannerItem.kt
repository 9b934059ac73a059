/*
 * Open, subclassable holder for a nullable TTNativeExpressAd, which stays null when no ad is
 * passed.
 */
package com.gq.fyi.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

open class BannerItem(
    var ad: TTNativeExpressAd? = null,
)
