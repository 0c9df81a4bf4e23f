/*
 * Drops a burst of falling images over the root view, then hands off to an end animation.
 * startRain records the screen sizes and posts a Runnable on the main looper every 300 ms. Each
 * tick inflates one view with the image for animationType, places it at a random x, and animates
 * it down while fading it out. RedPacketAnimEndListener removes the view when its fall ends, and
 * once currentCount passes maxCount the ticks stop and endAnimPresenter, if set, starts.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ActivitySearchAllBinding
import com.brivarex.fintechapp.journey.databinding.ViewRedRedpacketBinding
import java.util.Random

class RedPacketRainPresenter(private val context: Context, private val binding: ActivitySearchAllBinding) {

    /**
     * Shared tick counter that startRain does not reset. With maxCount 10, the ticks at counts 0
     * to 10 each spawn a view, so 11 views fall before the count-11 tick ends the rain.
     */
    var currentCount = 0

    var endAnimPresenter: SearchEndAnimPresenter? = null

    /**
     * Maps animationType 1 to 10 to a drawable; any other type falls back to the red packet image.
     */
    private val imageResources: HashMap<Int, Int> = HashMap()

    private val handler: Handler = Handler(context.mainLooper)

    private val floatOffset = 60

    /**
     * Refilled on each startRain in a fixed order, index 0 from getScreenHeight and index 1 from
     * getScreenWidth, and only read by ticks after that.
     */
    private val screenSizes = ArrayList<Int>()

    private val duration = 3000L

    private val maxCount = 10

    private val interval = 300L

    private val interpolators = ArrayList<TimeInterpolator>()

    private var animationType : Int = 1

    init {
        imageResources[1] = R.drawable.icon_search_anim_red_packet
        imageResources[2] = R.drawable.icon_search_anim_snow
        imageResources[3] = R.drawable.icon_search_anim_raindrops
        imageResources[4] = R.drawable.icon_search_anim_box
        imageResources[5] = R.drawable.icon_search_anim_lantern
        imageResources[6] = R.drawable.icon_search_anim_gold
        imageResources[7] = R.drawable.icon_search_anim_boom
        imageResources[8] = R.drawable.icon_search_anim_tang
        imageResources[9] = R.drawable.icon_search_anim_yunshi
        imageResources[10] = R.drawable.icon_search_anim_zongzi

    }

    private fun randomX(): Float {
        return Random().nextInt(screenSizes[0]).toFloat()
    }

    /**
     * Each startRain appends another interpolator, but only index 0 is read.
     */
    private fun addInterpolator() {
        interpolators.add(LinearInterpolator())
    }

    fun setAnimationType(animationInfo: Int?) {
        this.animationType = animationInfo ?: 1
    }

    fun startRain() {

        screenSizes.clear()
        screenSizes.add(DisplayUtils.getScreenHeight())
        screenSizes.add(DisplayUtils.getScreenWidth())
        addInterpolator()

        handler.postDelayed(object : Runnable {
            override fun run() {
                if (currentCount> maxCount) {
                    "$currentCount ____$maxCount"
                    endAnimPresenter?.startAnimation()
                    return
                }
                currentCount += 1

                val redPacketBinding = ViewRedRedpacketBinding.inflate(LayoutInflater.from(context), null, false)
                redPacketBinding.image.setImageResource(imageResources[animationType] ?: R.drawable.icon_search_anim_red_packet)
                binding.root.addView(redPacketBinding.root)
                redPacketBinding.root.x = randomX()

                val animatorSet = AnimatorSet()
                val alphaAnimator = ObjectAnimator.ofFloat(redPacketBinding.root, "alpha", 1f,0f)
                // Falls from 60 above the top to 60 past screenSizes[1]. With 2000 it runs from
                // -60 to 2060 over 3000 ms at a steady speed, fading from 1 to 0 over the same
                // time.
                val translationAnimator = ObjectAnimator.ofFloat(redPacketBinding.root, "translationY", -floatOffset.toFloat(), (screenSizes[1] + floatOffset).toFloat())
                translationAnimator.interpolator = interpolators[0]
                translationAnimator.addListener(RedPacketAnimEndListener(this@RedPacketRainPresenter, redPacketBinding))
                animatorSet.playTogether(translationAnimator, alphaAnimator)
                animatorSet.duration = duration
                animatorSet.start()
                // Re-posting this same Runnable keeps the rain going, with the next tick 300 ms
                // later.
                handler.postDelayed(this, interval)
            }
        }, interval)
    }

    class RedPacketAnimEndListener(private val presenter: RedPacketRainPresenter,
                                   private val redPacketBinding: ViewRedRedpacketBinding
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            presenter.binding.root.removeView(redPacketBinding.root)
        }
    }

}
