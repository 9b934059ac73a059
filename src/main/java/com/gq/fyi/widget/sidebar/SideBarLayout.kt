package com.gq.fyi.widget.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.gq.fyi.R

/**
 * Side letter bar of a sorted list: touching a letter reports it to the listener and shows it in
 * [hintView] while the finger is down.
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val hintView: TextView
    private val sortView: SideBarView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_sidebar_layout, this, true)
        hintView = findViewById(R.id.tv_tips)
        sortView = findViewById(R.id.sortView)
    }

    /**
     * A later call replaces the earlier listener. The hint shows while the finger is down and
     * hides on lift, and the listener hears only touched letters, never the lift.
     */
    fun setSideBarLayout(listener: OnSideBarListener) {
        sortView.onLetter = { letter, touching ->
            hintView.text = letter
            hintView.visibility = if (touching) View.VISIBLE else View.GONE
            if (touching) listener.onSideBarScrollUpdateItem(letter)
        }
    }

    fun setSelectLetter(letter: String) {
        sortView.setSelectLetter(letter)
    }

    fun interface OnSideBarListener {
        fun onSideBarScrollUpdateItem(word: String)
    }
}
