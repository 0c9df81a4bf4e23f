/*
 * Shifts banner pages vertically by an amount that grows with their distance from the centred
 * slot. Pages more than one step away get the full offset, so side pages sit lower or higher than
 * the current one.
 */
package com.brivarex.fintechapp.journey.planning.transformer

import android.view.View
import com.youth.banner.transformer.BasePageTransformer
import kotlin.math.abs

class OffsetPageTransformer(offset: Float) : BasePageTransformer() {
    private val offset:Float
    init {
        this.offset = offset
    }
    override fun transformPage(view: View, position: Float) {
        when {
            position < -1 -> { // [-Infinity,-1)
            // This page is way off-screen to the left.
                view.translationY = offset
            }
            // Within one page of the centre the shift scales linearly: offset 40 and position -0.5
            // give translationY 20.
            position <= 1 -> { // [-1,1]
                when {
                    position < 0 -> {
                        view.translationY = offset * abs(position)
                    }
                    position > 0 -> {
                        view.translationY = offset * abs(position)
                    }
                    else -> {
                        view.translationY = 0f
                    }
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.translationY = offset
            }
        }
    }


}
