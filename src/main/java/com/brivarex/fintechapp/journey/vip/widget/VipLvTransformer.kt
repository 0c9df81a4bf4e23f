package com.brivarex.fintechapp.journey.vip.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Vip等级图切换动画
 */
class VipLvTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val w = page.width
        val h = page.height
        when {
            // Off-screen pages only get alpha 0; their scale and translation stay as last set.
            position < -1 -> {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val size = (h * (1 - scaleFactor) / 2).toFloat()
                var moveH = (w * (1 - scaleFactor) / 2).toFloat()
                // Example with w = h = 100 at position ±0.5: scale 0.5, size 25, moveH 25, so sX
                // is 37.5 to the right and 12.5 to the left.
                var sX = if (position < 0) {
                    moveH - size / 2
                } else {
                    moveH + size / 2
                }
                page.translationX = sX
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // Maps scale 0.4..1 onto alpha 0.1..1, so a scale of 0.7 gives alpha 0.55.
                page.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.4f
        private const val MIN_ALPHA = 0.1f
    }
}
