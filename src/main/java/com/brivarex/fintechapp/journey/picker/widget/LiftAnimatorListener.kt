/*
 * Animator listener that, once a lift animation ends, sets dropReady on the indicator view so that
 * clearView plays the drop animation at most once.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.animation.Animator

class LiftAnimatorListener(
    private val view: PickerPreviewIndicatorView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        view.dropReady = true
    }
}
