/*
 * Shows the user's watchlist of funds as rows of tracking data, followed by one extra "add" row at
 * the end of the list. The caller hands over the list through setTrackingList, and getItemCount
 * and getItemViewType treat every position before the last as a fund row and the last as the add
 * row. For each fund, each of the three metrics shows either a placeholder or a gauge. Tapping a
 * fund opens its detail page in a web view. Tapping the add row reports tracking events and opens
 * fund search behind a login check.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemAddFundOptionalBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundOptionalTrackingRankBinding
import com.brivarex.fintechapp.journey.fund.beans.FundOptionAndSmartTracking
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

class FundOptionalRankTrackingAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 0 首页正常item的视图类型 1 添加自选item的视图类型
    enum class ItemType {
        COMMON_ITEM,
        ADD_ITEM
    }

    /**
     * The list is replaced wholesale by setTrackingList and is read by position in
     * onBindViewHolder.
     */
    private var trackingList: ArrayList<FundOptionAndSmartTracking> = ArrayList()

    private var editMode = false

    /**
     * Only a switch into edit mode triggers a full rebind, and switching it off just stores the
     * flag.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (editMode) {
            notifyDataSetChanged()
        }
    }

    // 设置数据的方法
    fun setTrackingList(fundOptionAndSmartTracking: ArrayList<FundOptionAndSmartTracking>) {
        // The caller's list object itself is kept, not a copy, and every row is then rebound.
        this.trackingList = fundOptionAndSmartTracking
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The add row is always counted, so an empty list still gives a count of 1, with position
        // 0 as the add row.
        return trackingList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 funds the count is 4, so positions 0 to 2 are fund rows and position 3 is the add
        // row.
        return if (position == itemCount - 1) {
            ItemType.ADD_ITEM.ordinal
        } else {
            ItemType.COMMON_ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Fund rows occupy positions 0 to size-1, so position indexes trackingList
                // directly.
                val tracking = trackingList[position]
                holder.binding.apply {
                    tvFundName.text = tracking.fundName
                    tvFundCode.text = tracking.fundCode
                    // A performance value of 0 means there is no data: the placeholder text is
                    // shown and the gauge is hidden. Otherwise the gauge is fed the value and its
                    // rank, then refreshed.
                    if (tracking.incomePerformance == 0) {
                        tvEmptyIncome.setVisible()
                        fwvIncome.setGone()
                    } else {
                        tvEmptyIncome.setGone()
                        fwvIncome.setVisible()
                        // Each of the three gauges is given its own first argument (1, 2 or 3)
                        // along with its performance and rank.
                        fwvIncome.setWatchData(1, tracking.incomePerformance, tracking.incomeRank).refresh()
                    }

                    if (tracking.downRiskPerformance == 0) {
                        tvEmptyDown.setVisible()
                        fwvDown.setGone()
                    } else {
                        tvEmptyDown.setGone()
                        fwvDown.setVisible()
                        fwvDown.setWatchData(2, tracking.downRiskPerformance, tracking.downRiskRank).refresh()
                    }

                    if (tracking.popularTemperaturePerformance == 0) {
                        tvEmptyPop.setVisible()
                        fwvPop.setGone()
                    } else {
                        tvEmptyPop.setGone()
                        fwvPop.setVisible()
                        fwvPop.setWatchData(3, tracking.popularTemperaturePerformance, tracking.popularTemperatureRank).refresh()
                    }

                    // A null changeWarning, or any value other than 1, hides the warning with
                    // setInvisible rather than setGone.
                    if (tracking.changeWarning != null && tracking.changeWarning == 1) {
                        tvWarning.setVisible()
                    } else {
                        tvWarning.setInvisible()
                    }

                    // The tracking label joins the code and name with an underscore, for example
                    // "000001_FundA". The detail URL is built from windCode, not fundCode.
                    vwLeft.setClickWithTrigger {
                        FundHomeTracker.instance.trackWatchlistAction(0, tracking.fundCode + "_" + tracking.fundName)
                        val windCode = tracking.windCode
                        val url = windCode.buildFundDetailsUrl()
                        Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
                    }
                }
            }
            is AddItemViewHolder -> {
                holder.binding.apply {
                    container.setClickWithTrigger {
                        FundHomeTracker.instance.trackAddSelfSelect()
                        FundPageTracker.reportAddSelf()
                        // The search screen is launched inside requireLoginThen's block, using the
                        // block's receiver as the context to start from.
                        context.requireLoginThen {
                            Internals.startActivity(this, SearchFundActivity::class.java, emptyArray(), true)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type equal to the ADD_ITEM ordinal inflates the add-row layout, and every other
        // type inflates the fund-row layout.
        return if (viewType == FundOptionalRankAdapter.ItemType.ADD_ITEM.ordinal) {
            val binding = ItemAddFundOptionalBinding.inflate(LayoutInflater.from(context), parent, false)
            AddItemViewHolder(binding)
        } else {
            val binding = ItemFundOptionalTrackingRankBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemViewHolder(binding)
        }
    }

    inner class ItemViewHolder(val binding: ItemFundOptionalTrackingRankBinding) : RecyclerView.ViewHolder(binding.root)

    //添加项目的ViewHolder
    inner class AddItemViewHolder(val binding: ItemAddFundOptionalBinding) : RecyclerView.ViewHolder(binding.root)

}
