package com.common.frame.listener

import android.animation.Animator

/**
 * Animator.AnimatorListener with empty callbacks, so callers override only what they need.
 */
open class AnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Every callback is empty, so an override need not call super.
     */
    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
