/*
 * Copies the given list into a mutable one for BaseAdapter. Each row is filled by setting its item
 * on a single layout variable.
 */
package com.common.frame.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Adapter that only binds each item to the layout's variable variableId.
 */
open class SimpleAdapter<T, VB : ViewDataBinding>(
    private val variableId: Int,
    @LayoutRes layoutResId: Int,
    data: List<T>? = null
) : BaseAdapter<T, VB>(layoutResId, data?.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        holder.dataBinding?.run {
            setVariable(variableId, item)
            // Binding at once, instead of on the next frame, keeps a recycled row from briefly
            // showing its previous item.
            executePendingBindings()
        }
    }
}
