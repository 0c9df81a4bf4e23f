/*
 * Shows a four-entry tab strip above three content views: a chart, a fund-flow view and a rank
 * list. Choosing a tab shows the matching view, fills a BoFourCharReq and passes it to the
 * OnRequestListener. The caller later hands the response to setData, which picks the response
 * field by selectedTab. isClickable blocks new tab taps from loadTab until setData,
 * resetRequestEnabled or a 3-second posted runnable sets it back to true. The rank view's own
 * listener, the chart's onDataRequested and refresh all re-enter loadTab.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.buryingpoint.ChartSharePageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoShareTabBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareTabItemBorderBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView

class AccountBoShareTabView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {

    /**
     * Public copy of the constructor context, used for the colour lookups when tab items are
     * bound.
     */
    var ctx: Context = ctx

    private val binding = ViewAccountBoShareTabBinding.inflate(LayoutInflater.from(ctx), this, true)

    private var listener: OnRequestListener? = null

    /**
     * Index of the shown tab, from 0 to 3 or -1. setData routes by this value, so it has to match
     * the request in flight.
     */
    private var selectedTab = 0

    private val extraParams = hashMapOf<String, String>()

    private var burying: Burying? = null
    /**
     * Set to false by each loadTab. While it is false, taps on other tabs are dropped, not queued.
     */
    private var isClickable = true
    /**
     * Kept as one instance so loadTab can remove an earlier posting before posting it again.
     */
    private val enableRunnable = Runnable { isClickable = true }
    /**
     * The order is fixed: 0 is the chart, 1 is the fund-flow view and 2 is the rank view.
     * showTabView indexes this list directly.
     */
    private val tabViews = ArrayList<View>()

    //决定点击标签时上报的埋点事件
    private var boFrom = 1

    /**
     * Kept here and forwarded to the chart. Nothing else in this class reads it.
     */
    private var from = 1400

    fun setFrom(from: Int = 1400) {
        this.from = from
        binding.assetChartView.setFrom(from)
    }

    /**
     * With 1 a tab tap calls trackChartTab, and with 2 it calls trackShareChartTab. Any other
     * value tracks nothing.
     */
    fun setBoFrom(boFrom: Int) {
        this.boFrom = boFrom
    }

    init {
        orientation = VERTICAL
        extraParams.clear()
        tabViews.clear()
        tabViews.add(binding.assetChartView)
        tabViews.add(binding.tabAssetCurrent)
        tabViews.add(binding.rankTabView)
        // Only the first entry starts checked, which matches selectedTab 0. init sends no request,
        // so data arrives only after refresh, a tab tap or the chart's onDataRequested.
        initTab(arrayListOf(BasicBean("\u6536\u76ca\u91d1\u989d", true),
            BasicBean("\u6536\u76ca\u7387", false),
            BasicBean("\u76c8\u5229\u699c", false),
            BasicBean("\u4e8f\u635f\u699c", false)))
        // The rank view's own tabs load the matching rank entry (mType 1 is tab 2, mType 2 is tab
        // 3), and the strip's check moves with it.
        binding.rankTabView.setListener {
            val pos = binding.rankTabView.mType + 1
            binding.rvTab.getBaseAdapter().getData<BasicBean>().forEachIndexed { i, bean -> bean.check = i == pos }
            binding.rvTab.getBaseAdapter().notifyDataSetChanged()
            loadTab(pos)
        }
        binding.assetChartView.setOnAssetChartViewListener(object : AssetChartView.OnAssetChartViewListener {
            override fun onRateTypeChanged(pos: Int) {
            }

            override fun onDateRangeChanged(interval: String, label: String) {
            }

            // The position passed in is ignored. The current tab is reloaded with fresh chart
            // settings.
            override fun onDataRequested(pos: Int) {
                loadTab(selectedTab)
            }
        })
        binding.assetChartView.setShare()
        binding.rankTabView.setShare()
    }

    private fun initTab(dataList: ArrayList<BasicBean>) {
        // Four grid columns put all four tabs in one row.
        binding.rvTab.setGridLayoutManager(4).setBaseAdapter {
            addType<BasicBean>(R.layout.view_share_tab_item_border)
        }.onBind {
            val bean = typedModel<BasicBean>()
            getBinding<ViewShareTabItemBorderBinding>().apply {
                tvTitle.text = bean.title
                tvLine.background = GradientDrawable().apply {
                    setColor(ctx.getColor(R.color.color_E23341))
                    cornerRadius = 8.autoSizeDpToPx().toFloat()
                }
                if (bean.check) {
                    tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.color_E23341))
                    tvLine.setVisible()
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(ctx, R.color.color_16142D))
                    tvLine.setInvisible()
                }
                rootView.clickWithTrigger {
                    val position = adapterPosition
                    // A tap on the tab already shown, or while a request is pending, does nothing.
                    if (selectedTab != position && isClickable) {
                        val data = binding.rvTab.getBaseAdapter().getData<BasicBean>()
                        data.forEach {
                            it.check = false
                        }
                        // For example, tapping the third entry leaves only index 2 checked. That
                        // index then drives tracking and loadTab(2).
                        data[position].check = true
                        when (boFrom) {
                            1 -> {
                                ChartSharePageTracker.trackChartTab(position)
                            }
                            2 -> {
                                ChartSharePageTracker.trackShareChartTab(position)
                            }
                        }
                        loadTab(position)
                        binding.rvTab.getBaseAdapter().notifyDataSetChanged()
                    }
                }
            }
            false
        }.setData(dataList)
    }

    /**
     * Maps a tab index to a request. 0 is the amount chart (style 2, analyzeType 1). 1 is the rate
     * chart (style 1, analyzeType 2, plus rorType). 2 and 3 are ranks (analyzeType 4). -1 is fund
     * flow (analyzeType 3). The chart tabs also start the chart's own loadData.
     */
    private fun loadTab(pos: Int) {
        isClickable = false
        selectedTab = pos
        val request = BoFourCharReq()
        // The view switches before any response, so the old content view is hidden while the new
        // one waits for data.
        showTabView(pos)
        when (pos) {
            0 -> {
                binding.assetChartView.setStyle(2)
                request.analyzeType = 1
                request.dateRange = binding.assetChartView.getDateInter()
                binding.assetChartView.loadData()
            }
            1 -> {
                binding.assetChartView.setStyle(1)
                request.analyzeType = 2
                request.dateRange = binding.assetChartView.getDateInter()
                request.rorType = binding.assetChartView.getEarnings()
                binding.assetChartView.loadData()
            }
            2 -> {
                request.analyzeType = 4
                // rankType is read back from mType after setType, so the request uses the type the
                // rank view now holds.
                binding.rankTabView.setType(1)
                request.rankType = binding.rankTabView.mType
                // The rank tabs send a fixed dateRange and ignore the chart's date range.
                request.dateRange = 6
            }
            3 -> {
                request.analyzeType = 4
                binding.rankTabView.setType(2)
                request.rankType = binding.rankTabView.mType
                request.dateRange = 6
            }
            -1 -> {
                request.analyzeType = 3
            }
        }

        // With no listener set, no request goes out, but the gate stays closed until the timer
        // runs.
        listener?.onRequest(request)
        // Removing the runnable first resets the timer, so the gate reopens 3000 ms after the
        // latest loadTab unless setData comes first.
        binding.rvTab.removeCallbacks(enableRunnable)
        binding.rvTab.postDelayed(enableRunnable, 3000)
    }

    /**
     * Reopens tab taps at once, without waiting for setData or the timer.
     */
    fun resetRequestEnabled() {
        isClickable = true
    }

    /**
     * Hides all three views and then shows one. Any index outside -1..3 leaves them all gone.
     */
    private fun showTabView(pos: Int) {
        tabViews.forEach {
            it.setGone()
        }
        when (pos) {
            -1 -> {
                tabViews[1].setVisible()
            }
            0 -> {
                tabViews[0].setVisible()
            }
            1 -> {
                tabViews[0].setVisible()
            }
            2 -> {
                tabViews[2].setVisible()
            }
            3 -> {
                tabViews[2].setVisible()
            }

        }
    }

    fun setListener(listener: OnRequestListener) {
        this.listener = listener
    }

    /**
     * Passes the hide flag to the chart and the rank view. The fund-flow view is not told.
     */
    fun setHide(hide: Boolean) {
        binding.assetChartView.setHide(hide)
        binding.rankTabView.setHide(hide)
    }

    /**
     * Updates the chart summary and then sends the current tab's request again.
     */
    fun refresh() {
        binding.assetChartView.updateSummary()
        loadTab(selectedTab)
    }

    /**
     * Invisible keeps the strip's space in the layout, so the content below does not move.
     */
    fun setTabHidden(hidden: Boolean) {
        if (hidden) {
            binding.rvTab.setInvisible()
        } else {
            binding.rvTab.setVisible()
        }
    }

    /**
     * Routes by the tab selected when the response arrives. Tabs 2 and 3 both take the same rank
     * list, because the rank type was set in the request.
     */
    fun setData(resp: BoFourCharResp) {
        isClickable = true
        "setData: ${Gson().toJson(resp)}"
        when (selectedTab) {
            0 -> {
                binding.assetChartView.setData(resp.highIncomeAccountIncomeAmountInfo)
            }
            1 -> {
                binding.assetChartView.setData(resp.highIncomeAccountRorInfo)
            }
            2 -> {
                binding.rankTabView.setData(resp.highIncomeAccountProfitAndLossRankInfoList)
            }
            3 -> {
                binding.rankTabView.setData(resp.highIncomeAccountProfitAndLossRankInfoList)
            }
            -1 -> {
                binding.tabAssetCurrent.setData(resp.highIncomeAccountFlowOfFundsInfoList)
            }
        }
    }

    interface OnRequestListener {
        fun onRequest(req: BoFourCharReq)
    }

    /**
     * Stored here and forwarded only to the chart.
     */
    fun setUpBuryingData(burying: Burying) {
        this.burying = burying
        binding.assetChartView.setUpBuryingData(burying)
    }

    companion object
}
