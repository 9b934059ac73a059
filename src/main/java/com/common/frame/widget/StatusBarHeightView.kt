/*
 * An empty view whose measured height is the status bar's.
 */
package com.common.frame.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.common.frame.utils.StatusBarUtil

/**
 * Placeholder as tall as the status bar.
 */
class StatusBarHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // heightMeasureSpec is ignored, so even match_parent or a fixed height measures to the
        // status-bar height, or 0 when it is unknown.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            StatusBarUtil.getStatusBarHeight(context)
        )
    }
}
