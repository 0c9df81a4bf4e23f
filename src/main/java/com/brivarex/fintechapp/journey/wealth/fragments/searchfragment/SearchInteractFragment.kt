/*
 * Shows the interactive-content part of a search in a paged list, and falls back to a
 * recommendation list when a result holds no interactive data. initView builds the adapter, takes
 * the hosting SearchAllActivity and wires the refresh and load-more listeners, which ask that
 * activity to query with the current page, search text and stored offset. Results arrive through
 * showQueryTypes, which replaces or extends the stored result, hands it to the adapter and turns
 * load-more on only while more pages remain. Item clicks ask the view model for a target link,
 * which the observer from initVM then opens.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInteractive
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchInteractAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 描述 搜索-互动
 *
 */
class SearchInteractFragment :
    SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    /**
     * Built once in initView and kept, so later pages extend the same adapter instead of replacing
     * it.
     */
    private var searchAdapter: SearchInteractAdapter? = null

    /**
     * Set by a cast in initView, which throws ClassCastException if the host activity is of
     * another type.
     */
    private var searchAllActivity: SearchAllActivity? = null

    /**
     * Merged result: page 1 replaces it, later pages append their data and take the newest
     * interactiveOffset, which loadMore sends with the next request.
     */
    private var searchInteractive: NewSearchInteractive? = null

    /**
     * Goes back to page 1 and queries again with true; initView attaches this listener but turns
     * refresh off.
     */
    private fun refreshData(it: RefreshLayout) {
        page = 1
        searchAllActivity?.queryCurrentTypeData(
            true,
            this@SearchInteractFragment.page,
            searchAllActivity?.searchText ?: "",
        )
    }

    /**
     * Raises page before the request, e.g. from 1 to 2; nothing here lowers it again if no data
     * comes back.
     */
    private fun loadMore(it: RefreshLayout) {
        page++
        searchAllActivity?.queryCurrentPageData(
            false,
            this@SearchInteractFragment.page,
            searchAllActivity?.searchText ?: "",
            searchInteractive?.interactiveOffset,

        )
    }

    /**
     * Stops the refresh animation at once and the load-more animation after a 500 ms delay.
     */
    override fun refreshData() {
        mViewBinding.refreshLayout.finishRefresh()   //结束刷新
        mViewBinding.refreshLayout.finishLoadMore(500)
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        setVisible(mViewBinding.recyclerView)
        // A null block and an empty data list both take the fallback branch.
        if (bean?.searchAll?.interactive != null && bean.searchAll?.interactive?.data?.isNotEmpty() == true
        ) {
            // Puts this adapter back if the fallback adapter was set by an earlier result.
            if (mViewBinding.recyclerView.originAdapter !is SearchInteractAdapter) {
                mViewBinding.recyclerView.adapter = searchAdapter
            }
            // If a later page arrives while searchInteractive is still null, the safe calls skip
            // the append and nothing is added.
            if (bean.searchAll?.interactive?.pageIndex == 1) {
                searchInteractive = bean.searchAll?.interactive
            } else {
                searchInteractive?.data?.addAll(bean.searchAll?.interactive?.data ?: arrayListOf())
                searchInteractive?.interactiveOffset = bean.searchAll?.interactive?.interactiveOffset
            }
            searchAdapter?.setSearchData(searchInteractive)
            // Null values count as 0: pageIndex 2 of totalPage 3 keeps load-more on, while 3 of 3
            // turns it off.
            if ((bean.searchAll?.interactive?.pageIndex ?: 0) < (bean.searchAll?.interactive?.totalPage
                    ?: 0)
            ) {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        } else {
            mViewBinding.recyclerView.adapter =
                buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * 最底部的数据
     */
    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        // A null response hides the list but keeps its space, and the adapter still receives null.
        if (resp == null) {
            setInvisible(mViewBinding.recyclerView)
        } else {
            setVisible(mViewBinding.recyclerView)
        }
        searchAdapter?.setSearchData(resp?.searchBottomBeanResp?.interactive)
    }

    override fun initVM() {
        // The !! throws if the target-link LiveData emits null.
        mViewModel.getTargetLink().observe(this) { response ->
            response!!.handleTargetLink(context)
        }
    }

    override fun initView() {

        // Set to 10, the same number passed to the adapter below.
        count = 10

        searchAdapter = SearchInteractAdapter(
            requireActivity(),
            10,

            )

        searchAllActivity = requireActivity() as SearchAllActivity

        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = searchAdapter

        // The clicked item goes to queryTargetLink, and the observer set up in initVM handles the
        // reply.
        searchAdapter?.itemClickListener = { result ->
            mViewModel.queryTargetLink(result)
        }

        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)  //禁止加载
        mViewBinding.refreshLayout.setOnRefreshListener {
            refreshData(it)
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener { loadMore(it) }
    }

    override fun initData() {}

    override fun initClick() {}

    override fun lazyLoadData() {}

    fun self():SearchInteractFragment{
        return this
    }
}
