/*
 * Builds ObjectAnimator animations on a view's alpha and translationY properties. The alpha helper
 * returns an unstarted animator, so the caller must start it. The translationY helper always
 * attaches its listener and starts the animation at once.
 */
package com.common.frame.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.common.frame.listener.AnimatorListener

object AnimationUtil {

    /**
     * Alpha动画
     *
     * @param view
     * @param startValue
     * @param endValue
     * @param animatorListener
     * @param duration
     */
    fun alphaAnim(view: View, startValue: Float, endValue: Float, animatorListener: AnimatorListener? = null,
                  duration: Long = 500L): Animator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", startValue, endValue)
                .setDuration(duration)
        // A null listener leaves the animator without one, and the duration defaults to 500 ms.
        animatorListener?.run { animator.addListener(animatorListener) }
        return animator
    }
    /**
     * translationY动画
     *
     * @param v
     * @param from
     * @param to
     * @param listener
     */
    fun translationY(v: View, from: Float, to: Float, listener: AnimatorListener, duration: Long = 350L) {
        // The duration defaults to 350 ms when none is passed, so it is shorter than the alpha
        // default.
        val mAnimator = ObjectAnimator.ofFloat(v, "translationY", from, to).setDuration(duration)
        mAnimator.addListener(listener)
        mAnimator.start()
    }

}
