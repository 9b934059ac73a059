package com.gq.fyi.constant

import com.gq.fyi.http.NetManager
import com.gq.fyi.manager.RouteManager

object Constant {
    val privateAgreeUrl: String
        get() = appInfo.dataDictionary.privateAgree

    /**
     * The free-use check of a feature: a non-member whose used count has reached the limit is sent
     * to the membership page and the callback does not run.
     */
    fun canTranslate(name: String, usedTimes: Int, limit: Int, callback: () -> Unit) {
        // Members always pass, whatever usedTimes is. For non-members, usedTimes equal to limit
        // already counts as used up.
        if (usedTimes >= limit && isMember.not()) {
            NetManager.save("${name}体验已用完")
            RouteManager.tipsToVip()
        } else {
            // Members run the callback without any trial event being saved.
            if (isMember.not()) {
                NetManager.save("${name}体验")
            }
            callback.invoke()
        }
    }
}
