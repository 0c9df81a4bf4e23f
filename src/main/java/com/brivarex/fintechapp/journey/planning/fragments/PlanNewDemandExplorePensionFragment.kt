/*
 * Drives the pension tab of the customer-group explore page: a three-pillar pension view, a card
 * of pension articles and a horizontal list of reports, all fed by a shared view model. Loading
 * starts in viewPagerLazyLoad, which shows default pillars and requests the article card data and
 * the past year's plan history. The observers set up in initVM then put the first history plan's
 * amount into the third pillar, show the article card and open a PDF when a report file id
 * arrives. The Go Plan button and the view's goRefresh callback set needRefresh, so onResume
 * reloads history once after the user comes back.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.buildArticleHashUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatMoney
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPlanNewDemandPensionBinding
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.planning.adapter.PensionToolsAdapter
import com.brivarex.fintechapp.journey.planning.adapter.PlanDemandExploreReportAdapter
import com.brivarex.fintechapp.journey.planning.view.PlanItemInfo
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewDemandExploreViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.planning.PlanningLinks

/**
 * 客群探索-养老金
 */
class PlanNewDemandExplorePensionFragment : BaseFragment<PlanNewDemandExploreViewModel, FragmentPlanNewDemandPensionBinding>() {
    /**
     * Relative web address opened from the first pillar; it is used both in the default pillars
     * and in the pillars rebuilt from history.
     */
    private val calculatorUrl = "internal_url=#/planning/pensionCalculator"

    /**
     * Picks an article link per environment value from PlanningLinks; any value other than SIT,
     * UAT or PROD falls back to the PROD article.
     */
    private val enterpriseAnnuityUrl =
        when (PlanningLinks.getEnvironment()) {
            Flavor.SIT.value -> "1005354810322948".buildArticleHashUrl()
            Flavor.UAT.value -> "1005354817726470".buildArticleHashUrl()
            Flavor.PROD.value -> "1005357205794820".buildArticleHashUrl()
            else -> "1005357205794820".buildArticleHashUrl()
        }

    /**
     * The third pillar and the Go Plan button both open this page, so the same plan flow is
     * reached from two places.
     */
    private val retirementPlanUrl = "internal_url=fintools/?hideNavigation=1#/retirementPlan/homeIndex/1"

    /**
     * One-shot flag read in onResume: true means history must be fetched again, and it is cleared
     * right after the fetch.
     */
    private var needRefresh = false

    /**
     * Lazy so that initView, which attaches and fills the adapter, and initClick, which sets its
     * listener, work on one instance.
     */
    private val reportAdapter by lazy { PlanDemandExploreReportAdapter() }

    /**
     * 历史规划参数
     */
    private fun buildHistoryPlanReq(): HistoryPlanReq {
        // The window runs from 00:00:00 of the date 365 days back to 23:59:59 today, in millis.
        // The start string is joined with a time and parsed with the full pattern, so
        // getDateAfterDays must return yyyy-MM-dd text for the parse to match.
        val startTime = DateUtils.getDateAfterDays(-365)
        val endTime = DateUtils.formatNow("yyyy-MM-dd")
        val startTimeMillis: Long = DateUtils.parseToMillis("$startTime 00:00:00", "yyyy-MM-dd HH:mm:ss")
        val endTimeMillis: Long = DateUtils.parseToMillis("$endTime 23:59:59", "yyyy-MM-dd HH:mm:ss")
        return HistoryPlanReq(
                planType = 2,
                startTime = startTimeMillis,
                endTime = endTimeMillis
        )
    }

    override fun initClick() {
        mViewBinding.apply {
            // Lets the pension view ask for a history reload on the next onResume, without a fetch
            // right now.
            pensionView.goRefresh = {
                needRefresh = true
            }
            pensionView.binding.tvGoPlan.setClickWithTrigger {
                WealthNeedsTracker.trackTabElementClick(
                        tabName = "养老",
                        elementContent = "来测算你的养老规划吧",
                        eventDescribe = "来测算你的养老规划吧点击"
                )
                // Opens the retirement plan page in the shared web view activity.
                Internals.startActivity(
                        requireContext(),
                        CommonWebViewActivity::class.java, arrayOf(
                    "key_web_url" to retirementPlanUrl
                )
                )
                // 跳转外部链接返回需要刷新
                needRefresh = true
            }

            pensionView.tvAppointment.setClickWithTrigger {
                WealthNeedsTracker.trackTabElementClick(
                        tabName = "养老",
                        elementContent = "预约财富规划师，请他帮我解读",
                        eventDescribe = "预约财富规划师，请他帮我解读点击"
                )
                // Opens the appointment activity with fixed scene codes; it does not set
                // needRefresh, so returning from it reloads nothing.
                Internals.startActivity(
                        requireContext(),
                        PWPActivity::class.java, arrayOf(
                    "key_appointment_scenes" to 2,
                    "key_auth_scenes" to 101
                )
                )
            }

            demandAssureMessage.checkAllClick = {
                activity?.apply {
                    // The activity?.apply guard skips the launch when the fragment is detached.
                    Internals.startActivity(
                            this,
                            CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to "internal_url=multi-apps/special/?hideNavigation=1&specialId=YL36J#/special",
                        "key_web_title_new" to this@PlanNewDemandExplorePensionFragment.getString(R.string.pension_message)
                    ),
                            true
                    )
                }
            }

            demandAssureMessage.starItemClick = { _, commentItem ->
                activity?.apply {
                    // A null item or itemId still starts the web view, with an empty URL.
                    Internals.startActivity(
                            this,
                            CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to (commentItem?.itemId?.buildArticleUrl(0) ?: "")
                    ),
                            true
                    )
                }
            }
            // An index of 0 from getPlanningIndex means no matching report, so only a toast is
            // shown. Otherwise queryfpfileid is called, and its result comes back through the
            // fileIdData observer, which opens the PDF. The tracked order is 1-based, so position
            // 0 is sent as 1.
            reportAdapter.setOnItemClickListener { position ->
                if (PlanningLinks.getPlanningIndex("养老", mViewModel.primaryDemandReports[position].name) == 0) {
                    toast("未找到财富规划人群报告")
                } else {
                    mViewModel.pdfFrom = mViewModel.allDemandReports[position].name
                    mViewModel.queryfpfileid(PlanningLinks.getPlanningIndex("养老", mViewModel.primaryDemandReports[position].name))
                    WealthNeedsTracker.trackReportExposure(
                            order = position + 1,
                            secondary = "养老",
                            elementContent = mViewModel.allDemandReports[position].name
                    )
                }
            }
        }
    }

    override fun initVM() {
        mViewModel.apply {
            historyPlanData.observe(this@PlanNewDemandExplorePensionFragment) {
                // An empty history leaves the default pillars from viewPagerLazyLoad on screen
                // along with the Go Plan button and the explain text.
                if (it.historyPlanList.isNotEmpty()) {
                    setGone(mViewBinding.pensionView.binding.tvGoPlan)
                    setGone(mViewBinding.pensionView.binding.tvPensionExplain)
                    setVisible(mViewBinding.pensionView.tvAppointment)
                    // Only the first entry of the history list is used; any later entries are
                    // ignored.
                    val new = it.historyPlanList[0]
                    // Unlike the default list, this one adds a title row before the third pillar
                    // and gives that pillar the formatted money of the chosen plan.
                    val newRetirementIndex = listOf(
                            PlanItemInfo(
                                    title = "第1支柱",
                                    content = "国家发放的养老金能有多少呢？",
                                    actionText = "测算一下",
                                    url = calculatorUrl
                            ),
                            PlanItemInfo(
                                    title = "第2支柱",
                                    content = "企业年金",
                                    actionText = "了解详情",
                                    url = enterpriseAnnuityUrl
                            ),
                            PlanItemInfo(
                                    isTitle = true
                            ),
                            PlanItemInfo(
                                    title = "第3支柱",
                                    content = "自己攒的养老钱，为理想生活品质提供保障",
                                    actionText = "测算一下",
                                    url = retirementPlanUrl,
                                    amount = new.money.formatMoney()
                            )
                    )
                    mViewBinding.pensionView.setData(newRetirementIndex)
                }
            }
            insuranceStationData.observe(this@PlanNewDemandExplorePensionFragment) {
                // A null or empty list changes nothing, so the card keeps its current visibility.
                it.cmsItemData?.apply {
                    if (this.isNotEmpty()) {
                        setVisible(mViewBinding.demandAssureMessage)
                        mViewBinding.demandAssureMessage.setViewData(getString(R.string.pension_message), it.cmsItemData.orEmpty())
                    }
                }
            }
            fileIdData.observe(this@PlanNewDemandExplorePensionFragment) {
                // If the fragment has no context by the time the file id arrives, the PDF is not
                // opened.
                mViewModel.openPdf(context ?: return@observe, it.cdnFileUrl)
            }
        }
    }

    override fun initView() {
        mViewBinding.apply {
            // The report list scrolls sideways and shares reportAdapter with the click listener
            // from initClick.
            includeAssureReport.planNewAssureReportRv.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).adapter = reportAdapter
            toolRecyclerView.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).setGridLayout(spanCount = 3).adapter = PensionToolsAdapter()
        }

        // The reports come from primaryDemandReports at once, with no request, so the list shows
        // before any network data.
        reportAdapter.updateData(mViewModel.primaryDemandReports, getString(R.string.demand_explore_pension))
        mViewBinding.includeAssureReport.tvReportTitle.text = getString(R.string.demand_explore_pension)
    }

    /**
     * Left empty: this tab loads its data in viewPagerLazyLoad.
     */
    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Both requests answer through the observers from initVM. "YL36J" is the same special id that
     * the article card's view-all link opens.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.insuranceStation("YL36J")
        mViewModel.getHistoryPlan(historyPlanReq = buildHistoryPlanReq())
        // Default pillars with no title row and no amount; the historyPlanData observer replaces
        // them when a non-empty history arrives.
        mViewBinding.pensionView.setData(listOf(
                PlanItemInfo(
                        title = "第1支柱",
                        content = "国家发放的养老金能有多少呢？",
                        actionText = "测算一下",
                        url = calculatorUrl
                ),
                PlanItemInfo(
                        title = "第2支柱",
                        content = "企业年金",
                        actionText = "了解详情",
                        url = enterpriseAnnuityUrl
                ),
                PlanItemInfo(
                        title = "第3支柱",
                        content = "自己攒的养老钱，为理想生活品质提供保障",
                        actionText = "测算一下",
                        url = retirementPlanUrl
                ),
        ))
    }

    override fun onResume() {
        super.onResume()
        // Runs only after a flagged exit, and the flag is reset so later resumes do not fetch
        // again.
        if (needRefresh) {
            mViewModel.getHistoryPlan(historyPlanReq = buildHistoryPlanReq())
            needRefresh = false
        }
    }
}
