package com.common.frame.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner adapter whose pages are data-bound layouts: subclasses fill the page's binding.
 */
abstract class BaseBannerAdapter<T, VB : ViewDataBinding> : com.zhpan.bannerview.BaseBannerAdapter<T>() {

    abstract fun convert(binding: VB, data: T, position: Int, pageSize: Int)

    /**
     * DataBindingUtil.bind returns the binding already attached to the page view, or creates one
     * on the first call. The !! turns a null result into an exception.
     */
    override fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) =
        convert(DataBindingUtil.bind<VB>(holder.itemView)!!, data, position, pageSize)
}
