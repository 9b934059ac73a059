package com.common.frame.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.common.frame.R

/**
 * In-page toast: a message view laid over the centre of the host activity's content; the pages
 * post showRunnable and, when the time is up, dismissTask.
 */
class CustomToast2(context: Context) {

    val handler = Handler(Looper.getMainLooper())

    /**
     * Inflated without a parent, so the layout's root params are ignored; showRunnable supplies
     * its own.
     */
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.root_layout, null)

    val messageView: TextView = rootView.findViewById(R.id.tv_msg_tip)

    /**
     * Null when the context is not an Activity; then showRunnable adds nothing.
     */
    private val host: ViewGroup? = (context as? Activity)?.findViewById(android.R.id.content)

    val showRunnable = Runnable {
        // Prevents a second add, which would throw because a view can have only one parent.
        if (rootView.parent == null) {
            host?.addView(
                rootView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
    }

    /**
     * Does nothing when the view is not attached.
     */
    val dismissTask = Runnable {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }
}
