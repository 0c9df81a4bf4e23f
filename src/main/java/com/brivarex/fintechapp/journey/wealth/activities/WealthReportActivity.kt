/*
 * Shows a wealth report screen with four parts: a top summary, a ring chart, a trend chart and a
 * bar chart. Each part is drawn by its own presenter over the shared view binding and view model.
 * initView builds the presenters and registers the result launcher, initVM routes the view model's
 * card, trend and barChart streams into the matching bind methods, and initData fires the
 * requests. The bar chart request object is kept and mutated, so a period picked on the detail
 * screen is fetched again with the new interval.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivarex.fintechapp.journey.R
import analytics.report.WealthReportTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.presenter.ReportBarchartPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportCirclePresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportTopPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.ReportTrendPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.util.Date

/**
 * 资产报告主界面
 */
class WealthReportActivity : BaseActivity<WealthReportViewModel, ActivityWealthReportBinding>() {

    private lateinit var circlePresenter: ReportCirclePresenter
    private lateinit var barChartPresenter: ReportBarchartPresenter
    /**
     * Registered in initView and passed to the bar chart presenter; whatever it launches reports
     * back through onBarChartResult.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var trendPresenter: ReportTrendPresenter
    private lateinit var topPresenter: ReportTopPresenter

    // 趋势图请求体
    val topReq = WealthReportReq(pictureType = 1, timeInterval = 7)
    // 底部条形图请求体
    val barChartReq: WealthReportReq = WealthReportReq(pictureType = 3, timeInterval = 7)

    override fun initClick() {
    }

    /**
     * 初始化环形图
     */
    private fun initCirclePresenter() {
        circlePresenter = ReportCirclePresenter(this, mViewBinding)
    }

    /**
     * 初始化上方数据视图
     */
    private fun initTopPresenter() {
        this.topPresenter = ReportTopPresenter(this, mViewBinding, mViewModel)
        // Views are set up here once, before any report is bound.
        this.topPresenter.initViews()
    }

    /**
     * 初始化趋势图视图
     */
    private fun initTrendPresenter() {
        this.trendPresenter = ReportTrendPresenter(this, mViewBinding, mViewModel)
    }

    /**
     * 绑定上方数据
     */
    private fun bindTopData(it: WealthReportActivityResp) {
        topPresenter.bindReport(it)
        // A null or empty distribution list shows the ring chart's empty state instead of binding
        // data.
        if (it.wealthDistributionList.isNullOrEmpty()) {
            circlePresenter.showEmpty()
        } else {
            circlePresenter.bindData(it)
        }

        // A cutoffDate of 0 is treated as unset, so the caption falls back to yesterday by the
        // device clock; otherwise the millisecond timestamp is formatted with the same pattern.
        if (it.cutoffDate == 0L) {
            val yesterday: Date = DateUtils.minusDays(Date(), 1)
            val dateStr = DateUtils.formatDate(yesterday, "yyyy年MM月dd日")
            // getString substitutes the formatted date into the caption template.
            mViewBinding.mineTitleTv.text = String.format(getString(R.string.wealth_report_bottom_content, dateStr))
        } else
            mViewBinding.mineTitleTv.text = String.format(getString(R.string.wealth_report_bottom_content, DateUtils.formatDate(Date(it.cutoffDate), "yyyy年MM月dd日")))
    }

    /**
     * 绑定趋势图数据
     */
    private fun bindTrendData(it: WealthReportPictureResp) {
        trendPresenter.bindReportData(it)
    }

    /**
     * 绑定底部条形图数据
     */
    private fun bindBarChartData(it: WealthReportPictureResp) {
        barChartPresenter.onDataLoaded(it)
    }

    private fun onBarChartResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Expects the returned Intent to carry the currentType extra that the bar chart detail
            // screen sets when going back; a missing extra reads as 0.
            val type = result.data!!.getIntExtra("currentType", 0)
            // Maps the period index to days: 0 to 7, 1 to 30, 2 to 90; any other value leaves the
            // previous interval in place, so an earlier 30 stays 30.
            when (type) {
                0 -> barChartReq.timeInterval = 7
                1 -> barChartReq.timeInterval = 30
                2 -> barChartReq.timeInterval = 90
            }
            // Updates the presenter's selected range, then sends the same mutated request again;
            // the new data arrives through the barChart observer.
            barChartPresenter.selectTimeRange(type)
            mViewModel.wealthReportBarChart(barChartReq)
        }
    }

    override fun initData() {
        // The callback taking a String and an Int resets the top view with null and shows the
        // empty ring chart; it uses lateinit presenters, so initView must have run before this.
        mViewModel.wealthReportCard(true) { _: String, _: Int ->
            topPresenter.bindReport(null)
            circlePresenter.showEmpty()
        }
        // Trend and bar chart results are not returned here but delivered through the trend and
        // barChart LiveData observed in initVM.
        mViewModel.wealthReportTrend(topReq)
        mViewModel.wealthReportBarChart(barChartReq)
    }

    override fun initVM() {
        // Observers are tied to this activity's lifecycle, so updates only reach the views while
        // it is at least started.
        mViewModel.card.observe(this) {
            bindTopData(it)
        }
        mViewModel.trend.observe(this) {
            bindTrendData(it)
        }
        mViewModel.barChart.observe(this) {
            bindBarChartData(it)
        }
    }

    override fun initView() {
        // The Activity Result API requires registration before the activity is started, which is
        // why this happens during view setup.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBarChartResult(it)
        }
        initTopPresenter()
        initTrendPresenter()
        // Built after the launcher exists, since the presenter receives it at construction.
        barChartPresenter = ReportBarchartPresenter(this, mViewBinding, mViewModel, resultLauncher)
        initCirclePresenter()
    }

    override fun onPause() {
        super.onPause()
            // Notifies the report tracker on each pause; onResume makes the matching resume call.
            WealthReportTracker.onReportPause()
    }

    override fun onResume() {
        super.onResume()
            WealthReportTracker.onReportResume()
    }
}
