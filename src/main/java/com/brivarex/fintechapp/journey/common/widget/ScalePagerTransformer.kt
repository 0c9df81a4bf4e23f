/*
 * Shrinks and fades ViewPager pages by their distance from the centre. Values are interpolated
 * linearly from the max values at position 0 down to the min values at one page away or further.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePagerTransformer(
    private val maxScale: Float = 1f,
    private val minScale: Float = 0.95f,
    private val maxAlpha: Float = 1f,
    private val minAlpha: Float = 0.95f,
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        var finalizedPosition = position
        if (position < -1) {
            finalizedPosition = -1f
        } else if (position > 1) {
            finalizedPosition = 1f
        }
        // tempScale is 1 minus the clamped distance. For example, position -0.5 gives 0.5, so with
        // the defaults scaleY = 0.95 + 0.5 * 0.05 = 0.975.
        val tempScale = if (position < 0) 1 + finalizedPosition else 1 - finalizedPosition

        page.scaleY = minScale + tempScale * ((maxScale - minScale) / 1)
        page.alpha = minAlpha + tempScale * ((maxAlpha - minAlpha) / 1)
    }

    companion object
}
