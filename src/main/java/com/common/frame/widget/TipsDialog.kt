/*
 * Shows a centered, screen-wide prompt whose message and action-button text come from a TipsEvent.
 * show opens the dialog first, then stores the event and fills the views from it. The action
 * button passes the stored event to listener when one has been assigned. The close area, the
 * cancel button and the action button all dismiss the dialog.
 */
package com.common.frame.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import com.common.frame.R
import com.common.frame.base.BaseDialog
import com.common.frame.base.setHtmlText
import com.common.frame.bean.TipsEvent
import com.common.frame.databinding.DialogTipsBinding
import com.common.frame.utils.ScreenUtil

class TipsDialog(context: Context) : BaseDialog<DialogTipsBinding>(context) {

    var event: TipsEvent? = null
    /**
     * May never be assigned, so the action-button handler checks isInitialized before calling it.
     */
    lateinit var listener: (TipsEvent) -> Unit

    override fun getLayoutId() = R.layout.dialog_tips

    override fun getGravity() = Gravity.CENTER

    override fun initView() {
        setWidthHeight(ScreenUtil.getScreenWidth(context))
    }

    override fun initListener() {
        mBinding.closeLayout.setOnClickListener { dismiss() }
        mBinding.cancel.setOnClickListener { dismiss() }
        mBinding.openView.setOnClickListener {
            // 仅在已设置监听时回调
            if (::listener.isInitialized) {
                event?.let { listener(it) }
            }
            dismiss()
        }
    }


    fun show(event: TipsEvent, showCancel: Boolean = false) {
        super.show()
        // Kept so the action button can hand this event back to listener.
        this.event = event
        mBinding.tvContent.setHtmlText(event.tips)
        mBinding.openView.text = event.button
        // The cancel button stays hidden unless the caller asks for it.
        mBinding.cancel.visibility = if (showCancel) View.VISIBLE else View.GONE
    }


}
