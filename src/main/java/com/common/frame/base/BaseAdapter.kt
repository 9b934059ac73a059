/*
 * Base for BaseQuickAdapter lists whose rows use data-binding holders. setSelect changes the
 * selected row index, and setEmptyView installs the shared empty-list layout.
 */
package com.common.frame.base

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.R

/**
 * List adapter whose rows are data-bound layouts; position is the selected (or playing) row.
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutResId, data) {

    /**
     * Defaults to 0, so the first row counts as selected until setSelect is called.
     */
    var position: Int = 0

    fun setSelect(position: Int) {
        this.position = position
        // Every row is redrawn, because both the old and the new selected row have to change.
        notifyDataSetChanged()
    }

    /**
     * 列表为空时显示的布局
     */
    fun setEmptyView(context: Context, recyclerView: RecyclerView) {
        setEmptyView(LayoutInflater.from(context).inflate(R.layout.view_empty, recyclerView, false))
    }
}
