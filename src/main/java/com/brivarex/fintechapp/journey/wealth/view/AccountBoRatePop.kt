/*
 * Shows a focusable popup listing four titles. The title whose string resource equals the given
 * text is highlighted in color_E23341 to mark the current choice. Tapping any title passes that
 * title's displayed text to itemBlock and then dismisses the popup, and touches outside the popup
 * also close it.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupAccountBoRateBinding

class AccountBoRatePop(
    private val ctx: Context, private val text: String, val itemBlock: ((text: String) -> Unit)?,
) : FadePopupWindow(ctx) {

    private val binding: PopupAccountBoRateBinding =
        PopupAccountBoRateBinding.inflate(LayoutInflater.from(ctx))

    init {
        contentView = binding.root
        // Fixes the height at 190dp after autosizing; the width is not set here.
        height = 190.autoSizeDpToPx()
        isFocusable = true
        isOutsideTouchable = true
        // Setting a background drawable lets the outside-touch setting dismiss the popup.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = 0
        bindViews()
    }

    private fun bindViews() {
        // The text is compared with localized string resources, so if it matches none of them, no
        // title is highlighted.
        when (text) {
            ctx.getString(R.string.acc_earnings_rate) -> {
                binding.title1Text.setTextColor(ctx.resources.getColor(R.color.color_E23341))
            }

            ctx.getString(R.string.expected_annual_wealth_report) -> {
                binding.title2Text.setTextColor(ctx.resources.getColor(R.color.color_E23341))
            }

            ctx.getString(R.string.money_add_income) -> {
                binding.title3Text.setTextColor(ctx.resources.getColor(R.color.color_E23341))
            }

            ctx.getString(R.string.property_tips) -> {
                binding.title4Text.setTextColor(ctx.resources.getColor(R.color.color_E23341))
            }
        }
        // The callback receives the view's displayed text rather than a resource id. When
        // itemBlock is null, a tap only dismisses the popup.
        binding.title1Text.clickWithTrigger {
            itemBlock?.invoke(binding.title1Text.text.toString())
            this.dismiss()
        }
        binding.title2Text.clickWithTrigger {
            itemBlock?.invoke(binding.title2Text.text.toString())
            this.dismiss()
        }
        binding.title3Text.clickWithTrigger {
            itemBlock?.invoke(binding.title3Text.text.toString())
            this.dismiss()
        }
        binding.title4Text.clickWithTrigger {
            itemBlock?.invoke(binding.title4Text.text.toString())
            this.dismiss()
        }
    }
}
