/*
 * Shows a four-tab panel whose tabs switch between a shared chart view and an asset distribution
 * view, and asks the caller for each tab's data. Picking a tab runs applyTab, which locks the
 * tabs, shows the right child view, writes the tab's parameters into one reused BoFourCharReq and
 * passes it to the listener. The caller answers through setData, which unlocks the tabs and sends
 * the matching response field to the visible view based on the selected position. Tabs also unlock
 * by themselves three seconds after each request, so a missing response cannot leave them locked.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountAssetShareTabBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountTabAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.view.AccountBoShareTabView
import wealth.account.EarningsRateKey

class AssetShareTabView constructor(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private val binding: ViewAccountAssetShareTabBinding =
        ViewAccountAssetShareTabBinding.inflate(LayoutInflater.from(ctx), this, true)

    private var from: Int = -1

    private var tabAdapter: AccountTabAdapter? = null

    /**
     * A single request object is changed in place on every tab switch, so the listener gets the
     * same instance each time; setBoFourCharReq swaps in a new one.
     */
    private var request: BoFourCharReq = BoFourCharReq()

    /**
     * Index 0 is the chart and index 1 the distribution view; showTabContent relies on this order.
     */
    private var tabViews = ArrayList<View>()

    private var listener: AccountBoShareTabView.OnRequestListener? = null

    init {
        tabViews.clear()
        tabViews.add(binding.chartView)
        tabViews.add(binding.distributedView)

        // Four grid columns keep all four tabs in one row.
        binding.rvTab.setGridLayoutManager(4)
        tabAdapter = AccountTabAdapter(ctx)
        binding.rvTab.adapter = tabAdapter
        // The first tab starts selected, matching the selectedPosition fallback of 0 used
        // elsewhere.
        tabAdapter?.setItems(
            arrayListOf(
                BasicBean("总资产", true),
                BasicBean("资产分布", false),
                BasicBean("累计收益", false),
                BasicBean("累计收益率", false)
            )
        )
        tabAdapter?.setListener(object : AccountTabAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int, data: BasicBean) {
                applyTab(position)
            }
        })

        binding.chartView.setOnAssetChartViewListener(object : AssetChartView.OnAssetChartViewListener {
            override fun onDataRequested(dateRange: Int) {
                // When the chart asks for new data, the current tab is applied again, so the
                // request is rebuilt with the chart's current date range.
                applyTab(tabAdapter?.selectedPosition ?: 0)
            }

            override fun onRateTypeChanged(rateType: Int) {
            }

            override fun onDateRangeChanged(interval: String, label: String) {
            }

        })

        binding.chartView.setShare()
    }

    private fun showTabContent(position: Int) {
        tabViews.forEach {
            it.setGone()
        }
        // Tabs 0, 2 and 3 share the chart view and only change its style; any other position
        // leaves both views hidden.
        when (position) {
            0, 2, 3 -> {
                tabViews[0].setVisible()
            }
            1 -> tabViews[1].setVisible()
        }
    }

    private fun applyTab(position: Int) {
        // Locking blocks further tab picks while a request is in flight; setData or the delayed
        // unlockTabs call lifts the lock.
        tabAdapter?.selectable = false
        val request = this.request
        showTabContent(position)

        when (position) {
            0 -> {
                binding.chartView.setStyle(3)
                request.analyzeType = 5
                request.dateRange = binding.chartView.getDateInter()
                binding.chartView.hideBackViews()
            }
            1 -> {
                binding.chartView.setStyle(1)
                request.analyzeType = 6
                request.dateRange = binding.chartView.getDateInter()
                binding.chartView.hideBackViews()
            }
            2 -> {
                binding.chartView.setStyle(2)
                request.analyzeType = 1
                request.dateRange = binding.chartView.getDateInter()
                binding.chartView.hideBackViews()
            }
            3 -> {
                binding.chartView.setStyle(1)
                request.analyzeType = 2
                request.dateRange = binding.chartView.getDateInter()
                // Only tab 3 sets rorType, from the chart's current earnings name; other tabs
                // leave whatever rorType the reused request already holds.
                val earningsType = EarningsRateKey.create(context, stringKey = binding.chartView.getEarningsName()).backKey
                request.rorType = earningsType
                binding.chartView.hideBackViews()
            }
        }

        // With no listener set, no request goes out, but the tabs still unlock after the delay.
        listener?.onRequest(request)
        // tabs stay locked until data arrives or three seconds pass
        binding.rvTab.postDelayed({
            unlockTabs()
        }, 3000)
    }

    fun unlockTabs() {
        tabAdapter?.selectable = true
    }

    fun setFrom(from: Int = -1) {
        this.from = from
        binding.chartView.setFrom(from)
    }

    fun setHidden(isHide: Boolean) {
        binding.chartView.setHide(isHide)
        binding.distributedView.setHide(isHide)
    }

    /**
     * The chart cache is cleared first so the repeated request for the current tab cannot be
     * answered from stale cached data.
     */
    fun refresh() {
        binding.chartView.clearCache()
        applyTab(tabAdapter?.selectedPosition ?: 0)
    }

    /**
     * Invisible rather than gone keeps the tab row's space while loading, so the layout below does
     * not shift.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.rvTab.setInvisible()
        } else {
            binding.rvTab.setVisible()
        }
    }

    /**
     * A null request is ignored and the current one is kept.
     */
    fun setBoFourCharReq(req: BoFourCharReq?) {
        req?.let {
            request = it
        }
    }

    fun setCurrentTab(tab: Int) {
        tabAdapter?.selectPosition(tab)
    }

    fun setData(resp: BoFourCharResp) {
        tabAdapter?.selectable = true
        // The response is routed by the tab selected now, not by the tab that sent the request; a
        // null adapter or other position drops it.
        when (tabAdapter?.selectedPosition) {
            0 -> {
                binding.chartView.setData(resp.totalAssetAmountInfo)
            }
            1 -> {
                binding.distributedView.setData(resp.assetRatioList)
            }
            2 -> {
                binding.chartView.setData(resp.highIncomeAccountIncomeAmountInfo)
            }
            3 -> {
                binding.chartView.setData(resp.highIncomeAccountRorInfo)
            }
        }
    }

    fun setListener(listener: AccountBoShareTabView.OnRequestListener) {
        this.listener = listener
    }
}
