/*
 * Drives the education tab of the demand-explore screen. On the pager's lazy load it requests a
 * content message list and the past year of history plans. The observers in initVM then switch the
 * top card between its two states and show the first plan's amount. Click handlers open the
 * calculator web page, advisor booking, plan history or article pages. A report tap asks the view
 * model for a file id, and the fileIdData observer opens that PDF. needRefresh links the
 * calculator clicks to onResume, which reloads the history after the user returns.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.planning.PlanningLinks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatMoney
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnSingleClickListener
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPlanNewDemandEduBinding
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.planning.adapter.PlanDemandExploreReportAdapter
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewDemandExploreViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity

class PlanNewDemandExploreEduFragment : BaseFragment<PlanNewDemandExploreViewModel, FragmentPlanNewDemandEduBinding>() {

    // Set after opening the education calculator so the history is reloaded on return
    private var needRefresh = false

    /**
     * Created lazily on first use in initView; the same instance gets its item click listener in
     * initClick.
     */
    private val reportAdapter: PlanDemandExploreReportAdapter by lazy {
        PlanDemandExploreReportAdapter()
    }

    override fun initVM() {
        mViewModel.historyPlanData.observe(this) {
            // An empty list shows the second view; otherwise the first view shows the formatted
            // money of the entry at index 0.
            if (it.historyPlanList.isEmpty()) {
                mViewBinding.eduTopView.showSecondView()
            } else {
                mViewBinding.eduTopView.showFirstView()
                it.historyPlanList[0].apply {
                    mViewBinding.eduTopView.binding.tvTotalPrice.text = money.formatMoney()
                }
            }
        }
        mViewModel.insuranceStationData.observe(this) {
            // The block is only made visible here and is never hidden again, so a later empty
            // result leaves the earlier content on screen.
            if (!it.cmsItemData.isNullOrEmpty()) {
                mViewBinding.demandAssureMessage.setVisible()
                mViewBinding.demandAssureMessage.setViewData(
                    getString(R.string.education_message), it.cmsItemData.orEmpty()
                )
            }
        }
        mViewModel.fileIdData.observe(this) {
            // If the fragment is detached, context is null and the PDF is not opened.
            context?.let { context ->
                mViewModel.openPdf(context, it.cdnFileUrl)
            }
        }
    }

    override fun initClick() {
        mViewBinding.eduTopView.binding.btnEduPreSubmit.setOnSingleClickListener {
            WealthNeedsTracker.trackTabElementClick("教育", "来测测教育规划吧", "首次教育测评点击")
            Internals.internalStartActivity(
                requireContext(), CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.educationCalculatorUrl())
            )
            // The flag is set after launching the calculator and is read and cleared in onResume.
            needRefresh = true
        }
        mViewBinding.eduTopView.binding.tvEduComplete.setOnSingleClickListener {
            WealthNeedsTracker.trackTabElementClick("教育", "预约财富规划师，请他帮我解读", "教育预约财富规划师点击")
            Internals.internalStartActivity(
                requireContext(), PWPActivity::class.java,
                arrayOf(
                    "key_appointment_scenes" to 20,
                    "key_auth_scenes" to 101
                )
            )
        }
        // Works like the first-test button: it opens the same calculator URL and also marks the
        // history for reload.
        mViewBinding.eduTopView.binding.llFlagEduCompleteLeft.setOnSingleClickListener {
            WealthNeedsTracker.trackTabElementClick("教育", "再次测算", "教育再次测算点击")
            Internals.internalStartActivity(
                requireContext(), CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.educationCalculatorUrl())
            )
            needRefresh = true
        }
        mViewBinding.eduTopView.binding.llFlagEduCompleteRight.setOnSingleClickListener {
            WealthNeedsTracker.trackTabElementClick("教育", "查看历史规划", "查看历史规划点击")
            // Plan type 1 here matches the type sent in buildHistoryRequest.
            Internals.internalStartActivity(
                requireContext(), HistoryPlanActivity::class.java,
                arrayOf("key_history_plan_type" to 1)
            )
        }
        mViewBinding.demandAssureMessage.checkAllClick = {
            activity?.let { hostActivity ->
                Internals.internalStartActivityFromActivity(
                    hostActivity, CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to "internal_url=multi-apps/special/?hideNavigation=1&specialId=LXYZT#/special",
                        "key_web_title_new" to getString(R.string.education_message)
                    ), true
                )
            }
        }
        mViewBinding.demandAssureMessage.starItemClick = { _, data ->
            activity?.let { hostActivity ->
                Internals.internalStartActivityFromActivity(
                    hostActivity, CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to (data?.itemId?.let { it.buildArticleUrl(0) } ?: "")), true
                )
            }
        }
        reportAdapter.setOnItemClickListener {
            // An index of 0 from getPlanningIndex means no report, so only a toast is shown; any
            // other index is sent to queryfpfileid, and the file id that comes back reaches the
            // fileIdData observer, which opens the PDF.
            if (PlanningLinks.getPlanningIndex("教育", mViewModel.primaryDemandReports[it].name) == 0) {
                toast("未找到财富规划人群报告")
            } else {
                mViewModel.pdfFrom = mViewModel.allDemandReports[it].name
                mViewModel.queryfpfileid(PlanningLinks.getPlanningIndex("教育", mViewModel.primaryDemandReports[it].name))
                // The tracker takes a 1-based position, so the adapter position 0 is reported as
                // 1.
                WealthNeedsTracker.trackReportExposure(it + 1, "教育", mViewModel.allDemandReports[it].name)
            }
        }
    }

    override fun initView() {
        // The horizontal linear layout makes the report cards scroll sideways.
        mViewBinding.includeAssureReport.planNewAssureReportRv.setLinearLayoutManager(RecyclerView.HORIZONTAL).setAdapter(reportAdapter)
        reportAdapter.updateData(mViewModel.primaryDemandReports, getString(R.string.demand_explore_education))
        mViewBinding.includeAssureReport.tvTitle.text = getString(R.string.demand_explore_education)
    }

    override fun initData() {}

    /**
     * All network loading starts here, not in initData or lazyLoadData, whose bodies are empty, so
     * no request is made until the pager first shows this page.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.insuranceStation("LXYZT")
        mViewModel.getHistoryPlan(historyPlanReq = buildHistoryRequest())
    }

    override fun lazyLoadData() {}

    private fun buildHistoryRequest(): HistoryPlanReq {
        // The window runs from 00:00:00 on the day 365 days back to 23:59:59 today, both turned
        // into epoch milliseconds with the same pattern.
        val historyStartDate = DateUtils.getDateAfterDays(-365)
        val todayDate = DateUtils.formatNow("yyyy-MM-dd")

        val historyStartDateMills = DateUtils.parseToMillis(historyStartDate + " 00:00:00", "yyyy-MM-dd HH:mm:ss")
        val todayDateMills = DateUtils.parseToMillis(todayDate + " 23:59:59", "yyyy-MM-dd HH:mm:ss")
        return HistoryPlanReq(1, historyStartDateMills, todayDateMills)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so later resumes without another calculator
        // visit do not reload.
        if (needRefresh) {
            needRefresh = false
            mViewModel.getHistoryPlan(historyPlanReq = buildHistoryRequest())
        }
    }
}
