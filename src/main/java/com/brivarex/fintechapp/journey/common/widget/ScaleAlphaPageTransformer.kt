package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * ViewPager (version 1) twin of [ScaleAlphaPageTransformer2]: the side pages shrink and fade as
 * they move away from the centre; each effect can be switched off with [setEffects].
 */
class ScaleAlphaPageTransformer : ViewPager.PageTransformer {

    private var scaleEnabled = true
    private var alphaEnabled = true

    fun setEffects(scale: Boolean, alpha: Boolean) {
        scaleEnabled = scale
        alphaEnabled = alpha
    }

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = if (scaleEnabled) 1f - (1f - MIN_SCALE) * distance else 1f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = if (alphaEnabled) 1f - (1f - MIN_ALPHA) * distance else 1f
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
