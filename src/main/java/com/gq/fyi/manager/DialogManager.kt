/*
 * Shares an invite web page through the social share panel, offering only WeChat and WeChat
 * Moments. The link comes from the app's data dictionary, with the user's invite code inserted
 * after each "inviteCode=", and the page shows the dictionary's title and text with the app logo.
 */
package com.gq.fyi.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.R
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.userInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.launch

// 弹框管理器
object DialogManager {

    // 分享给朋友
    fun shareToFriend() {
        // With no current activity nothing is shared; the activity also serves as context for the
        // thumbnail and the panel.
        ActivityManager.currentActivity?.also {
            // 创建分享实体
            val shareEntity = UMWeb(appInfo.dataDictionary.shareUrl.replace("inviteCode=", "inviteCode=${userInfo.inviteCode}"))
            shareEntity.title = appInfo.dataDictionary.shareTitle // 标题
            shareEntity.setThumb(UMImage(it, R.mipmap.ic_logo))  // 缩略图
            shareEntity.description = appInfo.dataDictionary.shareContent // 描述
            // 分享
            ShareAction(it)
                .withMedia(shareEntity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open() // 调用分享面板
        }
    }

    fun showMemberDialog() {
        (ActivityManager.currentActivity as? FragmentActivity)?.lifecycleScope?.launch {

        }
    }


}
