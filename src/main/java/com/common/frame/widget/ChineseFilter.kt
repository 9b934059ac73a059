package com.common.frame.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops Chinese characters from what is typed or pasted.
 */
class ChineseFilter : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val part = source.subSequence(start, end)
        // Only U+4E00 to U+9FA5 is removed; other Han ranges and full-width punctuation pass.
        val kept = part.filterNot { it in '\u4e00'..'\u9fa5' }
        // null accepts the input as typed; the filtered text carries none of the source's spans.
        return if (kept.length == part.length) null else kept
    }
}
