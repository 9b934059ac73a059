/*
 * Dialog with a single continue button: a click runs the listener given to setListener, if one is
 * set, and then closes the dialog.
 */
package com.gq.fyi.widget

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.databinding.DialogContinueTranslateBinding

/**
 * 继续翻译弹窗，点击后回调 listener 并关闭
 */
class ContinueTranslateDialog : BaseDialogFragment<DialogContinueTranslateBinding>() {

    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun getListener() = listener

    override fun getLayoutId() = R.layout.dialog_continue_translate

    override fun initView() {
        binding.btnContinue.setSingleClick {
            // Runs before dismissal; dismissAllowingStateLoss still closes the dialog after its
            // state is saved.
            getListener()?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
