/*
 * Carries a user's profile and session fields as a Parcelable, so one can travel in an Intent or
 * Bundle.
 */
package com.gq.fyi.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so UserBean() gives an empty user with userId "0" and relationId
 * null.
 */
@Parcelize
data class UserBean(
    var headImage: String = "",
    val memberStatus: Boolean = false,
    val token: String = "",
    val udid: String = "",
    val userId: String = "0",
    val userName: String = "",
    var pop: Boolean = false,
    var popAmount: String = "",
    var relationId: String? = null,
    var inviteCode: String = ""
) : Parcelable
