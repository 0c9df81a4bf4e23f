package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Banner page transformer: the side pages shrink and fade as they move away from the centre (each
 * effect can be switched off with [setScaleAlphaEnabled]), and each page is pulled [offsetPx]
 * pixels towards the centre per page of distance.
 */
class ScaleAlphaPageTransformer2(private val offsetPx: Int = 0) : ViewPager2.PageTransformer {

    private var scaleEnabled = true
    private var alphaEnabled = true

    fun setScaleAlphaEnabled(scale: Boolean, alpha: Boolean) {
        scaleEnabled = scale
        alphaEnabled = alpha
    }

    override fun transformPage(page: View, position: Float) {
        // 0 for the centred page, 1 for a page one place (or more) away.
        val distance = abs(position).coerceAtMost(1f)
        val scale = if (scaleEnabled) 1f - (1f - MIN_SCALE) * distance else 1f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = if (alphaEnabled) 1f - (1f - MIN_ALPHA) * distance else 1f
        page.translationX = -offsetPx * position
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
