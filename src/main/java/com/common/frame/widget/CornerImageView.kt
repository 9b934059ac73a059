/*
 * Clips an image view to rounded corners by setting a RoundOutlineProvider and enabling outline
 * clipping. The radius comes from the corner_radius XML attribute or from a later call to
 * setRoundCorner.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.common.frame.R
import outline.RoundOutlineProvider

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var radius = 0

    init {
        attrs?.let {
            val ta = getContext().obtainStyledAttributes(attrs, R.styleable.CornerImageView)
            // The value is read as a layout dimension in pixels, and defaults to 0 when the
            // attribute is absent.
            radius = ta.getLayoutDimension(R.styleable.CornerImageView_corner_radius, 0)
            ta.recycle()
        }
        // A radius of 0 leaves the view unclipped.
        if (radius != 0) {
            setRoundCorner(radius)
        }
    }

    /**
     * This does not update the radius field, so radius keeps its XML value after a call made in
     * code.
     */
    fun setRoundCorner(radius: Int) {
        this.clipToOutline = true
        this.outlineProvider = RoundOutlineProvider(radius)
    }
}
