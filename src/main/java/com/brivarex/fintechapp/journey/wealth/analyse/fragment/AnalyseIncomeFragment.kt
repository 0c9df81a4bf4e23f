/*
 * Shows an income analysis screen as one RecyclerView, with four inflated layouts added as header
 * views above a list of AssetIncome rows and three presenters drawing into those headers.
 * applyOverview is the entry point for data: it picks one overview entry, copies its ledger and
 * invest types into the reused request objects, and sends four view-model queries. Each query's
 * LiveData, observed in initVM, routes the result to the trend or bottom-income presenter.
 * initView must run first, since it sets the bindings, presenters and host activity that the other
 * methods use, while sortMode holds the bottom list's order.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.fragment

import android.widget.TextView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentAnalyseIncomeBinding
import com.brivarex.fintechapp.journey.databinding.IncludeAnalyseTrendRootBinding
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeBottomEmptyBinding
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeBottomTitleBinding
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeHeaderBinding
import com.brivarex.fintechapp.journey.databinding.LayoutAnalyseIncomeMiddleBinding
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.AnalyseIncomeBottomAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.bean.IncomeDiagramReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryDetailReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryIncomeListAllReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.analyse.presenter.AnalyseBottomIncomePresenter
import com.brivarex.fintechapp.journey.wealth.analyse.presenter.AnalyseIncomeHeaderPresenter
import com.brivarex.fintechapp.journey.wealth.analyse.presenter.AnalyseIncomeTrendPresenter
import com.brivarex.fintechapp.journey.wealth.analyse.view.CustomAnalyseBarChartRootView
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetIncome

class AnalyseIncomeFragment :
    BaseFragment<NewAnalyseIncomeViewModel, FragmentAnalyseIncomeBinding>() {

    private lateinit var headerBinding: LayoutAnalyseIncomeHeaderBinding
    private lateinit var middleBinding: LayoutAnalyseIncomeMiddleBinding
    lateinit var customAnalyseBarChartRootView: CustomAnalyseBarChartRootView
    private lateinit var trendBinding: IncludeAnalyseTrendRootBinding 
    lateinit var layoutAnalyseIncomeBottomTitleBinding: LayoutAnalyseIncomeBottomTitleBinding
    private lateinit var bottomEmptyBinding: LayoutAnalyseIncomeBottomEmptyBinding
    private lateinit var topPresenter: AnalyseIncomeHeaderPresenter
    private lateinit var trendPresenter: AnalyseIncomeTrendPresenter
    private lateinit var incomePresenter: AnalyseBottomIncomePresenter 
    private var bottomAdapter: AnalyseIncomeBottomAdapter? = null

    /**
     * 0 orders the bottom list by getTimeValue ascending and 1 by income largest first; the sort
     * title click flips between the two.
     */
    private var sortMode = 0
    /**
     * Set in initView only when the host is an AnalyseIncomeActivity; otherwise it stays null and
     * every uniqueBusinessId check below treats the id as absent.
     */
    private var analyseActivity: AnalyseIncomeActivity? = null
    /**
     * Sent to getAssetAnalysisChart; the response returns through assetAnalysisChartLiveData into
     * bindHighIncomeRate, so it drives the trend presenter.
     */
    val summaryReq = BoFourCharReq()
    /**
     * Sent to getAssetAnalysisChartOther; the response returns through bindHighIncomeAmount to the
     * bottom-income presenter.
     */
    val trendReq = BoFourCharReq()
    /**
     * Filled by applyOverview with the same ledger, invest, resource and business values as
     * diagramReq.
     */
    val detailReq = QueryDetailReq()
    /**
     * Sent to getIncomeDiagram; its dateIncomeList reaches incomePresenter.setChartData.
     */
    val diagramReq = IncomeDiagramReq()

    /**
     * Every observer calls a presenter created in initView, so no result may arrive before
     * initView has run.
     */
    override fun initVM() {
        mViewModel.incomeDiagramLiveData.observe(this) {
            incomePresenter.setChartData(it.dateIncomeList)
        }
        mViewModel.assetAnalysisChartLiveData.observe(this) {
            bindHighIncomeRate(it)
        }
        mViewModel.assetAnalysisChartOtherLiveData.observe(this) {
            bindHighIncomeAmount(it)
        }
        mViewModel.queryListLiveData.observe(this) {
            incomePresenter.setDateIncome(it)
        }
    }


    /**
     * Sets fixed defaults, most of which applyOverview overwrites on each call. The business-id
     * branch reads analyseActivity, which only initView assigns, so it takes effect only if
     * initView has already run.
     */
    override fun initData() {
        summaryReq.resourceType = 3
        summaryReq.analyzeType = 2
        summaryReq.dateRange = 6

        trendReq.resourceType = 3
        trendReq.analyzeType = 1
        trendReq.dateRange = 6

        diagramReq.ledgerType = null
        diagramReq.lateDays = 30
        diagramReq.monthPage = 1
        diagramReq.timeTab = 1

        // A null activity or an empty id leaves diagramReq without a business id and with its
        // default resource type.
        if(!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
            diagramReq.uniqueBusinessId = analyseActivity?.uniqueBusinessId
            diagramReq.resourceType = 1
        }

    }


    override fun initView() {
        if (requireActivity() is AnalyseIncomeActivity) {
            analyseActivity = requireActivity() as AnalyseIncomeActivity
        }

        // Inflated against the list root without attaching, because the RecyclerView adds each one
        // itself as a header view.
        headerBinding = LayoutAnalyseIncomeHeaderBinding.inflate(layoutInflater, mViewBinding.root, false)
        middleBinding = LayoutAnalyseIncomeMiddleBinding.inflate(layoutInflater, mViewBinding.root, false)
        trendBinding = IncludeAnalyseTrendRootBinding.inflate(layoutInflater, mViewBinding.root, false)
        bottomEmptyBinding = LayoutAnalyseIncomeBottomEmptyBinding.inflate(layoutInflater, mViewBinding.root, false)
        layoutAnalyseIncomeBottomTitleBinding = LayoutAnalyseIncomeBottomTitleBinding.inflate(layoutInflater, mViewBinding.root, false)
        customAnalyseBarChartRootView = middleBinding.customAnalyseBarChart
        val mRecyclerView = mViewBinding.recyclerView
        mRecyclerView.setLinearLayout()
        // Headers appear in the order of these calls (summary, trend, middle chart, sort title),
        // with adapter rows after them.
        mRecyclerView.addHeaderView(headerBinding.root)
        mRecyclerView.addHeaderView(trendBinding.root)
        mRecyclerView.addHeaderView(middleBinding.root)
        mRecyclerView.addHeaderView(layoutAnalyseIncomeBottomTitleBinding.root)
        // The adapter is created with an empty item callback, so tapping a row triggers nothing
        // here.
        bottomAdapter = AnalyseIncomeBottomAdapter(requireContext()) {
        }

        mRecyclerView.setAdapter(bottomAdapter)
        // The trend and bottom presenters get the fragment itself, while the header presenter gets
        // only a context.
        topPresenter = AnalyseIncomeHeaderPresenter(requireContext(), mViewModel, headerBinding)
        trendPresenter = AnalyseIncomeTrendPresenter(this, mViewModel, trendBinding)
        incomePresenter = AnalyseBottomIncomePresenter(this, mViewModel, middleBinding)
    }


    /**
     * Only the rate part of the response is passed on; a null response passes null.
     */
    fun bindHighIncomeRate(resp: BoFourCharResp?) {
        trendPresenter.setRateInfo(resp?.highIncomeAccountRorInfo)
    }

    fun bindHighIncomeAmount(resp: BoFourCharResp?) {
        incomePresenter.bindIncomeInfo(resp?.highIncomeAccountIncomeAmountInfo)
    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
        // The mode flips before re-sorting, so toggleSortOrder sees the new mode and labels tvSort
        // to match it.
        layoutAnalyseIncomeBottomTitleBinding.tvSort.setClickWithTrigger {
            sortMode = if (sortMode == 0) 1 else 0
            toggleSortOrder(it, true)
        }
    }

    /**
     * index selects an entry of incomeDetailInfoList; a null response or list makes overview null,
     * but an index outside a non-null list throws. Queries go out in order: diagram, asset chart,
     * other chart, income list.
     */
    fun applyOverview(resp: QueryOverviewResp?, index:Int = 0) {
        val overview = resp?.incomeDetailInfoList?.get(index)
        topPresenter.bind(overview)
        diagramReq.ledgerType = overview?.ledgerType
        diagramReq.investType = overview?.investType
        detailReq.ledgerType = overview?.ledgerType
        detailReq.investType = overview?.investType
        detailReq.resourceType = diagramReq.resourceType
        detailReq.uniqueBusinessId = diagramReq.uniqueBusinessId
        mViewModel.getIncomeDiagram(diagramReq)

        // Example with a business id "X": ledgerType 100 gives resourceType 1, uniqueBusinessId
        // "X" and no tag; ledgerType 140 gives resourceType 4, customTagId "X" and
        // uniqueBusinessId set to the entry's customizeLedgerId; any other type gives resourceType
        // 4, customTagId "X" and no business id.
        if (overview?.ledgerType == 100) {
            // Cleared first because summaryReq is reused across calls and would otherwise keep ids
            // from the previous overview.
            summaryReq.customTagId = null
            summaryReq.uniqueBusinessId = null
            summaryReq.resourceType = 3
            
            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                summaryReq.resourceType = 1
                summaryReq.uniqueBusinessId = analyseActivity?.uniqueBusinessId
            }
            
        }else if (overview?.ledgerType == 140){
            summaryReq.resourceType = 4
            summaryReq.customTagId = null
            summaryReq.uniqueBusinessId = null
            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                summaryReq.customTagId = analyseActivity?.uniqueBusinessId
            }
            summaryReq.uniqueBusinessId = overview?.customizeLedgerId
        }else {
            summaryReq.resourceType = 4
            summaryReq.customTagId = null
            summaryReq.uniqueBusinessId = null
            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                summaryReq.customTagId = analyseActivity?.uniqueBusinessId
            }
        }
        // Set after the branches so all three cases share them, and dateRange goes back to 6 on
        // every call.
        summaryReq.ledgerType = overview?.ledgerType
        summaryReq.investType = overview?.investType
        summaryReq.dateRange = 6

        // The label is reset together with the request, so the text matches the range just
        // queried.
        trendBinding.tvTrendNearlyDate.text = "记账以来"
        mViewModel.getAssetAnalysisChart(summaryReq)

        // Same branching as for summaryReq, applied to trendReq so both chart queries cover the
        // same scope.
        if (overview?.ledgerType == 100) {
            trendReq.customTagId = null
            trendReq.uniqueBusinessId = null
            trendReq.resourceType = 3

            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                trendReq.resourceType = 1
                trendReq.uniqueBusinessId = analyseActivity?.uniqueBusinessId
            }

        }else if (overview?.ledgerType == 140){
            trendReq.resourceType = 4
            trendReq.customTagId = null
            trendReq.uniqueBusinessId = null
            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                trendReq.customTagId = analyseActivity?.uniqueBusinessId
            }
            trendReq.uniqueBusinessId = overview?.customizeLedgerId
        }else {
            trendReq.resourceType = 4
            trendReq.customTagId = null
            trendReq.uniqueBusinessId = null
            if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
                trendReq.customTagId = analyseActivity?.uniqueBusinessId
            }
        }
        trendReq.ledgerType = overview?.ledgerType
        trendReq.investType = overview?.investType
        trendReq.dateRange = 6

        middleBinding.includeIncomeAll.tvNearlyDate.text = "记账以来"
        mViewModel.getAssetAnalysisChartOther(trendReq)

        // Both presenters are moved to range 4 each time a new overview is applied, before the
        // list query is sent.
        trendPresenter.setRangeSelection(4)
        // A new condition object per call, so nothing from an earlier overview carries over,
        // unlike the reused requests above, which need explicit clearing.
        val condition = QueryIncomeListAllReq()
        condition.ledgerType = overview?.ledgerType
        condition.investType = overview?.investType
        condition.customizeLedgerId = overview?.customizeLedgerId
        incomePresenter.setDateRange2(4, false)
        if (!analyseActivity?.uniqueBusinessId.isNullOrEmpty()) {
            condition.uniqueBusinessId = analyseActivity?.uniqueBusinessId
            condition.resourceType = 1
        }

        mViewModel.queryList(condition)
    }

    fun showAssetIncomes(dataList: ArrayList<AssetIncome>?) {
        // Removed first so that repeated calls never stack a second empty footer; it is added back
        // only for a null or empty list.
        mViewBinding.recyclerView.removeFooterView(bottomEmptyBinding.root)
        if (dataList.isNullOrEmpty()) {
            mViewBinding.recyclerView.addFooterView(bottomEmptyBinding.root)
        }

        // The adapter receives the list as given, null included, without sorting.
        bottomAdapter?.items = dataList
    }

    /** Puts a freshly shown list in the current sort order and redraws it; null does nothing. */
    fun updateAssetIncomeList(dataList: ArrayList<AssetIncome>?) {
        // The list is sorted in place and the adapter is only told to redraw.
        dataList ?: return
        sortAssetList(dataList)
        bottomAdapter?.notifyDataSetChanged()
    }

    /**
     * Example in mode 1 with incomes 5.0, 12.0, 3.0: the negated keys -5, -12, -3 sort ascending
     * to -12, -5, -3, giving rows 12.0, 5.0, 3.0. Lists of size 0 or 1 are left untouched.
     */
    fun sortAssetList(dataList: ArrayList<AssetIncome>) {
        if (sortMode == 0) {
            if (dataList.size > 1) {
                dataList.sortWith { o1, o2 -> compareValues(o1.getTimeValue(), o2.getTimeValue()) }
            }
        } else {
            if (dataList.size > 1) {
                dataList.sortWith { o1, o2 ->
                    compareValues(
                        -o1.getIncomeValueDouble(),
                        -o2.getIncomeValueDouble()
                    )
                }
            }
        }
    }

    /**
     * Applies the same two orderings as sortAssetList to whatever list the adapter holds and sets
     * the matching label; with needRefresh false the caller must trigger the redraw.
     */
    fun toggleSortOrder(view: TextView?, needRefresh: Boolean) {
        if (sortMode == 0) {
            view?.text = "默认排序"
            val dataList = bottomAdapter?.items
            if (dataList != null && dataList.size > 1) {
                dataList.sortWith { o1, o2 -> compareValues(o1.getTimeValue(), o2.getTimeValue()) }
            }
        } else {
            view?.text = "收益大小"
            val dataList = bottomAdapter?.items
            if (dataList != null && dataList.size > 1) {
                dataList.sortWith { o1, o2 ->
                    compareValues(
                        -o1.getIncomeValueDouble(),
                        -o2.getIncomeValueDouble()
                    )
                }
            }
        }
        if (needRefresh) {
            bottomAdapter?.notifyDataSetChanged()
        }
    }


}
