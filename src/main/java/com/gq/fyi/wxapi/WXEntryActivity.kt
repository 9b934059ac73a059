/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to MyApp.wxApi, which calls
 * back onReq or onResp on this activity. onResp branches first on the error code and then on the
 * transaction tag. Every branch finishes the activity.
 */
package com.gq.fyi.wxapi

import android.app.Activity
import android.os.Bundle
import com.common.frame.bean.MessageEvent
import com.gq.fyi.MyApp
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //调用IWXAPI对象的handleIntent并传递当前的Intent
        MyApp.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            // The transaction string is the tag set when the request was sent, so "login"
            // separates auth replies from share replies.
            BaseResp.ErrCode.ERR_OK -> when (baseResp.transaction) {
                "login" -> {
                    // 登录或授权回调
                    val code = (baseResp as SendAuth.Resp).code
                    // Other screens receive the auth code through an EventBus MessageEvent tagged
                    // "wxCode".
                    EventBus.getDefault().post(MessageEvent("wxCode", code))
                    finish()
                }
                "weChatMoments" -> {
                    //微信朋友圈分享回调
                    finish()
                }
                "weChatMessage" -> {
                    //微信聊天回调
                    finish()
                }
                else -> finish()
            }
            // A refused authorization and a cancel each show a toast before closing.
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Toaster.showShort("请同意使用微信登录")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Toaster.showShort("微信登录失败")
                finish()
            }
            else -> {
                // Any other error code closes without a message.
                finish()
            }
        }


    }
}
