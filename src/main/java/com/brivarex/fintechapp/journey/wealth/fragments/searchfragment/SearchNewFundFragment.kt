/*
 * Shows the fund part of a search as a paged list inside SearchAllActivity, which runs the queries
 * and returns results through showQueryTypes and showSearchResult. The first page of a fund result
 * replaces the stored response, and later pages are appended to its four lists. The merged
 * response is then given to SearchFundAdapter. When no fund data arrives, the list shows the
 * adapter from buildOtherAdapter and paging stops. Row taps either resolve a target link through
 * the view model or update fund favorites through the activity's view model.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewFundResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchFundAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchNewFundFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var adapter: SearchFundAdapter? = null
    private var searchActivity: SearchAllActivity? = null
    /**
     * Merged response across pages: page one replaces it, later pages extend it, and the adapter
     * always reads this one object.
     */
    private var fundResponse: SearchNewFundResponse? = null

    override fun initClick() {

    }

    override fun initVM() {
        mViewModel.getTargetLink().observe(this, Observer {
            it.handleTargetLink(context)
        })
    }

    override fun initView() {
        count = 1
        adapter = SearchFundAdapter(requireActivity(), 1)
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = adapter
        searchActivity = requireActivity() as SearchAllActivity

        // Pull-to-refresh is off, so only load-more drives paging, and showQueryTypes turns
        // load-more on or off.
        mViewBinding.refreshLayout.setEnableRefresh(false)

        adapter?.setOnSearchTermListener {
            mViewModel.queryTargetLink(it)
        }

        adapter?.setOnFundOptionalListener { targetLinkType, windCode ->

            val fundList = arrayListOf<String>()
            fundList.add(windCode)
            val fundFavoriteReq = FundFavoriteReq(targetLinkType, windCode)
            (requireActivity() as SearchAllActivity).mViewModel.updateFundFavoritesList(
                false,
                "",
                fundFavoriteReq
            ) { _, _ ->
            }
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            searchActivity?.queryCurrentTypeData(true, page, searchActivity?.searchText ?: "")
        }
        // Each load-more asks the activity for the next page with its current search text, and the
        // answer comes back through showQueryTypes.
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            page++
            searchActivity?.queryCurrentPageData(false, page, searchActivity?.searchText ?: "")
        }
    }

    override fun lazyLoadData() {

    }

    override fun initData() {

    }

    override fun refreshData() {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        mViewBinding.recyclerView.setVisible()
        // A missing result, a missing fund block and an empty fund block all lead to
        // recommendations with load-more off.
        if (bean?.searchAll == null || bean.searchAll?.fund == null || bean.searchAll?.fund?.isEmpty() == true) {
            mViewBinding.recyclerView.adapter = buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            return
        }
        bean.searchAll?.fund?.let {
            if (mViewBinding.recyclerView.originAdapter !== adapter) mViewBinding.recyclerView.adapter = adapter

            // Later pages are merged, with a null list counted as empty: a page 2 of 10 items
            // after a page 1 of 10 leaves 20 in data, and the other three lists grow the same way.
            if (it.pageIndex != 1) {
                fundResponse?.data?.addAll(it.data ?: arrayListOf())
                fundResponse?.managerList?.addAll(it.managerList ?: arrayListOf())
                fundResponse?.themeAndIndustryList?.addAll(it.themeAndIndustryList ?: arrayListOf())
                fundResponse?.yingmiFundList?.addAll(it.yingmiFundList ?: arrayListOf())
            } else {
                fundResponse = it
            }

            adapter?.searchResponse = fundResponse

            // Load-more stays on while pages remain: pageIndex 2 of totalPage 3 enables it, 3 of 3
            // disables it, and a null totalPage counts as 0.
            mViewBinding.refreshLayout.setEnableLoadMore(it.pageIndex < (it.totalPage ?: 0))
        }
    }

    val self: SearchNewFundFragment
        get() = this

    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        if (resp == null) {
            mViewBinding.recyclerView.setInvisible()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
        adapter?.searchResponse = resp?.searchTopBeanResp?.fund
    }

    /**
     * Every row with a matching wind code gets the new favorite state, and the adapter currently
     * on the list is redrawn. With no response or no match, nothing changes.
     */
    fun updateOptionalState(windCode: String, optional: Boolean) {
        adapter?.searchResponse?.data?.forEach {
            if (it.windCode == windCode) {
                it.optional = optional
                mViewBinding.recyclerView.originAdapter?.notifyDataSetChanged()
            }
        }
    }
}
