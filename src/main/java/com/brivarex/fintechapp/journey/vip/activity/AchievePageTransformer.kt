/*
 * Fades, shrinks and shifts ViewPager2 pages by their distance from the current page, moving each
 * sideways by dpToPxInt(25) times its position. Alpha and scale fall linearly from 1 at position 0
 * to 0 and 0.8 at one page away, and stay there beyond.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class AchievePageTransformer : ViewPager2.PageTransformer {
  private val minScale = 0.8f
  private val minAlpha = 0f

  override fun transformPage(page: View, position: Float) {
    page.translationX = dpToPxInt(25) * position
    if (position <= -1.0f || position >= 1.0f)
      with(page) {
        alpha = minAlpha
        scaleX = minScale
        scaleY = minScale
      }
    else if (position > -1.0f && position < 0.0f)
      with(page) {
        // Example: position -0.5 gives 1 + position = 0.5, so alpha 0.5 and scale 0.9.
        alpha = minAlpha + (1f - minAlpha) * (1.0f + position)
        scaleX = minScale + (1f - minScale) * (1.0f + position)
        scaleY = minScale + (1f - minScale) * (1.0f + position)
      }
    else if (position == 0.0f)
      with(page) {
        alpha = 1.0f
        scaleX = 1.0f
        scaleY = 1.0f
      }
    else if (position > 0.0f)
      with(page) {
        alpha = minAlpha + (1f - minAlpha) * (1.0f - position)
        scaleX = minScale + (1f - minScale) * (1.0f - position)
        scaleY = minScale + (1f - minScale) * (1.0f - position)
      }
  }
}
