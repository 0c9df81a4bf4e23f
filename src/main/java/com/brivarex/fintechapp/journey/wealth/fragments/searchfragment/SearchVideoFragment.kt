/*
 * Shows the video results of the search screen in a paged list, and falls back to a recommendation
 * list when no videos come back. SearchAllActivity, which must host this fragment, runs the
 * queries: refresh and load-more pass it the page number and its current search text. Results
 * arrive through showQueryTypes. There, page 1 replaces the adapter's video list and later pages
 * are appended to it. refreshData closes the loading indicators, and initVM opens any target link
 * the view model emits.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchVideoResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchVideoAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchVideoFragment :
    SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var searchActivity: SearchAllActivity? = null
    private var videoAdapter: SearchVideoAdapter? = null

    /**
     * Assigned only when page 1 arrives; later pages go straight to the adapter through
     * appendVideos, not through this field.
     */
    private var newSearchVideoResponse: NewSearchVideoResponse? = null

    override fun initView() {
        this.count = 6
        videoAdapter = SearchVideoAdapter(requireActivity(), 6)
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = videoAdapter
        // The `as` cast throws ClassCastException if the host is any other activity.
        searchActivity = requireActivity() as SearchAllActivity
        videoAdapter?.setOnItemClickListener {

        }

        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Refresh goes back to page 1 and repeats the type query with the activity's search
            // text, or an empty string when it has none.
            this.page = 1
            searchActivity?.queryCurrentTypeData(
                true, this.page,
                searchText = searchActivity?.searchText ?: ""
            )
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more advances page before asking, so page already names the page being
            // requested.
            this.page = this.page + 1
            searchActivity?.queryCurrentPageData(
                false, this.page,
                searchText = searchActivity?.searchText ?: ""
            )
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    fun self(): SearchVideoFragment {
        return this
    }

    override fun initVM() {
        // Observing with the fragment as lifecycle owner limits delivery to while the fragment's
        // lifecycle is active.
        mViewModel.getTargetLink().observe(this) {
            it.handleTargetLink(context)
        }
    }

    override fun refreshData() {
        // Both indicators are closed regardless of which one is active; the load-more one closes
        // after 500 ms.
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(newQueryTypeAllBean: NewQueryTypeAllBean?) {
        mViewBinding.recyclerView.setVisible()
        // A null bean, a missing video block or an empty video list all switch to an adapter built
        // from the recommendation results and turn load-more off.
        if (newQueryTypeAllBean?.searchAll?.video == null || newQueryTypeAllBean?.searchAll?.video?.data.isNullOrEmpty()) {
            mViewBinding.recyclerView.adapter =
                buildOtherAdapter(newQueryTypeAllBean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        } else {
            // The video adapter is reattached only when another adapter, such as the fallback, is
            // in place.
            if (mViewBinding.recyclerView.originAdapter !== videoAdapter) mViewBinding.recyclerView.adapter = videoAdapter
            // The first page replaces the adapter's list, later pages are appended to it
            if (newQueryTypeAllBean.searchAll.video?.pageIndex == 1) {
                val video = newQueryTypeAllBean.searchAll.video
                this.newSearchVideoResponse = video
                // A page 1 with null data still clears the adapter, since an empty list replaces
                // the old videos.
                videoAdapter?.videos = video?.data ?: arrayListOf()
            } else {
                videoAdapter?.appendVideos(newQueryTypeAllBean.searchAll.video?.data ?: arrayListOf())
            }
            // Missing page numbers count as 0, which turns load-more off; pageIndex 1 of totalPage
            // 4 turns it on, 4 of 4 turns it off.
            if ((newQueryTypeAllBean.searchAll.video?.pageIndex ?: 0) >= (newQueryTypeAllBean.searchAll.video?.totalPage ?: 0)) {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            } else {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    override fun showSearchResult(newSearchAllBeanResp: NewSearchAllBeanResp?) {
        // Visibility alone follows the result: null hides the list, anything else shows it.
        if (newSearchAllBeanResp == null) {
            mViewBinding.recyclerView.setGone()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
    }
}
