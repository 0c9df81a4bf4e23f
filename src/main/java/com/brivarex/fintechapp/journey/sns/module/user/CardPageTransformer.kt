/*
 * Styles ViewPager2 pages as a card carousel: each page shifts sideways in step with its position
 * and shrinks and fades as it leaves the centre, down to 53% scale and 30% opacity at one page
 * away or more.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class CardPageTransformer : ViewPager2.PageTransformer {

    // 最小缩放比例
    private val scaleFactor = 0.53f

    // 最小透明度
    private val alphaFactor = 0.3f

    override fun transformPage(page: View, position: Float) {
        // The shift is dpToPxInt(-4) pixels per page of distance, so a page at position 2 moves
        // twice as far as one at position 1.
        page.translationX = dpToPxInt(-4).toFloat() * position
        when {
            position <= -1.0f || position >= 1.0f -> {
                // 页面完全偏离中心
                page.alpha = alphaFactor
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
            }

            // Left and right ramps are mirror images that reach 1.0 at the centre and the floor
            // values at ±1, so nothing jumps at the borders; e.g. position -0.5 gives alpha
            // 0.7*-0.5+1 = 0.65 and scale 0.47*-0.5+1 = 0.765.
            position > -1.0f && position < 0.0f -> {
                // 页面位于中心左侧
                page.alpha = (1.0f - alphaFactor) * position + 1.0f
                val scaleFactorX = (1.0f - scaleFactor) * position + 1.0f
                page.scaleX = scaleFactorX
                page.scaleY = scaleFactorX
            }

            position == 0.0f -> {
                // 页面居中
                page.alpha = 1.0f
                page.scaleX = 1.0f
                page.scaleY = 1.0f
            }

            position > 0.0f && position < 1.0f -> {
                // 页面位于中心右侧
                page.alpha = 1.0f - (1.0f - alphaFactor) * position
                val scaleFactorX = 1.0f - (1.0f - scaleFactor) * position
                page.scaleX = scaleFactorX
                page.scaleY = scaleFactorX
            }
        }
    }
}
