/*
 * Declares ad callbacks for loading, rendering, showing, clicking, closing, skipping and rewards,
 * each with an empty default body, so an implementer overrides only the events it handles.
 */
package com.gq.fyi.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface AdListener {

    fun onTTNativeExpressAd(ad: TTNativeExpressAd) {
    }

    fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
    }

    fun onRenderSuccess(view: View, width: Float, height: Float) {
    }

    fun onAdShow(view: View, type: Int) {
    }

    fun onError(code: Int, message: String) {
    }

    fun onAdClicked(view: View, type: Int) {

    }

    fun onAdClose() {
    }

    /**
     * value is nullable, so an implementer must handle a missing value.
     */
    fun onSelected(position: Int, value: String?, enforce: Boolean) {
    }

    fun onRewardClose(reward: Boolean) {

    }

    fun onAdShowOrNotCanShowAd() {
    }

    fun onAdSkip() {
    }

    fun onAdCloseOrNotCanShowAd() {
    }
}
