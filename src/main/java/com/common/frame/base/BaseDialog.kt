/*
 * Base for plain dialogs. onCreate inflates the subclass layout through data binding, sets it as
 * the content, applies getGravity, and then runs initView and initListener in that order, so both
 * can use mBinding.
 */
package com.common.frame.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.frame.R

/**
 * Dialog whose content is the data-bound layout getLayoutId(); the binding exists from onCreate,
 * that is once show() has been called.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context, R.style.BaseCustomDialog) {

    lateinit var mBinding: VB

    abstract fun getLayoutId(): Int

    open fun getGravity(): Int = Gravity.CENTER

    abstract fun initView()

    open fun initListener() {}

    /**
     * Sizes the dialog window in px. Height defaults to wrap content, so setWidthHeight(600) gives
     * a window 600px wide with wrapping height.
     */
    fun setWidthHeight(width: Int, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        window?.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout params are dropped. The window size
        // comes from setWidthHeight or the dialog style.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mBinding.root)
        window?.setGravity(getGravity())
        initView()
        initListener()
    }
}
