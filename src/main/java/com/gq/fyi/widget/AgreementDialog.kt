/*
 * Shows a non-cancelable agreement dialog whose body text has two clickable links to WebActivity,
 * and reports the user's choice through listener. initView builds the spanned texts and turns on
 * link clicks. initListener wires the two buttons: each passes true or false to listener and then
 * dismisses.
 */
package com.gq.fyi.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.navigateTo
import com.common.frame.utils.ScreenUtil
import com.gq.fyi.R
import com.gq.fyi.constant.Constant
import com.gq.fyi.databinding.DialogAgreementBinding
import com.gq.fyi.ui.web.WebActivity

/**
 * @description 用户协议展示弹框
 */
class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>() {

    override fun getLayoutId() = R.layout.dialog_agreement

    /**
     * The caller sets this before a button is tapped; when it is null, the buttons only dismiss.
     */
    var listener: ((agreed: Boolean) -> Unit)? = null

    /**
     * Converts 50dp to pixels for the current context and returns that to the base class as the
     * margin.
     */
    override fun getMargin(): Int {
        return ScreenUtil.dip2px(requireContext(), 50f)
    }

    override fun initView() {
        val agreementText = SpannableStringBuilder("请你务必审慎阅读、充分理解\u201c服务及隐私政策\u201d各条款，包括但不限于:为了向你提供位置等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在\u201c设置\u201d中查看、变更、删除个人信息并管理你的授权。\n" +
                " 你可阅读《隐私协议》及《用户协议》了解详细信息。如你同意，请点击\u201c同意\"开始接受我们的服务。")

        val privacyClick = object : ClickableSpan() {

            override fun onClick(v: View) {
                navigateTo(WebActivity::class.java, Bundle().apply {
                    putString("title", "隐私协议")
                    putString("url", Constant.privateAgreeUrl)
                })
            }
        }

        val useClick = object : ClickableSpan() {


            override fun onClick(v: View) {
                navigateTo(WebActivity::class.java, Bundle().apply {
                    putString("title", "用户协议")
                    putString("url", "https://docs.example/user-agreement.html")

                })
            }

        }

        // 文本中《隐私协议》和《用户协议》所在的位置
        agreementText.setSpan(privacyClick, 103, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both span ranges, this one and the one above, are fixed character offsets into
        // agreementText, so any edit to the wording before or inside them means recomputing these
        // numbers.
        agreementText.setSpan(useClick, 110, 116, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyText = SpannableStringBuilder().append("《隐私协议》")
        // The range 0 to 6 covers the whole six-character string, so all of it is clickable; the
        // same privacyClick span object is also attached to agreementText.
        privacyText.setSpan(privacyClick, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agreementText.text = agreementText
        binding.privacyText.text = privacyText

        // LinkMovementMethod forwards taps to ClickableSpan.onClick; without it the links are
        // drawn but do not respond.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()


    }

    override fun initListener() {
        binding.disagreeButton.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }
        binding.agreeButton.setOnClickListener {
            listener?.invoke(true)
            dismiss()
        }
    }

    override fun cancelable(): Boolean {
        return false
    }
}
