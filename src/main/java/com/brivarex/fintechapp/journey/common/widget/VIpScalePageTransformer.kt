/*
 * A ViewPager2 page transformer that shrinks pages vertically as they move away from center. The
 * scale runs from 1 at position 0 down to 0.92 at one page away or further.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class VIpScalePageTransformer : ViewPager2.PageTransformer {

    private val minScale = 0.92f

    override fun transformPage(page: View, position: Float) {
        val pos = when {
            // Positions beyond one page are clamped, so off-screen pages stay at the minimum
            // scale.
            position < -1f -> -1f
            position > 1f -> 1f
            else -> position
        }

        // 根据pos确定缩放比例
        val diff = if (pos < 0) {
            1 + pos
        } else {
            1 - pos
        }
        // Example: pos 0.5 gives diff 0.5, so scaleY is 0.92 + 0.5 × 0.08 = 0.96.
        val result = minScale + diff * ((1 - minScale) / 1)
        page.scaleY = result
    }
}
