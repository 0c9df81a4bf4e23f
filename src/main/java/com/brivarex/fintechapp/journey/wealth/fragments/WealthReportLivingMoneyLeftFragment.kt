/*
 * Builds one page of the wealth report from two view-model streams: an income comparison that
 * feeds the top section's presenter, and an income analysis that feeds both the "other" and bottom
 * presenters. The tab passed through withReportTab is read in initView. It is copied into both
 * request objects and used to pick labels and hide sections, and initView also creates the
 * presenters. When the pager lazily shows the page, viewPagerLazyLoad sends both requests, and the
 * results come back through the LiveData observers registered in initVM.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportAnnualAccountSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportDataCompareSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyLeftBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportIncomeReq
import com.brivarex.fintechapp.journey.wealth.beans.response.IncomeAnalysisResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportIncomeCompare
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondBottomPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondComparePresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondOtherPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.util.Date

class WealthReportLivingMoneyLeftFragment :
    BaseFragment<WealthReportViewModel, FragmentWealthReportInvestmentMoneyLeftBinding>() {

    private lateinit var reportSecondComparePresenter: ReportSecondComparePresenter
    private lateinit var reportSecondOtherPresenter: ReportSecondOtherPresenter
    private lateinit var reportSecondBottomPresenter: ReportSecondBottomPresenter
    /**
     * Request for the comparison call; its reportTab is overwritten in initView before any request
     * is sent.
     */
    val livingIncomeReq =
        WealthReportIncomeReq(1, 11)
    /**
     * Request for the analysis call, with its reportTab overwritten the same way.
     */
    val investIncomeReq =
        WealthReportIncomeReq(1, 21)
    private var reportTab: Int = 1

    /**
     * Replaces any existing arguments with a bundle holding only the tab and returns this fragment
     * so it can be chained at creation; initView reads the value back.
     */
    fun withReportTab(reportTab: Int): WealthReportLivingMoneyLeftFragment {
        val bundle = Bundle()
        bundle.putInt("reportTab", reportTab)
        arguments = bundle
        return this
    }

    override fun initData() {

    }

    override fun initVM() {
        // Both observers call presenters that are lateinit and only assigned in initView, so
        // nothing may be delivered before initView has run.
        mViewModel.incomeCompare.observe(this) { bindCompare(it) }
        mViewModel.incomeAnalysis.observe(this) { bindAnalysis(it) }
    }

    private fun bindCompare(compare: WealthReportIncomeCompare) {
        reportSecondComparePresenter.bindIncomeCompare(compare)
    }

    private fun bindAnalysis(resp: IncomeAnalysisResp) {
        reportSecondOtherPresenter.bindIncomeAnalysis(resp)
        reportSecondBottomPresenter.bindAnalysis(resp)
    }

    override fun initView() {
        // The fallback of 1 applies only when there are no arguments at all; a bundle without the
        // key yields 0, which takes the else branch below just like tab 1.
        reportTab = arguments?.getInt("reportTab") ?: 1
        livingIncomeReq.reportTab = reportTab
        // Tab 2 relabels the trend and top index names; every other value hides the red/black and
        // red-profit sections and uses the fund index label instead.
        if (reportTab == 2) {
            mViewBinding.includeReportTrend.tvIndexName.text =
                requireContext().getString(R.string.hs300)
            mViewBinding.includeReportTrend.tvTitle.text =
                requireContext().getString(R.string.my_invest_money)
            mViewBinding.includeReportTop.tvIndexName.text = resources.getString(R.string.hs300)
        } else {
            mViewBinding.includeReportRedBlack.root.hide()
            mViewBinding.includeReportRedProfit.root.hide()
            mViewBinding.includeReportTop.tvIndexName.text = resources.getString(R.string.csi_fund)
        }
        // Fills the footer text with the day before today, formatted by DateUtils.
        mViewBinding.tvBottomContent.text = String.format(
            getString(
                R.string.wealth_report_bottom_content,
                DateUtils.formatDate(
                    // previous day's date
                    DateUtils.minusDays(Date(), 1), "yyyy年MM月dd日"
                )
            )
        )
        investIncomeReq.reportTab = reportTab
        reportSecondComparePresenter =
            ReportSecondComparePresenter(this, mViewBinding.includeReportTop, mViewModel)
        reportSecondOtherPresenter = ReportSecondOtherPresenter(this, mViewBinding, mViewModel)
        reportSecondBottomPresenter = ReportSecondBottomPresenter(this, mViewBinding, mViewModel)

        mViewBinding.includeReportTop.tvComparedIncomeTitle.setDebouncedClick {
            PropertyWealthReportDataCompareSheet(requireActivity()).show()
        }

        mViewBinding.includeReportTop.tvAccountYieldTitle.setDebouncedClick {
            PropertyWealthReportAnnualAccountSheet(requireActivity()).show()
        }
    }

    override fun initClick() {

    }

    /**
     * Sends the comparison with livingIncomeReq and the analysis with investIncomeReq; if the
     * analysis call fails, the red/black section is hidden.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.incomeCompare(wealthReportIncomeReq = livingIncomeReq)
        mViewModel.incomeAnalysis(wealthReportIncomeReq = investIncomeReq) { msg, _ ->
            mViewBinding.includeReportRedBlack.root.hide()
        }
    }

    override fun lazyLoadData() {

    }
}
