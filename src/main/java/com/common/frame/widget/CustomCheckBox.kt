/*
 * Stretches the checkbox's left compound drawable to fill the space left over by the text,
 * recomputing its size on every draw.
 */
package com.common.frame.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class CustomCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Requires a left compound drawable, because drawables[0] is used without a null check.
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]

        val textLength = paint.measureText(text.toString()).toInt()
        // For example, width 300 with padding 10 and 10 and text measuring 80 gives a drawable 200
        // wide.
        drawableLeft.setBounds(
            0, 0, width - paddingLeft - paddingRight - textLength, height - paddingTop - paddingBottom
        )
        // Only the left drawable is passed back, so any top, right or bottom drawables are
        // removed.
        setCompoundDrawables(drawableLeft, null, null, null)
    }
}
