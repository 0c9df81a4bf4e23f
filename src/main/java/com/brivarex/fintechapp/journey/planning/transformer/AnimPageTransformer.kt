/*
 * Plays the Lottie animation on the banner page that sits exactly at the centre and cancels it on
 * every other page.
 */
package com.brivarex.fintechapp.journey.planning.transformer

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.brivarex.fintechapp.journey.R
import com.youth.banner.transformer.BasePageTransformer

/**
 * Banner动画 加载Lottie动效
 */
class AnimPageTransformer : BasePageTransformer() {
    override fun transformPage(view: View, position: Float) {
        val ivLifeLevel = view.findViewById<LottieAnimationView>(R.id.iv_life_level)
        // Swipe positions are fractional, so this exact match starts the animation only once a
        // page has settled.
        if (position == 0F) {
            ivLifeLevel?.playAnimation() // 当前选中页开始动画，其他页取消动画
        } else {
            ivLifeLevel?.cancelAnimation()
        }
    }
}
