/*
 * Data class with a language, its score kept as text, and two support flags; equality compares all
 * four fields.
 */
package com.gq.fyi.bean

data class DetectData(
    var language: String,
    var score: String,
    var isTranslationSupported: Boolean,
    var isTransliterationSupported: Boolean,
)
