/*
 * Models a push message: its display type, a PushBean body and a message id.
 */
package com.gq.fyi.bean

/**
 * 推送消息
 */

data class MessageBean(var  display_type:String, var  body:PushBean,var msg_id:String) {
    override fun toString(): String {
        return "MessageBean(display_type='$display_type', body=$body, msg_id='$msg_id')"
    }
}
