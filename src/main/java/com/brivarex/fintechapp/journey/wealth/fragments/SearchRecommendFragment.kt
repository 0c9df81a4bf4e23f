/*
 * Shows a search results page as a vertical list of recommendation cards, one for each non-empty
 * section (fund, insurance, tool, topic, news, video, event) of a RecommendRespAll passed in from
 * outside. setRecommendData stores that object and buildItems flattens it into the list, and
 * onBind styles each card by its model type. "See more" on the fund, insurance, tool and topic
 * cards asks the view model for the next page through requestByType. The observers set up in
 * initVM merge each returned page into the same stored object, rebuild the list and advance that
 * section's query. The stored object and the seven query bodies are shared by all of these steps,
 * so a page only lands when setRecommendData has run first.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.RecommendRespAll
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoRecommendResponse
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentRecommendSearchBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchRecommendBinding
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.adapters.SearchRecommendChildAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import app.home.nav.MainRouter

/**
 * The generic arguments tie mViewModel to QuicklyAccountViewModel and mViewBinding to
 * FragmentRecommendSearchBinding.
 */
class SearchRecommendFragment : BaseFragment<QuicklyAccountViewModel, FragmentRecommendSearchBinding>() {
    /**
     * Read from the "currentType" argument in initView. 0 is the only value for which buildItems
     * fills the list, and any other value makes onBind strip the card background and hide
     * searchLayout.
     */
    private var currentType = 0
    /**
     * Set in initView with a hard cast, so hosting this fragment in anything other than
     * SearchActivity throws ClassCastException there.
     */
    private var activity: SearchActivity? = null
    //推荐列表数据
    private var recommendData: RecommendRespAll? = null
    /**
     * One paging body per section. The third constructor value is the type code that requestByType
     * switches on, 1 to 7, and pageIndex is advanced in place after each delivered page, so these
     * objects carry paging state for the life of the fragment.
     */
    private var fundQuery = QueryListBody(1, 10, 1)
    private var insuranceQuery = QueryListBody(1, 10, 2)
    private var toolQuery = QueryListBody(1, 10, 3)
    private var topicQuery = QueryListBody(1, 10, 4)
    private var newsQuery = QueryListBody(1, 10, 5)
    private var eventQuery = QueryListBody(1, 10, 6)
    private var videoQuery = QueryListBody(1, 10, 7)
    // Title colours as declared in the shared item layout, for cards that use the layout default.
    private val defaultTitleColors by lazy { ItemHomeSearchRecommendBinding.inflate(layoutInflater).fundTitle.textColors }

    /**
     * Stores the type under the key initView reads back and returns this, so it can be chained
     * after construction. Fragment arguments are meant to be set before the fragment is added.
     */
    fun withCurrentType(currentTypes: Int): SearchRecommendFragment {
        val bundle = Bundle()
        bundle.putInt("currentType", currentTypes)
        arguments = bundle
        return this
    }

    /**
     * Replaces the whole data object and rebuilds at once. buildItems reads mViewBinding, so this
     * relies on the view binding already existing. Every later page from the observers is merged
     * into the object given here.
     */
    fun setRecommendData(recommendRespAll: RecommendRespAll) {
        this.recommendData = recommendRespAll
        buildItems()
    }

    /**
     * 根据信息类型去拉取数据
     */
    private fun requestByType(queryListBody: QueryListBody) {
        // A type outside 1..7 matches no branch and sends no request. For types 1 to 4 the observers
        // in initVM move the page forward once a page is delivered, so a failed page is requested again.
        when (queryListBody.searchInfoRecommendType) {
            // The empty string is passed unchanged to each view model call, and the result arrives
            // through the LiveData observed in initVM rather than through this callback, which is
            // empty for types 1 to 4.
            1 -> mViewModel.queryFundListByType("", queryListBody) { _, _ ->
            }
            2 -> mViewModel.queryInsuranceListByType("", queryListBody) { _, _ ->
            }
            3 -> mViewModel.queryToolListByType("", queryListBody) { _, _ ->
            }
            4 -> mViewModel.queryTopicListByType("", queryListBody) { _, _ ->
            }
            // For types 5 to 7 the callback itself moves newsQuery's pageIndex forward by one,
            // whichever section was requested.
            5 -> mViewModel.queryNewsListByType("", queryListBody) { _, _ ->
                newsQuery.pageIndex = newsQuery.pageIndex + 1
            }
            6 -> mViewModel.queryVideoListByType("", queryListBody) { _, _ ->
                newsQuery.pageIndex = newsQuery.pageIndex + 1
            }
            7 -> mViewModel.queryEventListByType("", queryListBody) { _, _ ->
                newsQuery.pageIndex = newsQuery.pageIndex + 1
            }
        }
    }

    /**
     * The list is built from nullable safe-call results, so nulls are dropped before the adapter
     * gets it. setData replaces the whole list, so the card order is the order buildItems added
     * them.
     */
    private fun submitItems(items: ArrayList<Any?>) {
        // originAdapter is the adapter installed by setup in initView. The cast assumes initView
        // has already run.
        val adapter = mViewBinding.recyclerView.originAdapter as BaseRecyclerAdapter
        adapter.setData(items.filterNotNull())
    }

    //build current items
    private fun buildItems() {
        // Only the combined view (type 0) builds cards. For any other currentType this method
        // returns without touching the list or the no-message layout.
        if (currentType == 0) {
            // With no data at all the empty-state layout is shown and the list is left as it was.
            // When data exists but every section is empty, the empty state is still hidden and an
            // empty list is submitted.
            if (recommendData == null) {
                mViewBinding.rootNoMsgLayout.setVisible()
            } else {
                mViewBinding.rootNoMsgLayout.setGone()
                // A section is added only when it is non-null and its data list is non-empty. For
                // example, 3 funds, an empty insurance list and null everything else give a
                // one-card list holding the fund section.
                val items = ArrayList<Any?>()
                // Top sections come first in the order fund, insurance, tool, followed by the
                // bottom sections topic, news, video, event. This order is the order of the cards
                // on screen.
                if (recommendData?.topRecommendResp?.fund != null) {
                    if (!recommendData?.topRecommendResp?.fund?.data.isNullOrEmpty()) {
                        items.add(recommendData?.topRecommendResp?.fund)
                    }
                }
                if (recommendData?.topRecommendResp?.insurance != null) {
                    if (!recommendData?.topRecommendResp?.insurance?.data.isNullOrEmpty()) {
                        items.add(recommendData?.topRecommendResp?.insurance)
                    }
                }
                if (recommendData?.topRecommendResp?.tool != null) {
                    if (!recommendData?.topRecommendResp?.tool?.data.isNullOrEmpty()) {
                        items.add(recommendData?.topRecommendResp?.tool)
                    }
                }
                if (recommendData?.bottomRecommendResp?.topic != null) {
                    if (!recommendData?.bottomRecommendResp?.topic?.data.isNullOrEmpty()) {
                        items.add(recommendData?.bottomRecommendResp?.topic)
                    }
                }
                if (recommendData?.bottomRecommendResp?.news != null) {
                    if (!recommendData?.bottomRecommendResp?.news?.data.isNullOrEmpty()) {
                        items.add(recommendData?.bottomRecommendResp?.news)
                    }
                }
                if (recommendData?.bottomRecommendResp?.video != null) {
                    if (!recommendData?.bottomRecommendResp?.video?.data.isNullOrEmpty()) {
                        items.add(recommendData?.bottomRecommendResp?.video)
                    }
                }
                if (recommendData?.bottomRecommendResp?.event != null) {
                    if (!recommendData?.bottomRecommendResp?.event?.data.isNullOrEmpty()) {
                        items.add(recommendData?.bottomRecommendResp?.event)
                    }
                }
                // The sections are passed as the response objects themselves. onBind tells them
                // apart with is-checks against the seven types registered in initView.
                submitItems(items)
            }
        }
    }

    /**
     * Reads the type, grabs the host activity and registers the list adapter. It must run before
     * setRecommendData or any observer calls buildItems, because submitItems casts the adapter set
     * up here.
     */
    override fun initView() {
        val bundle = arguments
        // A missing bundle or missing key both give 0, since Bundle.getInt defaults to 0.
        currentType = bundle?.getInt("currentType") ?: 0
        // requireActivity throws when the fragment is not attached, and the cast throws when the
        // host is another activity.
        activity = requireActivity() as SearchActivity
        // All seven response types share one item layout. Everything that differs between sections
        // (title, colour, child adapter, backgrounds, see-more action) is set per bind below, so
        // every branch has to set each of these views itself or a recycled view keeps the previous
        // card's state.
        mViewBinding.recyclerView.setLinearLayoutManager().setup {
            addType<SearchFundRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchInsuranceRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchToolRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchEventRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchVideoRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchTopicRecommendResponse>(R.layout.item_home_search_recommend)
            addType<SearchNewsRecommendResponse>(R.layout.item_home_search_recommend)
        }.onBind {
            // The model is one of the registered response types. A type not matched by the chain
            // below binds with no changes.
            val o = getModel<Any>()
            val binding = getBinding<ItemHomeSearchRecommendBinding>()
            // The child adapter codes are fund 0, insurance 1, tool 2, topic 3, news 4, video 5,
            // event 6. The tracker indices passed to trackCategoryViewMore follow a different
            // order: topic is 5, news 6, event 3 and video 4.
            if (o is SearchFundRecommendResponse) {
                binding.fundTitle.setText(requireContext().getString(R.string.fund))
                binding.fundTitle.setTextColor(resources.getColor(R.color.color_FA6400))
                binding.fundRecyclerView.setLinearLayout()
                // Here the data is given before setAdapter. The other branches attach first and
                // then set data.
                val adapter = SearchRecommendChildAdapter(requireContext(), 0)
                adapter.setRecommendData(recommendData)
                binding.fundRecyclerView.setAdapter(adapter)
                // More pages remain while the last loaded page is not the total page count. With
                // totalRow 25, totalPage 3 and pageIndex 1 the link shows, and at pageIndex 3 it
                // hides. The extra totalRow check hides it for an empty result even if totalPage
                // and pageIndex differ.
                if (o.totalRow != 0 && o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                // Loads the next fund page. The new page shows up only when the fund observer in
                // initVM merges it and rebuilds.
                binding.seeMoreText.setClickWithTrigger {
                    requestByType(fundQuery)
                    SearchTracker.trackCategoryViewMore(0)
                }
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_fund_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_fund_bg))
                // This check and its copies in every branch reset both states each bind, which
                // keeps recycled views consistent.
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchInsuranceRecommendResponse) {
                // Insurance paging goes through the same observer path as fund, with tracker index
                // 1.
                binding.seeMoreText.setClickWithTrigger {
                    requestByType(insuranceQuery)
                    SearchTracker.trackCategoryViewMore(1)
                }
                // Unlike the fund card there is no totalRow check here, so a response with
                // totalPage 0 and pageIndex 1 still shows the link.
                if (o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                binding.fundTitle.setText(requireContext().getString(R.string.insurance))
                binding.fundTitle.setTextColor(resources.getColor(R.color.color_203AB2))
                binding.fundRecyclerView.setLinearLayout()
                // Child adapter code 1 selects insurance from the full data object.
                val adapter = SearchRecommendChildAdapter(requireContext(), 1)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_insurance_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_insurance_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchToolRecommendResponse) {
                // Tool paging uses toolQuery, type code 3, and its observer in initVM.
                binding.seeMoreText.setClickWithTrigger {
                    requestByType(toolQuery)
                    SearchTracker.trackCategoryViewMore(2)
                }
                if (o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                binding.fundTitle.setText(requireContext().getString(R.string.tool))
                binding.fundTitle.setTextColor(resources.getColor(R.color.color_218891))
                binding.fundRecyclerView.setLinearLayout()
                // Child adapter code 2 selects the tool section.
                val adapter = SearchRecommendChildAdapter(requireContext(), 2)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_tool_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_tool_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchEventRecommendResponse) {
                // From here on the see-more link opens another screen or route instead of paging
                // in place.
                binding.fundRecyclerView.setLinearLayout()
                binding.fundTitle.setText(requireContext().getString(R.string.collectActivity))
                // Event and video cards have no colour of their own. They are reset to the
                // layout's default colours so that a recycled view does not keep a coloured title
                // from another section.
                binding.fundTitle.setTextColor(defaultTitleColors)
                // Opens the activity list screen with no extras. No request is sent, so the event
                // card's content is not changed by this link.
                binding.seeMoreText.setClickWithTrigger {
                    Internals.startActivity(requireContext(), ActivityListActivity::class.java, arrayOf())
                    SearchTracker.trackCategoryViewMore(3)
                }
                if (o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                // Child adapter code 6 selects the event section.
                val adapter = SearchRecommendChildAdapter(requireContext(), 6)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_event_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_event_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchVideoRecommendResponse) {
                // Same shape as the event branch, but see-more leaves for a route instead of an
                // activity.
                binding.fundRecyclerView.setLinearLayout()
                binding.fundTitle.setText(requireContext().getString(R.string.find_video))
                binding.fundTitle.setTextColor(defaultTitleColors)
                // Opens the video feed route, then calls ActivityStack.finishAllActivities, and
                // only after both records tracker index 4.
                binding.seeMoreText.setClickWithTrigger {
                    MainRouter.openWebView(requireContext(), "app://feeds/list?type=video")
                    ActivityStack.finishAllActivities()
                    SearchTracker.trackCategoryViewMore(4)
                }
                if (o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                // Child adapter code 5 selects the video section.
                val adapter = SearchRecommendChildAdapter(requireContext(), 5)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_video_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_video_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchTopicRecommendResponse) {
                // Topic is the only bottom section that pages in place, through topicQuery (type
                // 4) and its observer.
                binding.seeMoreText.setClickWithTrigger {
                    requestByType(topicQuery)
                    SearchTracker.trackCategoryViewMore(5)
                }
                if (o.totalPage != o.pageIndex) {
                    binding.seeMoreText.setVisible()
                } else {
                    binding.seeMoreText.setGone()
                }
                binding.fundTitle.setText(requireContext().getString(R.string.topic_title))
                binding.fundTitle.setTextColor(resources.getColor(R.color.color_2B1FB3))
                binding.fundRecyclerView.setLinearLayout()
                // Child adapter code 3 selects the topic section.
                val adapter = SearchRecommendChildAdapter(requireContext(), 3)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_special_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_special_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            } else if (o is SearchNewsRecommendResponse) {
                // News opens a feed route instead of paging, and it records the tracker event
                // before navigating, unlike the video branch.
                binding.fundRecyclerView.setLinearLayout()
                binding.fundTitle.setText(requireContext().getString(R.string.news_title))
                binding.fundTitle.setTextColor(resources.getColor(R.color.color_C51724))
                // Tracker index 6, then the telegram feed route, then
                // ActivityStack.finishAllActivities.
                binding.seeMoreText.setClickWithTrigger {
                    SearchTracker.trackCategoryViewMore(6)
                    MainRouter.openWebView(requireContext(), "app://feeds/list?type=telegram")
                    ActivityStack.finishAllActivities()
                }
                // The news link is shown on every bind, whatever the paging fields hold.
                binding.seeMoreText.setVisible()
                // Child adapter code 4 selects the news section.
                val adapter = SearchRecommendChildAdapter(requireContext(), 4)
                binding.fundRecyclerView.setAdapter(adapter)
                adapter.setRecommendData(recommendData)
                binding.rootLayout.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_information_root_bg))
                binding.topBackground.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.shape_search_information_bg))
                if (currentType != 0) {
                    binding.rootLayout.setBackground(null)
                    binding.searchLayout.setGone()
                } else {
                    binding.searchLayout.setVisible()
                }
            }
            true
        }
    }

    /**
     * Registers the paging observers, tied to the fragment as lifecycle owner. Only fund,
     * insurance, tool, topic and news are observed here. Each observer follows the same steps:
     * merge the page, rebuild the cards, then advance that section's query.
     */
    override fun initVM() {
        // A response with pageIndex 1 replaces the section outright. Any other page copies the
        // paging fields and appends its rows. Every write is a safe call, so with no recommendData
        // or no existing section the page is dropped, though the query still advances.
        mViewModel.getFundRecommend().observe(this) { response ->
            if (response.pageIndex == 1) {
                recommendData?.topRecommendResp?.fund = response
            } else {
                // The paging fields are copied so that the see-more check in onBind sees the
                // latest page. For example, after page 2 of 3 arrives, pageIndex 2 differs from
                // totalPage 3 and the link stays visible.
                recommendData?.topRecommendResp?.fund?.pageIndex = response.pageIndex
                recommendData?.topRecommendResp?.fund?.pageSize = response.pageSize
                recommendData?.topRecommendResp?.fund?.totalPage = response.totalPage
                recommendData?.topRecommendResp?.fund?.totalRow = response.totalRow
                recommendData?.topRecommendResp?.fund?.data?.addAll(response.data)
            }
            // Rebuilding submits the same section object again, now holding the appended rows, and
            // onBind recreates the child adapter from recommendData.
            buildItems()
            // The query moves on only after a page has been delivered. With fundQuery at page 2, a
            // delivered page 2 leaves it at 3 for the next see-more tap.
            fundQuery.pageIndex = fundQuery.pageIndex + 1
        }
        // Same merge, rebuild and advance steps as fund, applied to the top insurance section and
        // insuranceQuery.
        mViewModel.getInsuranceRecommend().observe(this) { response ->
            if (response.pageIndex == 1) {
                recommendData?.topRecommendResp?.insurance = response
            } else {
                recommendData?.topRecommendResp?.insurance?.pageIndex = response.pageIndex
                recommendData?.topRecommendResp?.insurance?.pageSize = response.pageSize
                recommendData?.topRecommendResp?.insurance?.totalPage = response.totalPage
                recommendData?.topRecommendResp?.insurance?.totalRow = response.totalRow
                recommendData?.topRecommendResp?.insurance?.data?.addAll(response.data)
            }
            buildItems()
            insuranceQuery.pageIndex = insuranceQuery.pageIndex + 1
        }
        // Same steps for the top tool section and toolQuery.
        mViewModel.getToolRecommend().observe(this) { response ->
            if (response.pageIndex == 1) {
                recommendData?.topRecommendResp?.tool = response
            } else {
                recommendData?.topRecommendResp?.tool?.pageIndex = response.pageIndex
                recommendData?.topRecommendResp?.tool?.pageSize = response.pageSize
                recommendData?.topRecommendResp?.tool?.totalPage = response.totalPage
                recommendData?.topRecommendResp?.tool?.totalRow = response.totalRow
                recommendData?.topRecommendResp?.tool?.data?.addAll(response.data)
            }
            buildItems()
            toolQuery.pageIndex = toolQuery.pageIndex + 1
        }
        // Same steps for the bottom topic section and topicQuery.
        mViewModel.getTopicRecommend().observe(this) { response ->
            if (response.pageIndex == 1) {
                recommendData?.bottomRecommendResp?.topic = response
            } else {
                recommendData?.bottomRecommendResp?.topic?.pageIndex = response.pageIndex
                recommendData?.bottomRecommendResp?.topic?.pageSize = response.pageSize
                recommendData?.bottomRecommendResp?.topic?.totalPage = response.totalPage
                recommendData?.bottomRecommendResp?.topic?.totalRow = response.totalRow
                recommendData?.bottomRecommendResp?.topic?.data?.addAll(response.data)
            }
            buildItems()
            topicQuery.pageIndex = topicQuery.pageIndex + 1
        }
        // Same steps for the bottom news section. newsQuery is also moved forward by the callbacks
        // in requestByType for types 5 to 7.
        mViewModel.getNewsRecommend().observe(this) { response ->
            if (response.pageIndex == 1) {
                recommendData?.bottomRecommendResp?.news = response
            } else {
                recommendData?.bottomRecommendResp?.news?.pageIndex = response.pageIndex
                recommendData?.bottomRecommendResp?.news?.pageSize = response.pageSize
                recommendData?.bottomRecommendResp?.news?.totalPage = response.totalPage
                recommendData?.bottomRecommendResp?.news?.totalRow = response.totalRow
                recommendData?.bottomRecommendResp?.news?.data?.addAll(response.data)

            }
            // Rebuilding has effect only when currentType is 0, but the page is merged into
            // recommendData either way.
            buildItems()
            // Adds one to newsQuery's page after each delivered news page.
            newsQuery.pageIndex = newsQuery.pageIndex + 1
        }
    }

    /**
     * No data is loaded when the fragment starts. Cards appear only once setRecommendData is
     * called from outside.
     */
    override fun initData() {
        // No-op
    }

    /**
     * No data is loaded when the fragment becomes visible either. Later pages arrive only through
     * see-more taps and the observers in initVM.
     */
    override fun lazyLoadData() {
        // No-op
    }

    override fun initClick() {
        // No-op
    }
}
