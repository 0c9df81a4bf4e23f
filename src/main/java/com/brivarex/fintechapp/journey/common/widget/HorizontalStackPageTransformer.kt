/*
 * Stacks ViewPager2 pages: pages to the right of the current one are pulled left, shrunk and faded
 * behind it, and a page leaving to the left fades out. Each call derives visibility, shift, alpha,
 * scale and depth from the position, with offsets fixed once from the first measured width.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import kotlin.math.floor

class HorizontalStackPageTransformer : ViewPager2.PageTransformer {

    companion object

    private var overlap: Int = 0
    /**
     * Positions of 3 or more, or -1 or less, hide the page.
     */
    private var hiddenThreshold: Int = 3

    private var firstOffset = 0f
    private var secondOffset = 0f

    // Offsets are computed once, as soon as the page has a measured width
    private fun initOffsets(width: Int) {
        // 0f marks the offsets as not yet computed, so pages of width 0 leave them at 0. Example:
        // width 1000 and overlap 0 give -941.5 and -1841.5.
        if (width > 0 && firstOffset == 0f) {
            firstOffset = -(
                width / 2 + 0.883f * width / 2 - overlap
            )

            secondOffset = -(
                width + width / 2 + 0.683f * width / 2 - (overlap * 2)
            )
        }
    }

    override fun transformPage(page: View, token: Float) {
        if (token >= hiddenThreshold || token <= -1) {
            page.setGone()
        } else {
            page.setVisible()
        }
        initOffsets(page.width)
        when {
            token > 0 && token <= 1 -> {
                page.translationX = firstOffset * token
            }
            // Moves linearly from firstOffset at 1 to secondOffset at 2; at 1.5 with width 1000
            // that is -1391.5.
            token > 1 && token <= 2 -> {
                page.translationX = firstOffset + (secondOffset - firstOffset) * (token - 1)
            }
            token > 2 && token <= 3 -> {
                page.translationX = secondOffset * (3 - token)
            }
            else -> {
                page.translationX = 0f
            }
        }

        when {
            // Cubic fade for a page leaving to the left: -0.5 gives 0.875.
            token > -1 && token < 0 -> {
                val x = token
                page.alpha = (1 + x * x * x) // 0.0001...1
            }
            token == 0f -> {
                page.alpha = 1f
            }
            // Alpha drops from 1 to 0.4, then to 0.2, then toward 0 before the page hides at 3.
            token > 0 && token <= 1 -> {
                page.alpha = (1 - 0.6f * token)
            }
            token > 1 && token <= 2 -> {
                page.alpha = (0.4f - (token - 1) * 0.2f)
            }
            token > 2 && token < 3 -> {
                page.alpha = (0.2f - (token - 2) * 0.2f)
            }
            else -> {
                page.alpha = 1f
            }
        }

        when {
            token > 0 && token <= 1 -> {
                page.scaleX = 1f - token * (1f - 0.883f)
                page.scaleY = 1f - token * (1f - 0.883f)
            }
            token > 1 && token <= 2 -> {
                page.scaleX = (0.883f - (token - 1) * (0.883f - 0.683f))
                page.scaleY = (0.883f - (token - 1) * (0.883f - 0.683f))
            }
            else -> {
                page.scaleX = 1f
                page.scaleY = 1f
            }
        }

        // Pages further right sit lower: 0.5 gives -0.01, 1.5 gives -0.02, and -0.5 gives 0.
        page.translationZ = floor(-token).times(0.01f)
    }
}
