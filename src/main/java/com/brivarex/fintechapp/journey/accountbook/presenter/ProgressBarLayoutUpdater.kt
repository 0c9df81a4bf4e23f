/*
 * Positions a progress bar's healthy-range band, result marker and two labels by turning each
 * value divided by maxBound into a start margin in proportion to a measured width. It runs as a
 * Runnable that PropertyWealthListener.setupRecycler registers with OneShotPreDrawListener, so the
 * widths it reads are taken after layout.
 */
package com.brivarex.fintechapp.journey.accountbook.presenter

import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.databinding.ItemPropertyWealthBinding

class ProgressBarLayoutUpdater(
    private val view: View,
    private val binding: ItemPropertyWealthBinding,
    private val lowerBound: Float,
    private val maxBound: Float,
    private val upperBound: Float,
    private val indicatorResult: Float,
    private val listener: PropertyWealthListener
): Runnable {

    override fun run() {
        val totalWidth = binding.vProgressBase.width.toFloat()

        // The band starts at lowerBound's share of the base width and spans the range's share. For
        // example, lower 20, upper 50, max 100 and width 300 px give a margin of 60 and a width of
        // 90.
        val indicatorWidth = (lowerBound / maxBound) * totalWidth
        val indicatorContentWidth = ((upperBound - lowerBound) / maxBound) * totalWidth
        // A single-point range, where upper equals lower, would have zero width, so it gets a
        // fixed 20 dp instead.
        val indicatorRealWidth = if (indicatorContentWidth == 0f) {
            20.dpToPxInt().toFloat()
        } else {
            indicatorContentWidth
        }

        var lp = binding.viewIndicator.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = indicatorWidth.toInt()
        lp.width = indicatorRealWidth.toInt()
        binding.viewIndicator.layoutParams = lp

        val lowPosition = (indicatorResult / maxBound) * totalWidth
        // The position is clamped so that the marker's right edge never passes the end of the
        // base.
        val realLowPosition = if (lowPosition >= totalWidth - binding.ivMarker.width) {
                                totalWidth - binding.ivMarker.width
                            } else {
                                lowPosition
                            }
        lp = binding.ivMarker.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = realLowPosition.toInt()
        binding.ivMarker.layoutParams = lp

        // The match label is placed against layoutProgress's width rather than the base's width,
        // with the same clamping.
        val updatedWidth = binding.layoutProgress.width.toFloat()
        val matchPosition = (indicatorResult / maxBound) * updatedWidth
        val realMatchPosition = if (matchPosition >= updatedWidth - binding.tvMatch.width) {
                                updatedWidth - binding.tvMatch.width
                            } else {
                                matchPosition
                            }

        lp = binding.tvMatch.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = realMatchPosition.toInt()
        binding.tvMatch.layoutParams = lp

        // The health label is aligned with the start of the band.
        lp = binding.tvHealth.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = indicatorWidth.toInt()
        binding.tvHealth.layoutParams = lp
        binding.tvHealth.setOnClickListeners(
            binding.tvHealthTips
        ) { listener.onHealthTipsClick() }
    }
}
