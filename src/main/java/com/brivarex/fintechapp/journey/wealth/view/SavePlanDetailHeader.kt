/*
 * Header view for the save plan detail screen that shows the completed-term text.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewSavePlanDetailHeaderBinding

/**
 * 定投详情头部
 */
@SuppressLint("ViewConstructor")
class SavePlanDetailHeader(var ctx: Context) : RelativeLayout(ctx, null) {
    private val binding = ViewSavePlanDetailHeaderBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * 设置期数
     */
    fun setTerm(term: String = "1/1") {
        // Fills the term, such as the default "1/1", into the complete_status format string, then
        // makes the label visible.
        binding.tvTerm.text = String.format(ctx.getString(R.string.complete_status), term)
        binding.tvTerm.setVisible()
    }
}
