package com.brivarex.fintechapp.journey.wealth.fragments.searchfragment

import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentSearchFundBinding
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchEventAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchFundAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchInsuranceAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchInteractAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchNewsAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchToolsAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchTopicAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.searchadapter.SearchVideoAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * The "全部" tab of [com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment]: one
 * search shows every category at once (funds, insurance, tools and activities from the top half,
 * news, topics, videos and interaction from the bottom half), each through that category's own
 * adapter, one after the other in a single list. A null result hides the list. The tab has no
 * paging of its own; the category tabs page.
 */
class SearchNewAllFragment : SearchBaseFragment<QuicklyAccountViewModel, FragmentSearchFundBinding>() {

    /** The latest combined result, kept for the section clicks. */
    private var searchAllResp: NewSearchAllBeanResp? = null

    private var fundAdapter: SearchFundAdapter? = null
    private var insuranceAdapter: SearchInsuranceAdapter? = null
    private var toolsAdapter: SearchToolsAdapter? = null
    private var eventAdapter: SearchEventAdapter? = null
    private var newsAdapter: SearchNewsAdapter? = null
    private var topicAdapter: SearchTopicAdapter? = null
    private var videoAdapter: SearchVideoAdapter? = null
    private var interactAdapter: SearchInteractAdapter? = null

    /** Stores the tab type (0 for this page) in the arguments so it survives recreation. */
    fun withCurrentType(currentType: Int): SearchNewAllFragment {
        arguments = Bundle().apply { putInt("currentType", currentType) }
        return this
    }

    override fun initView() {
        count = arguments?.getInt("currentType") ?: 0
        val ctx = requireActivity()
        val fund = SearchFundAdapter(ctx, count).apply {
            setOnFundOptionalListener(FundFavoriteListener(this@SearchNewAllFragment))
        }
        val insurance = SearchInsuranceAdapter(ctx, count)
        val tools = SearchToolsAdapter(ctx, count).apply {
            setOnItemClickListener(SearchNewAllFragmentKeywordClickFirst(this@SearchNewAllFragment))
        }
        val event = SearchEventAdapter(ctx, count)
        val news = SearchNewsAdapter(ctx, count)
        val topic = SearchTopicAdapter(ctx, count).apply {
            setOnItemClickListener(SearchNewAllFragmentKeywordClickSecond(this@SearchNewAllFragment))
        }
        val video = SearchVideoAdapter(ctx, count).apply {
            setOnItemClickListener(SearchNewAllFragmentKeywordClickThird(this@SearchNewAllFragment))
        }
        val interact = SearchInteractAdapter(ctx, count)
        fundAdapter = fund
        insuranceAdapter = insurance
        toolsAdapter = tools
        eventAdapter = event
        newsAdapter = news
        topicAdapter = topic
        videoAdapter = video
        interactAdapter = interact
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter =
            ConcatAdapter(fund, insurance, tools, event, news, topic, video, interact)
    }

    override fun initClick() {
        // The whole result arrives at once, so this tab neither refreshes nor loads more.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
    }

    override fun initVM() {
        mViewModel.getTargetLink().observe(this) { it?.handleTargetLink(context) }
    }

    override fun lazyLoadData() {
    }

    override fun refreshData() {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    /** This tab gets the combined result only; a single category's page is not shown here. */
    override fun showQueryTypes(queryTypeAllBean: NewQueryTypeAllBean?) {
    }

    override fun showSearchResult(searchBeanResp: NewSearchAllBeanResp?) {
        searchAllResp = searchBeanResp
        if (searchBeanResp == null) {
            mViewBinding.recyclerView.setGone()
            return
        }
        mViewBinding.recyclerView.setVisible()
        val top = searchBeanResp.searchTopBeanResp
        val bottom = searchBeanResp.searchBottomBeanResp
        fundAdapter?.searchResponse = top?.fund
        insuranceAdapter?.setResponse(top?.insurance)
        toolsAdapter?.searchToolResponse = top?.tool
        eventAdapter?.response = top?.event
        newsAdapter?.setSearchData(bottom?.news)
        topicAdapter?.searchTopicResponse = bottom?.topic
        videoAdapter?.videos = bottom?.video?.data ?: arrayListOf()
        interactAdapter?.setSearchData(bottom?.interactive)
        listOf(fundAdapter, insuranceAdapter, toolsAdapter, eventAdapter, newsAdapter, topicAdapter,
            videoAdapter, interactAdapter).forEach { it?.notifyDataSetChanged() }
    }

    /** Marks a fund followed or not after the server agreed, and redraws it. */
    fun setFundOptional(fundCode: String, followFlag: Boolean) {
        fundAdapter?.searchResponse?.data?.filter { it.windCode == fundCode }?.forEach {
            it.optional = followFlag
        }
        fundAdapter?.notifyDataSetChanged()
    }

    companion object {
        /** The result the section clicks read; null before the first search answers. */
        fun getSearchAllResp(fragment: SearchNewAllFragment): NewSearchAllBeanResp? =
            fragment.searchAllResp
    }
}
