/*
 * Groups a list of PayBean entries and VipCommentBean comments with countdown, total and button
 * strings.
 */
package com.gq.fyi.bean

data class PayData(var memberList: List<PayBean>, val countdown: String, val total: String, val button: String, var comment: List<VipCommentBean>)
