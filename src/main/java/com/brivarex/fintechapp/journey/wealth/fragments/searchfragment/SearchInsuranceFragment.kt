/*
 * Shows the insurance results of a search in a list driven by SearchInsuranceAdapter, paging
 * through the refresh layout's load-more. Each load-more raises the inherited page number and asks
 * the host SearchAllActivity for the next page with its current searchText. The result arrives in
 * showQueryTypes, which starts a new stored response on page 1, adds later pages to it, and
 * decides whether more pages can be loaded. If the insurance part is missing or empty,
 * predicted-likes recommendations take over the list. Item taps become target-link queries on the
 * view model, which the observer from initVM turns into navigation through handleTargetLink.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInsuranceResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchInsuranceAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchInsuranceFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    /**
     * Reused by showQueryTypes whenever insurance data returns after recommendations were shown.
     */
    private var insuranceAdapter: SearchInsuranceAdapter? = null
    /**
     * Assigned by casting the host activity, so a host that is not SearchAllActivity makes
     * initView throw ClassCastException.
     */
    private var activity: SearchAllActivity? = null
    /**
     * Holds every page loaded so far for the current query, and is handed to the adapter after
     * each update.
     */
    private var insuranceResponse: NewSearchInsuranceResponse? = null

    override fun initView() {
        count = 2
        insuranceAdapter = SearchInsuranceAdapter(requireActivity(), 2)
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = insuranceAdapter
        activity = requireActivity() as SearchAllActivity
        // The tapped item becomes a target-link query, and the answer is handled by the observer
        // in initVM.
        insuranceAdapter?.setOnItemClickListener {
            mViewModel.queryTargetLink(it)
        }
        // Pull-to-refresh is disabled, and load-more is later enabled or disabled by
        // showQueryTypes.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
    }

    override fun initVM() {
        mViewModel.getTargetLink().observe(this) {
            it.handleTargetLink(context)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        // Restarts at page 1 with the activity's search text, which defaults to an empty string
        // when missing.
        page = 1
        activity?.queryCurrentTypeData(true, page, activity?.searchText ?: "")
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page number goes up before the request, so from page 3 the activity is asked for
        // page 4.
        page += 1
        activity?.queryCurrentPageData(false, page, activity?.searchText ?: "")
    }

    fun self(): SearchInsuranceFragment {
        return this
    }

    override fun refreshData() {
        mViewBinding.refreshLayout.finishRefresh()
        // The footer closes after a 500-millisecond delay, while the refresh header closes at
        // once.
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        mViewBinding.recyclerView.setVisible()
        // An insurance part that is present but has an empty or null data list counts as no
        // results and falls through to recommendations.
        if (bean?.searchAll?.insurance != null && !bean.searchAll?.insurance?.data.isNullOrEmpty()) {
            // The adapter is set again only when the else branch has replaced it.
            if (mViewBinding.recyclerView.originAdapter !== insuranceAdapter) mViewBinding.recyclerView.adapter = insuranceAdapter
            // A page index of 1 starts a new stored response, and any other index appends its
            // items. If no first page was stored, the safe call leaves the append undone.
            if (bean.searchAll?.insurance?.pageIndex == 1) {
                insuranceResponse = bean.searchAll?.insurance
            } else {
                insuranceResponse?.data?.addAll(bean.searchAll?.insurance?.data ?: arrayListOf())
            }
            insuranceAdapter?.setResponse(insuranceResponse)
            // Load-more stays on only while pageIndex is below totalPage. For example, 1 of 4
            // keeps it on, 4 of 4 turns it off, and missing values become 0 and 0, which turns it
            // off.
            if (bean.searchAll?.insurance?.pageIndex ?: 0 >= bean.searchAll?.insurance?.totalPage ?: 0) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            }
        } else {
            // Recommendations from the same bean fill the list, and paging stops because they have
            // no pages.
            mViewBinding.recyclerView.adapter = buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        if (resp == null) {
            mViewBinding.recyclerView.setInvisible()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
        // The adapter takes the top-level result's insurance part, or null when resp is null.
        insuranceAdapter?.setResponse(resp?.searchTopBeanResp?.insurance)
    }
}
