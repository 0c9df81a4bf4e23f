/*
 * Shows the asset side of a wealth report page: one asset-analysis response supplies its trend
 * list to a trend presenter and its structure list to a structure presenter. The tab from
 * withReportTab is read in initView, copied into the request, handed to the trend presenter and
 * used to choose titles. initView also creates both presenters. Loading starts in
 * viewPagerLazyLoad, and the result returns through the observer set up in initVM.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyRightBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportIncomeReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetAnalysisResp
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondInvestCirclePresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondInvestTrentPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.util.Date

class WealthReportLivingMoneyRightFragment :
    BaseFragment<WealthReportViewModel, FragmentWealthReportInvestmentMoneyRightBinding>() {

    private lateinit var reportSecondInvestTrentPresenter: ReportSecondInvestTrentPresenter
    private lateinit var reportSecondInvestCirclePresenter: ReportSecondInvestCirclePresenter
    val investIncomeReq =
        WealthReportIncomeReq(1, 21)
    private var reportTab: Int = 1

    /**
     * Stores the tab in a fresh arguments bundle, dropping any earlier arguments, and returns this
     * fragment for chaining.
     */
    fun withReportTab(reportTab: Int): WealthReportLivingMoneyRightFragment {
        val bundle = Bundle()
        bundle.putInt("reportTab", reportTab)
        arguments = bundle
        return this
    }

    override fun initData() {

    }

    override fun initVM() {
        // bindAssetAnalysis uses presenters assigned in initView, so this observer must not fire
        // before initView has run.
        mViewModel.assetAnalysis.observe(this) { bindAssetAnalysis(it) }
    }

    private fun bindAssetAnalysis(resp: AssetAnalysisResp) {
        reportSecondInvestTrentPresenter.updateData(resp.assetTrendList)
        reportSecondInvestCirclePresenter.renderStructure(resp.assetStructureList)
    }

    override fun initView() {
        // Null arguments give 1, but arguments without the key give 0, which falls into the
        // investment branch below.
        reportTab = arguments?.getInt("reportTab") ?: 1
        investIncomeReq.reportTab = reportTab
        reportSecondInvestTrentPresenter =
            ReportSecondInvestTrentPresenter(this, mViewBinding, mViewModel, reportTab)
        reportSecondInvestCirclePresenter =
            ReportSecondInvestCirclePresenter(this, mViewBinding, mViewModel)
        mViewBinding.reportTrend.tvLegendLeft.show()
        mViewBinding.reportTrend.tvIndexName.show()
        mViewBinding.reportTrend.tvLegendRight.show()
        // Tab 1 shows living-money titles; any other value, including 2 or a missing-key 0, shows
        // investment-money titles.
        if (reportTab == 1) {
            mViewBinding.reportTrend.tvTitle.text = getString(R.string.my_living_money)
            mViewBinding.reportTrend.tvTrendTitle.text = getString(R.string.living_money_trend)
        } else {
            mViewBinding.reportTrend.tvTitle.text = getString(R.string.my_invest_money)
            mViewBinding.reportTrend.tvTrendTitle.text = getString(R.string.invest_money_trend)
        }
        // The footer shows yesterday's date as formatted by DateUtils, the same text the left page
        // builds.
        mViewBinding.bottomContent.text = String.format(
            getString(
                R.string.wealth_report_bottom_content,
                DateUtils.formatDate(
                    // previous day's date
                    DateUtils.minusDays(Date(), 1), "yyyy年MM月dd日"
                )
            )
        )
        mViewBinding.reportTrend.tvTrendTitle.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.reportTrend.tvChartTitle.show()
        mViewBinding.reportTrend.tvChartNote.show()
    }

    override fun initClick() {

    }

    /**
     * Sends the single asset request; if it fails, only the structure section (reportCircle) is
     * hidden, and the trend section stays visible.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.assetAnalysis(wealthReportIncomeReq = investIncomeReq) { msg, _ ->
            mViewBinding.reportCircle.root.hide()
        }
    }

    override fun lazyLoadData() {

    }
}
