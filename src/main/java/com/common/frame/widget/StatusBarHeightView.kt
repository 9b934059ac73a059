package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.common.frame.R
import com.common.frame.utils.StatusBarUtil

/**
 * Placeholder as tall as the status bar (use_type use_height), or a view padded down by it
 * (use_padding_top).
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val usePaddingTop: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView)
        usePaddingTop = ta.getInt(R.styleable.StatusBarHeightView_use_type, 0) == 1
        ta.recycle()
        if (usePaddingTop) {
            setPadding(paddingLeft, StatusBarUtil.getStatusBarHeight(context), paddingRight, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (usePaddingTop) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                StatusBarUtil.getStatusBarHeight(context)
            )
        }
    }
}
