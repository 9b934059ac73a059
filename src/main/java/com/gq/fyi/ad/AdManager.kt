/*
 * Wraps the TTAdSdk ad SDK in one process-wide object that sets the SDK up once and then loads
 * splash, banner, feed, full-screen and rewarded video ads for callers. Each load builds an AdSlot
 * from an ad key and a size and gets a TTAdNative from AdInitHelper.adManager(). Anonymous
 * listeners handle the asynchronous results: they report errors, shows and clicks through
 * NetManager.saveAd and pass outcomes to an AdListener. Express ads that render, and the
 * containers holding them, are recorded in two maps keyed by the Activity simple name. An observer
 * registered by init calls onDestroy for each finished Activity so its ads are destroyed. Splash,
 * banner and feed loads check canShowAd first; the full-screen and reward loads do not.
 */
package com.gq.fyi.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.common.frame.extension.getSimpleName
import com.common.frame.extension.pxToDp
import com.common.frame.extension.removeFromParent
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.common.frame.utils.Res
import com.common.frame.utils.ScreenUtil
import com.common.frame.widget.LoadingDialog
import com.gq.fyi.bean.BannerItem
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.canShowAd
import com.gq.fyi.constant.userInfo
import com.gq.fyi.http.NetManager
import com.gq.fyi.R
import com.zhpan.bannerview.BannerViewPager

object AdManager {

    //开屏页面广告
    const val SPLASH_AD_KEY = "YOUR_SPLASH_AD_ID"

    //横幅广告
    const val BANNER = ""

    //信息流广告
    const val INFO = ""

    //激励广告
    const val REWARD = ""

    /**
     * Holds the ads whose render succeeded, grouped under the simple name of the Activity they
     * were loaded for; onDestroy later destroys the native express and feed ones. An ad loaded
     * with a null Activity never enters this map.
     */
    private val adMap: MutableMap<String, MutableList<TTClientBidding>> by lazy { mutableMapOf() }

    /**
     * Holds the containers that received a rendered ad, keyed the same way as adMap. Each
     * successful render appends again, so a container filled twice is listed twice. onHideAdView
     * hides all of them, and onDestroy drops one Activity's entry.
     */
    private val viewMap: MutableMap<String, MutableList<ViewGroup>> by lazy { mutableMapOf() }

    /**
     * Built lazily once, so init can remove and re-add the very same instance. Only destroy events
     * act, and the Activity name comes from ActivityManager.lastFinishActivityName(), not from the
     * event value.
     */
    private val activityObserve: Observer<ActivityStateType> by lazy {
        Observer {
            if (it == ActivityStateType.ACTIVITY_ON_DESTROY) {
                //获取当前关闭的Activity,删除对应的广告
                onDestroy(ActivityManager.lastFinishActivityName())
            }
        }
    }

    /**
     * 初始化广告
     */
    fun init(context: Context) {
        // AdInitHelper.initialized keeps TTAdSdk.init from running twice; any later call to init
        // only runs AdInitHelper.refresh().
        if (!AdInitHelper.initialized) {
            // The builder passes the app id and the app name from resources, turns debug logging
            // off and turns multi-process support off.
            val config = TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName(Res.getString(R.string.app_name))
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 6, 3, 2, 5)
                .supportMultiProcess(false)
                .build()

            TTAdSdk.init(context, config)
            TTAdSdk.start(AdSdkInitCallback())
            // The flag is set as soon as start has been called, without waiting for
            // AdSdkInitCallback to report.
            AdInitHelper.initialized = true
        } else {
            AdInitHelper.refresh()
        }

        // Removing the same lazy instance first means that calling init again does not add a
        // second registration of this observer.
        ActivityManager.removeObserver(activityObserve)
        ActivityManager.observeForever(activityObserve)
    }

    /**
     * 为每个轮播项加载横幅广告
     */
    private fun loadBannerItems(
        bannerList: MutableList<out BannerItem>,
        bannerView: BannerViewPager<BannerItem>,
        //广告位ID
        adKey: String,
        activity: Activity?,
        callback: AdListener?
    ) {
        // One ad request is made per banner item, and each item keeps at most the first ad from
        // its own request in item.ad.
        bannerList.forEach { item ->
            val width = bannerView.width.pxToDp().run {
                if (this == 0f) ScreenUtil.getWidthDp() else this
            }

            // When the pager has no height yet, the height falls back to a fixed 150 dp.
            val height = bannerView.height.pxToDp().run {
                if (this == 0f) 150f else this
            }

            // setAdCount(1) asks for one ad per request, which matches the single ads[0] read in
            // onNativeExpressAdLoad.
            val adSlot = AdSlot.Builder()
                .setCodeId(adKey)
                .setExpressViewAcceptedSize(width, height) // 期望模板广告view的size,单位dp
                .setAdCount(1)
                .build()

            //加载广告
            val listener = object : TTAdNative.NativeExpressAdListener {
                // A failure is only reported to NetManager with the SDK error code; the item gets
                // no ad and callback is not invoked.
                override fun onError(code: Int, message: String?) {
                    NetManager.saveAd(
                        channel = "穿山甲错误码",
                        type = adKey,
                        platformAdId = code.toString(),
                        errorMsg = "错误码"
                    )
                }

                // An empty result leaves item.ad unset, so this item shows no ad.
                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    if (ads.isEmpty()) return
                    item.ad = ads[0]
                    //设置广告监听回调
                    bindAdListener(
                        activity,
                        adKey = adKey,
                        ad = ads[0],
                        callback = object : AdListener {
                            // The pager becomes visible and its adapter is refreshed only once an
                            // ad has rendered. The ad and the pager are then cached under this
                            // Activity so onDestroy and onHideAdView can reach them.
                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                bannerView.visibility = View.VISIBLE
                                bannerView.adapter.notifyDataSetChanged()
                                mapAddAd(activity, item.ad!!)
                                mapAddView(activity, bannerView)
                            }

                            override fun onSelected(
                                position: Int,
                                value: String?,
                                enforce: Boolean
                            ) {
                                // The item removed is the one at the pager's current position,
                                // read at the moment the dislike choice arrives.
                                val currentIndex = bannerView.currentItem

                                bannerList.removeAt(currentIndex)

                                // refreshData is posted to the pager's queue, so it runs after
                                // this callback returns. When the removal empties the list, the
                                // caller hears onAdCloseOrNotCanShowAd.
                                bannerView.post { bannerView.refreshData(bannerList) }

                                if (bannerList.isEmpty()) {
                                    callback?.onAdCloseOrNotCanShowAd()
                                }

                            }
                        })
                    // The listener is bound before render so that the render result reaches
                    // onRenderSuccess above.
                    item.ad?.render()
                }
            }
            // The Activity may be null here; the request is asynchronous and its results arrive in
            // listener.
            AdInitHelper.adManager().createAdNative(activity)
                .loadBannerExpressAd(adSlot, listener)
        }
    }

    /**
     * 按容器尺寸加载横幅广告
     */
    private fun loadBannerIntoGroup(
        group: ViewGroup,
        adKey: String,
        activity: Activity?
    ) {
        // Uses the same fallback sizes as the pager version: the screen width in dp, and 150 dp
        // when the container has no height.
        val width = group.width.pxToDp().run {
            if (this == 0f) ScreenUtil.getWidthDp() else this
        }

        val height = group.height.pxToDp().run {
            if (this == 0f) 150f else this
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setExpressViewAcceptedSize(width, height) // 期望模板广告view的size,单位dp
            .setAdCount(1)
            .build()

        //加载广告
        val listener = object : TTAdNative.NativeExpressAdListener {
            // Unlike the pager variant, an error also hides the container.
            override fun onError(code: Int, message: String?) {
                group.visibility = View.GONE
                NetManager.saveAd(
                    channel = "穿山甲错误码",
                    type = adKey,
                    platformAdId = code.toString(),
                    errorMsg = "错误码"
                )
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                if (ads.isEmpty()) return
                val ad = ads[0]
                //设置广告监听回调
                bindAdListener(
                    activity,
                    adKey = adKey,
                    ad = ad,
                    callback = object : AdListener {
                        // The container is emptied and the ad view is detached from any earlier
                        // parent before it is added, because an Android View that already has a
                        // parent cannot be added to another.
                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            group.visibility = View.VISIBLE
                            group.removeAllViews()
                            view.removeFromParent()
                            group.addView(view)
                            mapAddAd(activity, ad)
                            mapAddView(activity, group)
                        }

                        override fun onSelected(
                            position: Int,
                            value: String?,
                            enforce: Boolean
                        ) {
                            // A dislike choice clears and hides the container; the ad itself stays
                            // in adMap until onDestroy.
                            group.visibility = View.GONE
                            group.removeAllViews()
                        }
                    })
                ad.render()
            }
        }

        AdInitHelper.adManager().createAdNative(activity)
            .loadBannerExpressAd(adSlot, listener)
    }

    /**
     * 创建Loading弹窗
     */
    private fun loadLoadingDialog(activity: Activity? = ActivityManager.getCurrentActivity()): LoadingDialog? {
        // Without an Activity no dialog can be built, so this returns null and callers skip it
        // through ?.. setCancelable(false) keeps a back press from closing it while the ad loads.
        activity ?: return null
        return LoadingDialog(activity).apply {
            setCancelable(false)
        }
    }

    /**
     * 加入缓存
     */
    private fun mapAddAd(activity: Activity?, ad: TTClientBidding) {
        // The cache key is the Activity's getSimpleName(); with a null Activity nothing is cached.
        activity?.run { mapAddAd(getSimpleName(), ad) }
    }

    /**
     * 加入缓存
     */
    private fun mapAddView(activity: Activity?, view: ViewGroup) {
        activity?.run { mapAddView(getSimpleName(), view) }
    }

    /**
     * 加入缓存
     */
    private fun mapAddAd(key: String, ad: TTClientBidding) {
        // The list is created on first use. For example, two banner ads rendered in an Activity
        // whose simple name is MainActivity give adMap["MainActivity"] = [ad1, ad2]. Duplicates
        // are not checked.
        if (adMap[key] == null) adMap[key] = mutableListOf()
        adMap[key]?.add(ad)
    }

    /**
     * 加入缓存
     */
    private fun mapAddView(key: String, view: ViewGroup) {
        // Works like the ad cache above, keyed by the same Activity name.
        if (viewMap[key] == null) viewMap[key] = mutableListOf()
        viewMap[key]?.add(view)
    }

    /**
     * 加载Banner广告
     * @param activity 页面对象
     * @param adKey 广告ID
     * @param bannerView Banner广告父布局
     * @param bannerList 轮播广告bean对象
     * @param callback 广告状态回调
     */
    fun loadBannerAd(
        activity: Activity?, adKey: String,
        bannerView: BannerViewPager<BannerItem>,
        bannerList: MutableList<out BannerItem>,
        callback: AdListener? = null
    ) {
        // When ads are off, the caller is told at once and the pager is hidden, and no request is
        // made.
        if (canShowAd.not()) {
            callback?.onAdCloseOrNotCanShowAd()
            bannerView.visibility = View.GONE
            return
        }

        // Posting runs the load from the pager's message queue, after work queued before it, so
        // its size may already be known; a size of zero falls back to defaults in loadBannerItems.
        bannerView.post { loadBannerItems(bannerList, bannerView, adKey, activity, callback) }

    }

    /**
     * 加载Banner广告,广告占满容器
     * @param activity 页面对象
     * @param adKey 广告ID
     * @param viewGroup Banner广告父布局
     * @param callback 广告状态回调
     */
    fun loadBannerAd(
        activity: Activity? = ActivityManager.getCurrentActivity(),
        adKey: String,
        viewGroup: ViewGroup,
        callback: AdListener? = null
    ) {
        // When ads are off, the container is hidden and no request is made.
        if (canShowAd.not()) {
            viewGroup.visibility = View.GONE
            return
        }

        // Posted for the same reason as the pager overload: to read the container's size after
        // layout work queued before it.
        viewGroup.post {
            loadBannerIntoGroup(viewGroup, adKey, activity)
        }

    }

    /**
     * 加载Feed广告
     * @param adKey 广告ID
     * @param activity 页面对象
     * @param viewGroup 信息流广告父布局
     * @param callback 广告状态回调
     */
    fun loadFeedAd(
        activity: Activity?,
        adKey: String,
        viewGroup: ViewGroup,
        callback: AdListener? = null
    ) {
        if (canShowAd.not()) {
            viewGroup.visibility = View.GONE
            callback?.onAdCloseOrNotCanShowAd()
            return
        }

        viewGroup.post {
            val width = viewGroup.width.pxToDp().run {
                if (this == 0f) ScreenUtil.getWidthDp() else this
            }
            // Only the width has a fallback; a container with no height yet gives a requested
            // height of 0f dp.
            val height = viewGroup.height.pxToDp()
            val adSlot = AdSlot.Builder()
                .setCodeId(adKey)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height) // 期望模板广告view的size,单位dp
                .build()

            val listener = object : TTAdNative.NativeExpressAdListener {
                // Besides being reported to NetManager, feed errors are passed to the caller's
                // onError with the SDK code and message.
                override fun onError(code: Int, message: String) {
                    NetManager.saveAd(
                        channel = "穿山甲错误码",
                        type = adKey,
                        platformAdId = code.toString(),
                        errorMsg = "错误码"
                    )
                    callback?.onError(code, message)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isEmpty()) return
                    val ad = ads[0]
                    //设置广告监听回调
                    bindAdListener(
                        activity,
                        adKey = adKey,
                        ad = ad,
                        callback = object : AdListener {
                            // The rendered view replaces whatever the container held; it is
                            // detached from any old parent first, then ad and container are
                            // cached.
                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                viewGroup.removeAllViews()
                                view.removeFromParent()
                                viewGroup.addView(view)
                                mapAddAd(activity, ad)
                                mapAddView(activity, viewGroup)
                            }

                            override fun onSelected(
                                position: Int,
                                value: String?,
                                enforce: Boolean
                            ) {
                                // A dislike choice empties and hides the container.
                                viewGroup.removeAllViews()
                                viewGroup.visibility = View.GONE
                            }
                        })
                    ad.render()
                }
            }
            AdInitHelper.adManager().createAdNative(activity)
                .loadNativeExpressAd(adSlot, listener)
        }
    }

    /**
     * 加载插屏广告
     * @param activity 页面对象
     * @param adKey 广告ID
     * @param callback 广告状态回调
     */
    fun loadInteractionAd(
        activity: Activity,
        adKey: String,
        callback: AdListener? = null
    ) {
        // A loading dialog covers the wait. It is dismissed on a load error or when the ad is
        // shown.
        val dialog = loadLoadingDialog(activity)?.apply { show() }

        // The full-screen request uses a fixed express size of 350 by 300 dp, whatever the screen
        // size.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setAdCount(1)
            .setExpressViewAcceptedSize(350f, 300f)
            .build()

        val listener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                NetManager.saveAd(
                    channel = "穿山甲错误码",
                    type = adKey,
                    platformAdId = code.toString(),
                    errorMsg = "错误码"
                )
                callback?.onError(code, message)
                dialog?.run { if (isShowing) dismiss() }
            }

            // A null ad skips both the interaction listener and the show call.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                ad?.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    // Reports the impression with the ad's tag_id and request_id extras. toString
                    // on a missing map entry gives the text "null" rather than throwing.
                    override fun onAdShow() {
                        dialog?.run { if (isShowing) dismiss() }
                        NetManager.saveAd(
                            channel = "穿山甲广告",
                            type = adKey,
                            platformAdId = ad.mediaExtraInfo["tag_id"].toString(),
                            requestId = ad.mediaExtraInfo["request_id"].toString(),
                            requestStatus = ""
                        )
                    }

                    override fun onAdVideoBarClick() {}

                    // Closing and skipping map to onAdClose and onAdSkip; clicks and video
                    // completion are ignored.
                    override fun onAdClose() {
                        callback?.onAdClose()
                    }

                    override fun onVideoComplete() {}

                    override fun onSkippedVideo() {
                        callback?.onAdSkip()
                    }
                })
                // The ad is shown straight from the load callback; the cache callbacks below do
                // nothing.
                ad?.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null)
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {}
            override fun onFullScreenVideoCached() {}
        }
        AdInitHelper.adManager().createAdNative(activity)
            .loadFullScreenVideoAd(adSlot, listener)
    }

    /**
     * 加载激励广告
     * @param activity 页面对象
     * @param adKey 广告ID
     * @param callback 广告状态回调
     */
    fun loadRewardVideoAd(
        activity: Activity? = ActivityManager.getCurrentActivity(),
        adKey: String,
        callback: AdListener
    ) {
        // The loading dialog is null when there is no Activity, and every later use goes through
        // ?..
        val dialog = loadLoadingDialog(activity)?.apply { show() }

        // The user id and androidId are attached to the reward request.
        val adSlot = AdSlot.Builder()
            .setCodeId(adKey)
            .setUserID(userInfo.userId) //用户id
            .setMediaExtra(androidId) //附加参数
            .build()

        val listener = object : TTAdNative.RewardVideoAdListener {
            // A load error closes the dialog and is reported to NetManager; callback gets no
            // notice of it.
            override fun onError(code: Int, message: String?) {
                dialog?.run { if (isShowing) dismiss() }
                NetManager.saveAd(
                    channel = "穿山甲错误码",
                    type = adKey,
                    platformAdId = code.toString(),
                    errorMsg = "错误码"
                )
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

            }

            override fun onRewardVideoCached() {
            }

            // The caller receives the loaded ad before its listeners are set and before it is
            // shown.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                dialog?.run { if (isShowing) dismiss() }
                callback.onRewardVideoAdLoad(ad)

                // reward starts false, and only onRewardArrived changes it. onAdClose passes its
                // latest value, so a user who closes before the reward arrives produces
                // onRewardClose(false).
                var reward = false
                // The extras are read once at load and reused for the impression report in
                // onAdShow.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                ad.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        NetManager.saveAd(
                            channel = "穿山甲广告",
                            type = adKey,
                            platformAdId = tagId,
                            requestId = requestId,
                            requestStatus = ""
                        )
                    }

                    override fun onAdVideoBarClick() {}

                    override fun onAdClose() {
                        callback.onRewardClose(reward)
                    }

                    override fun onVideoComplete() {}

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                    }

                    override fun onSkippedVideo() {}
                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        reward = isRewardValid
                    }
                })
                // Every reward ad gets the download listener; the splash and express paths set it
                // only for download-type ads.
                ad.setDownloadListener(object : AdAppDownloadListener() {})
                ad.showRewardVideoAd(activity)
            }
        }
        AdInitHelper.adManager().createAdNative(activity)
            .loadRewardVideoAd(adSlot, listener)
    }

    /**
     * 加载开屏广告
     * @param activity 页面对象
     * @param viewGroup 开屏广告父布局
     * @param callback 广告状态回调
     */
    fun loadSplashAd(activity: Activity, viewGroup: ViewGroup, callback: AdListener) {
        // When ads are off, the caller is told at once through the same callback used for close
        // and failure.
        if (canShowAd.not()) {
            callback.onAdCloseOrNotCanShowAd();return
        }

        // The screen width is needed both in dp, for the express size, and in px, for the image
        // size.
        val dpWidth = ScreenUtil.getScreenWidthDp(activity)
        val pxWidth = ScreenUtil.getScreenWidthInPx(activity)
        val pxHeight = ScreenUtil.getScreenHeightInPx(activity)

        // The image size asked for covers the status bar plus the screen height in px. The express
        // size is that px height in dp.
        val height = ScreenUtil.getStatusHeight(activity) + pxHeight
        val dpHeight = height.pxToDp()

        val adLoad = AdInitHelper.adManager().createAdNative(activity)

        // The slot always uses SPLASH_AD_KEY. The image size is in px and the express size in dp.
        // For example, a 1080 px wide, 2340 px tall screen with an 80 px status bar asks for a
        // 1080 x 2420 px image.
        val adSlot =
            AdSlot.Builder().setCodeId(SPLASH_AD_KEY)
                .setImageAcceptedSize(pxWidth, height)
                .setExpressViewAcceptedSize(dpWidth, dpHeight)
                .build()

        val listener = object : TTAdNative.CSJSplashAdListener {
            // The splash view is put into viewGroup as soon as the ad loads; a null ad is ignored.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                ad ?: return
                ad.showSplashView(viewGroup)
            }

            // Load failure and render failure both report the error code and then call
            // onAdCloseOrNotCanShowAd, the same signal the caller gets on close or when ads are
            // off.
            override fun onSplashLoadFail(error: CSJAdError) {
                NetManager.saveAd(
                    channel = "穿山甲错误码",
                    type = SPLASH_AD_KEY,
                    platformAdId = error.code.toString(),
                    errorMsg = "错误码"
                )
                callback.onAdCloseOrNotCanShowAd()
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
                NetManager.saveAd(
                    channel = "穿山甲错误码",
                    type = SPLASH_AD_KEY,
                    platformAdId = error.code.toString(),
                    errorMsg = "错误码"
                )
                callback.onAdCloseOrNotCanShowAd()
            }

            // The show, click and close listener is attached when the render succeeds.
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                //设置SplashView的交互监听器
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    // Show and click are reported with the same extras; only the status text tells
                    // them apart, which is empty for a show.
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        val requestId = ad.mediaExtraInfo["request_id"].toString()
                        val tagId = ad.mediaExtraInfo["tag_id"].toString()
                        NetManager.saveAd(
                            channel = "穿山甲广告",
                            type = SPLASH_AD_KEY,
                            platformAdId = tagId,
                            requestId = requestId,
                            requestStatus = ""
                        )
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        val requestId = ad.mediaExtraInfo["request_id"].toString()
                        val tagId = ad.mediaExtraInfo["tag_id"].toString()
                        NetManager.saveAd(
                            channel = "穿山甲广告",
                            type = SPLASH_AD_KEY,
                            platformAdId = tagId,
                            requestId = requestId,
                            requestStatus = "用户点击"
                        )
                    }

                    // On close the caller is told first, and then the splash view is removed from
                    // the container.
                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        callback.onAdCloseOrNotCanShowAd()
                        viewGroup.removeAllViews()
                    }
                })
                // The download listener is attached only when the ad's interaction type is a
                // download.
                if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(object : AdAppDownloadListener() {})
                }
            }
        }

        // Starts the asynchronous request on the native object created above; every outcome
        // arrives through listener.
        adLoad.loadSplashAd(adSlot, listener, 3500)
    }


    /**
     * 页面销毁情况广告
     */
    @Synchronized
    fun onDestroy(simpleName: String?) {
        // Matching is by Activity simple name, so two live instances of the same Activity class
        // share one list, and destroying either one destroys both sets of ads. The return exits
        // onDestroy itself because forEach is inline, so at most one entry is handled. The key
        // stays in the map with an empty list. Only TTNativeExpressAd and TTFeedAd are destroyed;
        // other TTClientBidding types are just dropped from the list. The Activity's ad containers are
        // forgotten, so they do not keep the destroyed Activity in memory.
        viewMap.remove(simpleName)
        // A null name matches no key, because every adMap key is a non-null String, so no ads are
        // touched in that case.
        adMap.forEach { (activityName, adList) ->
            if (simpleName == activityName) {
                adList.forEach {
                    when (it) {
                        is TTNativeExpressAd -> it.destroy()
                        is TTFeedAd -> it.destroy()
                    }
                }
                adList.clear()
                return
            }
        }
    }

    /**
     * 隐藏所有广告视图
     */
    @Synchronized
    fun onHideAdView() {
        // Hides every recorded container across all Activities and forgets them. Ads in adMap are
        // untouched and are still destroyed later by onDestroy.
        viewMap.forEach { (_, views) ->
            views.forEach { it.visibility = View.GONE }
            views.clear()
        }
        viewMap.clear()
    }

    /**
     * Wires one native express ad. Clicks and successful renders are reported to NetManager,
     * render success and dislike choices are passed to callback, and download-type ads get a
     * download listener. A null ad makes each step a no-op, and shows and render failures reach no
     * callback.
     */
    fun bindAdListener(
        activity: Activity?,
        adKey: String,
        ad: TTNativeExpressAd?,
        callback: AdListener
    ) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // ad is smart-cast to non-null here, because this listener is only created inside
                // the ad?. safe call.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd(
                    channel = "穿山甲广告",
                    type = adKey,
                    platformAdId = tagId,
                    requestId = requestId,
                    requestStatus = "用户点击"
                )
            }

            // A successful render is reported as an impression with an empty status, while a click
            // carries a status text. The caller's onRenderSuccess runs after the report.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd(
                    channel = "穿山甲广告",
                    type = adKey,
                    platformAdId = tagId,
                    requestId = requestId,
                    requestStatus = ""
                )
                callback.onRenderSuccess(view, width, height)
            }

            override fun onAdShow(view: View, type: Int) {}
            override fun onRenderFail(view: View, msg: String, code: Int) {}
        })
        // getDislikeDialog can yield null; then no dislike callback is set and onSelected never
        // reaches the caller.
        ad?.getDislikeDialog(activity)?.run {
            setDislikeInteractionCallback(object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(
                    position: Int,
                    value: String?,
                    enforce: Boolean
                ) {
                    callback.onSelected(position, value, enforce)
                }

                override fun onShow() {}
                override fun onCancel() {}
            })
        }
        // Because of the safe call, a null ad never equals the download type, so ad is non-null
        // inside the body.
        if (ad?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(object : AdAppDownloadListener() {})
        }
    }

}
