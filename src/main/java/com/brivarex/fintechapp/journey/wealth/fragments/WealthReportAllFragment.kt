/*
 * Overview tab of the wealth report that drives four presenters from WealthReportViewModel. When
 * the pager makes it visible, viewPagerLazyLoad requests the report card, the trend picture and
 * the bar-chart picture. The LiveData observers registered in initVM then route each result to the
 * matching presenter: the card to the top and ring-chart presenters, the trend to the trend
 * presenter, and the bar chart to the bar-chart presenter. The bar-chart presenter can launch
 * another screen through resultLauncher, and the returned choice changes the bar-chart request's
 * time interval before the chart is fetched again.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportAllBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportSecondActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.presenter.ReportCirclePresenter2
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondBarchartPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondTopPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportSecondTrendPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.util.Date

class WealthReportAllFragment :
    BaseFragment<WealthReportViewModel, FragmentWealthReportAllBinding>() {
    /**
     * Trend request with picture type 1, fixed at 7 days.
     */
    val overviewReq = WealthReportReq(pictureType = 1, timeInterval = 7)
    /**
     * Bar-chart request with picture type 3; its timeInterval starts at 7 and is changed in
     * handleActivityResult.
     */
    val wealthReportBarChartReq = WealthReportReq(pictureType = 3, timeInterval = 7)
    /**
     * The presenters are created in initView and must exist before any observer fires or
     * viewPagerLazyLoad runs.
     */
    private lateinit var reportTopPresenter: ReportSecondTopPresenter
    private lateinit var reportTrendPresenter: ReportSecondTrendPresenter
    private lateinit var reportCirclePresenter: ReportCirclePresenter2
    private lateinit var reportBarChartPresenter: ReportSecondBarchartPresenter
    var pendingBlock: (() -> Unit)? = null
        private set

    /**
     * Stores a callback that outside code can read through pendingBlock but only set here.
     */
    fun setBlock(block: () -> Unit) {
        this.pendingBlock = block
    }

    private fun initTopPresenter() {
        reportTopPresenter = ReportSecondTopPresenter(this, mViewBinding, mViewModel)
        reportTopPresenter.initViews()
    }

    private fun initTrendPresenter() {
        reportTrendPresenter = ReportSecondTrendPresenter(this, mViewBinding, mViewModel)
    }

    private fun initCirclePresenter() {
        reportCirclePresenter =
            ReportCirclePresenter2(requireActivity() as AppCompatActivity, mViewBinding)
    }

    override fun initVM() {
        mViewModel.card.observe(this, ::bindReportActivity)
        mViewModel.trend.observe(this, ::bindTrendPicture)
        mViewModel.barChart.observe(this, ::bindBarChartPicture)
    }

    override fun initView() {
        initTopPresenter()
        initTrendPresenter()
        reportBarChartPresenter =
            ReportSecondBarchartPresenter(this, mViewBinding, mViewModel, resultLauncher)
        initCirclePresenter()
        // The tab switches act only when the host activity is WealthReportSecondActivity and do
        // nothing in any other host.
        setDebouncedClick(mViewBinding.includeReportTop.tvSwitchTab1) {
            if (requireActivity() is WealthReportSecondActivity) {
                (requireActivity() as WealthReportSecondActivity).selectTab(1)
            }
        }

        setDebouncedClick(mViewBinding.includeReportTop.tvSwitchTab2) {
            if (requireActivity() is WealthReportSecondActivity) {
                (requireActivity() as WealthReportSecondActivity).selectTab(2)
            }
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // If the card request fails, the top area is cleared and the ring chart shows its empty
        // state.
        mViewModel.wealthReportCard(true) { _, _ ->
            reportTopPresenter.setReportData(null)
            reportCirclePresenter.showEmpty()
        }
        mViewModel.wealthReportTrend(overviewReq)
        mViewModel.wealthReportBarChart(wealthReportBarChartReq)
    }


    override fun lazyLoadData() {
    }


    override fun initData() {
    }

    override fun initClick() {
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires; it is passed to the bar-chart presenter in
     * initView.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    private fun bindReportActivity(it: WealthReportActivityResp) {
        reportTopPresenter.setReportData(it)

        //卡片区域 财富分布
        if (it.wealthDistributionList.isNullOrEmpty()) {
            reportCirclePresenter.showEmpty()
        } else {
            reportCirclePresenter.bindData(it)
        }
        //数据时间
        mViewBinding.tvBottomContent.text = when (it.cutoffDate) {
            0L -> String.format(
                getString(
                    R.string.wealth_report_bottom_content,
                    DateUtils.formatDate(
                        DateUtils.minusDays(
                            Date(),
                            1
                        ), "yyyy年MM月dd日"
                    )
                )
            )

            else -> String.format(
                getString(
                    R.string.wealth_report_bottom_content,
                    DateUtils.formatDate(
                        Date(
                            it.cutoffDate
                        ), "yyyy年MM月dd日"
                    )
                )
            )
        }
    }

    private fun bindTrendPicture(it: WealthReportPictureResp) {
        //解析静态株图
        reportTrendPresenter.showPictureData(it)
    }

    private fun bindBarChartPicture(it: WealthReportPictureResp) {
        //解析静态株图
        reportBarChartPresenter.bindReportData(it)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // With RESULT_OK, the result must carry an Intent. A missing currentType defaults to 0 and
        // so to 7 days.
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data = result.data!!
            val extra = data.getIntExtra("currentType", 0)
            // Maps the chosen range to days: 0 gives 7, 1 gives 30 and 2 gives 90. Any other value
            // keeps the previous interval but is still passed to selectTimeRange and triggers a
            // refetch.
            when (extra) {
                0 -> {
                    wealthReportBarChartReq.timeInterval = 7
                }

                1 -> {
                    wealthReportBarChartReq.timeInterval = 30
                }

                2 -> {
                    wealthReportBarChartReq.timeInterval = 90
                }
            }
            reportBarChartPresenter.selectTimeRange(extra)
            mViewModel.wealthReportBarChart(wealthReportBarChartReq)
        }
    }

    /**
     * Lets the host activity ask the top presenter to redraw its amounts.
     */
    fun refreshTopPresenter() {
        reportTopPresenter.refreshAmounts()
    }
}
