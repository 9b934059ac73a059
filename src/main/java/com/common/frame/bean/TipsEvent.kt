/*
 * Event data holding tip and button text, a message, and an optional error message.
 */
package com.common.frame.bean

data class TipsEvent (
    var tips: String,//提示
    var button: String,//按钮
    var msg: String,
    var errorMsg: String? = null
){

}
