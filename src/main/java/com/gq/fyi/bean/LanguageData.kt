/*
 * Groups language entries into two lists, comm and hots, passed together as one Parcelable.
 */
package com.gq.fyi.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageData(var comm: List<LanguageBean>, var hots: List<LanguageBean>):Parcelable
