/*
 * Popup that inflates popup_word_translate and keeps a TakingWordData plus a
 * SpeechSynthesizerHelper, which is built only on first access. initView clears the background and
 * positions the popup below its anchor, centred horizontally.
 */
package com.gq.fyi.widget

import android.content.Context
import android.view.Gravity
import com.common.frame.base.BasePopup
import com.gq.fyi.R
import com.gq.fyi.bean.TakingWordData
import com.gq.fyi.databinding.PopupWordTranslateBinding
import com.gq.fyi.recognizer.SpeechSynthesizerHelper
import razerdp.basepopup.BasePopupWindow

class WordTranslatePopup(context: Context, var data: TakingWordData) :
    BasePopup<PopupWordTranslateBinding>(context) {
    private val speechSynthesizerHelper by lazy { SpeechSynthesizerHelper() }


    override fun initView() {
        //设置背景透明
        setBackgroundColor(0)
        // The gravity modes are set before the gravity itself, so the BOTTOM value below is read
        // against the anchor rather than the screen.
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        // 显示在底部居中
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    override fun getLayoutId() = R.layout.popup_word_translate

    override fun initListener() {
    }


}
