/*
 * A single analysis entry showing a title and a value, with a checked state that AnalyseGroupView
 * toggles to show it as selected.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseBinding

/**
 * 基金分析内容
 */
class AnalyseItemView : FrameLayout {

    private val binding = ViewAccountLongFundAnalyseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Checked adds a red border to the inflated root and shows selectedMark; unchecked removes the
     * root's background and hides the mark with GONE so it takes no space.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.root.setBackgroundResource(R.drawable.shape_rect_red_border_1)
                binding.selectedMark.visibility = View.VISIBLE
            } else {
                binding.root.background = null
                binding.selectedMark.visibility = View.GONE
            }
        }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun bind(title: String, value: String) {
        binding.tvTitle.text = title
        binding.tvValue.text = value
    }
}
