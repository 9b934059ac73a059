/*
 * Holds one entry with an icon id, a useWord label and optional URL, icon, color and description
 * strings, passed as a Parcelable.
 */
package com.gq.fyi.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineBean(
    var iconId: Int = -1,
    var useWord: String = "",
    var wordUrl: String? = null,
    var icon: String? = null,
    var color: String? = null,
    var desc: String? = null
) : Parcelable {
    /**
     * Returns false only for the 意见反馈 (feedback) and 联系客服 (contact support) labels; any other
     * useWord, even the empty default, returns true.
     */
    fun getShowLine(): Boolean {
        return useWord != "意见反馈" && useWord != "联系客服"
    }
}
