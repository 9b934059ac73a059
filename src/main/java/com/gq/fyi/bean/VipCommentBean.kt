/*
 * Holds one comment's fields; unlike UserBean, every property is required and mutable.
 */
package com.gq.fyi.bean

data class VipCommentBean(
    var icon: String,
    var uname: String,
    var lable: String,
    var title: String,
    var content: String
)
