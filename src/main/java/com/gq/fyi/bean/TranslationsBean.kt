/*
 * Pairs one translated text with its to value; both fields are non-null strings.
 */
package com.gq.fyi.bean

data class TranslationsBean(
    var text: String,
    var to: String,
                           )
