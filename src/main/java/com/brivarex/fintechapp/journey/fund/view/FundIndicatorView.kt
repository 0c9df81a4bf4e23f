/*
 * Draws a horizontal row of dot indicators, one adapter item per page. A checked dot is tinted
 * with its press color and every other dot with its normal color. setData builds the list and
 * hides the view when there are fewer than two pages. setCurrent moves the checked flag to a new
 * position and redraws all dots, so it relies on setData having already loaded a list.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundIndicatorBinding

class FundIndicatorView : RecyclerView {
    var ctx: Context
    var mIndicatorSize = 6.dpToPxInt()
    /**
     * Used as the start margin of every dot, the first one included, so the row begins with one
     * margin of space.
     */
    var mIndicatorMargin = 10.dpToPxInt()

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        setLinearLayoutManager(RecyclerView.HORIZONTAL)
        setBaseAdapter {
            addType<IndicatorData>(R.layout.item_fund_indicator)
        }.onBind {
            val data = typedModel as IndicatorData
            val binding = getBinding<ItemFundIndicatorBinding>()
            if (data.checked) {
                (binding.indicatorView.background as GradientDrawable).also { drawable ->
                    drawable.mutate()
                    drawable.setColor(data.pressColor)
                }
            } else {
                (binding.indicatorView.background as GradientDrawable).also { drawable ->
                    drawable.mutate()
                    drawable.setColor(data.normalColor)
                }
            }

            binding.indicatorView.layoutParams = (binding.indicatorView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = mIndicatorMargin
            }
            return@onBind false
        }
    }

    fun setCurrent(current: Int) {
        (getBaseAdapter().getDataList() as ArrayList<IndicatorData>).apply {
            forEach { it.checked = false }
            this[current].checked = true
        }
        getBaseAdapter().notifyDataSetChanged()
    }

    fun setData(size: Int, current: Int) {
        // For example, size 3 with current 1 builds three dots and tints only the middle one with
        // the press color.
        var tempList = arrayListOf<IndicatorData>().apply {
            repeat(size) {
                add(
                    IndicatorData(
                        checked = false,
                        normalColor = ctx.resources.getColor(R.color.color_EFE7E7),
                        pressColor = ctx.resources.getColor(R.color.color_414056)
                    )
                )
            }
        }
        // A single page needs no indicator
        if (CollectionUtils.instance.isListEmpty(tempList) || tempList.size == 1) {
            // With zero or one page the view is hidden and the adapter data is not replaced, so
            // any earlier dots stay in the adapter.
            setInvisible()
        } else {
            visibility = VISIBLE
            // When there are two or more pages, current must be below size, or this throws.
            tempList[current].checked = true

            getBaseAdapter().setData(tempList)
        }
    }

    class IndicatorData(
        var checked: Boolean = false,
        val normalColor: Int = Color.WHITE,
        val pressColor: Int = Color.BLACK
    )
}
