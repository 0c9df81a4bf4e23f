package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInteractive
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setRecyclerDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchInteractAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import l4.f_2

/**
 * 描述 搜索-互动
 *
 */
class SearchInteractFragment :
    SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var searchAdapter: SearchInteractAdapter? = null

    private var searchAllActivity: SearchAllActivity? = null

    private var searchInteractive: NewSearchInteractive? = null

    private fun refreshData(it: f_2) {
        // The page is reset to 1 so the response replaces the list rather than appending to it.
        page = 1
        searchAllActivity?.queryCurrentTypeData(
            isReload = true,
            page = this@SearchInteractFragment.page,
            searchAllActivity?.getSearchText() ?: "",
        )
    }

    private fun loadMore(it: f_2) {
        // The page is advanced before the query, so the request asks for the next page.
        page++
        searchAllActivity?.queryCurrentPageData(
            false,
            this@SearchInteractFragment.page,
            searchAllActivity?.getSearchText() ?: "",
            searchInteractive?.interactiveOffset,

        )
    }

    override fun refreshData() {
        mViewBinding.refreshLayout.v()   //结束刷新
        mViewBinding.refreshLayout.a(500)
    }

    override fun showQueryTypes(bean: NewQueryTypeAllBean?) {
        setVisible(mViewBinding.recyclerView)
        if (bean?.searchAll?.interactive != null && bean.searchAll?.interactive?.data?.isNotEmpty() == true
        ) {
            // The empty branch below may have swapped in the recommendation adapter, so the search
            // adapter is restored before showing results.
            if (mViewBinding.recyclerView.adapter !is SearchInteractAdapter) {
                mViewBinding.recyclerView.adapter = searchAdapter
            }
            // A first page replaces the held result. Later pages append to it and carry forward
            // interactiveOffset, which loadMore sends with the next query. If no first page was
            // ever held, appended pages are dropped.
            if (bean.searchAll?.interactive?.pageIndex == 1) {
                searchInteractive = bean.searchAll?.interactive
            } else {
                searchInteractive?.data?.addAll(bean.searchAll?.interactive?.data ?: arrayListOf())
                searchInteractive?.interactiveOffset = bean.searchAll?.interactive?.interactiveOffset
            }
            searchAdapter?.setSearchData(searchInteractive)
            // Load-more stays enabled only while pageIndex is below totalPage. A missing value
            // counts as 0, so it is disabled.
            if ((bean.searchAll?.interactive?.pageIndex ?: 0) < (bean.searchAll?.interactive?.totalPage
                    ?: 0)
            ) {
                mViewBinding.refreshLayout.I(true)
            } else {
                mViewBinding.refreshLayout.I(false)
            }
        } else {
            // With no interactive data, recommendations are shown instead and paging is turned
            // off.
            mViewBinding.recyclerView.adapter =
                buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.I(false)
        }
    }

    /**
     * 最底部的数据
     */
    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        // A null response hides the list and clears the adapter's data.
        if (resp == null) {
            setInvisible(mViewBinding.recyclerView)
        } else {
            setVisible(mViewBinding.recyclerView)
        }
        searchAdapter?.setSearchData(resp?.searchBottomBeanResp?.interactive)
    }

    override fun initVM() {
        mViewModel.targetLink.observe(this) { response ->
            handleTargetLink(response!!, context)
        }
    }

    override fun initView() {

        count = 10

        searchAdapter = SearchInteractAdapter(
            requireActivity(),
            10,

            )

        // This fragment must be hosted by SearchAllActivity, or the cast throws.
        searchAllActivity = requireActivity() as SearchAllActivity

        mViewBinding.recyclerView.setRecyclerDefaults()
        mViewBinding.recyclerView.adapter = searchAdapter

        searchAdapter?.itemClickListener = { result ->
            mViewModel.queryAllListBottom(result)
        }

        mViewBinding.refreshLayout.K(false)
        mViewBinding.refreshLayout.I(false)  //禁止加载
        mViewBinding.refreshLayout.Q {
            refreshData(it)
        }

        mViewBinding.refreshLayout.O { loadMore(it) }
    }

    override fun initData() {}

    override fun initClick() {}

    override fun lazyLoadData() {}

    fun self():SearchInteractFragment{
        return this
    }
}
