/*
 * Thickens glyphs by stroking their outlines as well as filling them.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn half-bold: the glyphs get a thin stroke.
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Set on each draw before super paints, so other paint changes cannot drop it; width 1
        // widens each outline by half a pixel per side.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1f
        super.onDraw(canvas)
    }
}
