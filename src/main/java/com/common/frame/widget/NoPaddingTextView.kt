package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.frame.R

/**
 * TextView without the font's extra top/bottom padding; isMedium draws it half-bold.
 */
class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val isMedium: Boolean

    init {
        includeFontPadding = false
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView)
        isMedium = ta.getBoolean(R.styleable.NoPaddingTextView_isMedium, false)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (isMedium) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 1f
        }
        super.onDraw(canvas)
    }
}
