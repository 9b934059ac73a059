/*
 * Collects a word or phrase in a 300 dp bottom dialog and hands it to listener. The optional text
 * argument only fills the input hint, and the keyboard is raised 200 ms after the view is set up.
 * The clear icon empties the field, or closes the dialog when the field is already blank. The
 * speak icon passes non-blank input on before closing.
 */
package com.gq.fyi.widget

import android.view.Gravity
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.databinding.DialogWordTranslateBinding
import com.hjq.toast.Toaster
import util.KeyboardUtil

class WordTranslateDialog() : BaseDialogFragment<DialogWordTranslateBinding>() {

    var listener: ((text: String) -> Unit)? = null

    /**
     * Empty string when the argument is missing, so the hint becomes just the prompt followed by
     * dots.
     */
    private val fromText by lazy { arguments?.get("text") as? String ?: "" }

    constructor(text: String) : this() {
        dialogArgument.putString("text", text)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_word_translate
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return 300.dpToPx().toInt()
    }

    override fun initListener() {
        binding.clearIcon.setSingleClick {
            val text = binding.wordInput.text.toString()
            // A second tap on clear closes the dialog, because the first tap left the field blank.
            if (text.isBlank()) {
                dismissAllowingStateLoss()
            } else {
                binding.wordInput.setText("")
            }
        }
        binding.speakIcon.setSingleClick {
            val text = binding.wordInput.text.toString()
            // Whitespace-only input counts as blank, so it is refused with a toast and the dialog
            // stays open.
            if (text.isBlank()) {
                Toaster.showShort("请输入要翻译的内容")
                return@setSingleClick
            }
            listener?.invoke(text)
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        binding.wordInput.hint = "请输入$fromText..."
        binding.wordInput.postDelayed({
            KeyboardUtil.showSoftInput(binding.wordInput)
        }, 200)
    }
}
