/*
 * Draws a rounded track with a rounded pill child and moves the pill by setting left padding. The
 * pill's width is the track width divided by the page count. setMax must run first, because
 * setIndex multiplies by the width that setMax records after the next layout pass.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ViewPillIndicatorBinding

class PillIndicator(
    var ctx: Context, attrs: AttributeSet
) : FrameLayout(ctx, attrs) {

    private val binding: ViewPillIndicatorBinding =
        ViewPillIndicatorBinding.inflateInto(LayoutInflater.from(ctx), this)

    init {
        setBackground()
    }

    var mMax: Int = 2
    var mProgressWidth: Int = 0

    fun setBackground(
        backgroundRes: Int = R.color.color_D3D6E1,
        progressRes: Int = R.color.color_5C587A
    ) {
        val drawable = GradientDrawable()
        drawable.cornerRadius = 2.dpToPxInt().toFloat()
        drawable.setColor(ctx.getColor(backgroundRes))
        background = drawable
        val progressDrawable = GradientDrawable()
        progressDrawable.cornerRadius = 2.dpToPxInt().toFloat()
        progressDrawable.setColor(ctx.getColor(progressRes))
        binding.progress.background = progressDrawable
    }

    fun setIndex(index: Int) {
        // Example: width 300 and max 3 give a 100 px pill, and index 2 sets left padding to 200,
        // placing the pill at the right end of the track. Before setMax's pre-draw callback runs,
        // the width is 0, so no index moves the pill.
        val progress = mProgressWidth * index
        setPadding(progress, 0, 0, 0)
    }

    fun setMax(max: Int) {
        mMax = max
        // The width is known only after layout, so sizing waits for the next pre-draw.
        doOnPreDraw {
            val params = binding.progress.layoutParams as ViewGroup.MarginLayoutParams
            // Integer division happens before the float multiply, so the width is rounded down.
            params.width = (this@PillIndicator.width / max * 1f).toInt()
            binding.progress.layoutParams = params
            mProgressWidth = params.width
        }
    }

}
