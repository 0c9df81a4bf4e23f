/*
 * Shows a bottom sheet with one asset chart, either an earnings-rate chart or a total-income
 * chart, for an account kind chosen by a numeric code in the fragment arguments. onViewCreated
 * reads the arguments, sets titles, builds a summary request and a tracker from the account code,
 * wires the chart and button listeners, then starts observing the view model and sends the first
 * chart request. Each chart request is rebuilt from the chart view's current earnings name and
 * date range, kept as the last request and sent to the view model. Results come back through
 * onChartResp into the chart. The last chart request and the summary request go to the share
 * screen, and clicks are reported to a tracker picked by the account code.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.SheetAssetManagerBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq
import com.brivarex.fintechapp.journey.wealth.money.AssetShareActivity
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyManagerVM
import app.tracking5.LongTermAccountTracker
import app.tracking.AssetLedgerTracker
import wealth.account.EarningTypeMapper

/**
 * Create through newInstance so that every argument key read in onViewCreated is present, and
 * display with show.
 */
class AssetManagerSheet : BaseSheetFragment<SheetAssetManagerBinding>() {

    // 1: earnings rate chart, 2: total income chart
    private var chartType: Int = 2
    /**
     * Earnings kind 1 to 4; it starts from the arguments, then each chart request and each rate
     * change replaces it with the value parsed from the chart view's selected name.
     */
    private var earningsType: Int = 3
    /**
     * Initial name given to the chart view; for a rate chart with earnings type 1 to 4,
     * updateTitle swaps it for a localized resource string before it reaches the chart.
     */
    private var earningsName: String? = "fundingWeighting"
    /**
     * True unless the stored desensitize preference equals 1.
     */
    private var hideAmounts = false
    private var requestAllowed = true

    /**
     * Built once per view creation; only resourceType and businessId vary by account code, and it
     * is passed as is to the share screen.
     */
    private var summaryRequest: QuerySummaryReq? = null
    private var businessId: String? = null
    private var customTagId: String? = null
    /**
     * Most recent chart request, so the share screen can repeat the same query.
     */
    private var lastRequest: BoFourCharReq? = null

    /**
     * Account code from the arguments; the when blocks below branch on -5 to -1, 0, 3 and 6, and
     * any other value matches none of their branches.
     */
    private var accountType: Int = -1
    /**
     * Sent with the chart request only for account codes -3 and -2.
     */
    private var ledgerType: Int = 101
    private val tracker = AssetPageBuryingPoint()

    /**
     * Fragment-scoped lazy view model; getViewModel resolves it on first use.
     */
    private val viewModelLazy = viewModels<MoneyManagerVM>()

    /**
     * Assigned in onViewCreated after the chart listener is attached, but before any user click
     * can reach it.
     */
    private lateinit var buryPoint: ElementTracker

    private val views = ArrayList<View>()

    /**
     * Optional callback given the new earnings type when the chart's rate kind changes; it is set
     * by withEarningsListener, not by arguments.
     */
    private var earningsListener: OnEarningsSelectedListener? = null

    /**
     * binding must be set here because onViewCreated and every handler read it.
     */
    override fun createContentView(): View {
        binding = SheetAssetManagerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns the same sheet so it can be chained after newInstance.
     */
    fun withEarningsListener(listener: OnEarningsSelectedListener): AssetManagerSheet {
        earningsListener = listener
        return this
    }

    private fun getViewModel() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data requests rebuild and resend the chart query, while rate, date and share changes
        // only update titles, notify the listener or report a click.
        binding.assetChart.setOnAssetChartViewListener(object : AssetChartView.OnAssetChartViewListener {
            override fun onDataRequested(type: Int) {
                requestChart()
            }

            override fun onRateTypeChanged(rateType: Int) {
                // Reads the name back from the chart and maps it to a type so the title and
                // listener match what the chart now shows.
                this@AssetManagerSheet.earningsName = binding.assetChart.getEarningsName()
                this@AssetManagerSheet.earningsType = EarningTypeMapper.parseEarningTypeName(requireContext(), this@AssetManagerSheet.earningsName ?: "")
                updateTitle()
                earningsListener?.onSelected(this@AssetManagerSheet.earningsType)

            }

            override fun onDateRangeChanged(interval: String, label: String) {
                println(accountType.toString())
                // Codes -5 and -4 go to dedicated trackers; -1, 0, 3 and 6 go through buryPoint,
                // which for -1 is the NoOpElementTracker picked by its else branch.
                when (accountType) {
                    -5 -> {
                        AssetPageBuryingPoint.trackChartPopupClick(label)
                    }
                    -4 -> {
                        AssetLedgerTracker.trackElementClick(getPageName(), label)
                    }
                    -1,
                    0,
                    3,
                    6,
                        -> buryPoint.track(getPageName(), label)
                }
            }

            override fun onShareToggled(state: Int) {
                // State 1 selects the first label; any other state value selects the second.
                val label = if (state == 1) "买入/卖出点开" else "买入/卖出点关"
                // Same routing by account code as the date-range callback.
                when (accountType) {
                    -5 -> {
                        AssetPageBuryingPoint.trackChartPopupClick(label)
                    }
                    -4 -> {
                        AssetLedgerTracker.trackElementClick(getPageName(), label)
                    }
                    -1,
                    0,
                    3,
                    6,
                        -> buryPoint.track(getPageName(), label)
                }
            }
        })
        views.clear()
        views.add(binding.assetChart)

        // With arguments present, Bundle.getInt never returns null, so these elvis fallbacks only
        // apply when arguments is null; for the keys read without a default, a missing key yields
        // 0, not -1 or 101.
        chartType = arguments?.getInt("chart_type_key", 2)?:2
        earningsType = arguments?.getInt("earning_key", 3)?:3
        businessId = arguments?.getString("data")
        accountType = arguments?.getInt("ACCOUNT_SPECIAL_KEY")?:-1
        ledgerType = arguments?.getInt("ledgerType")?:101
        customTagId = arguments?.getString("customTagId")
        // For a rate chart, updateTitle runs first so trackExposure sees the localized earnings
        // name; e.g. earning_key 1 sets earningsName to the acc_earnings_rate string before the
        // exposure labels are built. A chartType other than 1 or 2 sets no title and records no
        // exposure.
        if (chartType == 1) {
            updateTitle()
            trackExposure(accountType)
        } else if (chartType == 2) {
            binding.titleTv.text = requireContext().getString(R.string.total_income)
            binding.leftTitleTv.text = requireContext().getString(R.string.total_income)
            trackExposure(accountType)
        }

        // The content trackers capture the title text set just above, so this must run after the
        // title is chosen.
        buryPoint = when(accountType) {
            -4 -> ScreenElementTracker()
            0 -> ContentElementTracker("专款账户", binding.titleTv.text.toString())
            3 -> ContentElementTracker("备用金账户", binding.titleTv.text.toString())
            6 -> ContentElementTracker("长期投资账户",binding.titleTv.text.toString())
            else -> NoOpElementTracker()
        }
        // Summary resource types differ from the chart request's: e.g. account code 0 gives
        // summary type 4 here but chart type 1 in requestChart.
        summaryRequest = QuerySummaryReq()
        when(accountType) {
            -5 -> {
                summaryRequest?.resourceType = 4
                summaryRequest?.businessId = businessId
            }
            -4 -> {
                summaryRequest?.resourceType = 1
            }
            -3,
            -2 -> {
                // Codes -3 and -2 hide share, title and cancel and show the left title with a
                // close icon instead; their summary request keeps its defaults.
                binding.shareText.setInvisible()
                binding.shareIcon.setInvisible()
                binding.titleTv.setInvisible()
                binding.cancelText.setInvisible()
                binding.leftTitleTv.setVisible()
                binding.closeIcon.setVisible()
            }
            -1 -> summaryRequest?.resourceType = 1
            0 -> {
                summaryRequest?.resourceType = 4
                summaryRequest?.businessId = businessId
            }
            3 -> {
                summaryRequest?.resourceType = 5
                summaryRequest?.businessId = businessId
            }
            6 -> {
                summaryRequest?.resourceType = 5
                summaryRequest?.businessId = businessId
            }
        }
        // Hands the current name to the chart before requestChart reads it back at the end of this
        // method.
        binding.assetChart.setEarningsName(earningsName)
        binding.cancelText.setOnClickListener {
            println(accountType.toString())
            when (accountType) {
                -5 -> {
                    AssetPageBuryingPoint.trackChartPopupClick("取消")
                }
                -4 -> {
                    AssetLedgerTracker.trackElementClick(getPageName(), "取消")
                }
                -1,
                0,
                3,
                6,
                 -> buryPoint.track(getPageName(), "取消")
            }
            dismiss()
        }
        binding.shareText.setClickWithTrigger {
            println(accountType.toString())
            when (accountType) {
                 -5 -> {
                    AssetPageBuryingPoint.trackChartPopupClick("分享")
                }
                -4 -> {
                    AssetLedgerTracker.trackElementClick(getPageName(), "分享")
                }
                -1 -> buryPoint.track(getPageName(), "elementContent")
                0,
                3,
                    -> buryPoint.track(getPageName(), "分享")
                6 -> {
                    LongTermAccountTracker.reportClickEvent("分享")
                }
            }
            // Share mode 3 goes with the rate chart and mode 2 with the income chart; lastRequest
            // is already set by the request made at the end of onViewCreated.
            if (chartType == 1){
                AssetShareActivity.start(requireContext(), 3, accountType, lastRequest, summaryRequest)
            }else if (chartType == 2){
                AssetShareActivity.start(requireContext(), 2, accountType, lastRequest, summaryRequest)
            }
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Observed before the first request so its loading and result states are handled by
        // onChartResp.
        getViewModel().apply {
            chartLiveData.observe(this@AssetManagerSheet, ::onChartResp)
        }

        requestChart()
        // Read after the first request, so the hide flag is applied to the chart once per view
        // creation.
        hideAmounts = (SharedPrefsManager.getDesensitize() != 1)
        binding.assetChart.setHide(hideAmounts)
    }

    /**
     * Rebuilds the chart query from the chart view's current state, records it in lastRequest and
     * asks the view model to load it; requestAllowed stays false for 3000 ms after each call.
     */
    private fun requestChart() {
        requestAllowed = false
        earningsName = binding.assetChart.getEarningsName()
        earningsType = EarningTypeMapper.parseEarningTypeName(requireContext(), earningsName ?: "")
        // Converts the parsed type to the key the rate request expects; only the rate chart branch
        // uses it.
        val apiRateType = EarningTypeMapper.toRateKey(earningsType)
        updateTitle()
        // Resource type and business id depend on account code: e.g. code 3 or 6 sends type 2 with
        // businessId, while -3 sends type 4 with ledgerType only.
        val request = BoFourCharReq().apply {
            when(accountType) {
                -5 -> {
                    resourceType = 1
                    uniqueBusinessId = this@AssetManagerSheet.businessId
                }
                -4 -> {
                    resourceType = 3
                }
                -3 -> {
                    resourceType = 4
                    this.ledgerType = this@AssetManagerSheet.ledgerType
                }
                -2 -> {
                    resourceType = 5
                    uniqueBusinessId = this@AssetManagerSheet.businessId
                    this.ledgerType = this@AssetManagerSheet.ledgerType
                }
                -1 -> {
                    resourceType = 6
                }
                0 -> {
                    resourceType = 1
                    uniqueBusinessId = this@AssetManagerSheet.businessId
                }
                3,
                6, -> {
                    resourceType = 2
                    uniqueBusinessId = this@AssetManagerSheet.businessId
                }
            }

            // Sent for every account code, and null when no tag was passed in.
            customTagId = this@AssetManagerSheet.customTagId
            // analyzeType 2 with rorType goes with the rate chart and analyzeType 1 with the
            // income chart; the chart style number matches chartType in each branch.
            when (this@AssetManagerSheet.chartType) {
                1 -> {
                    binding.assetChart.setStyle(1)
                    this.analyzeType = 2
                    this.dateRange = binding.assetChart.getDateInter()
                    this.rorType = apiRateType
                    binding.assetChart.hideBackViews()
                }
                2 -> {
                    binding.assetChart.setStyle(2)
                    this.analyzeType = 1
                    this.dateRange = binding.assetChart.getDateInter()
                    binding.assetChart.hideBackViews()
                }
            }
        }
        // Kept even before a response arrives, so sharing reuses the query last sent.
        lastRequest = request
        getViewModel().loadChart(request)
        binding.assetChart.postDelayed({ requestAllowed = true }, 3000)
    }

    /**
     * Loading shows the spinner; success hides it and binds data; failure hides it and shows the
     * chart's empty state. A result in none of these states changes nothing.
     */
    private fun onChartResp(result: Resource<BoFourCharResp>) {
        if (result.isSuccessful) {
            binding.loadingView.setGone()
            bindChartData(result.data)
        } else if (result.isLoading) {
            binding.loadingView.setVisible()
        } else if (result.isFail) {
            binding.loadingView.setGone()
            binding.assetChart.setNoDataEmpty()
        }
    }

    /**
     * Picks the rate series for chartType 1 and the income-amount series for 2; a null response
     * passes null to the chart.
     */
    private fun bindChartData(resp: BoFourCharResp?) {
        when (chartType) {
            1 -> binding.assetChart.setData(resp?.highIncomeAccountRorInfo)
            2 -> binding.assetChart.setData(resp?.highIncomeAccountIncomeAmountInfo)
        }
    }

    /**
     * The income chart always uses the total income title. Otherwise earningsType 1 to 4 sets both
     * titles and earningsName to one resource string, and any other value leaves them unchanged.
     */
    private fun updateTitle() {
        when {
            chartType == 2 -> {
                binding.titleTv.text = requireContext().getString(R.string.total_income)
                binding.leftTitleTv.text = requireContext().getString(R.string.total_income)
            }
            else -> when (earningsType){
                1 -> {
                    earningsName = requireContext().getString(R.string.acc_earnings_rate)
                    binding.titleTv.text = requireContext().getString(R.string.acc_earnings_rate)
                    binding.leftTitleTv.text = requireContext().getString(R.string.acc_earnings_rate)
                }
                2 -> {
                    earningsName = requireContext().getString(R.string.expected_annual_wealth_report)
                    binding.titleTv.text = requireContext().getString(R.string.expected_annual_wealth_report)
                    binding.leftTitleTv.text = requireContext().getString(R.string.expected_annual_wealth_report)
                }
                3 -> {
                    earningsName = requireContext().getString(R.string.money_add_income)
                    binding.titleTv.text = requireContext().getString(R.string.money_add_income)
                    binding.leftTitleTv.text = requireContext().getString(R.string.money_add_income)
                }
                4 -> {
                    earningsName = requireContext().getString(R.string.property_tips)
                    binding.titleTv.text = requireContext().getString(R.string.property_tips)
                    binding.leftTitleTv.text = requireContext().getString(R.string.property_tips)
                }
            }
        }
    }

    /**
     * Stores exposure labels in static tracker fields. The rate chart builds them from
     * earningsName, with a fixed label when it is null; the income chart uses fixed labels. Codes
     * -5, 0, 3 and 6 also store a per-account click label, and other codes store none.
     */
    fun trackExposure(account: Int) {
        if (chartType == 1) {
            LongTermAccountTracker.setCumulativeReturnChartPopup(earningsName?:"累计收益率图表弹窗")
            AssetPageBuryingPoint.cumulativeChartPopup = earningsName?:"累计收益率图表弹窗"
            when (account) {
                -5 -> {
                    AssetPageBuryingPoint.unallocatedChartClick = "待分配资产页${earningsName}弹窗点击"
                }
                0 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB专款账户${earningsName}弹窗点击")
                }
                3 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB备用金账户${earningsName}弹窗点击")
                }
                6 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB长期投资账户${earningsName}弹窗点击")
                }
            }
        } else if (chartType == 2) {
            AssetPageBuryingPoint.cumulativeChartPopup = "累计收益图表弹窗"
            LongTermAccountTracker.setCumulativeReturnChartPopup("累计收益图表弹窗")
            when (account) {
                -5 -> {
                    AssetPageBuryingPoint.unallocatedChartClick = "待分配资产页累计收益图表弹窗点击"
                }
                0 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB专款账户累计收益图表弹窗点击")
                }
                3 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB备用金账户累计收益图表弹窗点击")
                }
                6 -> {
                    LongTermAccountTracker.setPendingAssetPageChartClick("管钱页账户TAB长期投资账户累计收益图表弹窗点击")
                }
            }
        }
    }

    /**
     * onSelected receives the type parsed from the chart's selected earnings name.
     */
    interface OnEarningsSelectedListener {
        fun onSelected(type: Int)
    }

    /**
     * Page label for tracking: the income chart has one label, and the rate chart picks by
     * earningsType, with every value other than 1, 2 or 3 falling to the last label.
     */
    private fun getPageName():String {
        return when {
            chartType == 2 -> "累计收益图表弹窗"
            else -> when(earningsType){
                1 -> "累计收益率图表弹窗"
                2 -> "年化收益率图表弹窗"
                3 -> "资金加权收益率图表弹窗"
                else -> "时间收益率图表弹窗"
            }
        }
    }

    companion object {
        /**
         * Defaults match the field defaults: account code -1, income chart 2, earnings type 3 and
         * ledger type 101. Every key read in onViewCreated is written, so its getInt fallbacks
         * never apply to a sheet made here.
         */
        fun newInstance(
            id: String? = null,
            from: Int = -1,
            type: Int = 2,
            earningsType: Int = 3,
            ledgerType: Int = 101,
            customTagId: String? = null,
        ): AssetManagerSheet {
            val sheet = AssetManagerSheet()
            val bundle = Bundle()
            bundle.putString("data", id)
            bundle.putInt("ACCOUNT_SPECIAL_KEY", from)
            bundle.putInt("chart_type_key", type)
            bundle.putInt("earning_key",earningsType)
            bundle.putInt("ledgerType",ledgerType)
            bundle.putString("customTagId",customTagId)
            sheet.arguments = bundle
            return sheet
        }
    }

    /**
     * Uses a fixed fragment tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "AssetManagerSheet")
    }
}
