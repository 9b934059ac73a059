/*
 * Describes one language record with identifiers, display names and locale strings, made
 * Parcelable so Android components can pass it; only hot may be null.
 */
package com.gq.fyi.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageBean(var id: Int,
                        var locale: String,
                        var name: String,
                        var target: String,
                        var clickshow: String,
                        var hot: Int?,
                        var localeName: String,
                        var language: String) :Parcelable
