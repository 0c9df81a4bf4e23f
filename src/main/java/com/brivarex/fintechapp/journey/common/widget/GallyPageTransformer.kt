/*
 * Gives ViewPager pages a gallery look: each page shrinks and turns about its vertical axis as it
 * moves away from the center.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

class GallyPageTransformer : ViewPager.PageTransformer {
    private val minScale = 0.85f

    /**
     * page:当前需要设置动画的view，其状态不定（可能在屏幕左边也可能在右边也可能在中间），因为其会复用
     * position:当前view在屏幕中的位置。在自己回调方法中的某个动画位置position:0,向右首先划过一个进度到0-1,
     *          屏幕中间处变为从1-0,到另外一个view在屏幕中间然后从-1到0
     */
    override fun transformPage(page: View, position: Float) {
        val value = 1 - abs(position)
        // Scale falls with distance but never below minScale, e.g. position 0.5 gives 0.5, clamped
        // to 0.85; rotation is 20 degrees per page of distance, so 10 there.
        val scale = max(minScale, value)
        val rotation = 20 * abs(position)
        when {
            // Pages more than one page to the left are left untouched and keep whatever transform
            // was last applied.
            position < -1 -> { // 当前View在屏幕左边
            }
            position < 0 -> { // // 左->中
                page.scaleX = scale
                page.scaleY = scale
                page.rotationY = rotation
            }
            position >= 0 && position < 1 -> {  // 中->右
                page.scaleX = scale
                page.scaleY = scale
                page.rotationY = -rotation
            }
            position >= 1 -> { // 当前View在屏幕右边
                page.scaleX = scale
                page.scaleY = scale
                page.rotationY = -rotation
            }
        }
    }
}
