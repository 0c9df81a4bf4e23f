/*
 * Draws the benefit page header: a status-bar spacer, a search box whose background fades with
 * scroll, and a flipper that cycles recommended search titles. The host calls setListener, then
 * setData with search recommendations, and calls updateAlpha as the page scrolls. Taps on the
 * search box open the title that is on screen at that moment, and taps on the customer service
 * icon reach the listener.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ViewBenefitHeaderBinding
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.vip.benefit.BenefitListener

class BenefitHeaderView : ConstraintLayout {

    /**
     * Only the XML-inflation constructor exists, so the view is built from a layout file.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val binding = ViewBenefitHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var listener: BenefitListener? = null

    init {
        // The spacer is as tall as the status bar, but never less than 25 dp.
        val barHeight =
            max(DisplayUtils.getStatusBarHeight(context), 25.dpToPxInt())
        binding.headerSpace.setHeight(barHeight)
        // Tapping the customer service icon calls onPageRefresh on the listener.
        binding.customerServiceIcon.setClickWithTrigger { listener?.onPageRefresh() }
    }

    /**
     * Alpha 0 gives a transparent header background and a white search box; alpha 1 gives the full
     * background and color_f2f2f2. For example, 0.5 gives a color halfway between the two.
     */
    fun updateAlpha(alpha: Float) {
        binding.headerBackground.alpha = alpha
        val bgColor = ColorUtils.blendARGB(
            Color.WHITE, context.getColor(R.color.color_f2f2f2), alpha
        )
        (binding.searchBg.background as GradientDrawable).apply {
            // mutate keeps this color change from spreading to other views that share the same
            // drawable state.
            mutate()
            setColor(bgColor)
        }
    }

    fun setListener(listener: BenefitListener) {
        this.listener = listener
    }

    /**
     * Each non-null response rebuilds every flipper child. A null response leaves the current
     * titles in place, but the click handler below is still set.
     */
    fun setData(resp: FindSearchResp?) {
        resp?.apply {
            binding.searchTextFlipper.removeAllViews()
            data?.forEach {
                val local = this@BenefitHeaderView
                // Each title becomes a single-line TextView in the flipper, 13 sp, ellipsized at
                // the end.
                val textview = TextView(local.context)
                textview.setTextColor(context.getColor(R.color.color_CCCCCC))
                textview.maxLines = 1
                textview.ellipsize = TextUtils.TruncateAt.END
                textview.textSize = 13f
                textview.text = it.searchInfoRecommendTitle
                binding.searchTextFlipper.addView(textview)
            }

            // Animations are set and flipping starts only once, so later calls swap the titles
            // without restarting the flipper.
            if (!binding.searchTextFlipper.isFlipping) {
                binding.searchTextFlipper.inAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.anim_flipper_home_in)
                binding.searchTextFlipper.outAnimation = AnimationUtils.loadAnimation(
                    context, R.anim.anim_flipper_home_out
                )
                binding.searchTextFlipper.startFlipping()
            }
        }

        binding.searchBg.setClickWithTrigger {
            // currentView is the title shown now. When the flipper has no children it is not a
            // TextView, so nothing is sent.
            val t = binding.searchTextFlipper.currentView
            if (t is TextView) {
                listener?.onUrlOpen(t.text.toString())
            }
        }

    }


}
