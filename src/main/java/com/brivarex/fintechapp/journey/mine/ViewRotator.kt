package com.brivarex.fintechapp.journey.mine

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object ViewRotator {

    // Spins the view one full turn at constant speed.
    fun rotate(view: View) {
        // Each call builds and starts its own animator on the view.
        ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            repeatMode = ObjectAnimator.RESTART

            // One turn per 500 ms, i.e. 720 degrees per second.
            duration = 500L

            interpolator = LinearInterpolator()
        }.start()
    }

}
