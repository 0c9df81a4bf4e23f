package com.brivarex.fintechapp.journey.home.presenter

import android.animation.Animator

/**
 * No-op listener; subclasses override only the callbacks they need.
 */
open class EmptyAnimatorListener: Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * With every callback empty, a subclass overrides only the ones it needs.
     */
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
