/*
 * Animator listener that, once a drop animation ends, sets liftReady on the indicator view so the
 * next drag can play its lift animation again.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.animation.Animator

class DropAnimatorListener(
    private val view: PickerPreviewIndicatorView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        view.liftReady = true
    }
}
