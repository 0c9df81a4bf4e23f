/*
 * Builds and starts the looping sweep animator after layout, storing it on the activity, which
 * cancels it on teardown.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.brivarex.fintechapp.journey.databinding.ActivityWealthProgressBinding

class GradientSetupRunnable(private val view: View, private val binding: ActivityWealthProgressBinding, private val activity: WealthProgressActivity) :
    Runnable {
    override fun run() {
        // With one value the animator runs from zero to the measured width; before layout that
        // width would be zero.
        activity.gradientAnimator = ValueAnimator.ofInt(binding.clSetting.width).apply {
            duration = 1_000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = DecelerateInterpolator()
            addUpdateListener(GradientUpdateListener(binding))
        }
        activity.gradientAnimator?.start()
    }
}
