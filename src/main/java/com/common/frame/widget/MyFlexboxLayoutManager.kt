package com.common.frame.widget

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManager whose item params are always its own, so items built with plain
 * ViewGroup params can be laid out.
 */
class MyFlexboxLayoutManager(context: Context?) : FlexboxLayoutManager(context) {

    /**
     * Turns any child params into Flexbox params, keeping the child's width and height.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        FlexboxLayoutManager.LayoutParams(lp)
}
