package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.frame.R

/**
 * TextView whose compound drawables take the sizes given by the drawable*Width/Height attributes
 * (drawableWidth/drawableHeight for all four); isMedium draws the text half-bold.
 */
class TextImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val widths = IntArray(4)
    private val heights = IntArray(4)
    private val isMedium: Boolean
    private var sized = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        val w = ta.getDimensionPixelSize(R.styleable.TextImageView_drawableWidth, 0)
        val h = ta.getDimensionPixelSize(R.styleable.TextImageView_drawableHeight, 0)
        val ws = intArrayOf(
            R.styleable.TextImageView_drawableStartWidth, R.styleable.TextImageView_drawableTopWidth,
            R.styleable.TextImageView_drawableEndWidth, R.styleable.TextImageView_drawableBottomWidth
        )
        val hs = intArrayOf(
            R.styleable.TextImageView_drawableStartHeight, R.styleable.TextImageView_drawableTopHeight,
            R.styleable.TextImageView_drawableEndHeight, R.styleable.TextImageView_drawableBottomHeight
        )
        for (i in 0..3) {
            widths[i] = ta.getDimensionPixelSize(ws[i], w)
            heights[i] = ta.getDimensionPixelSize(hs[i], h)
        }
        isMedium = ta.getBoolean(R.styleable.TextImageView_isMedium, false)
        ta.recycle()
        sized = true
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], d[2], d[3])
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        // the sizes are not read yet while the super constructor sets the XML drawables
        if (sized) {
            arrayOf(start, top, end, bottom).forEachIndexed { i, d ->
                d?.setBounds(
                    0, 0,
                    if (widths[i] > 0) widths[i] else d.intrinsicWidth,
                    if (heights[i] > 0) heights[i] else d.intrinsicHeight
                )
            }
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        if (isMedium) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 1f
        }
        super.onDraw(canvas)
    }
}
