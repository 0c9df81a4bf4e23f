/*
 * An animator listener whose end handler only calls the EmptyAnimatorListener base, adding no
 * behaviour of its own.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.animation.Animator
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener

class EndAnimationAdapter : EmptyAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
