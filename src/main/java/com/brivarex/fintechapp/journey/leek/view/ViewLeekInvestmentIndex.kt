/*
 * Custom layout that shows a market index reading: the current value, the max and min bounds, a
 * gradient marker and a trading date in a compact or full form. setViewData is the single entry
 * point. It first picks the date layout and the index typeface from the simplify flag, then writes
 * the numbers and passes the range and the value to the gradient view.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewLeekInvesetmentIndexBinding
import java.util.Locale

class ViewLeekInvestmentIndex @JvmOverloads constructor(
    val ctx: Context, attributeSet: AttributeSet,
) : ConstraintLayout(ctx, attributeSet) {

    /**
     * Inflated with attach set to true, so the first access adds the child views to this layout.
     */
    private val binding: ViewLeekInvesetmentIndexBinding by lazy {
        ViewLeekInvesetmentIndexBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun updateDate(isSimplify: Boolean, tradingDate: Long?) {
        // A null trading date falls back to the current time, so the label shows today.
        val date = tradingDate ?: System.currentTimeMillis()
        // Month and day only, e.g. 03/07; a new formatter is built on each call.
        val format = SimpleDateFormat("MM/dd", Locale.CHINA)
        val dateStr = format.format(date)
        if (isSimplify) {
            binding.tvSimpleDate.text = dateStr
            binding.layoutSimple.setVisible()
            binding.tvDate.setGone()
        } else {
            binding.tvDate.text = context.getString(R.string.leek_index_date_str, dateStr)
            binding.layoutSimple.setGone()
            binding.tvDate.setVisible()
        }
        setIndexTypeface(binding.tvIndex, isSimplify)
    }

    private fun setIndexTypeface(view: TextView, isSimplify: Boolean) {
        if(isSimplify){
            view.typeface = Typeface.create(context.getString(R.string.text_font_light), Typeface.NORMAL)
        }else{
            // A null family with BOLD gives the platform's default bold face.
            view.setTypeface(null, Typeface.BOLD)
        }
    }

    fun setViewData(input: ViewLeekInvIndexVO) {
        updateDate(input.isSimplify, input.tradingDate)
        // Values are truncated toward zero, e.g. 72.9 shows 72; a null current value shows 0.
        binding.tvIndex.text = (input.currentIndexNum ?: 0f).toInt().toString()
        binding.tvMaxIndex.text = input.maxIndex.toInt().toString()
        binding.tvMinIndex.text = input.minIndex.toInt().toString()
        // The range is passed with the max first, then the min.
        binding.gradientView.setRange(input.maxIndex, input.minIndex)
        binding.gradientView.setValue(input.currentIndexNum ?: 0f)
    }
}
