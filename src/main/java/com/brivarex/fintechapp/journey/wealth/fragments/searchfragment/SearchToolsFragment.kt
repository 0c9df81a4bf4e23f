/*
 * Lists tool search results through a SearchToolsAdapter, and switches the same recycler view to a
 * recommendation adapter when a query returns no tools. Item clicks go to queryTargetLink on the
 * hosting SearchAllActivity's view model. onRefresh and onLoadMore ask that activity for page 1 or
 * the next page. showQueryTypes then replaces toolResponse on page 1, or appends to its data, and
 * hands it to the adapter. showSearchResult only shows or hides the list.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchToolResponse
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchToolsAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchToolsFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var adapter: SearchToolsAdapter? = null

    private var searchActivity: SearchAllActivity? = null
    private var toolResponse: NewSearchToolResponse? = null


    override fun initData() {

    }


    override fun initClick() {
    }

    override fun initVM() {
    }

    override fun initView() {
        mViewBinding.apply {
            count = 3
            // The adapter is created once and kept, so showQueryTypes can put it back after the
            // fallback adapter has replaced it.
            adapter = SearchToolsAdapter(requireActivity(), 3)
            recyclerView.setLinearLayout()
            recyclerView.setAdapter(adapter)
            searchActivity = requireActivity() as SearchAllActivity
            refreshLayout.setEnableRefresh(false)
            // The clicked value is passed unchanged. Nothing is sent if the activity reference or
            // its view model is null.
            adapter?.setOnItemClickListener {
                searchActivity?.mViewModel?.queryTargetLink(it)
            }
            refreshLayout.setOnRefreshListener(this@SearchToolsFragment::onRefresh)
            refreshLayout.setOnLoadMoreListener(this@SearchToolsFragment::onLoadMore)
        }
    }


    override fun lazyLoadData() {

    }

    override fun refreshData() {
        mViewBinding.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore(500)
        }
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {

        mViewBinding.apply {
            setVisible(recyclerView)
            // A null bean, a missing tool block or empty data swap in the fallback adapter built
            // from the bean's recommendation part. toolResponse keeps its earlier pages.
            if (bean?.searchAll?.tool == null || bean?.searchAll?.tool?.data.isNullOrEmpty()) {
                recyclerView.setAdapter(buildOtherAdapter(bean?.searchPredictLikesRecommendRes))
                refreshLayout.setNoMoreData(false)
                return
            }

            // Restores the tools adapter in case an earlier empty result replaced it.
            recyclerView.setAdapter(adapter)

            if (bean?.searchAll?.tool?.pageIndex == 1) {
                toolResponse = bean?.searchAll?.tool
            } else {
                // If no page 1 has arrived yet, toolResponse is null and this append does nothing.
                toolResponse?.data?.addAll(bean?.searchAll?.tool?.data ?: ArrayList())
            }

            // The adapter receives the whole merged response, not only the newest page.
            adapter?.searchToolResponse = toolResponse
            // Example: pageIndex 1 of totalPage 2 takes the else branch. A missing pageIndex and
            // totalPage compare as 0 >= 0 and take the first branch.
            if ((bean?.searchAll?.tool?.pageIndex ?: 0) >= (bean?.searchAll?.tool?.totalPage ?: 0)) {
                refreshLayout.setNoMoreData(false)
            } else {
                refreshLayout.setNoMoreData(true)
            }
        }
    }

    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        mViewBinding.apply {
            // No tool data from resp is shown here. Only the list's visibility changes.
            if (resp == null) {
                setGone(recyclerView)
            } else {
                setVisible(recyclerView)
            }

        }
    }

    fun getSelf() = this@SearchToolsFragment

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        searchActivity?.queryCurrentTypeData(true, page, searchActivity?.searchText ?: "")
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks the activity through queryCurrentPageData, while onRefresh uses
        // queryCurrentTypeData.
        page = page + 1
        searchActivity?.queryCurrentPageData(false, page, searchActivity?.searchText ?: "")
    }

}
