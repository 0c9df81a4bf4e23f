/*
 * Shows a drop-down list of four income types below a TextView and highlights the one that matches
 * the TextView's current text. Picking an option passes that option's text to the caller's block
 * and dismisses the window. While the list is open the activity window is dimmed to 0.6 alpha, and
 * the dismiss listener restores it to 1.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.DialogIncomeBinding
import android.widget.TextView

/**
 * @Description: 收益类型选择弹窗
 */
class CustomIncomeDialog {

    private var popupWindow: FadePopupWindow? = null

    private fun resetWindowAlpha(context: AppCompatActivity) {
        val attributes = context.window.attributes
        attributes.alpha = 1f
        context.window.attributes = attributes
    }

    fun showPopWindow(
        context: AppCompatActivity,
        viewGroup: ViewGroup,
        locationView: TextView,
        block: (String) -> Unit
    ) {
        val binding = DialogIncomeBinding.inflate(context.layoutInflater, viewGroup, false)

        // The current label is compared with four string resources. A label that matches none of
        // them leaves every option in its default color.
        val value = locationView.text.toString()
        when (value) {
            context.getString(R.string.acc_earnings_rate) -> {
                binding.tvTitle1.setTextColor(context.resources.getColor(R.color.color_E23341))
            }
            context.getString(R.string.expected_annual_wealth_report) -> {
                binding.tvTitle2.setTextColor(context.resources.getColor(R.color.color_E23341))
            }
            context.getString(R.string.money_add_income) -> {
                binding.tvTitle3.setTextColor(context.resources.getColor(R.color.color_E23341))
            }
            context.getString(R.string.property_tips) -> {
                binding.tvTitle4.setTextColor(context.resources.getColor(R.color.color_E23341))
            }
        }

        // Each option hands back its own displayed text rather than an index, so callers must
        // match on the same strings.
        binding.tvTitle1.setClickWithTrigger { tv ->
            block.invoke(tv.text.toString())
            popupWindow?.dismiss()
        }
        binding.tvTitle2.setClickWithTrigger { tv ->
            block.invoke(tv.text.toString())
            popupWindow?.dismiss()
        }
        binding.tvTitle3.setClickWithTrigger { tv ->
            block.invoke(tv.text.toString())
            popupWindow?.dismiss()
        }
        binding.tvTitle4.setClickWithTrigger { tv ->
            block.invoke(tv.text.toString())
            popupWindow?.dismiss()
        }
        // A new window is built on every call, and popupWindow then refers only to the latest one.
        popupWindow = FadePopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        // The listener is registered before the window is dimmed, so dismissing the window always
        // brings the alpha back to 1.
        popupWindow?.setOnDismissListener {
            resetWindowAlpha(context)
        }
        val location = IntArray(2)
        locationView.getLocationOnScreen(location)
        val attributes = context.window.attributes
        attributes.alpha = 0.6f
        context.window.attributes = attributes
        popupWindow?.showAsDropDown(locationView, 0, 0, Gravity.BOTTOM)
    }
}
