/*
 * An animator listener whose only override sends onAnimationEnd on to the EmptyAnimatorListener
 * base, so the end behaviour is the base's.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.animation.Animator
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener

internal class HomeFragmentAnimatorEndAdapter : EmptyAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

}
