package com.common.frame.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes

/**
 * Appends text shown in the given colour, without underline, that runs onClick when tapped
 * (the TextView needs setSpannedString for taps to arrive).
 */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence,
    @ColorRes color: Int,
    onClick: () -> Unit
): SpannableStringBuilder {
    // Captured before append so the span covers exactly the appended text.
    val start = length
    append(text)
    // Resolved once here rather than on every draw of the span.
    val resolved = color.getColor()
    // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of the clickable range.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = resolved
            ds.isUnderlineText = false
        }
    }, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
