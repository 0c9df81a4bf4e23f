/*
 * Draws a horizontal bar chart with one column per WealthReportDigital. Each column stacks an
 * invest bar and a live bar whose heights come from the item's percentages, a dotted line marks
 * the selected column, and an MM-dd date label sits below. Callers pass sizes through
 * setDimensions and data through setItems, and both of these, like a change of mode, rebind every
 * row. Selection is held in selectedPosition and changes on a tap on a column or a call to
 * selectItem, and either one reports the item to the click listener.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.CustomBarChartView
import com.brivarex.fintechapp.journey.databinding.ItemBarchartViewBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import java.util.Date

class CustomBarChartAdapter(private val context: Context) :
    RecyclerView.Adapter<CustomBarChartAdapter.ItemViewHolder>() {

    /**
     * Number of columns, and more than 7 narrows the bars in default mode. setItems resets it to
     * the list size, so whichever of setItems or setDimensions runs last decides its value.
     */
    private var totalCount = 0
    /**
     * Column width in pixels, and in default mode a value of 0 leaves the layout's widths
     * unchanged.
     */
    var margin: Int = 0
    /**
     * Full bar height in pixels, and 0 skips all height changes in onBindViewHolder.
     */
    private var maxBarHeight: Int = 0
        /**
         * Applied as the invest bar's top margin and also added to the dotted line's height.
         */
        private var topMargin: Int = 0
    /**
     * Dotted line of the last selected row that was bound. selectItem hides it directly because
     * that row is not rebound there.
     */
    private var dottedLine: View? = null
    private var items: List<WealthReportDigital> = mutableListOf()
    /**
     * -1 means no column is selected, and setItems moves the selection to the last column.
     */
    var selectedPosition = -1
    private var onItemClickListener: ((WealthReportDigital) -> Unit)? = null
    var mode = CustomBarChartView.defaultMode()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ItemViewHolder(val binding: ItemBarchartViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        if (mode == CustomBarChartView.defaultMode()) {
            if (margin != 0) {
                holder.binding.root.setWidth(margin)
                // For example, 12 columns get 5dp bars and hidden dates, while 7 columns get 10dp
                // bars with dates.
                if (totalCount > 7) {
                    holder.binding.itemBarchartInvestLine.setWidth(5.dpToPxInt())
                    holder.binding.itemBarchartLiveLine.setWidth(5.dpToPxInt())
                    holder.binding.dateText.setInvisible()
                } else {
                    holder.binding.itemBarchartInvestLine.setWidth(10.dpToPxInt())
                    holder.binding.itemBarchartLiveLine.setWidth(10.dpToPxInt())
                    holder.binding.dateText.setVisible()
                }
            }
        } else {
            // Other modes always apply margin as the width and use wide bars with dates, even when
            // margin is 0.
            holder.binding.root.setWidth(margin)
            holder.binding.itemBarchartInvestLine.setWidth(10.dpToPxInt())
            holder.binding.itemBarchartLiveLine.setWidth(10.dpToPxInt())
            holder.binding.dateText.setVisible()
        }

        if (maxBarHeight != 0) {
            // Example: with maxBarHeight 200 and investMoneyPercentage 0.3, the invest bar is 60
            // px and the live bar gets the remaining 140 px. The two therefore fill maxBarHeight
            // unless liveMoneyPercentage is exactly 0.0.
            val investHeightRatio = item.investMoneyPercentage * maxBarHeight
            val layoutParams = holder.binding.itemBarchartInvestLine.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = topMargin
            holder.binding.itemBarchartInvestLine.setHeight(investHeightRatio.toInt())
            if (item.liveMoneyPercentage == 0.0) {
                holder.binding.itemBarchartLiveLine.setHeight(0)
            } else {
                holder.binding.itemBarchartLiveLine.setHeight(maxBarHeight - investHeightRatio.toInt())
            }
            // The dotted line spans the offset plus the full bar, for example 200 + 16 = 216 px.
            holder.binding.itemBarchartDottedLine.setHeight(maxBarHeight + topMargin)
        }

        /**
         * Both branches are needed because recycled holders keep the visibility from their
         * previous position.
         */
        if (selectedPosition == position) {
            // 选中
            dottedLine = holder.binding.itemBarchartDottedLine
            holder.binding.itemBarchartDottedLine.setVisible()
        } else {
            holder.binding.itemBarchartDottedLine.setInvisible()
        }

        holder.binding.dateText.text = DateUtils.formatDate(Date(item.recodeData), "MM-dd")
        /**
         * A tap selects this column, reports the item, and then rebinds every row, which hides the
         * dotted line of the previous selection.
         */
        holder.binding.root.setClickWithTrigger {
            selectedPosition = position
            onItemClickListener?.invoke(item)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemBarchartViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * Stores layout sizes computed by the caller and redraws every row. The totalCount passed here
     * overrides the one set by setItems.
     */
    fun setDimensions(totalCount: Int, margin: Int, maxBarHeight: Int, topMargin: Int) {
        this.totalCount = totalCount
        this.margin = margin
        this.maxBarHeight = maxBarHeight
        this.topMargin = topMargin
        notifyDataSetChanged()
    }

    fun setItems(wealthReportDigitalList: List<WealthReportDigital>) {
        items = wealthReportDigitalList
        totalCount = items.size
        // Selects the last column by default, and an empty list gives -1, meaning nothing is
        // selected. The listener is not invoked here.
        selectedPosition = totalCount - 1

        notifyDataSetChanged()
    }

    fun setOnItemClickListener(block: (WealthReportDigital) -> Unit) {
        this.onItemClickListener = block
    }

    /**
     * Selects a column in code by hiding the old dotted line through the stored view, requesting a
     * rebind of the new row, and reporting the item. The rebind runs on a later layout pass, so it
     * already sees the new selectedPosition. A position outside items throws
     * IndexOutOfBoundsException.
     */
    fun selectItem(position: Int) {
        var item = items.get(position)
        this.dottedLine?.setInvisible()
        notifyItemChanged(position)
        selectedPosition = position

        this.onItemClickListener?.invoke(item)
    }
}
