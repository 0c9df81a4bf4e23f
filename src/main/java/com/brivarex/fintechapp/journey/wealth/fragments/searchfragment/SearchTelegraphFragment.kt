/*
 * Shows telegraph search results in a paged list, and switches to a recommendation list from
 * buildOtherAdapter when a query returns no telegraph items. onRefresh and onLoadMore ask the
 * hosting SearchAllActivity for page 1 or the next page, using its searchText. The answer arrives
 * in showQueryTypes. On page 1 it replaces telegraphResponse, and on later pages it appends to
 * that list's data. showSearchResult shows the telegraph part of a combined response directly, and
 * refreshData stops any running refresh or load-more animation.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTelegraphResponse
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchTelegraphBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SearchTelegraphFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchTelegraphBinding>() {

    private var searchActivity: SearchAllActivity? = null
    /**
     * Pages received so far. If a later page arrives before any page 1, this is still null and the
     * append in showQueryTypes does nothing.
     */
    private var telegraphResponse: NewSearchTelegraphResponse? = null


    override fun initData() {

    }


    override fun initClick() {

    }

    override fun initVM() {

    }

    override fun initView() {
        mViewBinding.apply {
            count = 9
            recyclerView.setLinearLayout()
            telegraphRecyclerView.setCurrentPage(3)
            setGone(recyclerView)
            setVisible(telegraphRecyclerView)
            // The cast throws if any other activity hosts the fragment, and both paging callbacks
            // depend on this reference.
            searchActivity = requireActivity() as SearchAllActivity
            // Pull-to-refresh is disabled here, although onRefresh is still attached below.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnRefreshListener(this@SearchTelegraphFragment::onRefresh)
            refreshLayout.setOnLoadMoreListener(this@SearchTelegraphFragment::onLoadMore)
        }
    }


    override fun lazyLoadData() {

    }

    override fun refreshData() {
        mViewBinding.apply {
            refreshLayout.finishRefresh()
            // The load-more indicator closes after a 500 ms delay.
            refreshLayout.finishLoadMore(500)
        }
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        mViewBinding.apply {

            // A null bean, a missing telegraph block or empty data all lead to the fallback list,
            // built from the recommendation part of the same bean. telegraphResponse keeps its
            // earlier pages.
            if (bean?.searchAll?.telegraph == null || bean?.searchAll?.telegraph?.data.isNullOrEmpty()) {
                setVisible(recyclerView)
                setGone(telegraphRecyclerView)
                recyclerView.setAdapter(buildOtherAdapter(bean?.searchPredictLikesRecommendRes))
                refreshLayout.setNoMoreData(false)
                return
            }
            setGone(recyclerView)
            setVisible(telegraphRecyclerView)

            if (bean?.searchAll?.telegraph?.pageIndex == 1) {
                telegraphResponse = bean?.searchAll?.telegraph
            }else {
                telegraphResponse?.data?.addAll(bean?.searchAll?.telegraph?.data ?: ArrayList())
            }
            // Only the first row hides its dash line. Setting it on the merged list after each
            // page keeps that true after appends.
            telegraphResponse?.data?.firstOrNull()?.hideDashLine = true
            telegraphRecyclerView.getBaseAdapter().setData(telegraphResponse?.data)
            // Example: pageIndex 2 with totalPage 3 takes the else branch. pageIndex 3 with
            // totalPage 3, or both missing (0 >= 0), takes the first branch.
            if ((bean?.searchAll?.telegraph?.pageIndex ?: 0) >= (bean?.searchAll?.telegraph?.totalPage ?: 0)) {
                refreshLayout.setNoMoreData(false)
            } else {
                refreshLayout.setNoMoreData(true)
            }

        }

    }

    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        mViewBinding.apply {
            if (resp == null) {
                setGone(telegraphRecyclerView)
            } else {
                setVisible(telegraphRecyclerView)
            }

            // This data is shown as is and not stored in telegraphResponse, so a later load-more
            // page appends to the list last set by showQueryTypes.
            resp?.searchBottomBeanResp?.telegraph?.data?.firstOrNull()?.hideDashLine = true

            telegraphRecyclerView.getBaseAdapter().setData(resp?.searchBottomBeanResp?.telegraph?.data)
        }
    }


    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Resetting page first means the returned page 1 replaces the kept list in showQueryTypes.
        // An empty string is sent when the activity has no search text.
        searchActivity?.queryCurrentTypeData(true, page, searchActivity?.searchText ?: "")
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the query is sent, so page already holds the page
        // being requested.
        page = page + 1
        searchActivity?.queryCurrentPageData(false, page, searchActivity?.searchText ?: "")
    }

    fun getSelf() = this@SearchTelegraphFragment

}
