/*
 * Mirrors the card resize from FindTelegraphAnim into its ended flag, clearing it at start and
 * setting it at end; cancel and repeat change nothing.
 */
package com.brivarex.fintechapp.journey.find.engine.telegraph

import android.animation.Animator

class TelegraphAnimListener(private val anim: FindTelegraphAnim) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        anim.ended = false
    }

    override fun onAnimationEnd(animation: Animator) {
        anim.ended = true
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
