/*
 * Base popup that inflates a data-binding layout as its content while it is being constructed,
 * then runs the subclass's view, listener and observable setup hooks once the content view is
 * created.
 */
package com.common.frame.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import razerdp.basepopup.BasePopupWindow

abstract class BasePopup<VB : ViewDataBinding>(context: Context?) : BasePopupWindow(context) {

    lateinit var binding: VB

    @LayoutRes
    abstract fun getLayoutId(): Int

    init {
        // This runs inside the base constructor, before subclass properties are initialized, so
        // getLayoutId must not depend on subclass fields.
        initPopup()
    }

    private fun initPopup() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
    }


    override fun onViewCreated(contentView: View) {
        initView()
        initListener()
        initViewObservable()
    }

    abstract fun initView()

    open fun initListener() {

    }


    open fun initViewObservable() {

    }

}
