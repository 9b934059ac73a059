package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.frame.R

/**
 * TextView drawn half-bold: the glyphs get a stroke of mediumStrokeWidth.
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeWidth: Float = 1f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView)
        strokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_mediumStrokeWidth, strokeWidth)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = strokeWidth
        super.onDraw(canvas)
    }
}
