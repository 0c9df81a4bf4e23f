/*
 * Shows the topic results of the search screen in a paged list, and falls back to a recommendation
 * list when no topics come back. The host SearchAllActivity runs the queries: pull-to-refresh and
 * load-more call into it with the page number and its current search text. Results arrive through
 * showQueryTypes, which merges pages into one cached response and hands it to the adapter.
 * refreshData closes the loading indicators. Item clicks request a target link from the view
 * model, and initVM opens the links it emits.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopicResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchTopicAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchTopicFragment :
    SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var searchActivity: SearchAllActivity? = null
    private var topicAdapter: SearchTopicAdapter? = null

    /**
     * Holds the merged topic pages: page 1 replaces it, later pages append their data to its list,
     * and the same object is handed to topicAdapter after each update.
     */
    private var newSearchTopicResponse: NewSearchTopicResponse? = null

    override fun initView() {
        this.count = 4
        topicAdapter = SearchTopicAdapter(requireActivity(), 4)
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = topicAdapter
        // A click passes the item id to queryTargetLink; opening a link happens separately, when
        // getTargetLink emits one to the observer set up in initVM.
        topicAdapter?.setOnItemClickListener {
            mViewModel.queryTargetLink(
                id = it
            )
        }
        // The `as` cast throws ClassCastException unless the host is SearchAllActivity, so this
        // fragment can only live inside that activity.
        searchActivity = requireActivity() as SearchAllActivity
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Refresh restarts from page 1 and repeats the type query with the activity's current
            // search text, or an empty string when it has none.
            this.page = 1
            searchActivity?.queryCurrentTypeData(
                true, this.page,
                searchText = searchActivity?.searchText ?: ""
            )
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so page already holds the page being
            // asked for.
            this.page = this.page + 1
            searchActivity?.queryCurrentPageData(
                false,
                this.page, searchText = searchActivity?.searchText ?: ""
            )
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun lazyLoadData() {
    }

    fun self(): SearchTopicFragment {
        return this
    }

    override fun initVM() {
        // With the fragment as lifecycle owner, links are only delivered while the fragment's
        // lifecycle is active.
        mViewModel.getTargetLink().observe(this) {
            it.handleTargetLink(context)
        }
    }

    override fun refreshData() {
        // Both indicators are closed whichever one was running; the load-more one closes after 500
        // ms.
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(newQueryTypeAllBean: NewQueryTypeAllBean?) {
        mViewBinding.recyclerView.setVisible()
        // A null bean, a missing topic block or an empty topic list all switch the list to an
        // adapter built from the recommendation results, with load-more turned off.
        if (newQueryTypeAllBean?.searchAll?.topic == null || newQueryTypeAllBean?.searchAll?.topic?.data.isNullOrEmpty()) {
            mViewBinding.recyclerView.adapter =
                buildOtherAdapter(newQueryTypeAllBean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            // The topic adapter is set again only when another adapter, such as the fallback, is
            // attached, so an adapter already in place is not reassigned.
            if (mViewBinding.recyclerView.originAdapter !== topicAdapter) mViewBinding.recyclerView.adapter = topicAdapter
            // The first page replaces the cached response, later pages are appended to it
            if (newQueryTypeAllBean.searchAll.topic?.pageIndex == 1) {
                this.newSearchTopicResponse = newQueryTypeAllBean.searchAll.topic
            } else {
                // If no page 1 was cached, newSearchTopicResponse is null and this page's data is
                // dropped.
                newSearchTopicResponse?.data?.addAll(newQueryTypeAllBean.searchAll.topic?.data ?: mutableListOf())
            }
            topicAdapter?.searchTopicResponse = this.newSearchTopicResponse
            // Null page numbers count as 0, so a missing pageIndex and totalPage disable
            // load-more; pageIndex 2 of totalPage 3 keeps it on, 3 of 3 turns it off.
            if ((newQueryTypeAllBean.searchAll.topic?.pageIndex ?: 0) >= (newQueryTypeAllBean.searchAll.topic?.totalPage ?: 0)) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    override fun showSearchResult(newSearchAllBeanResp: NewSearchAllBeanResp?) {
        if (newSearchAllBeanResp == null) {
            // A null result hides the list and any other result shows it; its contents are left
            // unchanged.
            mViewBinding.recyclerView.setGone()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
    }
}
