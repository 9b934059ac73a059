/*
 * Wraps Umeng's ShareAction to share web links, images, text, video and bitmaps from
 * ActivityManager.currentActivity, and does nothing when there is no current activity. Overloads
 * that take a SHARE_MEDIA send straight to that platform via setPlatform().share(). The others
 * open a share panel limited to WeChat and WeChat Moments via setDisplayList().open(). Web links
 * default their title and description to appInfo.dataDictionary, and web and image shares use the
 * app logo as the thumbnail.
 */
package com.gq.fyi.util

import android.graphics.Bitmap
import com.common.frame.extension.getString
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.constant.appInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.gq.fyi.R

object ShareUtil {

    /**
     * 分享网页到指定平台
     * **/
    fun shareWeb(shareType: SHARE_MEDIA, url: String, title : String = appInfo.dataDictionary.shareTitle, desc : String = appInfo.dataDictionary.shareContent) {
        // The default title and description read appInfo at each call, so it must be loaded before
        // calling without them.
        ActivityManager.currentActivity?.let {
            val umWeb = UMWeb(url)
            umWeb.title = title
            umWeb.setThumb(UMImage(it, R.mipmap.ic_logo))
            umWeb.description = desc
            ShareAction(it)
                .withMedia(umWeb)
                .setPlatform(shareType)
                .share()
        }
    }

    /**
     * 分享微信网页
     * **/
    fun shareWeb(url: String, title : String = appInfo.dataDictionary.shareTitle, desc : String = appInfo.dataDictionary.shareContent) {
        // This overload shows a panel instead of sharing directly, so the user picks WeChat or
        // Moments.
        ActivityManager.currentActivity?.let {
            val umWeb = UMWeb(url)
            umWeb.title = title
            umWeb.setThumb(UMImage(it, R.mipmap.ic_logo))
            umWeb.description = desc
            ShareAction(it)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }

    /**
     * 分享微信图片
     * **/
    fun shareImage(url: String) {
        ActivityManager.currentActivity?.let {
            // The image is given as a URL string, while the thumbnail is always the bundled logo.
            val media = UMImage(it, url)
            media.setThumb(UMImage(it, R.mipmap.ic_logo))
            ShareAction(it).withMedia(media).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open()
        }
    }

    /**
     * 分享微信文字
     * **/
    fun shareText(content : String) {
        ActivityManager.currentActivity?.let {
            // Plain text carries no thumbnail or title.
            ShareAction(it).withText(content).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open()
        }
    }

    /**
     * 分享微信视频
     * **/
    fun shareVideo(url: String) {
        ActivityManager.currentActivity?.let {
            val media = UMVideo(url)
            // The video's title is the app_name string resource and its description is a single
            // space.
            media.title = R.string.app_name.getString()
            media.description = " "
            ShareAction(it).withMedia(media).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open()
        }
    }

    fun shareBitmap(bitmap: Bitmap) {
        ActivityManager.currentActivity?.let {
            val media = UMImage(it, bitmap)
            media.setThumb(UMImage(it, R.mipmap.ic_logo))
            ShareAction(it).withMedia(media).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open()
        }
    }

    /**
     * Unlike the one-argument overload, this shares straight to the given platform without showing
     * a panel.
     */
    fun shareBitmap(shareType: SHARE_MEDIA, bitmap: Bitmap) {
        ActivityManager.currentActivity?.let {
            val media = UMImage(it, bitmap)
            media.setThumb(UMImage(it, R.mipmap.ic_logo))
            ShareAction(it).withMedia(media).setPlatform(shareType).share()
        }
    }
}
