/*
 * Shows a confirm/cancel dialog with caller-supplied HTML content and a line linking to the user
 * and privacy agreements. Callers chain withContent and setCallback before showing it. initView
 * reads content when the view is built, and only the confirm button invokes the callback.
 */
package com.gq.fyi.widget

import androidx.core.text.buildSpannedString

import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.extension.appendClickable
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.ScreenUtil
import com.gq.fyi.R
import com.gq.fyi.constant.Constant
import com.gq.fyi.databinding.DialogPermissionTipsBinding
import com.gq.fyi.ui.web.WebActivity

class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {

    override fun getLayoutId() = R.layout.dialog_permission_tips

    var listener: (() -> Unit)? = null

    /**
     * Read once in initView, so changes made after the view is created are not displayed.
     */
    var content:String = ""

    override fun getMargin(): Int {
        return ScreenUtil.dip2px(requireContext(), 50f)
    }

    override fun initListener() {
        // Cancel dismisses without calling listener; dismissAllowingStateLoss lets this run even
        // after the host has saved its state.
        binding.cancelButton.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setSingleClick {
            listener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setCallback(listener: () -> Unit): PermissionTipsDialog {
        this.listener = listener
        return this
    }

    fun withContent(content: String): PermissionTipsDialog {
        this.content = content
        return this
    }

    override fun initView() {
        binding.tvContent.setHtmlText(content)
        // Each appendClickable call pairs the link text with the color_theme resource and a lambda
        // that calls WebActivity.startTo with a url and a title.
        binding.tvTips.setSpannedString(buildSpannedString {
            append("您可以查看")
            appendClickable("《用户协议》", R.color.color_theme){
                WebActivity.startTo(context, "https://docs.example/user-agreement.html", "用户协议")
                }
            append("和")
            appendClickable("《隐私协议》", R.color.color_theme){
                WebActivity.startTo(context, Constant.privateAgreeUrl, "隐私协议")
            }
        })
    }

}
