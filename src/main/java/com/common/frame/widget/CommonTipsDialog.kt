/*
 * Shows a confirmation dialog built on BaseDialogFragment, configured by chaining setters on the
 * instance before it is shown. initView copies the fields into the bound layout: title, either
 * spanned or HTML content, up to two buttons and an optional close icon. initListener wires each
 * of the three controls to run its own callback and then dismiss. Every dismissal goes through
 * onDismiss, which runs the shared onDismiss callback. Whether the user can cancel it comes from
 * canCancelable, and the margin is fixed at 60 dp.
 */
package com.common.frame.widget

import android.content.DialogInterface
import android.text.SpannedString
import android.util.TypedValue
import android.view.View
import com.common.frame.R
import com.common.frame.base.BaseDialogFragment
import com.common.frame.base.setHtmlText
import com.common.frame.databinding.DialogCommomTipsBinding
import com.common.frame.extension.createGradientDrawable
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString

class CommonTipsDialog : BaseDialogFragment<DialogCommomTipsBinding>() {


    /**
     * Default title and button labels, used unless replaced through the setters.
     */
    var title = "提示"
    var content = ""
    var leftText = "取消"
    var rightText = "确定"
    var showLeftBtn = true
    var showRightBtn = true
    /**
     * Holds a color resource id and stays null until setBtnRightBgColor is called; while null,
     * initView falls back to R.color.theme.
     */
    var btnRightBgColor: Int? = null
    var canCancelable = true
    var showCloseBtn = false
    var leftCallback: (() -> Unit)? = null
    var rightCallback: (() -> Unit)? = null
    var closeCallback: (() -> Unit)? = null
    /**
     * When non-null this takes priority over content: content is then ignored, even if it is not
     * blank.
     */
    var spanned: SpannedString? = null

    var onDismiss: (() -> Unit)? = null

    /**
     * Runs on dismissal, from onDismiss; the buttons below dismiss but never invoke it themselves.
     */
    fun setDismiss(onDismiss: () -> Unit): CommonTipsDialog {
        this.onDismiss = onDismiss
        return this
    }

    /**
     * The base class work runs first, then the onDismiss callback, so it fires after any button
     * callback that led to the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun cancelable(): Boolean {
        return canCancelable
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_commom_tips
    }

    override fun initListener() {
        // The button's callback runs before dismissAllowingStateLoss, so it still runs while the
        // dialog is showing. The right button and close icon follow the same order.
        binding.btnLeft.setSingleClick {
            leftCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnRight.setSingleClick {
            rightCallback?.invoke()
            dismissAllowingStateLoss()
        }
        binding.ivClose.setSingleClick {
            closeCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun getMargin(): Int {
        return 60.dpToPx().toInt()
    }

    override fun initView() {
        binding.tvTitle.text = title
        // Content is chosen in this order: spanned if set, otherwise content rendered as HTML,
        // otherwise the content view is hidden.
        spanned?.let {
            binding.tvContent.setSpannedString(it)
            // The 13 sp text size is applied only to spanned content. HTML content keeps the
            // layout's text size.
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        } ?: run {
            // Whitespace-only content such as "  " counts as blank, so it hides the view instead
            // of showing empty space.
            if (!content.isBlank()) {
                binding.tvContent.setHtmlText(content)
            } else {
                binding.tvContent.visibility = View.GONE
            }
        }
        if (showLeftBtn) {
            binding.btnLeft.text = leftText
            binding.btnLeft.visibility = View.VISIBLE
            // The left button always uses the fixed R.color.color_F6F6F9 background; only the
            // right button's color can be configured.
            binding.btnLeft.setBackgroundDrawable(createGradientDrawable(4, R.color.color_F6F6F9))
        } else {
            binding.btnLeft.visibility = View.GONE
        }

        if (showRightBtn) {
            binding.btnRight.text = rightText
            binding.btnRight.visibility = View.VISIBLE
            // For example, if setBtnRightBgColor is never called, bgColor is R.color.theme.
            val bgColor = btnRightBgColor ?: R.color.theme
            binding.btnRight.setBackgroundDrawable(createGradientDrawable(4, bgColor))
        } else {
            binding.btnRight.visibility = View.GONE
        }
        binding.ivClose.visibility = if (showCloseBtn) View.VISIBLE else View.GONE
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained. The values reach the
     * views only when initView reads them.
     */
    fun setCloseCallback(closeCallback: () -> Unit): CommonTipsDialog {
        this.closeCallback = closeCallback
        return this
    }

    fun setTitle(title: String): CommonTipsDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): CommonTipsDialog {
        this.content = content
        return this
    }

    fun setSpanned(spanned: SpannedString?): CommonTipsDialog {
        this.spanned = spanned
        return this
    }

    fun setLeftText(leftText: String): CommonTipsDialog {
        this.leftText = leftText
        return this
    }

    fun setRightText(rightText: String): CommonTipsDialog {
        this.rightText = rightText
        return this
    }

    /**
     * Read back through cancelable(), which the base class consults.
     */
    fun setCanCancelable(cancelable: Boolean): CommonTipsDialog {
        this.canCancelable = cancelable
        return this
    }

    fun setShowCloseBtn(showCloseBtn: Boolean): CommonTipsDialog {
        this.showCloseBtn = showCloseBtn
        return this
    }

    fun setLeftCallback(leftCallback: () -> Unit): CommonTipsDialog {
        this.leftCallback = leftCallback
        return this
    }

    fun setRightCallback(rightCallback: () -> Unit): CommonTipsDialog {
        this.rightCallback = rightCallback
        return this
    }

    fun setShowLeftBtn(showLeftBtn: Boolean): CommonTipsDialog {
        this.showLeftBtn = showLeftBtn
        return this
    }

    fun setShowRightBtn(showRightBtn: Boolean): CommonTipsDialog {
        this.showRightBtn = showRightBtn
        return this
    }

    fun setBtnRightBgColor(btnRightBgColor: Int): CommonTipsDialog {
        this.btnRightBgColor = btnRightBgColor
        return this
    }
}
