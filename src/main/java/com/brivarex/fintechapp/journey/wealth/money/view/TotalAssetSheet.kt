/*
 * Shows a bottom sheet with two tabs, a total-asset chart (`chartView`) and an asset-distribution
 * chart (`ratioChart`), for the account kind passed in as `accountSpecial`. `onViewCreated` reads
 * the arguments, builds the summary request, picks a tracker, wires the cancel, share and tab
 * clicks, starts observing `viewModel.chartLiveData`, and then calls `reload`. Every load goes
 * through `loadChart`, which builds a `BoFourCharReq` from `accountSpecial` and the tab index,
 * stores it in `chartRequest`, and sends it to the view model. `onChartResp` then passes the data
 * to whichever chart `chartType` selects. `chartRequest` and `summaryRequest` are kept so the
 * share button can pass them to `AssetShareActivity`.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.SheetTotalAssetBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountTabAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq
import com.brivarex.fintechapp.journey.wealth.money.AssetShareActivity
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyManagerVM
import app.tracking5.LongTermAccountTracker
import app.tracking.AssetLedgerTracker

class TotalAssetSheet : BaseSheetFragment<SheetTotalAssetBinding>() {
    companion object {
        /**
         * The argument keys written here are the ones `onViewCreated` reads back; the defaults are
         * type 3 (the total-asset tab), from -1 and no target id.
         */
        fun newInstance(
                type: Int = 3,
                from: Int = -1,
                targetId: String? = null
        ): TotalAssetSheet {
            return TotalAssetSheet().also {
                it.arguments = Bundle().apply {
                    putInt("chart_type_key", type)
                    putInt("ACCOUNT_SPECIAL_KEY", from)
                    putString("data", targetId)
                }
            }
        }
    }

    private val viewModel by viewModels<MoneyManagerVM>()
    /**
     * 3 means the total-asset tab and 4 means the distribution tab; it decides which chart
     * `bindChartData` fills and which mode (0 or 1) the share button opens.
     */
    private var chartType = 3
    private var tabAdapter: AccountTabAdapter? = null
    /**
     * The handled values are -5, -4, -1, 0, 3 and 6; any other value leaves `resourceType` at its
     * default in both requests and gets the no-op tracker.
     */
    private var accountSpecial: Int = -1
    private var businessId: String? = null
    /**
     * The list position matches the tab index (0 is `chartView`, 1 is `ratioChart`); it is filled
     * in `onViewCreated` before the first `loadChart`, which indexes into it.
     */
    private val tabViews = ArrayList<View>()
    private var hidden: Boolean = false
    /**
     * Assigned in `onViewCreated`; the listener and click lambdas registered before that
     * assignment read it only when they fire later.
     */
    private lateinit var buryingPoint: SecondaryElementTracker
    /**
     * The last chart request built by `loadChart`, reused by the share action.
     */
    private var chartRequest: BoFourCharReq? = null
    private var summaryRequest: QuerySummaryReq? = null

    override fun createContentView(): View {
        binding = SheetTotalAssetBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Drops the chart's cached data and reloads the currently selected tab, or tab 0 while the
     * adapter is not yet set.
     */
    fun reload() {
        binding.chartView.clearCache()
        loadChart(tabAdapter?.selectedPosition ?: 0)
    }

    /**
     * Stores the tab name as `totalAssetTab`, which `currentPageName` then returns as the page
     * name for later tracking calls.
     */
    fun trackTab(tabName: String) {
        AssetPageBuryingPoint.trackClick(tabName)
        AssetPageBuryingPoint.totalAssetTab = tabName
    }

    private val currentPageName: String
        get() = AssetPageBuryingPoint.totalAssetTab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartType = arguments?.getInt("chart_type_key", 3) ?: 3
        businessId = arguments?.getString("data")
        accountSpecial = arguments?.getInt("ACCOUNT_SPECIAL_KEY", -1) ?: -1
        val req = QuerySummaryReq()
        summaryRequest = req
        // -5 and 0 give `resourceType` 4 with the business id; 3 and 6 give 5 with the business
        // id; -4 and -1 give 1 with no business id; any other value sets no field.
        when (accountSpecial) {
            -5 -> {
                req.resourceType = 4
                summaryRequest?.businessId = businessId
            }
            0 -> {
                req.resourceType = 4
                summaryRequest?.businessId = businessId
            }
            3 -> {
                req.resourceType = 5
                summaryRequest?.businessId = businessId
            }
            6 -> {
                req.resourceType = 5
                summaryRequest?.businessId = businessId
            }
            -4 -> req.resourceType = 1
            -1 -> req.resourceType = 1
        }
        binding.chartView.setFrom(accountSpecial)
        binding.chartView.setOnAssetChartViewListener(object : AssetChartView.OnAssetChartViewListener {
            override fun onDataRequested(chartType: Int) {
                // Ignores the `chartType` it receives and always reloads tab 0, which uses analyze
                // type 5.
                loadChart(0)
            }

            override fun onDateRangeChanged(interval: String, label: String) {
                println(accountSpecial.toString())
                // Each account kind reports the chosen range label through its own tracking path;
                // values not listed here report nothing.
                when (accountSpecial) {
                    -5 -> {
                        AssetPageBuryingPoint.trackClick(label)
                    }
                    -4 -> {
                        AssetLedgerTracker.trackChartPopupClick(currentPageName, label)
                    }
                    0 -> {
                        buryingPoint.track(currentPageName, label)
                    }
                    3 -> {
                        buryingPoint.track(currentPageName, label)
                    }
                    -1 -> {
                        trackTabClick(label)
                    }
                    6 -> {
                        buryingPoint.track(currentPageName, label)
                    }
                }
            }

            override fun onRateTypeChanged(rateType: Int) {
            }
        })
        // Account kinds 0, 3 and 6 get a content tracker labelled with the account's name, -4 gets
        // the screen tracker, and every other value, including -5 and -1, gets the no-op tracker.
        buryingPoint = when (accountSpecial) {
            0 -> ContentSecondaryElementTracker("专款账户")
            -4 -> ScreenSecondaryElementTracker()
            3 -> ContentSecondaryElementTracker("备用金账户")
            6 -> ContentSecondaryElementTracker("长期投资账户")
            else -> NoOpSecondaryElementTracker()
        }
        tabViews.clear()
        tabViews.add(binding.chartView)
        tabViews.add(binding.ratioChart)
        // Records the cancel label for the account kind, then closes the sheet.
        binding.cancelView.setOnClickListener {
            when (accountSpecial) {
                -5 -> {
                    AssetPageBuryingPoint.trackClick("取消")
                }
                -4 -> {
                    AssetLedgerTracker.trackChartPopupClick(currentPageName, "取消")
                }
                0 -> {
                    buryingPoint.track(currentPageName, "取消")
                }
                3 -> {
                    buryingPoint.track(currentPageName, "取消")
                }
                -1 -> {
                    trackTabClick("取消")
                }
                6 -> {
                    buryingPoint.track(currentPageName, "取消")
                }
            }
            dismiss()
        }
        binding.shareView.setClickWithTrigger {
            println(accountSpecial.toString())
            // Tab 3 opens sharing in mode 0 and tab 4 in mode 1; for any other `chartType` no
            // share screen opens, but the tracking below still runs.
            when (chartType) {
                3 -> AssetShareActivity.start(requireContext(), 0, accountSpecial, chartRequest, summaryRequest)
                4 -> AssetShareActivity.start(requireContext(), 1, accountSpecial, chartRequest, summaryRequest)
            }
            when (accountSpecial) {
                -5 -> {
                    AssetPageBuryingPoint.trackClick("分享")
                }
                -4 -> {
                    AssetLedgerTracker.trackChartPopupClick(currentPageName, "分享")
                }
                0 -> {
                    buryingPoint.track(currentPageName, "分享")
                }
                3 -> {
                    buryingPoint.track(currentPageName, "分享")
                }
                -1 -> {
                    trackTabClick("分享")
                }
                6 -> {
                    buryingPoint.track(currentPageName, "分享")
                }
            }
        }
        // Two columns, one for each of the two tab items set just below.
        binding.rvTab.setGridLayoutManager(2)
        tabAdapter = AccountTabAdapter(requireContext()).also { binding.rvTab.adapter = it }
        // The first tab starts selected, which matches the initial `reload` loading index 0.
        tabAdapter?.setItems(arrayListOf(BasicBean("总资产", true), BasicBean("资产分布", false)))
        tabAdapter?.listener = object : AccountTabAdapter.OnItemSelectedListener {
            override fun onItemSelected(index: Int, item: BasicBean) {
                // Index 0 maps to `chartType` 3 and index 1 to 4; other indices keep the current
                // type but still call `loadChart`.
                when (index) {
                    0 -> chartType = 3
                    1 -> chartType = 4
                }
                loadChart(index)
            }
        }
        // Registered before `reload()` so that the state changes from the first request reach
        // `onChartResp`.
        viewModel.chartLiveData.observe(this, ::onChartResp)
        reload()
        // Amounts are hidden unless `getDesensitize` returns exactly 1.
        hidden = SharedPrefsManager.getDesensitize() != 1
        binding.chartView.setHide(hidden)
    }

    /**
     * Example: `accountSpecial` 3 and index 1 give `resourceType` 2, `uniqueBusinessId` set to
     * `businessId`, `analyzeType` 6 and chart style 1.
     */
    private fun loadChart(index: Int) {
        // Tabs stay unselectable while a request is in flight, which keeps repeated taps from
        // starting overlapping loads.
        tabAdapter?.selectable = false
        updateTabViews(index)
        val req = BoFourCharReq()
        // -5 and 0 map to resource type 1 with the business id; 3 and 6 map to 2 with the business
        // id; -4 and -1 map to 6 with no business id.
        when (accountSpecial) {
            -5 -> {
                req.resourceType = 1
                req.uniqueBusinessId = businessId
            }
            -4 -> {
                req.resourceType = 6
            }
            0 -> {
                req.resourceType = 1
                req.uniqueBusinessId = businessId
            }
            3 -> {
                req.resourceType = 2
                req.uniqueBusinessId = businessId
            }
            6 -> {
                req.resourceType = 2
                req.uniqueBusinessId = businessId
            }
            -1 -> {
                req.resourceType = 6
            }
        }
        when (index) {
            0 -> {
                binding.chartView.setStyle(3)
                req.analyzeType = 5
                // Both tabs take the date range from the interval currently set on `chartView`.
                req.dateRange = binding.chartView.dateInter
                binding.chartView.hideBackViews()
            }
            1 -> {
                binding.chartView.setStyle(1)
                req.analyzeType = 6
                req.dateRange = binding.chartView.dateInter
                binding.chartView.hideBackViews()
            }
        }
        // Saved before sending so that sharing reuses exactly the parameters of the chart on
        // screen.
        chartRequest = req
        viewModel.loadChart(req)
        // Re-enables the tabs after 3000 ms even if no response arrives; a successful response
        // re-enables them sooner in `onChartResp`.
        binding.rvTab.postDelayed({ enableTabs() }, 3000L)
    }

    private fun enableTabs() {
        tabAdapter?.selectable = true
    }

    private fun updateTabViews(index: Int) {
        // Hides every chart first, so only the view that matches the index ends up visible.
        tabViews.forEach { it.setGone() }
        when (index) {
            0 -> {
                trackTab("总资产TAB")
                tabViews[0].setVisible()
            }
            1 -> {
                trackTab("资产分布TAB")
                tabViews[1].setVisible()
            }
        }
    }

    /**
     * On success the spinner hides, the tabs unlock and the data is bound; while loading the
     * spinner shows; on failure the spinner hides and only `chartView` gets the empty state,
     * whichever tab is open.
     */
    private fun onChartResp(resource: Resource<BoFourCharResp>) {
        when {
            resource.isSuccessful -> {
                binding.loadingView.setGone()
                tabAdapter?.selectable = true
                bindChartData(resource.data)
            }
            resource.isLoading -> {
                binding.loadingView.setVisible()
            }
            resource.isFail -> {
                binding.loadingView.setGone()
                binding.chartView.setNoDataEmpty()
            }
        }
    }

    private fun bindChartData(resp: BoFourCharResp?) {
        // Uses `chartType` as it is when the response arrives, so data for type 3 goes to
        // `chartView` and data for type 4 goes to `ratioChart`.
        when (chartType) {
            3 -> {
                binding.chartView.setData(resp?.totalAssetAmountInfo)
            }
            4 -> {
                binding.ratioChart.setData(resp?.assetRatioList)
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Always uses the same tag, "TotalAssetSheet".
        show(fragmentManager, "TotalAssetSheet")
    }

    private fun trackTabClick(label: String) {
        // The page name comes from `chartType`: 3 gives the total-asset tab label, and any other
        // value gives the distribution tab label.
        buryingPoint.track(if (chartType == 3) "总资产TAB" else "资产分布TAB", label)
    }

}
