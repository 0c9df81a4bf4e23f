/*
 * Shows the news part of a search as a paged list inside SearchAllActivity, which issues the
 * queries with its current search text. showQueryTypes keeps the first page of news and appends
 * the data of later pages, then hands the merged response to SearchNewsAdapter. Without news data,
 * the list shows the adapter from buildOtherAdapter and paging stops. Item clicks resolve a target
 * link, which the observed LiveData then opens.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchNewsResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchNewsAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

class SearchNewsFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    private var newsAdapter: SearchNewsAdapter? = null
    private var searchActivity: SearchAllActivity? = null
    /**
     * Merged news across pages. It is replaced when page one arrives and extended with each later
     * page's data.
     */
    private var newsResponse: NewSearchNewsResponse? = null
    override fun initClick() {

    }

    override fun initVM() {
        mViewModel.getTargetLink().observe(this, Observer {
            it.handleTargetLink(context)
        })
    }

    override fun initView() {
        count = 5
        newsAdapter = SearchNewsAdapter(requireActivity(), 5)
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = newsAdapter
        newsAdapter?.setItemClickListener {
            mViewModel.queryTargetLink(it)
        }
        searchActivity = requireActivity() as SearchAllActivity
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            searchActivity?.queryCurrentTypeData(true, page, searchActivity?.searchText ?: "")
        }
        // Load-more raises the page and asks the activity for it, and the result returns through
        // showQueryTypes.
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
        // A missing result, news block or data list, or an empty data list, all lead to the
        // recommendation adapter with load-more off.
        if (bean?.searchAll == null
            || bean.searchAll?.news == null
            || bean.searchAll?.news?.data == null
            || bean.searchAll?.news?.data?.isEmpty() == true
        ) {
            mViewBinding.recyclerView.adapter = buildOtherAdapter(bean?.searchPredictLikesRecommendRes)
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            return
        }

        bean.searchAll?.news?.let {
            if (mViewBinding.recyclerView.originAdapter !== newsAdapter) mViewBinding.recyclerView.adapter = newsAdapter

            // Only data is merged here: after a page 1 of 10 items, a page 2 with 10 items leaves
            // 20.
            if (it.pageIndex != 1) {
                newsResponse?.data?.addAll(it.data ?: arrayListOf())
            } else {
                newsResponse = it
            }

            newsAdapter?.setSearchData(newsResponse)
            // Paging continues while pageIndex is below totalPage, so page 3 of 3 turns load-more
            // off.
            mViewBinding.refreshLayout.setEnableLoadMore(it.pageIndex < it.totalPage)
        }
    }

    val self: SearchNewsFragment
        get() = this

    /**
     * Here the response only sets list visibility. A null response hides the list but keeps its
     * layout space, and the adapter data is left as it was.
     */
    override fun showSearchResult(resp: NewSearchAllBeanResp?) {
        if (resp == null) {
            mViewBinding.recyclerView.setInvisible()
        } else {
            mViewBinding.recyclerView.setVisible()
        }
    }
}
