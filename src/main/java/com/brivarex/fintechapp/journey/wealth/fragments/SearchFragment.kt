/*
 * Shows one tab of a search screen: a mixed overview of every result category when currentType is
 * 0, or a single paged category list for currentType 1 to 7. The hosting SearchActivity pushes a
 * full response into showSearchResult, which rebuilds the keyword banner header and the sectioned
 * adapter. It later pushes per-type pages into updateSearchResult, which merges them into the
 * shared searchAllBean and swaps in a SearchChildAdapter. Pull-to-refresh and load-more only move
 * the page counter and ask the activity to query again; the activity's reply comes back through
 * updateSearchResult. Every adapter reads the same searchAllBean, so favourite toggles made in
 * updateFundOptional show up on the next notify.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.EventRecommendData
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceData
import com.brivarex.fintechapp.journey.accountbook.beans.response.KeyWordBannerResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewsData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommend
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.ToolData
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopicData
import com.brivarex.fintechapp.journey.accountbook.beans.response.VideoRecommendData
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.IndicatorView
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.FragmentSearchBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchSecondBinding
import com.brivarex.fintechapp.journey.databinding.FragmentSearchBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.adapters.SearchChildAdapter
import com.brivarex.fintechapp.journey.wealth.adapters.SearchOtherChildAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * A fragment instance serves one result type, fixed through its arguments before it is attached.
 * Its lifecycle hooks from BaseFragment only read that type and wire the refresh control. Data
 * reaches it only through the public methods the activity calls.
 */
class SearchFragment : BaseFragment<QuicklyAccountViewModel, FragmentSearchBinding>() {
    /**
     * Type codes used here are 0 for the overview, then 1 fund, 2 insurance, 3 tool, 4 topic, 5
     * news, 6 video and 7 event, matching the tab indexes passed to selectTab. Only initView
     * writes it, from the fragment arguments.
     */
    var currentType: Int = 0
        private set
    /**
     * Set in initView by casting the host activity, so the fragment can only live inside
     * SearchActivity. The refresh listeners, the see-more buttons and the empty hints read the
     * current query text and tabs from it.
     */
    lateinit var searchActivity: SearchActivity
    /**
     * The one model shared by the whole screen. showSearchResult replaces it, updateSearchResult
     * creates or merges into it, and every child adapter receives this same object through
     * setData. Favourite flags changed in place by updateFundOptional therefore appear in every
     * adapter that shows the fund list.
     */
    private var searchAllBean: SearchAllBeanResp? = null
    /** The keyword banner header added by the last showSearchResult, removed before the next. */
    private var bannerHeader: android.view.View? = null
    // Title colours as declared in the shared section layout, for sections using its default.
    private val defaultTitleColors by lazy { ItemHomeSearchSecondBinding.inflate(layoutInflater).fundTitle.textColors }
    /**
     * One-based page of the current type. Refresh resets it to 1 and load-more increments it, and
     * updateSearchResult treats any value other than 1 as an append.
     */
    var page = 1

    /**
     * Stores the type in the arguments Bundle rather than only in the field, so the value survives
     * the fragment being recreated. initView reads it back. Returns this so it can be chained
     * right after the constructor.
     */
    fun withCurrentType(currentType: Int): SearchFragment {
        this.arguments = Bundle().apply {
            putInt("currentType", currentType)
        }
        return this
    }

    override fun initView() {
        // A missing Bundle falls back to 0, which turns this instance into the all-results
        // overview.
        currentType = arguments?.getInt("currentType") ?: 0
        searchActivity = requireActivity() as SearchActivity
    }

    /**
     * The overview tab shows a fixed summary, so both refresh and load-more are switched off
     * there. initSearchAdapter applies the same rule again each time results are shown.
     */
    override fun initClick() {
        if (currentType == 0) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.setEnableRefresh(false)
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            mViewBinding.refreshLayout.setEnableRefresh(true)
        }

        // Refresh starts over at page 1 and passes true as the first flag. Load-more below passes
        // false and calls a different activity query. The results return later through
        // updateSearchResult, which replaces the list when page is 1.
        mViewBinding.refreshLayout.setOnRefreshListener { _ ->
            page = 1
            searchActivity.queryCurrentTypeData(
                true,
                page,
                searchActivity.searchText
            )
        }
        // The page is incremented before the request is made. For example, after two pages are
        // loaded this asks for page 3, and updateSearchResult then appends that page's items to
        // the existing list.
        mViewBinding.refreshLayout.setOnLoadMoreListener { _ ->
            page++
            searchActivity.queryCurrentPageData(
                false,
                page,
                searchActivity.searchText
            )
        }
    }

    override fun initVM() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Fills a ViewPager with one rounded image per banner and keeps an IndicatorView in step with
     * the visible page. The pager starts at a large multiple of the image count, so swiping left
     * from the first image is possible. Because position is taken modulo the real count, the
     * indicator always lands in range.
     */
    private fun initTopBanner(
        bannerList: List<KeyWordBannerResp>?,
        vpViewPager: ViewPager,
        indicatorView: IndicatorView
    ) {
        // A null or empty list leaves the pager with no adapter at all.
        if (bannerList == null || bannerList.isEmpty()) return
        val topAdverts = ArrayList<ImageView>()
        // With exactly two banners, each image view is created twice, so the pager holds four
        // views, for example A, B, A, B. The indicator still counts two dots.
        if (bannerList.size == 2) {
            addBannerImages(topAdverts, bannerList)
            addBannerImages(topAdverts, bannerList)
        } else {
            addBannerImages(topAdverts, bannerList)
        }

        vpViewPager.adapter = HomeBannerAdapter(topAdverts)
        vpViewPager.pageMargin = 16.dpToPxInt()
        // A single banner hides the indicator. showSearchResult always passes a one-element list,
        // so on that path the indicator is hidden.
        if (bannerList.size == 1) {
            indicatorView.setGone()
        } else {
            indicatorView.setVisible()
        }
        // Halving undoes the duplication above. Four views from two banners give a count of 2, and
        // three banners give a count of 3.
        if (bannerList.size == 2) {
            indicatorView.setCount(topAdverts.size / 2)
        } else {
            indicatorView.setCount(topAdverts.size)
        }
        //轮播图监听
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Maps the pager position to a dot index. With two banners, position 401 gives 401 %
            // (4 / 2) = 1, the second dot. With three banners, position 302 gives 302 % 3 = 2.
            override fun onPageSelected(position: Int) {
                if (bannerList.size == 2) {
                    indicatorView.setCurrentCount(position % (topAdverts.size / 2))
                } else {
                    indicatorView.setCurrentCount(position % topAdverts.size)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Starts a hundred rounds into the sequence, so the first image shows while swiping back
        // is still possible. For example, with 4 views this is 400, and 400 % 2 = 0 selects the
        // first dot.
        vpViewPager.currentItem = topAdverts.size * 100
    }

    /**
     * Rebuilds the recycler's adapter from scratch each time results are shown. Sections are
     * mapped to layouts by their model class, and one onBind lambda configures each section. The
     * refresh switches are set again here because this runs before any result list is shown.
     */
    private fun initSearchAdapter() {
        if (currentType == 0) {
            mViewBinding.refreshLayout.setEnableLoadMore(false)
            mViewBinding.refreshLayout.setEnableRefresh(false)
        } else {
            mViewBinding.refreshLayout.setEnableLoadMore(true)
            mViewBinding.refreshLayout.setEnableRefresh(true)
        }
        // Seven category models share one section layout and differ only in how onBind configures
        // it. The "other" card uses its own layout.
        mViewBinding.recyclerView.setLinearLayoutManager()
            .setBaseAdapter {
                addType<SearchFundResponse>(R.layout.item_home_search_second)
                addType<SearchInsuranceResponse>(R.layout.item_home_search_second)
                addType<SearchToolResponse>(R.layout.item_home_search_second)
                addType<SearchTopicResponse>(R.layout.item_home_search_second)
                addType<SearchNewsResponse>(R.layout.item_home_search_second)
                addType<SearchVideoResponse>(R.layout.item_home_search_second)
                addType<SearchEventResponse>(R.layout.item_home_search_second)
                addType<SearchOtherResp>(R.layout.item_home_search_like)
            }
            .onBind {
                // The section model. Its class decides which branch runs below, and a class not
                // registered above matches no branch.
                val item = typedModel
                // The fund section always sets its own colour, text and background. These views
                // are recycled between sections that share item_home_search_second, so each branch
                // must overwrite everything another branch might have changed.
                if (item is SearchFundResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundTitle.text = requireContext().getString(R.string.fund)
                    binding.fundTitle.setTextColor(resources.getColor(R.color.color_FA6400))
                    binding.fundRecyclerView.setLinearLayout()
                    val searchChildAdapter =
                        SearchChildAdapter(this@SearchFragment.requireActivity(), 0, currentType)
                    // The adapter is given the whole searchAllBean and not just item. It picks out
                    // its own category using the index above.
                    searchChildAdapter.setData(searchAllBean)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    // See-more is hidden when there is no page count, when the last page is
                    // already loaded, or on the fund tab itself. For example, fundTotalPage 3 with
                    // pageIndex 1 on the overview shows the link, while fundTotalPage 1 with
                    // pageIndex 1 hides it.
                    if (item.fundTotalPage == 0 || item.fundTotalPage == item.pageIndex || currentType == 1) {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    } else {
                        binding.seeMoreText.text = getString(R.string.fund_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    }
                    // A favourite toggle from a fund row first updates the local optional flag,
                    // where fundType 1 means favourite, so the list redraws at once. It then sends
                    // a FundFavoriteReq with the same type and code through the activity's view
                    // model, and the callback result is ignored.
                    searchChildAdapter.setListener { fundType, windCode ->
                        updateFundOptional(windCode, fundType == 1)
                        val list = ArrayList<String>()
                        list.add(windCode)
                        (requireActivity() as SearchActivity).mViewModel.updateFundFavoritesList(
                            false,
                            "",
                            FundFavoriteReq(fundType, windCode)
                        ) { _, _ -> }
                    }
                    // Jumps to the fund tab, index 1 of the root fragment, which matches
                    // currentType 1.
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(1)
                    }
                    // Both backgrounds are always set first. For a single-category tab the outer
                    // background is then removed and the title hidden, because the tab itself
                    // already names the category.
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_fund_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_fund_bg
                    )
                    if (currentType != 0) {
                        binding.rootLayout.background = null
                        binding.titleLayout.setGone()
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchInsuranceResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundTitle.text = requireContext().getString(R.string.insurance)
                    binding.fundTitle.setTextColor(resources.getColor(R.color.color_203AB2))
                    binding.fundRecyclerView.setLinearLayout()
                    val searchChildAdapter =
                        SearchChildAdapter(this@SearchFragment.requireActivity(), 1, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)
                    // Unlike the fund branch, this does not test for a zero page count. If both
                    // the total page and pageIndex default to the same value, the link stays
                    // hidden; otherwise it shows on every tab except insurance.
                    if (item.searchInsuranceTotalPage != item.pageIndex && currentType != 2) {
                        binding.seeMoreText.text = getString(R.string.insurance_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(2)
                    }
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_insurance_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_insurance_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchToolResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundTitle.text = requireActivity().getString(R.string.tool)
                    binding.fundTitle.setTextColor(resources.getColor(R.color.color_218891))
                    binding.fundRecyclerView.setLinearLayout()
                    val searchChildAdapter =
                        SearchChildAdapter(this@SearchFragment.requireActivity(), 2, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)
                    if (item.searchToolTotalPage != item.pageIndex && currentType != 3) {
                        binding.seeMoreText.text = getString(R.string.tool_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(3)
                    }
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_tool_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_tool_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchTopicResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundTitle.text = requireActivity().getString(R.string.topic_title)
                    binding.fundTitle.setTextColor(resources.getColor(R.color.color_2B1FB3))
                    binding.fundRecyclerView.setLinearLayout()
                    // See-more opens tab 4, while the adapter index below is 3. Tab codes are one
                    // higher than adapter indexes.
                    if (item.searchTopicTotalPage != item.pageIndex && currentType != 4) {
                        binding.seeMoreText.text = getString(R.string.topic_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(4)
                    }
                    val searchChildAdapter =
                        SearchChildAdapter(this@SearchFragment.requireActivity(), 3, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_special_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_special_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchNewsResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundRecyclerView.setLinearLayout()
                    binding.fundTitle.text = requireActivity().getString(R.string.news_title)
                    binding.fundTitle.setTextColor(resources.getColor(R.color.color_C51724))
                    if (item.searchNewsTotalPage != item.pageIndex && currentType != 5) {
                        binding.seeMoreText.text = getString(R.string.news_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(5)
                    }
                    val searchChildAdapter =
                        SearchChildAdapter(this@SearchFragment.requireActivity(), 4, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)

                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_information_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        this@SearchFragment.requireActivity(),
                        R.drawable.shape_search_information_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchVideoResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundRecyclerView.setLinearLayout()
                    binding.fundTitle.text = requireContext().getString(R.string.find_video)
                    // Video and event have no colour of their own. They restore the layout's
                    // declared colours so a recycled view does not keep the colour set by an
                    // earlier fund or news binding.
                    binding.fundTitle.setTextColor(defaultTitleColors)
                    // Its page check reads the news-named page fields on the video model, the same
                    // field names that updateSearchResult merges for type 6.
                    if (item.searchNewsTotalPage != item.pageIndex && currentType != 6) {
                        binding.seeMoreText.text = getString(R.string.video_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(6)
                    }
                    val searchChildAdapter = SearchChildAdapter(requireContext(), 5, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_video_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_video_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchEventResponse) {
                    val binding = getBinding<ItemHomeSearchSecondBinding>()
                    binding.fundRecyclerView.setLinearLayout()
                    binding.fundTitle.text = requireContext().getString(R.string.collectActivity)
                    binding.fundTitle.setTextColor(defaultTitleColors)
                    // Event models use totalPage here, while updateSearchResult merges totalRow
                    // and pageIndex for type 7.
                    if (item.totalPage != item.pageIndex && currentType != 7) {
                        binding.seeMoreText.text = getString(R.string.event_more)
                        binding.seeMoreText.setVisible()
                        binding.seeMoreLine.setVisible()
                    } else {
                        binding.seeMoreText.setGone()
                        binding.seeMoreLine.setGone()
                    }
                    binding.seeMoreText.setClickWithTrigger {
                        searchActivity.searchRootFragment.selectTab(7)
                    }
                    val searchChildAdapter = SearchChildAdapter(requireContext(), 6, currentType)
                    binding.fundRecyclerView.adapter = searchChildAdapter
                    searchChildAdapter.setData(searchAllBean)
                    binding.rootLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_event_root_bg
                    )
                    binding.contentLayout.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_search_event_bg
                    )
                    if (currentType != 0) {
                        binding.titleLayout.setGone()
                        binding.rootLayout.background = null
                    } else {
                        binding.titleLayout.setVisible()
                    }
                } else if (item is SearchOtherResp) {
                    // The "other" card lists the recommendations gathered by fillSearchResults for
                    // categories that returned no hits. SearchOtherChildAdapter receives the card
                    // model directly instead of searchAllBean.
                    val binding = getBinding<ItemHomeSearchLikeBinding>()
                    binding.otherRecyclerView.setLinearLayout()
                    val searchChildAdapter =
                        SearchOtherChildAdapter(requireActivity(), item)
                    binding.otherRecyclerView.adapter = searchChildAdapter
                    // Dispatches on the clicked recommendation's class to the matching open
                    // function. Each open function then re-reads the recommendation from
                    // searchAllBean, so the clicked object only picks the category. A class not
                    // listed here does nothing.
                    searchChildAdapter.setClickListener { recommend ->
                        when (recommend) {
                            is SearchFundRecommend -> openFundRecommend()
                            is InsuranceData -> openInsuranceRecommend()
                            is ToolData -> openToolRecommend()
                            is VideoRecommendData -> openVideoRecommend()
                            is EventRecommendData -> openEventRecommend()
                            is TopicData -> openTopicRecommend()
                            is NewsData -> openNewsRecommend()
                        }
                    }
                }
                true
            }
    }

    /**
     * Entry point for a fresh search. It drops the previous banner header, adds a new one if the
     * response has a keyword banner, rebuilds the adapter, stores the response and fills the list.
     * With a null response, the list and the empty view are both left invisible and nothing is
     * filled.
     */
    fun showSearchResult(searchAllBeanResp: SearchAllBeanResp?) {
        val bannerList = ArrayList<KeyWordBannerResp>()
        // Removal is wrapped so a failure when detaching the old header does not stop the new
        // results from showing. Without removal, each search would stack another banner above the
        // list.
        try {
            bannerHeader?.let { mViewBinding.recyclerView.removeHeaderView(it) }
        } catch (e: Exception) {
        }
        // The response carries at most one banner, so the pager always gets a one-element list.
        // The header view is remembered in bannerHeader so the next call can remove exactly it.
        searchAllBeanResp?.searchTopBeanResp?.keyWordBanner?.let {
            bannerList.add(it)
            val binding = FragmentSearchBannerBinding.inflate(
                layoutInflater,
                mViewBinding.root,
                false
            )
            initTopBanner(bannerList, binding.ivBanner, binding.ivBannerIndicator)
            mViewBinding.recyclerView.addHeaderView(binding.root)
            bannerHeader = binding.root
        }
        // Must run before fillSearchResults, because submitItems only fills the list when the
        // recycler's adapter is a BaseRecyclerAdapter. initOtherSearchAdapter may have replaced it
        // with a SearchChildAdapter on an earlier search.
        initSearchAdapter()
        searchAllBean = searchAllBeanResp
        if (searchAllBean == null) {
            mViewBinding.recyclerView.setInvisible()
            mViewBinding.emptyView.setInvisible()
        } else {
            mViewBinding.emptyView.setInvisible()
            mViewBinding.recyclerView.setVisible()
            fillSearchResults()
        }

    }

    /**
     * Turns searchAllBean into the item list for the current type. The overview collects every
     * non-empty category as a section, in a fixed order, plus an optional recommendation card. A
     * single-category tab shows either that one section or the empty hint with the query text.
     */
    private fun fillSearchResults() {
        when (currentType) {
            0 -> {
                // Only reached through showSearchResult with a non-null bean, so this early return
                // is a guard and does not normally run.
                if (searchAllBean == null) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                    return
                } else {
                    mViewBinding.emptyView.setGone()
                }
                // Section order is fund, insurance, tool, video, event, topic, news, followed by
                // the "other" card, regardless of the order of the response fields.
                val list = ArrayList<Any?>()
                val searchOtherResp = SearchOtherResp(arrayListOf())
                //基金
                var emptyCount = 0
                // The fund category counts as empty when it is missing or when the model itself
                // reports isEmpty. The other categories test their result lists directly.
                if (searchAllBean?.searchTopBeanResp?.fund == null || searchAllBean?.searchTopBeanResp?.fund?.isEmpty() == true) {
                    // A recommendation joins the card only when its text is non-empty. For
                    // example, an empty fund category with a null fundDesc adds nothing to the
                    // card but still increments emptyCount.
                    if (!searchAllBean?.searchTopBeanResp?.fund?.fundRecommend?.fundDesc.isNullOrEmpty()) {
                        searchAllBean?.searchTopBeanResp?.fund?.fundRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchTopBeanResp?.fund)
                }
                // 保险
                if ((searchAllBean?.searchTopBeanResp?.insurance == null ||
                            searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceList.isNullOrEmpty())
                ) {
                    if (!searchAllBean?.searchTopBeanResp?.insurance?.insuranceRecommend?.insuranceDesc.isNullOrEmpty()) {
                        searchAllBean?.searchTopBeanResp?.insurance?.insuranceRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchTopBeanResp?.insurance)
                }
                //工具
                if (searchAllBean?.searchTopBeanResp?.tool == null ||
                    searchAllBean?.searchTopBeanResp?.tool?.searchToolList.isNullOrEmpty()
                ) {
                    if (!searchAllBean?.searchTopBeanResp?.tool?.toolRecommend?.searchInfoRecommendTitle.isNullOrEmpty()) {
                        searchAllBean?.searchTopBeanResp?.tool?.toolRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchTopBeanResp?.tool)
                }
                //视频
                if (searchAllBean?.searchBottomBeanResp?.video == null ||
                    searchAllBean?.searchBottomBeanResp?.video?.searchNewsList.isNullOrEmpty()
                ) {
                    if (!searchAllBean?.searchBottomBeanResp?.video?.newsRecommend?.searchInfoRecommendTitle.isNullOrEmpty()) {
                        searchAllBean?.searchBottomBeanResp?.video?.newsRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchBottomBeanResp?.video)
                }
                //活动
                if (searchAllBean?.searchBottomBeanResp?.event == null ||
                    searchAllBean?.searchBottomBeanResp?.event?.data.isNullOrEmpty()
                ) {
                    if (!searchAllBean?.searchBottomBeanResp?.event?.eventRecommend?.searchInfoRecommendTitle.isNullOrEmpty()) {
                        searchAllBean?.searchBottomBeanResp?.event?.eventRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchBottomBeanResp?.event)
                }
                // 专题
                if (searchAllBean?.searchBottomBeanResp?.topic == null ||
                    searchAllBean?.searchBottomBeanResp?.topic?.searchTopicList.isNullOrEmpty()
                ) {
                    if (!searchAllBean?.searchBottomBeanResp?.topic?.topicRecommend?.searchInfoRecommendTitle.isNullOrEmpty()) {
                        searchAllBean?.searchBottomBeanResp?.topic?.topicRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchBottomBeanResp?.topic)
                }
                // 新闻
                if (searchAllBean?.searchBottomBeanResp?.news == null ||
                    searchAllBean?.searchBottomBeanResp?.news?.searchNewsList.isNullOrEmpty()
                ) {
                    if (!searchAllBean?.searchBottomBeanResp?.news?.newsRecommend?.searchInfoRecommendTitle.isNullOrEmpty()) {
                        searchAllBean?.searchBottomBeanResp?.news?.newsRecommend?.let {
                            searchOtherResp.nullResp.add(it)
                        }
                    }
                    emptyCount++
                } else {
                    list.add(searchAllBean?.searchBottomBeanResp?.news)
                }

                // 七类结果均为空
                if (emptyCount == 7) {
                    // With all seven empty, an empty-string entry is put at position 0, ahead of
                    // any recommendations, so the card is never blank. SearchOtherChildAdapter
                    // receives it with the rest of nullResp.
                    searchOtherResp.nullResp.add(0, "")
                }
                // The "other" card is added only when at least one empty category had a
                // recommendation, or when all seven categories are empty.
                if (searchOtherResp.nullResp.size > 0) list.add(searchOtherResp)
                // Replaces the adapter data in one call. Null entries are removed inside
                // submitItems.
                submitItems(list)
            }

            1 -> {
                // Single-category tabs only ever submit a one-element list. The section it shows
                // has the see-more link hidden, because each branch in onBind hides it when
                // currentType equals its own tab.
                if (searchAllBean == null || searchAllBean?.searchTopBeanResp?.fund == null || searchAllBean?.searchTopBeanResp?.fund?.isEmpty() == true) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchTopBeanResp?.fund))
                }
            }

            2 -> {
                if (searchAllBean?.searchTopBeanResp?.insurance == null ||
                    searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceList.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchTopBeanResp?.insurance))
                }
            }

            3 -> {
                // Types 3 to 7 test the parent response for null, but not the category itself. A
                // null category still falls into the empty hint, because isNullOrEmpty on a null
                // list is true.
                if (searchAllBean?.searchTopBeanResp == null ||
                    searchAllBean?.searchTopBeanResp?.tool?.searchToolList.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchTopBeanResp?.tool))
                }
            }

            4 -> {
                if (searchAllBean?.searchBottomBeanResp == null ||
                    searchAllBean?.searchBottomBeanResp?.topic?.searchTopicList.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchBottomBeanResp?.topic))
                }
            }

            5 -> {
                if (searchAllBean?.searchBottomBeanResp == null ||
                    searchAllBean?.searchBottomBeanResp?.news?.searchNewsList.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchBottomBeanResp?.news))
                }
            }

            6 -> {
                if (searchAllBean?.searchBottomBeanResp == null ||
                    searchAllBean?.searchBottomBeanResp?.video?.searchNewsList.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchBottomBeanResp?.video))
                }
            }

            7 -> {
                if (searchAllBean?.searchBottomBeanResp == null ||
                    searchAllBean?.searchBottomBeanResp?.event?.data.isNullOrEmpty()
                ) {
                    mViewBinding.tvEmptyHint.text =
                        buildEmptyHint(searchActivity.searchText)
                    mViewBinding.emptyView.setVisible()
                } else {
                    mViewBinding.emptyView.setGone()
                    submitItems(arrayListOf(searchAllBean?.searchBottomBeanResp?.event))
                }
            }
        }
    }

    /**
     * Each open function reads the recommendation for its category from the current searchAllBean
     * and does nothing if the bean or the recommendation is missing. This one opens the fund
     * recommendation's target link with no title.
     */
    private fun openFundRecommend() {
        searchAllBean?.let { bean ->
            bean.searchTopBeanResp?.fund?.fundRecommend?.let {
                context?.openTargetLink(
                    it.urlPath,
                    null,
                    it.loginFlag,
                    it.targetLinkInfo
                )
            }
        }
    }

    private fun openInsuranceRecommend() {
        searchAllBean?.let { bean ->
            bean.searchTopBeanResp?.insurance?.insuranceRecommend?.let {
                context?.openTargetLink(
                    it.urlPath,
                    null,
                    it.loginFlag,
                    it.targetLinkInfo
                )
            }
        }
    }

    private fun openToolRecommend() {
        searchAllBean?.let { bean ->
            bean.searchTopBeanResp?.tool?.toolRecommend?.let {
                context?.openTargetLink(
                    it.urlPath,
                    null,
                    it.loginFlag,
                    it.targetLinkInfo
                )
            }
        }
    }

    private fun openTopicRecommend() {
        searchAllBean?.let { bean ->
            bean.searchBottomBeanResp?.topic?.topicRecommend?.let {
                context?.openTargetLink(
                    it.urlPath,
                    null,
                    it.loginFlag,
                    it.targetLinkInfo
                )
            }
        }
    }

    /**
     * A blank searchInfoId means the recommendation is a plain link, opened with its title and a
     * login flag that falls back to 2 when null. Otherwise the id is turned into an article URL
     * and loaded in CommonWebViewActivity.
     */
    private fun openNewsRecommend() {
        searchAllBean?.let { bean ->
            bean.searchBottomBeanResp?.news?.newsRecommend?.let {
                if (it.searchInfoId.isNullOrBlank()) {
                    context?.openTargetLink(
                        it.urlPath,
                        it.searchInfoRecommendTitle,
                        it.loginFlag ?: 2,
                        it.targetLinkInfo
                    )
                } else {
                    Internals.startActivity(
                        requireActivity(), CommonWebViewActivity::class.java, listOf(
                            "key_web_url" to it.searchInfoId.orEmpty().buildArticleUrl()
                        ).toTypedArray(), true
                    )
                }
            }
        }
    }

    /**
     * Event recommendations with an id open through openActiveEvent along with the entity code;
     * those without an id open as a target link.
     */
    private fun openEventRecommend() {
        searchAllBean?.let { bean ->
            bean.searchBottomBeanResp?.event?.eventRecommend?.let {
                if (it.searchInfoId.isNullOrBlank()) {
                    context?.openTargetLink(
                        it.urlPath,
                        it.searchInfoRecommendTitle,
                        it.loginFlag,
                        it.targetLinkInfo
                    )
                } else {
                    requireActivity().openActiveEvent(it.searchInfoId, it.entityCode)
                }
            }
        }
    }

    /**
     * Same split as news, but the id is turned into a video URL, passing an empty string as
     * buildVideoUrl's argument. The login flag is passed through without a fallback.
     */
    private fun openVideoRecommend() {
        searchAllBean?.let { bean ->
            bean.searchBottomBeanResp?.video?.newsRecommend?.let {
                if (it.searchInfoId.isNullOrBlank()) {
                    context?.openTargetLink(
                        it.urlPath,
                        it.searchInfoRecommendTitle,
                        it.loginFlag,
                        it.targetLinkInfo
                    )
                } else {
                    Internals.startActivity(
                        requireActivity(), CommonWebViewActivity::class.java, listOf(
                            "key_web_url" to it.searchInfoId.orEmpty()
                                .buildVideoUrl("")
                        ).toTypedArray(), true
                    )
                }
            }
        }
    }

    /**
     * Used by single-category tabs after a paged query. It swaps the sectioned adapter for one
     * flat SearchChildAdapter over searchAllBean, and the type check makes later pages reuse that
     * adapter rather than create a new one.
     */
    private fun initOtherSearchAdapter() {
        if (mViewBinding.recyclerView.originAdapter is SearchChildAdapter) return
        mViewBinding.recyclerView.setLinearLayout()
        val searchChildAdapter =
            SearchChildAdapter(this@SearchFragment.requireActivity(), currentType - 1, currentType)
        searchChildAdapter.setData(searchAllBean)
        mViewBinding.recyclerView.adapter = searchChildAdapter
        // Same favourite handling as the fund section in onBind, so toggles behave the same in the
        // flat list.
        searchChildAdapter.setListener { fundType, windCode ->
            updateFundOptional(windCode, fundType == 1)
            val list = ArrayList<String>()
            list.add(windCode)
            (requireActivity() as SearchActivity).mViewModel.updateFundFavoritesList(
                false,
                "",
                FundFavoriteReq(fundType, windCode)
            ) { _, _ -> }
        }
    }

    /**
     * Builds the empty-state hint as HTML. The query text sits between two fixed fragments in one
     * colour and is drawn in a second colour. The query is inserted without escaping, so any
     * markup in it is parsed by fromHtml.
     */
    private fun buildEmptyHint(currentEditTextStr: String): Spanned =
        Html.fromHtml("<font color=\"#5C587A\">\u6682\u65e0</font><font color=\"#16142D\">${currentEditTextStr}</font><font color=\"#5C587A\">\u7684\u641c\u7d22\u4fe1\u606f</font>")

    /**
     * Merges one page of a single category into searchAllBean, then shows it through the flat
     * SearchChildAdapter. The empty view is hidden first and shown again only if the merged
     * category turns out empty. Type 0 matches no branch, so on the overview tab this only makes
     * the list visible.
     */
    fun updateSearchResult(queryTypeAllBean: QueryTypeAllBean) {
        mViewBinding.emptyView.setGone()
        mViewBinding.recyclerView.setVisible()
        val bean = searchAllBean
        val currentSearchResponse = queryTypeAllBean.searchAllResultResponse
        // With no earlier full search, a skeleton bean with all categories null is created. Only
        // the current type's slot is filled, so the page number is not consulted on this path.
        if (bean == null) {
            searchAllBean = SearchAllBeanResp(
                SearchTopBeanResp(null, null, null, null),
                SearchBottomBeanResp(null, null, null, null, null)
            )
            when (this@SearchFragment.currentType) {
                1 -> {
                    searchAllBean?.searchTopBeanResp?.fund = currentSearchResponse.searchFundResponse
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchTopBeanResp?.fund == null || searchAllBean?.searchTopBeanResp?.fund?.isEmpty() == true) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                2 -> {
                    searchAllBean?.searchTopBeanResp?.insurance = currentSearchResponse.searchInsuranceResponse
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    // Here emptiness is judged from the reported total count being 0, whereas the
                    // merge path below checks whether the list is empty.
                    if (searchAllBean?.searchTopBeanResp?.insurance == null || searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceTotalCount == 0) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                3 -> {
                    searchAllBean?.searchTopBeanResp?.tool = currentSearchResponse.searchToolResponse
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchTopBeanResp?.tool == null || searchAllBean?.searchTopBeanResp?.tool?.searchToolTotalCount == 0) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                4 -> {
                    searchAllBean?.searchBottomBeanResp?.topic = currentSearchResponse.searchTopicResponse
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.topic == null || searchAllBean?.searchBottomBeanResp?.topic?.searchTopicTotalCount == 0) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                5 -> {
                    searchAllBean?.searchBottomBeanResp?.news = currentSearchResponse.searchNewsResponse
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.news == null || searchAllBean?.searchBottomBeanResp?.news?.searchNewsTotalCount == 0) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                6 -> {
                    searchAllBean?.searchBottomBeanResp?.video = currentSearchResponse.video
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.video == null || searchAllBean?.searchBottomBeanResp?.video?.searchNewsList.isNullOrEmpty()) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                7 -> {
                    searchAllBean?.searchBottomBeanResp?.event = currentSearchResponse.event
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.event == null || searchAllBean?.searchBottomBeanResp?.event?.totalRow == 0) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }
            }
        } else {
            // With an existing bean, page 1 replaces the category outright and later pages are
            // appended. For example, on page 2 of funds the stored pageIndex and fundTotalPage are
            // overwritten with the new page's values, and its funds are added to the end of the
            // same list instance the adapter already holds.
            when (this@SearchFragment.currentType) {
                1 -> {
                    if (page != 1) {
                        searchAllBean?.searchTopBeanResp?.fund?.pageIndex =
                            currentSearchResponse.searchFundResponse?.pageIndex!!
                        searchAllBean?.searchTopBeanResp?.fund?.fundTotalPage =
                            currentSearchResponse.searchFundResponse?.fundTotalPage!!
                        searchAllBean?.searchTopBeanResp?.fund?.searchFundList?.addAll(
                            currentSearchResponse.searchFundResponse?.searchFundList!!
                        )
                    } else {
                        searchAllBean?.searchTopBeanResp?.fund =
                            currentSearchResponse.searchFundResponse
                    }

                    // Called after the merge, so on the first page of a tab the flat adapter is
                    // created with the bean that already contains the new data. On later pages the
                    // existing adapter just gets notified.
                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchTopBeanResp?.fund == null || searchAllBean?.searchTopBeanResp?.fund?.isEmpty() == true) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                2 -> {
                    if (page != 1) {
                        searchAllBean?.searchTopBeanResp?.insurance?.pageIndex =
                            currentSearchResponse.searchInsuranceResponse?.pageIndex!!
                        searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceTotalPage =
                            currentSearchResponse.searchInsuranceResponse?.searchInsuranceTotalPage!!
                        searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceList?.addAll(
                            currentSearchResponse.searchInsuranceResponse?.searchInsuranceList!!
                        )
                    } else {
                        searchAllBean?.searchTopBeanResp?.insurance =
                            currentSearchResponse.searchInsuranceResponse
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchTopBeanResp?.insurance == null ||
                        searchAllBean?.searchTopBeanResp?.insurance?.searchInsuranceList?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                3 -> {
                    if (page != 1) {
                        searchAllBean?.searchTopBeanResp?.tool?.pageIndex =
                            currentSearchResponse.searchToolResponse?.pageIndex!!
                        searchAllBean?.searchTopBeanResp?.tool?.searchToolTotalPage =
                            currentSearchResponse.searchToolResponse?.searchToolTotalPage!!
                        searchAllBean?.searchTopBeanResp?.tool?.searchToolList?.addAll(
                            currentSearchResponse.searchToolResponse?.searchToolList!!
                        )
                    } else {
                        searchAllBean?.searchTopBeanResp?.tool =
                            currentSearchResponse.searchToolResponse
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchTopBeanResp?.tool == null ||
                        searchAllBean?.searchTopBeanResp?.tool?.searchToolList?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                4 -> {
                    if (page != 1) {
                        searchAllBean?.searchBottomBeanResp?.topic?.pageIndex =
                            currentSearchResponse.searchTopicResponse?.pageIndex!!
                        searchAllBean?.searchBottomBeanResp?.topic?.searchTopicTotalPage =
                            currentSearchResponse.searchTopicResponse?.searchTopicTotalPage!!
                        searchAllBean?.searchBottomBeanResp?.topic?.searchTopicList?.addAll(
                            currentSearchResponse.searchTopicResponse?.searchTopicList!!
                        )
                    } else {
                        searchAllBean?.searchBottomBeanResp?.topic =
                            currentSearchResponse.searchTopicResponse
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.topic == null ||
                        searchAllBean?.searchBottomBeanResp?.topic?.searchTopicList?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                5 -> {
                    if (page != 1) {
                        searchAllBean?.searchBottomBeanResp?.news?.pageIndex =
                            currentSearchResponse.searchNewsResponse?.pageIndex!!
                        searchAllBean?.searchBottomBeanResp?.news?.searchNewsTotalPage =
                            currentSearchResponse.searchNewsResponse?.searchNewsTotalPage!!
                        searchAllBean?.searchBottomBeanResp?.news?.searchNewsList?.addAll(
                            currentSearchResponse.searchNewsResponse?.searchNewsList!!
                        )
                    } else {
                        searchAllBean?.searchBottomBeanResp?.news =
                            currentSearchResponse.searchNewsResponse
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.news == null ||
                        searchAllBean?.searchBottomBeanResp?.news?.searchNewsList?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                6 -> {
                    if (page != 1) {
                        searchAllBean?.searchBottomBeanResp?.video?.pageIndex =
                            currentSearchResponse.video?.pageIndex!!
                        searchAllBean?.searchBottomBeanResp?.video?.searchNewsTotalPage =
                            currentSearchResponse.video?.searchNewsTotalPage!!
                        // If the new page has no video list, only the page fields are updated and
                        // the existing items stay as they are.
                        currentSearchResponse.video?.searchNewsList.let { searchList ->
                            if (searchList != null) {
                                searchAllBean?.searchBottomBeanResp?.video?.searchNewsList?.addAll(
                                    searchList
                                )
                            }
                        }
                    } else {
                        searchAllBean?.searchBottomBeanResp?.video = currentSearchResponse.video
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.video == null ||
                        searchAllBean?.searchBottomBeanResp?.video?.searchNewsList?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }

                7 -> {
                    if (page != 1) {
                        searchAllBean?.searchBottomBeanResp?.event?.pageIndex =
                            currentSearchResponse.event?.pageIndex!!
                        // For events, totalRow is merged alongside pageIndex, and emptiness is
                        // judged from the data list after the merge.
                        searchAllBean?.searchBottomBeanResp?.event?.totalRow =
                            currentSearchResponse.event?.totalRow!!
                        searchAllBean?.searchBottomBeanResp?.event?.data?.addAll(
                            currentSearchResponse.event?.data!!
                        )
                    } else {
                        searchAllBean?.searchBottomBeanResp?.event = currentSearchResponse.event
                    }

                    initOtherSearchAdapter()
                    mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    if (searchAllBean?.searchBottomBeanResp?.event == null ||
                        searchAllBean?.searchBottomBeanResp?.event?.data?.isEmpty() == true
                    ) {
                        mViewBinding.emptyView.setVisible()
                        mViewBinding.tvEmptyHint.text =
                            buildEmptyHint(searchActivity.searchText)
                    }
                }
            }
        }
    }

    /**
     * Sets the optional flag on every fund in the shared list whose code matches, and notifies the
     * current adapter for each match. Because all adapters read the same bean, this one change is
     * seen by both the overview and the fund tab.
     */
    fun updateFundOptional(windCode: String, favorite: Boolean) {
        searchAllBean?.apply {
            searchTopBeanResp?.apply {
                fund?.apply {
                    searchFundList?.forEach {
                        if (it.windCode == windCode) {
                            it.optional = favorite
                            mViewBinding.recyclerView.originAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one image view per banner in list order. Calling it twice, as initTopBanner does for
     * two banners, appends a second independent set of views.
     */
    private fun addBannerImages(
        topAdverts: java.util.ArrayList<ImageView>,
        bannerList: List<KeyWordBannerResp>
    ) {
        bannerList.run {
            forEach {
                wealthCenterBanner(it, topAdverts)
            }
        }
    }

    /**
     * Each banner gets its own RoundCornerImageView with an 8 dp corner radius, stretched to fill
     * the page. A click opens the banner's target link with no title.
     */
    private fun wealthCenterBanner(
        banner: KeyWordBannerResp,
        topAdverts: java.util.ArrayList<ImageView>
    ) {
        val imageView = RoundCornerImageView(requireActivity())
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setClickWithTrigger {
            imageView.context.openTargetLink(banner.urlPath, null, banner.loginFlag, banner.targetLinkInfo)
        }
        imageView.radius = 8.dpToPxInt().toFloat()
        imageView.loadImage(banner.fileUrl.orDefault(banner.fileId))
        topAdverts.add(imageView)
    }

    /**
     * Updates only a BaseRecyclerAdapter; when the recycler holds another adapter, such as the
     * flat SearchChildAdapter, the call does nothing. Null sections are dropped before setData, so
     * categories absent from the response never become rows.
     */
    fun submitItems(arrayListOf: ArrayList<Any?>) {
        val origin = mViewBinding.recyclerView.originAdapter
        if (origin is BaseRecyclerAdapter) origin.setData(arrayListOf.filterNotNull())
    }
}
