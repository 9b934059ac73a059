/*
 * Turns off font padding in every instance, however it is created.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView without the font's extra top/bottom padding.
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs after the superclass has read the XML attributes, so it overrides any
        // includeFontPadding set in a layout.
        includeFontPadding = false
    }
}
