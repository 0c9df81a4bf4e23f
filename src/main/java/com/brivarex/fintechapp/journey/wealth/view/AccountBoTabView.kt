/*
 * Shows a row of analysis tabs above three content views (an asset chart, a fund flow list and a
 * profit/loss ranking) and fetches data for the selected tab. A tab tap, a ranking change, a chart
 * data request or refresh() all go through selectTab, which records currentType, switches the
 * visible view, builds a BoFourCharReq and hands it to the registered OnRequestListener. The host
 * then passes the response to setData, which routes it by the same currentType. After each
 * selection, taps are blocked until a response arrives, resetEnabled is called, or 3 seconds pass.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoTabBinding
import com.brivarex.fintechapp.journey.databinding.ViewTabItemBorderBoBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView
import app.account.tracking.AccountTracker
import java.util.ArrayList
import java.util.HashMap

class AccountBoTabView @JvmOverloads constructor(var ctx: Context, attrs: AttributeSet) :
    LinearLayout(ctx, attrs) {

    private val binding = ViewAccountBoTabBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Cleared in init but not read or written anywhere else in this class.
     */
    private val extras = HashMap<String, String>()
    /**
     * Position in this list matters: updateTabViews indexes it as 0 = asset chart, 1 = flow list,
     * 2 = rank view, matching the add order in init.
     */
    private val tabViews = arrayListOf<View>()

    /**
     * Blocks tab taps while a request is in flight; selectTab sets it false, and setData,
     * resetEnabled or enableRunnable set it true again.
     */
    private var enabled = true

    private val enableRunnable = Runnable { enabled = true }

    /**
     * Source code passed to both tracking calls and to the asset chart; stays 4 unless setFrom is
     * called.
     */
    private var from = 4

    /**
     * Holds the last value passed to selectTab; setData uses it to decide which response field to
     * show, so a response is shown for whatever tab is selected when it arrives.
     */
    private var currentType = 0

    init {
        orientation = VERTICAL

        extras.clear()
        tabViews.clear()

        tabViews.add(binding.assetChart)
        tabViews.add(binding.flowList)
        tabViews.add(binding.rankView)

        // Only the first category starts checked, which matches currentType starting at 0.
        initTab(
            arrayListOf(
                RecommendCategory("收益金额", "", arrayListOf(), "", true),
                RecommendCategory("收益率", "", arrayListOf(), "", false),
                RecommendCategory("盈亏排行", "", arrayListOf(), "", false),
            )
        )

        // A change inside the ranking view re-runs the request for tab 2, picking up the rank
        // view's new mType.
        binding.rankView.setListener {
            selectTab(2)
        }

        binding.assetChart.setOnAssetChartViewListener(object : AssetChartView.OnAssetChartViewListener {
            override fun onDateRangeChanged(interval: String, label: String) {

            }

            override fun onRateTypeChanged(type: Int) {

            }

            override fun onShareToggled(type: Int) {
                super.onShareToggled(type)
            }

            // Re-requests the current tab, so the chart's new date range or earnings type is
            // copied into the next request.
            override fun onDataRequested(type: Int) {
                selectTab(currentType)
            }

        })
    }

    // Tabs 0 and 1 share the asset chart; -1 shows the fund flow list
    private fun updateTabViews(position: Int) {
        // Every view is hidden first, so exactly one is visible afterwards, or none for a position
        // outside 0, 1, 2 and -1.
        tabViews.forEach {
            it.setGone()
        }
        when (position) {
            0 -> tabViews[0].setVisible()
            1 -> tabViews[0].setVisible()
            2 -> tabViews[2].setVisible()
            -1 -> tabViews[1].setVisible()
        }
    }

    private fun initTab(tabs: ArrayList<RecommendCategory>) {
        binding.rvTab.setLinearLayoutManager(RecyclerView.HORIZONTAL).setBaseAdapter {
            addType<RecommendCategory>(R.layout.view_tab_item_border_bo)
        }.onBind {
            val category = getModel<RecommendCategory>()
            val itemBinding = getBinding<ViewTabItemBorderBoBinding>()
            itemBinding.tagViewTab.text = category.categoryName
            // The checked tab gets no bottom padding and unchecked tabs get 3dp, so the selected
            // tab's background sits lower than the others.
            if (category.check) {
                itemBinding.tagViewTab.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                itemBinding.ivBg.setImageResource(R.drawable.icon_fund_home_featured_check)
                itemBinding.rootLayout.setPadding(0, 0, 0, 0)
            } else {
                itemBinding.tagViewTab.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.color_5C587A
                    )
                )
                itemBinding.ivBg.setImageResource(R.drawable.shape_rect_white_rc14)
                itemBinding.rootLayout.setPadding(0, 0, 0, 3.dpToPxInt())
            }
            itemBinding.rootLayout.setClickWithTrigger {
                // Read at click time rather than bind time, so it reflects the item's current
                // adapter position.
                val newPosition = adapterPosition
                // The tap is ignored while a request is pending; for example, tapping tab 1 right
                // after selecting tab 0 does nothing until setData, resetEnabled or the 3-second
                // timer clears the block.
                if (currentType != newPosition && enabled) {
                    //如果点击的position和当前选中的position不一致,更新ui,否则不处理
                    val list = this@AccountBoTabView.binding.rvTab.getBaseAdapter().data as ArrayList<RecommendCategory>

                    list.forEach {
                        it.check = false
                    }
                    list[newPosition].check = true

                    AccountBuryingPoint.trackProfitAnalysisClick(newPosition, from)
                    AccountTracker.trackAccountAnalysis(newPosition, from)

                    // selectTab runs before notifyDataSetChanged, so currentType is already
                    // updated when the tabs are redrawn.
                    selectTab(newPosition)
                    this@AccountBoTabView.binding.rvTab.getBaseAdapter().notifyDataSetChanged()
                }
            }
            false
        }.setData(tabs)
    }

    /**
     * For example, selectTab(1) shows the chart in style 1 and sends analyzeType 2 with the
     * chart's dateInter and earnings. selectTab(2) instead sends analyzeType 4 with the rank
     * view's mType and a dateRange fixed at 6.
     */
    private fun selectTab(type: Int) {
        enabled = false
        currentType = type
        val req = BoFourCharReq()
        updateTabViews(type)
        when (type) {
            //收益金额
            0 -> {
                binding.assetChart.style = 2
                req.analyzeType = 1
                req.dateRange = binding.assetChart.dateInter
                binding.assetChart.refresh()
            }
            //收益率
            1 -> {
                binding.assetChart.style = 1
                req.analyzeType = 2
                req.dateRange = binding.assetChart.dateInter
                req.rorType = binding.assetChart.earnings
                binding.assetChart.refresh()
            }
            //资金流
            -1 -> {
                req.analyzeType = 3
            }
            //盈亏排行
            2 -> {
                req.analyzeType = 4
                req.rankType = binding.rankView.mType
                req.dateRange = 6
            }
        }
        // If no listener has been set, no request is sent, and taps stay blocked until the timer,
        // setData or resetEnabled clears the block.
        requestListener?.onRequest(req)
        // Removing the pending runnable first keeps only one re-enable scheduled and restarts the
        // 3-second wait from the latest selection.
        binding.rvTab.removeCallbacks(enableRunnable)
        binding.rvTab.postDelayed(enableRunnable, 3000L)
    }

    private var requestListener: OnRequestListener? = null

    interface OnRequestListener {
        fun onRequest(req: BoFourCharReq)
    }

    fun setListener(listener: OnRequestListener) {
        this.requestListener = listener
    }

    fun setHidden(hide: Boolean) {
        binding.assetChart.setHide(hide)
        binding.rankView.setHide(hide)
    }

    /**
     * Passes the value to the chart as well, so both this view and the chart use the same source
     * code.
     */
    fun setFrom(from: Int = 4) {
        this.from = from
        binding.assetChart.setFrom(from)
    }

    /**
     * Passes the response to the view of the currently selected tab.
     */
    fun setData(boFourCharResp: BoFourCharResp) {
        // Makes the whole view visible on every response and lifts the tap block.
        setVisible()
        enabled = true
        when (currentType) {
            //收益金额
            0 -> {
                val highIncomeAccountIncomeAmountInfo = boFourCharResp.highIncomeAccountIncomeAmountInfo
                binding.assetChart.setData(highIncomeAccountIncomeAmountInfo)
            }
            //收益率
            1 -> {
                val highIncomeAccountRorInfo = boFourCharResp.highIncomeAccountRorInfo
                binding.assetChart.setData(highIncomeAccountRorInfo)
            }
            //资金流
            -1 -> {
                val list = boFourCharResp.highIncomeAccountFlowOfFundsInfoList
                binding.flowList.setData(list)
            }
            //盈亏排行
            2 -> {
                val list = boFourCharResp.highIncomeAccountProfitAndLossRankInfoList
                binding.rankView.setData(list)
            }
        }
    }

    /**
     * Updates the chart summary, then re-sends the request for the tab that is already selected.
     */
    fun refresh() {
        binding.assetChart.updateSummary()
        selectTab(currentType)
    }

    fun resetEnabled() {
        enabled = true
    }
}
