/*
 * A popup whose only interaction is a close button that dismisses it; initView sets where it sits
 * relative to an anchor view.
 */
package com.gq.fyi.widget

import android.content.Context
import android.view.Gravity

import com.common.frame.base.BasePopup
import com.gq.fyi.R
import com.gq.fyi.databinding.PopupBubbleBinding

import razerdp.basepopup.BasePopupWindow

class BubblePopup(context: Context) : BasePopup<PopupBubbleBinding>(context) {

    override fun getLayoutId() = R.layout.popup_bubble

    override fun initListener() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        // With these modes, the gravity below centers the popup horizontally on the anchor and
        // places it at the anchor's bottom side.
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
    }
}
