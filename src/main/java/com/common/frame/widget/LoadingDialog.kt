/*
 * A modal dialog showing the loading layout; a touch outside it does not close it.
 */
package com.common.frame.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.common.frame.R

/**
 * Modal loading indicator with an optional line of text.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dialog_style) {

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
    }

    fun setTips(text: String) {
        findViewById<TextView>(R.id.tv_tips).apply {
            this.text = text
            // Blank text hides the tips line with GONE, so it takes no space.
            visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
