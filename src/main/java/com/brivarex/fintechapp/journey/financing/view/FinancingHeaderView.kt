/*
 * Header of the financing screen, made of a status-bar spacer, a search bar and an optional
 * redPacket image driven by BuoyData. The init block sizes the spacer, gives the search bar a
 * white rounded GradientDrawable, and applies state 1, which hides mGroup and the image.
 * updateAlpha casts the search bar background to that GradientDrawable and blends its color from
 * white toward color_f2f2f2 as alpha grows. Clicks on the search bar and the image go to the
 * FinancingHomeView set by register.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ViewHuiFinancingHeaderBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.home.beans.BuoyData

class FinancingHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var listener: FinancingHomeView? = null
    private val binding = ViewHuiFinancingHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The spacer is at least 25dp tall even when the reported status bar is shorter; for
        // example, a 20dp status bar still gets a 25dp spacer.
        val navigationBarHeight = max(DisplayUtils.getStatusBarHeight(context), 25.dpToPxInt())
        binding.headerSpace.setHeight(navigationBarHeight)
        binding.searchBg.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 10.dpToPxInt().toFloat()
        }
        updateState(1)
        binding.searchBg.setClickWithTrigger {
            // A search-bar click only asks the host to hide loading, and does nothing before
            // register is called.
            listener?.hideLoading()
        }
    }

    fun updateAlpha(alpha: Float) {
        binding.headerBackground.alpha = alpha
        // An alpha of 0 gives white, 1 gives color_f2f2f2, and 0.5 gives an even mix of the two.
        val bgColor = ColorUtils.blendARGB(
            Color.WHITE,
            context.getColor(R.color.color_f2f2f2),
            alpha
        )
        val bgDrawable = binding.searchBg.background as GradientDrawable
        // mutate lets this drawable change color without affecting other drawables that share its
        // constant state.
        bgDrawable.mutate()
        bgDrawable.setColor(bgColor);
    }

    fun updateState(state: Int) {
        // States -1, 1 and 2 make mGroup invisible while keeping its space, and remove the image.
        // Any other value shows mGroup but leaves the image as it was.
        if (state == -1 || state == 1 || state == 2) {
            binding.mGroup.setInvisible()
            binding.redPacket.setGone()
        } else {
            binding.mGroup.setVisible()
        }
    }

    fun register(listener: FinancingHomeView) {
        this.listener = listener
    }

    fun setAppBuoyData(data: BuoyData?) {
        // Null data or an empty imageUrl hides the image. Otherwise, the click handler is replaced
        // with one bound to this data.
        if (data?.imageUrl.isNullOrEmpty()) {
            binding.redPacket.setGone()
        } else {
            binding.redPacket.setVisible()
            binding.redPacket.loadImage(data?.imageUrl)
            binding.redPacket.setClickWithTrigger {
                listener?.showBuoy(data)
            }
        }
    }
}
