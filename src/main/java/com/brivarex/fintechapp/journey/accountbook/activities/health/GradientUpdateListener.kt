/*
 * Applies each sweep frame: the gradient's width tracks the animated value and the line shortens
 * near the right edge.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.animation.ValueAnimator
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.databinding.ActivityWealthProgressBinding

class GradientUpdateListener(private val binding: ActivityWealthProgressBinding) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int

        binding.clGradient.setWidth(animatedValue)

        // Within 8dp of the end the line loses 16dp; e.g. width 1000px at density 2 gives
        // threshold 984, so value 990 sets height minus 32px.
        if (animatedValue > binding.clSetting.width - 8.dpToPxInt()) {
            binding.ivLine.setHeight(binding.clSetting.height - 16.dpToPxInt())
        } else {
            binding.ivLine.setHeight(binding.clSetting.height)
        }
    }
}
