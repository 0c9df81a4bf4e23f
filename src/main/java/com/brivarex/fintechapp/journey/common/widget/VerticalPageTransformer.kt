/*
 * A ViewPager transformer that turns horizontal paging into vertical paging. It cancels each
 * visible page's X offset and moves the page by the same fraction of its height.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val width = view.width
        val height = view.height
        // Pages more than one position away keep whatever translation they already have.
        if (position >= -1 && position <= 1) {
            //抵消横向位移，改为纵向位移
            view.translationX = -position * width
            view.translationY = position * height
        }
    }
}
