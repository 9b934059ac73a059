package com.common.frame.widget

import android.os.CountDownTimer

/**
 * Hides the toast when duration (ms) has passed.
 */
class ToastCountDownTimer(private val toast: CustomToast2, duration: Long) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // Posted to the toast's main-thread handler, so the view is removed on the UI thread.
        toast.handler.post(toast.dismissTask)
    }
}
