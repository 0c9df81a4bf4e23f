/*
 * Shows the insurance-assurance part of a demand-explore page: a top view driven by insurance
 * tips, a list of CMS message items, and a horizontal list of demand reports. viewPagerLazyLoad
 * asks the view model for station items and tips, and the LiveData observers set up in initVM
 * render whatever arrives. A submit in the bottom dialog calls subAssure, whose result triggers
 * openEvaluation. A report tap calls queryfpfileid, whose result opens a PDF. initClick attaches
 * the dialog's submit listener through a null-safe call, so it only takes effect if initView has
 * already created the dialog.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentPlanNewDemandAssureBinding
import com.brivarex.fintechapp.journey.planning.activities.PlanNewAssureEvaluationActivity
import com.brivarex.fintechapp.journey.planning.adapter.PlanDemandExploreReportAdapter
import com.brivarex.fintechapp.journey.planning.dialog.BottomAssureMessageDialog
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewDemandExploreViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.planning.PlanningLinks

/**
 * 需求探索-保障
 */
class PlanNewDemandExploreAssureFragment :
    BaseFragment<PlanNewDemandExploreViewModel, FragmentPlanNewDemandAssureBinding>() {

    /**
     * Built lazily, the first time initView attaches it to the RecyclerView.
     */
    private val reportAdapter by lazy {
        PlanDemandExploreReportAdapter()
    }

    /**
     * Stays null if there was no context when initView ran; every later use is null-safe, so the
     * related taps then do nothing.
     */
    private var assureDialog: BottomAssureMessageDialog? = null

    override fun initData() {
    }

    override fun initVM() {
        // Null or empty cmsItemData returns early without touching the message view.
        mViewModel.insuranceStationData.observe(this) { data ->
            if (data.cmsItemData.isNullOrEmpty()) {
                return@observe
            }

            mViewBinding.demandAssureMessage.setVisible()

            mViewBinding.demandAssureMessage.setViewData(getString(R.string.Assure_Message), data.cmsItemData.orEmpty())
        }

        // 问卷接口
        mViewModel.subAssureInfoData.observe(this) {
            // Any emission opens the evaluation, whatever the response holds.
            openEvaluation()
        }

        mViewModel.insuranceTipsLiveData.observe(this) {
            // Only status 1 binds the tips; every other status shows the empty state.
            if (it.status == 1) {
                mViewBinding.assureTopView.bindInsuranceTips(it)
            } else {
                mViewBinding.assureTopView.showEmptyState()
            }
        }

        // query Pdf资源ID接口
        mViewModel.fileIdData.observe(this) {
            // Skipped while detached from a context, so a late file-ID result opens nothing.
            context?.let { context ->
                mViewModel.openPdf(context, it.cdnFileUrl)
            }

        }
    }

    override fun initView() {
        mViewBinding.includeAssureReport.planNewAssureReportRv.setLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
            .adapter = reportAdapter

        // The report list is read once here; later changes to allDemandReports reach the adapter
        // only if it is given the data again.
        reportAdapter.updateData(mViewModel.allDemandReports, getString(R.string.demand_explore_health))

        mViewBinding.includeAssureReport.tvReportTitle.text = getString(R.string.demand_explore_health)

        assureDialog = context?.let {
            // The dialog observes the same tips LiveData as the top view.
            BottomAssureMessageDialog(it, mViewModel.insuranceTipsLiveData)
        }
    }

    override fun initClick() {
        assureDialog?.setOnSubmitListener {
            // A null submission is not sent, but the dialog is still dismissed.
            it?.let {
                mViewModel.subAssure(it)
            }
            assureDialog?.dismiss()
        }

        mViewBinding.assureTopView.goAssurePlan = {
            assureDialog?.show()

            mViewModel.insuranceTipsLiveData.value?.let {
                // With status 1 the freshly shown dialog is switched to its submitted state.
                if (it.status == 1) {
                    assureDialog?.showSubmittedState()
                }
            }
        }

        mViewBinding.assureTopView.goRiskPlan = {
            Internals.startActivity(requireContext(), PWPActivity::class.java, arrayOf(
                "key_appointment_scenes" to 25
            ))
        }

        mViewBinding.demandAssureMessage.checkAllClick = {
            activity?.let {
                Internals.startActivity(it, CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to "internal_url=multi-apps/special/?hideNavigation=1&specialId=BXQBZ#/special",
                    "key_web_title_new" to getString(R.string.insurance_intelligence_station)
                ), true)
            }
        }

        mViewBinding.demandAssureMessage.starItemClick = { _, data ->
            activity?.let {
                // A missing itemId yields an empty URL, and the web page is still launched.
                val url = data?.itemId?.buildArticleUrl(0) ?: ""
                Internals.startActivity(it, CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to url
                ), true)
            }
        }

        reportAdapter.setOnItemClickListener {
            val index = PlanningLinks.getPlanningIndex("健康", mViewModel.allDemandReports[it].name)
            // An index of 0 counts as no matching report; any other value starts the file-ID
            // query.
            if (index != 0) {
                mViewModel.pdfFrom = mViewModel.allDemandReports[it].name
                mViewModel.queryfpfileid(PlanningLinks.getPlanningIndex("健康", mViewModel.allDemandReports[it].name))
                // Tracking uses a 1-based position, so the first card (adapter position 0) is
                // reported as 1.
                WealthNeedsTracker.trackReportExposure(it + 1,"健康", mViewModel.allDemandReports[it].name)
            } else {
                toast("未找到财富规划人群报告")
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Both requests run on every call, so each lazy load refetches the station items and tips.
        mViewModel.insuranceStation("BXQBZ")

        mViewModel.insuranceTipsRespInfoData()
    }

    private fun openEvaluation() {
        // Requests fresh tips before starting the evaluation screen.
        mViewModel.insuranceTipsRespInfoData()
        startActivity(Intent(context, PlanNewAssureEvaluationActivity::class.java))
    }
}
