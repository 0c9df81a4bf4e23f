/*
 * Renders the search screen's recommendation cards for five categories (fund, insurance, tool,
 * topic, news) and pages through each one. All category results live in one shared
 * QueryAllListBean, allData. onAllDataLoaded can replace it as a whole, and the five on...Loaded
 * callbacks fill it page by page. Each callback then redraws through updateRecommendView, which
 * hands a list of category responses to SearchFragment.showRecommendList. The five query bodies
 * hold each category's next page: refreshRecommendData resets them, the callbacks advance them,
 * and a card's "see more" tap sends them through loadMoreRecommend. The constructor's type chooses
 * all categories or a single one.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryAllListBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicResponse
import com.brivarex.fintechapp.journey.common.adapters.ext.linear
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDebounce
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as initLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.databinding.FragmentSearchBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchRecommendBinding
import com.brivarex.fintechapp.journey.tracking.search.RecommendTracker
import com.brivarex.fintechapp.journey.wealth.adapters.SearchRecommendChildAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.SearchFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * Binding and click handlers call searchFragment.requireContext(), which throws if the fragment is
 * not attached, so cards must be bound and tapped only while the fragment is attached.
 */
class SearchPresenter(
    private val searchFragment: SearchFragment,
    private val mViewBinding: FragmentSearchBinding,
    private val mViewModel: QuicklyAccountViewModel,
    private val type: Int
) {

    /**
     * Starts as an empty QueryAllListBean from init and is later replaced only by a non-null bean
     * in onAllDataLoaded, so after construction it is never null; every child adapter created in
     * onBind is handed this same reference.
     */
    private var allData: QueryAllListBean? = null
    /**
     * One query body per category, whose third constructor argument runs 1 to 5 in the same order
     * as loadMoreRecommend's cases; afterwards only pageIndex changes, reset to 1 by
     * refreshRecommendData and raised by one in the matching on...Loaded method.
     */
    private var fundQuery: QueryListBody = QueryListBody(1,10,1)
    private var insuranceQuery: QueryListBody = QueryListBody(1,10,2)
    private var toolQuery: QueryListBody = QueryListBody(1,10,3)
    private var topicQuery: QueryListBody = QueryListBody(1,10,4)
    private var newsQuery: QueryListBody = QueryListBody(1,10,5)

    init {
        // Gives the safe-call chains in the on...Loaded methods a bean to write into before
        // onAllDataLoaded has run; with a null allData every one of those assignments would do
        // nothing and each page would be lost.
        allData = QueryAllListBean()
    }

    /**
     * Runs again from refreshRecommendData and onAllDataLoaded, so the type registrations and bind
     * logic are rebuilt before each render; pull-to-refresh and load-more stay off because paging
     * happens per card through "see more".
     */
    private fun initRecommendAdapter() {
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        val recyclerView = mViewBinding.recyclerView
        recyclerView.linear()
        // The five recommend response types share the card layout that onBind fills; the plain
        // response types and SearchOtherResp get their own layouts but no branch below binds them.
        recyclerView.setup {
            addType<SearchFundRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchInsuranceRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchToolRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchTopicRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchNewsRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchFundResponse>(R.layout.item_home_search_second)
            addType<SearchInsuranceResponse>(R.layout.item_home_search_second)
            addType<SearchToolResponse>(R.layout.item_home_search_second)
            addType<SearchTopicResponse>(R.layout.item_home_search_second)
            addType<SearchNewsResponse>(R.layout.item_home_search_second)
            addType<SearchOtherResp>(R.layout.item_home_search_like)
        }.onBind {
            // Every branch below follows one pattern: title, child list with an adapter given
            // allData and a category index 0 to 4, "see more" visibility from the paging fields, a
            // click handler, then backgrounds chosen by type.
            val `object` = getModel<Any>()
            val viewBinding = getBinding<ItemHomeSearchRecommendBinding>()

            // Recommend Layout
            if (`object` is SearchFundRecommendResponse) {
                viewBinding.fundTitle.text = searchFragment.run { getString(R.string.fund) }
                viewBinding.fundRecyclerView.initLinearLayout()
                // The child adapter receives the whole allData rather than this response, plus
                // index 0 for fund; insurance, tool, topic and news pass 1, 2, 3 and 4.
                val searchRecommendChildAdapter = SearchRecommendChildAdapter(searchFragment.requireContext(), 0)
                searchRecommendChildAdapter.setAllData(allData)
                viewBinding.fundRecyclerView.adapter = searchRecommendChildAdapter
                val response = `object`
                // "See more" shows while the current page differs from totalPage; pageIndex 2 of
                // totalPage 3 shows it, and pageIndex 3 of 3 hides it.
                if (response.totalPage != response.pageIndex) {
                    viewBinding.moreLine.show()
                    viewBinding.seeMoreText.show()
                } else {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                // Overrides the check above for an empty result: totalPage 0 with pageIndex 1
                // differs, so without this the link would be shown.
                if (response.totalPage == 0) {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }

                // The fund card asks loadMoreRecommend for type 1 while the tracker gets 0, so
                // tracker indexes always run one below the load types.
                viewBinding.seeMoreText.clickWithDebounce {
                    loadMoreRecommend(1)
                    RecommendTracker.trackMoreClick(0)
                }

                // Set root bg
                viewBinding.rootLayout.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_fund_root_bg)
                viewBinding.topBackground.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_fund_bg)

                // Both backgrounds were set above first, so in a mode other than 0 the null root
                // background is not overwritten again; each bind sets them afresh, so a reused
                // view does not keep another category's drawables.
                if (type != 0) {
                    viewBinding.rootLayout.background = null
                    viewBinding.topBackground.hide()
                } else {
                    viewBinding.topBackground.show()
                }
            }

            else if (`object` is SearchInsuranceRecommendResponse){
                // Insurance card: load type 2, tracker index 1, child index 1, with the insurance
                // title and shape_search_insurance drawables.
                viewBinding.seeMoreText.clickWithDebounce {
                    loadMoreRecommend(2)
                    RecommendTracker.trackMoreClick(1)
                }
                val response = `object`
                if (response.totalPage != response.pageIndex) {
                    viewBinding.moreLine.show()
                    viewBinding.seeMoreText.show()
                } else {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                if (response.totalPage == 0) {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }

                viewBinding.fundTitle.text = searchFragment.requireContext().getString(R.string.insurance)
                viewBinding.fundRecyclerView.initLinearLayout()
                val searchRecommendChildAdapter = SearchRecommendChildAdapter(searchFragment.requireContext(), 1)
                viewBinding.fundRecyclerView.adapter = searchRecommendChildAdapter
                searchRecommendChildAdapter.setAllData(allData)

                // Set root bg
                viewBinding.rootLayout.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_insurance_root_bg)
                viewBinding.topBackground.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_insurance_bg)

                if (type != 0) {
                    viewBinding.rootLayout.background = null
                    viewBinding.topBackground.hide()
                } else {
                    viewBinding.topBackground.show()
                }
            }

            else if (`object` is SearchToolRecommendResponse){
                // Tool card: load type 3, tracker index 2, child index 2, with the tool title and
                // shape_search_tool drawables.
                viewBinding.seeMoreText.clickWithDebounce {
                    loadMoreRecommend(3)
                    RecommendTracker.trackMoreClick(2)
                }
                val response = `object`
                if (response.totalPage != response.pageIndex) {
                    viewBinding.moreLine.show()
                    viewBinding.seeMoreText.show()
                } else {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                if (response.totalPage == 0) {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }

                viewBinding.fundTitle.text = searchFragment.requireContext().getString(R.string.tool)
                viewBinding.fundRecyclerView.initLinearLayout()
                val searchRecommendChildAdapter = SearchRecommendChildAdapter(searchFragment.requireContext(), 2)
                viewBinding.fundRecyclerView.adapter = searchRecommendChildAdapter
                searchRecommendChildAdapter.setAllData(allData)

                // Set root bg
                viewBinding.rootLayout.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_tool_root_bg)
                viewBinding.topBackground.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_tool_bg)

                if (type != 0) {
                    viewBinding.rootLayout.background = null
                    viewBinding.topBackground.hide()
                } else {
                    viewBinding.topBackground.show()
                }
            }

            else if (`object` is SearchTopicRecommendResponse){
                // Topic card: load type 4, tracker index 3, child index 3, drawn with the
                // shape_search_special backgrounds.
                viewBinding.seeMoreText.clickWithDebounce {
                    loadMoreRecommend(4)
                    RecommendTracker.trackMoreClick(3)
                }
                val response = `object`
                if (response.totalPage != response.pageIndex) {
                    viewBinding.moreLine.show()
                    viewBinding.seeMoreText.show()
                } else {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                if (response.totalPage == 0) {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                viewBinding.fundTitle.text = searchFragment.requireContext().getString(R.string.topic_title)
                viewBinding.fundRecyclerView.initLinearLayout()
                val searchRecommendChildAdapter = SearchRecommendChildAdapter(searchFragment.requireContext(), 3)
                viewBinding.fundRecyclerView.adapter = searchRecommendChildAdapter
                searchRecommendChildAdapter.setAllData(allData)

                // Set root bg
                viewBinding.rootLayout.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_special_root_bg)
                viewBinding.topBackground.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_special_bg)

                if (type != 0) {
                    viewBinding.rootLayout.background = null
                    viewBinding.topBackground.hide()
                } else {
                    viewBinding.topBackground.show()
                }
            }

            else if (`object` is SearchNewsRecommendResponse){
                // News card: load type 5, tracker index 4, child index 4, drawn with the
                // shape_search_information backgrounds.
                viewBinding.fundRecyclerView.initLinearLayout()
                viewBinding.fundTitle.text = searchFragment.requireContext().getString(R.string.news_title)
                viewBinding.seeMoreText.clickWithDebounce {
                    loadMoreRecommend(5)
                    RecommendTracker.trackMoreClick(4)
                }
                val response = `object`
                if (response.totalPage != response.pageIndex) {
                    viewBinding.moreLine.show()
                    viewBinding.seeMoreText.show()
                } else {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }
                if (response.totalPage == 0) {
                    viewBinding.moreLine.hide()
                    viewBinding.seeMoreText.hide()
                }

                val searchRecommendChildAdapter = SearchRecommendChildAdapter(searchFragment.requireContext(), 4)
                viewBinding.fundRecyclerView.adapter = searchRecommendChildAdapter
                searchRecommendChildAdapter.setAllData(allData)

                // Set root bg
                viewBinding.rootLayout.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_information_root_bg)
                viewBinding.topBackground.background = AppCompatResources.getDrawable(searchFragment.requireContext(), R.drawable.shape_search_information_bg)

                if (type != 0) {
                    viewBinding.rootLayout.background = null
                    viewBinding.topBackground.hide()
                } else {
                    viewBinding.topBackground.show()
                }
            }
            // The bind lambda yields true for every model, including the plain response and
            // SearchOtherResp items that no branch above fills.
            true
        }
    }

    /**
     * The parameter type shadows the presenter's type field, so here it is the category 1 to 5
     * from a card's click, not the list mode; any other value sends nothing. The query goes out
     * with its current pageIndex, which this method does not change, and the callback result is
     * ignored, so this presenter handles the new page only in the matching on...Loaded method.
     */
    private fun loadMoreRecommend(type: Int){
        when (type){
            1 ->{
                // The page moves forward in onFundRecommendLoaded once a page is delivered.
                mViewModel.queryFundListByType("",fundQuery){ res, isSuccess ->
                }
            }
            // Insurance, tool, topic and news follow the fund case with their own query bodies,
            // advanced in onInsuranceRecommendLoaded, onToolRecommendLoaded,
            // onTopicRecommendLoaded and onNewsRecommendLoaded.
            2 ->{
                mViewModel.queryInsuranceListByType("",insuranceQuery){ res, isSuccess ->
                }
            }
            3 ->{
                mViewModel.queryToolListByType("",toolQuery){ res, isSuccess ->
                }
            }
            4 ->{
                mViewModel.queryTopicListByType("",topicQuery){ res, isSuccess ->
                }
            }
            5 ->{
                mViewModel.queryNewsListByType("",newsQuery){ res, isSuccess ->
                }
            }
        }
    }

    /**
     * Chooses between emptyView and the list and builds the model list for showRecommendList from
     * allData; it reads the type field, not a category number.
     */
    private fun updateRecommendView() {
        // 0 lists every category; 1 to 5 list fund, insurance, tool, topic or news alone
        when (type) {
            0 -> {
                if (allData == null) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.recyclerView.show()
                    mViewBinding.emptyView.hide()
                    // Add data into fragment
                    val mutableList = ArrayList<Any?>()
                    // Only add when data is available
                    if (allData?.searchFundRecommendResponse?.data?.isNotEmpty() == true) mutableList.add(
                        allData?.searchFundRecommendResponse)
                    // Cards keep the fixed order fund, insurance, tool, topic, news, and a
                    // category whose response or data is null, or whose data is empty, gets no
                    // card; fund with 3 items and all others empty yields a one-card list.
                    if (allData?.searchInsuranceRecommendResponse?.data?.isNotEmpty() == true) mutableList.add(
                        allData?.searchInsuranceRecommendResponse)
                    if (allData?.searchToolRecommendResponse?.data?.isNotEmpty() == true) mutableList.add(
                        allData?.searchToolRecommendResponse)
                    if (allData?.searchTopicRecommendResponse?.data?.isNotEmpty() == true) mutableList.add(
                        allData?.searchTopicRecommendResponse)
                    if (allData?.searchNewsRecommendResponse?.data?.isNotEmpty() == true) mutableList.add(
                        allData?.searchNewsRecommendResponse)
                    searchFragment.showRecommendList(mutableList)
                }
            }

            1 -> {
                // A missing response or an empty list shows emptyView; a response whose data is
                // null makes data?.isEmpty() null, which is not true, so it takes the else branch
                // and is listed.
                if (allData?.searchFundRecommendResponse == null || allData?.searchFundRecommendResponse?.data?.isEmpty() == true) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.recyclerView.show()
                    mViewBinding.emptyView.hide()

                    // Add data into fragment
                    val mutableList = arrayListOf(allData?.searchFundRecommendResponse)
                    // The list holds exactly one model here, so only this category's card is
                    // bound.
                    searchFragment.showRecommendList(mutableList)
                }
            }

            2 -> {
                // Modes 2 to 5 repeat mode 1 for insurance, tool, topic and news.
                if (allData?.searchInsuranceRecommendResponse == null || allData?.searchInsuranceRecommendResponse?.data?.isEmpty() == true) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.emptyView.hide()
                    mViewBinding.recyclerView.show()

                    // Add data into fragment
                    val mutableList = arrayListOf(allData?.searchInsuranceRecommendResponse)
                    searchFragment.showRecommendList(mutableList)
                }
            }

            3 -> {
                if (allData?.searchToolRecommendResponse == null || allData?.searchToolRecommendResponse?.data?.isEmpty() == true) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.recyclerView.show()
                    mViewBinding.emptyView.hide()

                    // Add data into fragment
                    val mutableList = arrayListOf(allData?.searchToolRecommendResponse)
                    searchFragment.showRecommendList(mutableList)
                }
            }

            4 -> {
                if (allData?.searchTopicRecommendResponse == null || allData?.searchTopicRecommendResponse?.data?.isEmpty() == true) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.recyclerView.show()
                    mViewBinding.emptyView.hide()

                    // Add data into fragment
                    val mutableList = arrayListOf(allData?.searchTopicRecommendResponse)
                    searchFragment.showRecommendList(mutableList)
                }
            }

            5 -> {
                if (allData?.searchNewsRecommendResponse == null || allData?.searchNewsRecommendResponse?.data?.isEmpty() == true) {
                    mViewBinding.emptyView.show()
                } else {
                    mViewBinding.recyclerView.show()
                    mViewBinding.emptyView.hide()

                    // Add data into fragment
                    val mutableList = arrayListOf(allData?.searchNewsRecommendResponse)
                    searchFragment.showRecommendList(mutableList)
                }
            }
        }
    }

    fun getType(): Int {
        return type
    }

    fun getFragment(): SearchFragment {
        return searchFragment
    }

    /**
     * Init recommend data
     */
    fun refreshRecommendData() {

        // The adapter is rebuilt before any request is sent.
        initRecommendAdapter()

        // All five pages go back to 1, not only the listed category, so whichever query is sent
        // next asks for the first page.
        fundQuery.pageIndex = 1
        insuranceQuery.pageIndex = 1
        toolQuery.pageIndex = 1
        topicQuery.pageIndex = 1
        newsQuery.pageIndex = 1

        // Only modes 1 to 5 request a first page here, each for its own category; in this class
        // mode 0 receives data only through onAllDataLoaded.
        when(type){
            1 ->{
                mViewModel.queryFundListByType("",fundQuery){_, _ ->  }
            }
            2 ->{
                mViewModel.queryInsuranceListByType("",insuranceQuery){ _, _ -> }
            }
            3 ->{
                mViewModel.queryToolListByType("",toolQuery){  _, _ ->  }
            }
            4 ->{
                mViewModel.queryTopicListByType("",topicQuery){  _, _ ->  }
            }
            5 ->{
                mViewModel.queryNewsListByType("",newsQuery){ _, _ -> }
            }
        }
    }

    /**
     * On handle all recommend data
     */
    fun onAllDataLoaded(it: QueryAllListBean?) {
        initRecommendAdapter()
        // A null argument keeps the previous allData, so the view is still redrawn from the old
        // data.
        if (it != null) {
            allData = it
        }
        updateRecommendView()
    }

    /**
     * On handle one recommend data
     */
    fun onFundRecommendLoaded(it: SearchFundRecommendResponse) {
        // A response reporting page 1 replaces the stored fund response; a later page copies the
        // paging fields onto the stored one and appends its items. After page 1 with 10 items and
        // totalPage 3, page 2 with 10 items leaves 20 items at pageIndex 2, and the card still
        // offers "see more".
        if (it.pageIndex == 1) {
            allData?.searchFundRecommendResponse = it
        }else{
            allData?.searchFundRecommendResponse?.pageIndex = it.pageIndex
            allData?.searchFundRecommendResponse?.pageSize = it.pageSize
            allData?.searchFundRecommendResponse?.totalPage = it.totalPage
            allData?.searchFundRecommendResponse?.totalRow = it.totalRow
            // With no fund response stored yet, every safe call in this branch is skipped, so a
            // page other than 1 is dropped while fundQuery still advances below.
            allData?.searchFundRecommendResponse?.data?.addAll(it.data)
        }
        updateRecommendView()
        // Advances by one after the redraw, whatever page the response reports: after a refresh,
        // page 1 is stored and the query moves to 2, "see more" requests 2, and so on.
        fundQuery.pageIndex += 1
    }

    /**
     * Same merge, redraw and advance as onFundRecommendLoaded, for the insurance response and
     * insuranceQuery.
     */
    fun onInsuranceRecommendLoaded(it: SearchInsuranceRecommendResponse) {
        if (it.pageIndex == 1) {
            allData?.searchInsuranceRecommendResponse = it
        }else{
            allData?.searchInsuranceRecommendResponse?.pageIndex = it.pageIndex
            allData?.searchInsuranceRecommendResponse?.pageSize = it.pageSize
            allData?.searchInsuranceRecommendResponse?.totalPage = it.totalPage
            allData?.searchInsuranceRecommendResponse?.totalRow = it.totalRow
            allData?.searchInsuranceRecommendResponse?.data?.addAll(it.data)
        }
        updateRecommendView()
        insuranceQuery.pageIndex += 1
    }

    /**
     * Same merge, redraw and advance as onFundRecommendLoaded, for the news response and
     * newsQuery.
     */
    fun onNewsRecommendLoaded(it: SearchNewsRecommendResponse) {
        if (it.pageIndex == 1) {
            allData?.searchNewsRecommendResponse = it
        }else{
            allData?.searchNewsRecommendResponse?.pageIndex = it.pageIndex
            allData?.searchNewsRecommendResponse?.pageSize = it.pageSize
            allData?.searchNewsRecommendResponse?.totalPage = it.totalPage
            allData?.searchNewsRecommendResponse?.totalRow = it.totalRow
            allData?.searchNewsRecommendResponse?.data?.addAll(it.data)
        }
        updateRecommendView()
        newsQuery.pageIndex += 1
    }

    /**
     * Same merge, redraw and advance as onFundRecommendLoaded, for the tool response and
     * toolQuery.
     */
    fun onToolRecommendLoaded(it: SearchToolRecommendResponse) {
        if (it.pageIndex == 1) {
            allData?.searchToolRecommendResponse = it
        }else{
            allData?.searchToolRecommendResponse?.pageIndex = it.pageIndex
            allData?.searchToolRecommendResponse?.pageSize = it.pageSize
            allData?.searchToolRecommendResponse?.totalPage = it.totalPage
            allData?.searchToolRecommendResponse?.totalRow = it.totalRow
            allData?.searchToolRecommendResponse?.data?.addAll(it.data)
        }
        updateRecommendView()
        toolQuery.pageIndex += 1
    }

    /**
     * Same merge, redraw and advance as onFundRecommendLoaded, for the topic response and
     * topicQuery.
     */
    fun onTopicRecommendLoaded(it: SearchTopicRecommendResponse) {
        if (it.pageIndex == 1) {
            allData?.searchTopicRecommendResponse = it
        }else{
            allData?.searchTopicRecommendResponse?.pageIndex = it.pageIndex
            allData?.searchTopicRecommendResponse?.pageSize = it.pageSize
            allData?.searchTopicRecommendResponse?.totalPage = it.totalPage
            allData?.searchTopicRecommendResponse?.totalRow = it.totalRow
            allData?.searchTopicRecommendResponse?.data?.addAll(it.data)
        }
        updateRecommendView()
        topicQuery.pageIndex += 1
    }

}
