/*
 * Translates banner pages along the pager's orientation in proportion to their position, so
 * neighbouring pages show beside the current one. The constructor prepares the ViewPager2 so that
 * these off-centre pages are drawn and kept alive.
 */
package com.brivarex.fintechapp.journey.planning.transformer

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.transformer.BasePageTransformer

/**
 * Banner动画 平移特效
 */
class ZoomOutPageTransformer : BasePageTransformer {
    private val viewPager: ViewPager2
    private val pageMarginPx: Int
    private val offsetPx: Int

    constructor(viewPager2: ViewPager2, pageMarginPx: Int, offsetPx: Int) : super() {
        this.viewPager = viewPager2


        // With clipping off, translated pages render outside the padded area, and three offscreen
        // pages keep the neighbours laid out.
        viewPager2.clipToPadding = false
        viewPager2.clipChildren = false
        viewPager2.offscreenPageLimit = 3
        this.pageMarginPx = pageMarginPx
        this.offsetPx = offsetPx
    }

    override fun transformPage(page: View, position: Float) {
        // Each page step moves by twice offsetPx plus pageMarginPx: offsetPx 20, margin 10 and
        // position 1 give 50 px, which is negated under RTL.
        val myOffset = position * (2 * offsetPx + pageMarginPx)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (viewPager.currentItem == 2 ) {
                if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -myOffset -50
                }else {
                    page.translationX = myOffset + 50
                }
            } else {
                if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -myOffset
                }else {
                    page.translationX = myOffset
                }
            }
        } else {
            page.translationY = myOffset
        }

    }
}
