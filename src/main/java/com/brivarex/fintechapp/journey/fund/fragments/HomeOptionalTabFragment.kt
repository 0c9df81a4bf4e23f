/*
 * Shows the user's fund watchlist on the home screen as a sortable, paged ranking under one of two
 * header layouts (a plain one and a smart-tracking one, picked by a switch), and shows recommended
 * products instead when the user is logged out or the watchlist is empty. Click handlers and
 * lifecycle callbacks build an OptionAndSmartRequest from orderByList, sortOrder, pageNo and
 * pageSize and pass it to HomeFundViewModel. The optionAndSmart and recommendProds observers then
 * decide which list is visible. The fields request, pageNo, totalPage, selectedTab and dataLoaded
 * are shared by the sort headers, the pull-to-refresh layout and those observers, so sort taps do
 * nothing until a non-empty watchlist has arrived. Page views and clicks are reported to both
 * FundHomeTracker and FundPageTracker.
 */
package com.brivarex.fintechapp.journey.fund.fragments

import com.brivarex.fintechapp.journey.fund.beans.BatchInsertFundFavoritesData
import android.widget.TextView
import app.audio.UrlConfig
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.appendItem
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentHomeOptionalTabBinding
import com.brivarex.fintechapp.journey.fund.adapters.FundBoutiqueOptimizationAdapter
import com.brivarex.fintechapp.journey.fund.adapters.FundOptionalRankAdapter
import com.brivarex.fintechapp.journey.fund.adapters.FundOptionalRankTrackingAdapter
import com.brivarex.fintechapp.journey.fund.beans.FundOptionAndSmartTracking
import com.brivarex.fintechapp.journey.fund.beans.OptionAndSmartRequest
import com.brivarex.fintechapp.journey.fund.viewmodels.HomeFundViewModel
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct

/**
 * Fragment typed on HomeFundViewModel and FragmentHomeOptionalTabBinding; mViewModel and
 * mViewBinding used throughout are not declared in this class.
 */
class HomeOptionalTabFragment :
    BaseFragment<HomeFundViewModel, FragmentHomeOptionalTabBinding>() {

    /**
     * Mirrors the smart-tracking switch, so that when a watchlist page arrives the optionAndSmart
     * observer shows rvTrackingRank if it is true and rvRank otherwise.
     */
    private var switchChecked = false

    companion object {
        //手动刷新防抖时间阈值
        private const val FAST_CLICK_TIME_THRESHOLD = 700L

    }

    /**
     * Set true only when a non-empty watchlist page is shown and false when recommendations are
     * shown; every sort header tap returns at once while it is false.
     */
    private var dataLoaded = false

    /**
     * Walks headerTextViews and gives the active index an up arrow when sortOrder is 1 and a down
     * arrow otherwise; every other header gets the neutral arrow. Passing -1 matches no index and
     * clears all arrows, as the logout path does.
     */
    private fun refreshArrowIcons(activeIndex: Int) {
        headerTextViews.forEachIndexed { index, textView ->
            if (index == activeIndex) {
                if (sortOrder == 1) {
                    textView.setEndDrawable(R.drawable.icon_rank_arrow_up)
                } else {
                    textView.setEndDrawable(R.drawable.icon_rank_arrow_down)
                }
            } else {
                textView.setEndDrawable(R.drawable.icon_rank_arrow_no)
            }
        }
    }

    /**
     * Time of the last accepted home refresh signal; both refresh listeners compare against it.
     */
    private var lastRefreshTime = 0L
    /**
     * Counts taps on the change button. The list shown is categoryIndex modulo the number of
     * product lists, so it wraps around instead of running past the end.
     */
    private var categoryIndex: Int = 0
    /**
     * 推荐分类列表
     */
    private val recommendCategories = ArrayList<RecommendCategory>()

    /**
     * 每个分类对应的商品列表集合
     */
    private val recommendProductLists = arrayListOf<ArrayList<RecommendProduct>>()


    fun getSelf(): HomeOptionalTabFragment = this

    /**
     * 排序方向，默认值为 2
     */
    private var sortOrder: Int = 2

    /**
     * Reset to 1 by refresh, resume and sort taps, and raised by load-more. The optionAndSmart
     * observer clears trackingList only when it is 1, so later pages append.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    /**
     * Copied from every optionAndSmart response; load-more stops once pageNo reaches it.
     */
    private var totalPage: Int = 1
    /**
     * Index into headerTextViews of the active sort column: 0 to 3 for the plain header, 4 to 6
     * for the tracking header, and -1 when none is highlighted.
     */
    private var selectedTab = -1

    /**
     * 自选基金排序字段列表，下标 0 为默认排序
     */
    private val orderByList = arrayListOf<String>()
        .appendItem("sorted")//默认排序
        .appendItem("netWorth")
        .appendItem("dailyChange")
        .appendItem("sevenDayAnnualizedIncome")
        .appendItem("millionShares")
        .appendItem("incomeRank")
        .appendItem("downRiskRank")
        .appendItem("popularTemperatureRank")


    /**
     * Reports the page view only while firstLoad is set, then clears it so that the same report in
     * the optionAndSmart observer is not sent a second time.
     */
    private fun resetFirstLoadFlags() {
        if (firstLoad) {
            FundHomeTracker.trackPageView(false)
            FundPageTracker.reportPageView(false)
            firstLoad = false
        }
    }

    /**
     * Shared by refresh, resume, login and favorite-insert reloads, so its orderBy and
     * positiveFlag carry the current sort into all of them. Load-more builds its own copy with the
     * next page instead.
     */
    private var request = OptionAndSmartRequest(orderByList[0], sortOrder, pageNo, pageSize)


    /**
     * Recommended-products adapter. Its callback passes the value it gets to
     * batchInsertFundFavorites; the batchInsertResult observer then reloads the watchlist when the
     * user is logged in.
     */
    private val boutiqueAdapter: FundBoutiqueOptimizationAdapter by lazy {
        FundBoutiqueOptimizationAdapter(
            requireContext()
        ) { mViewModel.batchInsertFundFavorites(BatchInsertFundFavoritesData(it)) }
    }

    //排序布局中的排行所有的textView容器
    private val headerTextViews by lazy {
        // The order must match selectedTab: plain header tv1 to tv4 sit at 0 to 3 and tracking
        // header tv1 to tv3 at 4 to 6, so refreshArrowIcons marks the right column.
        arrayListOf<TextView>().appendItem(mViewBinding.includeFundOptionalHeader.tv1)
            .appendItem(mViewBinding.includeFundOptionalHeader.tv2).appendItem(mViewBinding.includeFundOptionalHeader.tv3)
            .appendItem(mViewBinding.includeFundOptionalHeader.tv4).appendItem(mViewBinding.includeFundOptionalTrackingHeader.tv1)
            .appendItem(mViewBinding.includeFundOptionalTrackingHeader.tv2).appendItem(mViewBinding.includeFundOptionalTrackingHeader.tv3)
    }

    private val rankAdapter: FundOptionalRankAdapter by lazy {
        // Receives the plain header's observableScrollView. It and trackingRankAdapter are both
        // fed the same trackingList.
        FundOptionalRankAdapter(requireContext(), mViewBinding.includeFundOptionalHeader.observableScrollView)
    }

    private val trackingRankAdapter: FundOptionalRankTrackingAdapter by lazy {
        FundOptionalRankTrackingAdapter(requireContext())
    }

    /**
     * Watchlist items gathered across pages and shared by both rank adapters; it is cleared only
     * when a page-1 response arrives.
     */
    private val trackingList = arrayListOf<FundOptionAndSmartTracking>()

    /**
     * Guards the one-time page-view report in the observer and in resetFirstLoadFlags; onResume
     * reports on every resume and clears it.
     */
    private var firstLoad = true

    override fun lazyLoadData() {
    }

    /**
     * Sort handlers below build a new request at page 1, send it through optionAndSmartTracking,
     * and only then update selectedTab and the arrows.
     */
    override fun initClick() {
        // Opens the help page directly when logged in. Otherwise it starts login with the target
        // activity name and the same URL pair, so the page can open afterwards.
        mViewBinding.includeFundOptionalHeader.imgRank.setClickWithTrigger {
            val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getHelpUrl())
            if (LoginGuard.isLoggedIn()) {
                Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
            } else {
                // 未登录时先登录，登录后再跳转到目标页面
                startLogin(
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *params
                )
            }
        }
        // Same help page as the plain header's icon, reached from the tracking header.
        mViewBinding.includeFundOptionalTrackingHeader.imgRank.setClickWithTrigger {
            val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getHelpUrl())
            if (LoginGuard.isLoggedIn()) {
                Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
            } else {
                startLogin(
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    *params
                )
            }
        }
        // Both trackers fire before any login check. The view-model call sits inside
        // requireLoginThen and is checked again with LoginGuard before it runs.
        mViewBinding.includeFundOptionalHeader.imgParentBell.setClickWithTrigger {
            FundHomeTracker.trackToolbarClick("历史提醒")
            FundPageTracker.reportTopToolbar()
            requireContext().requireLoginThen {
                if (LoginGuard.isLoggedIn()) {
                    mViewModel.recommendProds(requireContext(), true)
                }
            }
        }

        // Swaps the visible list and header. When logged out the chosen list is hidden and only
        // its header appears. switchChecked is kept so that later responses show the matching
        // list.
        mViewBinding.includeHomeOptionalTop.sw.setOnCheckedChangeListener { _, isChecked ->
            switchChecked = isChecked
            FundHomeTracker.trackSmartTrackingSwitch(isChecked)
            FundPageTracker.reportSmartTracking(isChecked)
            if (isChecked) {
                if (LoginGuard.isLoggedIn()) mViewBinding.rvTrackingRank.setVisible() else mViewBinding.rvTrackingRank.setGone()
                mViewBinding.includeFundOptionalTrackingHeader.containerLayout.setVisible()
                mViewBinding.rvRank.setInvisible()
                mViewBinding.includeFundOptionalHeader.containerLayout.setInvisible()
            } else {
                if (LoginGuard.isLoggedIn()) mViewBinding.rvRank.setVisible() else mViewBinding.rvRank.setGone()
                mViewBinding.includeFundOptionalHeader.containerLayout.setVisible()
                mViewBinding.rvTrackingRank.setInvisible()
                mViewBinding.includeFundOptionalTrackingHeader.containerLayout.setInvisible()
            }
        }

        // Opens fund search with no extras and no login check.
        mViewBinding.tvAddSelect.setClickWithTrigger {
            FundHomeTracker.trackAddSelfSelect()
            FundPageTracker.reportAddSelf()
            Internals.internalStartActivity(
                this.requireContext(), SearchFundActivity::class.java, arrayOf<Pair<String, Any?>>()
            )
        }
        //切换到下一个分类的推荐商品
        mViewBinding.includeOptionalBottom.tvChange.setClickWithTrigger {
            FundHomeTracker.trackRefreshBatch()
            FundPageTracker.reportRefresh()
            // The trackers fire even when there is nothing to show. The empty check must come
            // before the modulo, which would divide by zero with no lists. Example: with 3 lists
            // and categoryIndex 2, a tap makes it 3 and shows list 3 % 3 = 0.
            if (recommendProductLists.isEmpty()) return@setClickWithTrigger
            categoryIndex += 1
            boutiqueAdapter.updateProducts(
                recommendProductLists[categoryIndex % recommendProductLists.size]
            )
        }

        //更多， 排行， 排序， 热榜
        mViewBinding.includeHomeOptionalTop.apply {
            // All four toolbar entries follow one pattern: track the label text, then open a web
            // page directly when logged in, or start login carrying the URL so it opens
            // afterwards. Only the URL differs.
            tvFundScreening.setClickWithTrigger {
                FundHomeTracker.trackToolbarClick(tvFundScreening.text.toString())
                FundPageTracker.reportTopToolbar(tvFundScreening.text.toString())
                val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getMoreUrl())
                if (LoginGuard.isLoggedIn()) {
                    Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
                } else {
                    startLogin(
                        "key_need_jump" to true,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *params
                    )
                }
            }

            tvRank.setClickWithTrigger {
                FundHomeTracker.trackToolbarClick(tvRank.text.toString())
                FundPageTracker.reportTopToolbar(tvRank.text.toString())
                // Unlike the other entries, this one uses a fixed in-app route rather than a
                // UrlConfig value.
                val params = arrayOf<Pair<String, Any?>>("key_web_url" to "app://fund/ranking")
                if (LoginGuard.isLoggedIn()) {
                    Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
                } else {
                    startLogin(
                        "key_need_jump" to true,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *params
                    )
                }
            }
            tvSelectType.setClickWithTrigger {
                FundHomeTracker.trackToolbarClick(tvSelectType.text.toString())
                FundPageTracker.reportTopToolbar(tvSelectType.text.toString())
                val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getSortUrl())
                if (LoginGuard.isLoggedIn()) {
                    Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
                } else {
                    startLogin(
                        "key_need_jump" to true,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *params
                    )
                }
            }
            tvThemeSelect.setClickWithTrigger {
                FundHomeTracker.trackToolbarClick(tvThemeSelect.text.toString())
                FundPageTracker.reportTopToolbar(tvThemeSelect.text.toString())
                val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.getHotTopicUrl())
                if (LoginGuard.isLoggedIn()) {
                    Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, params)
                } else {
                    startLogin(
                        "key_need_jump" to true,
                        "key_target_intent" to CommonWebViewActivity::class.java.name,
                        *params
                    )
                }
            }


        }


        //排序
        mViewBinding.includeFundOptionalHeader.apply {

            // Tapping the active column flips the direction; tapping another column starts at 2.
            // Example: a first tap on tv1 with selectedTab -1 sends netWorth with 2 and a down
            // arrow; a second tap sends netWorth with 1 and an up arrow.
            tv1.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                // Since pageNo is now 1, this re-enables load-more, which may have been turned off
                // at the last page, only when the last known total is above one page.
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 0) {
                    FundHomeTracker.trackSortOption(1)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    request = OptionAndSmartRequest(
                        orderByList[1], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(2)
                    recommendCategories.clear()
                    sortOrder = 2
                    request = OptionAndSmartRequest(
                        orderByList[1], sortOrder, pageNo,
                        pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                // Set after the request, so the branch above compares against the column that was
                // active before this tap.
                selectedTab = 0
                refreshArrowIcons(selectedTab)
            }
            // Same flow as tv1, using orderByList entry 2 and selectedTab 1.
            tv2.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 1) {
                    FundHomeTracker.trackSortOption(3)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    request = OptionAndSmartRequest(
                        orderByList[2],
                        sortOrder, pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(4)
                    recommendCategories.clear()
                    sortOrder = 2
                    request = OptionAndSmartRequest(
                        orderByList[2], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 1
                refreshArrowIcons(selectedTab)
            }


            // Same flow, using orderByList entry 3 and selectedTab 2.
            tv3.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 2) {
                    FundHomeTracker.trackSortOption(5)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    request = OptionAndSmartRequest(
                        orderByList[3], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(6)
                    recommendCategories.clear()
                    sortOrder = 2
                    request = OptionAndSmartRequest(
                        orderByList[3], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 2
                refreshArrowIcons(selectedTab)
            }
            // Same flow, using orderByList entry 4 and selectedTab 3.
            tv4.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 3) {
                    FundHomeTracker.trackSortOption(7)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    request = OptionAndSmartRequest(
                        orderByList[4], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(8)
                    recommendCategories.clear()
                    sortOrder = 2
                    request = OptionAndSmartRequest(
                        orderByList[4], sortOrder,
                        pageNo, pageSize
                    )
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 3
                refreshArrowIcons(selectedTab)
            }

        }

        mViewBinding.includeFundOptionalTrackingHeader.apply {
            // Tracking columns use selectedTab 4 to 6 and orderByList 5 to 7, apart from the plain
            // header's values. So the first tap after switching headers starts a new column at
            // direction 2 instead of flipping.
            tv1.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 4) {
                    FundHomeTracker.trackSortOption(9)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    val orderByIndex =
                        orderByList[5]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(10)
                    recommendCategories.clear()
                    sortOrder = 2
                    val orderByIndex =
                        orderByList[5]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 4
                refreshArrowIcons(selectedTab)
            }
            val rankIndex = 6
            // Same flow, using orderByList entry 6 and selectedTab 5.
            tv2.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 5) {
                    FundHomeTracker.trackSortOption(11)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    val orderByIndex =
                        orderByList[rankIndex]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(12)
                    recommendCategories.clear()
                    sortOrder = 2
                    val orderByIndex =
                        orderByList[rankIndex]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 5
                refreshArrowIcons(selectedTab)
            }
            // Same flow, using orderByList entry 7 and selectedTab 6.
            tv3.setClickWithTrigger {
                if (!dataLoaded) return@setClickWithTrigger
                pageNo = 1
                if (pageNo < totalPage) mViewBinding.refreshLayout.setEnableLoadMore(true)
                if (selectedTab == 6) {
                    FundHomeTracker.trackSortOption(13)
                    sortOrder = if (sortOrder == 1) 2 else 1
                    val orderByIndex =
                        orderByList[7]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                } else {
                    FundHomeTracker.trackSortOption(14)
                    recommendCategories.clear()
                    sortOrder = 2
                    val orderByIndex =
                        orderByList[7]
                    request =
                        OptionAndSmartRequest(orderByIndex, sortOrder, pageNo, pageSize)
                    mViewModel.optionAndSmartTracking(
                        requireContext(), request
                    )
                }
                selectedTab = 6
                refreshArrowIcons(selectedTab)
            }
        }
    }

    override fun initVM() {
        // On login the current request is reloaded. On logout recommendations are loaded, both
        // lists hidden, and the sort reset to the default field with direction 2, page 1 and no
        // highlighted column.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java).observe(this) {
            if (it as Boolean) {
                mViewModel.optionAndSmartTracking(
                    requireContext(), request
                )
            } else {
                mViewModel.recommendProds(requireContext())
                mViewBinding.rvTrackingRank.setGone()
                mViewBinding.rvRank.setGone()
                sortOrder = 2
                pageNo = 1
                request = OptionAndSmartRequest(orderByList[0], sortOrder, pageNo, pageSize)
                refreshArrowIcons(-1)
                mViewBinding.includeFundOptionalHeader.viewDotted.setGone()
            }
        }

        // For value 1, once past the debounce, it scrolls both lists to the top, starts the
        // layout's refresh 100 ms later (which runs the refresh listener set in initView) and
        // vibrates.
        LiveDataBus.getInstance().with("key_home_click_refresh", Int::class.java).observe(this) {
            if (it as Int == 1) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastRefreshTime > FAST_CLICK_TIME_THRESHOLD) {
                    lastRefreshTime = currentTime
                    mViewBinding.rvTrackingRank.scrollTo(0,0)
                    mViewBinding.rvRank.scrollTo(0,0)
                    delayExecute(100) {
                        mViewBinding.refreshLayout.autoRefresh()
                    }
                    SoundVibrationHelper.vibrate2(requireContext())

                }
            }
        }

        // Handles each watchlist page. totalPage and the history reminder dot are taken from every
        // response. A null or empty list switches to recommendations; otherwise the page is merged
        // into trackingList and shown. dismissLoading pairs with showLoading in initData.
        mViewModel.optionAndSmart.observe(this){ option ->
            dismissLoading()
            totalPage = option.totalPage
            if (option.historyRemindFlag == 1) {
                mViewBinding.includeFundOptionalHeader.viewDotted.setVisible()
            } else {
                mViewBinding.includeFundOptionalHeader.viewDotted.setGone()
            }
            if (option.fundOptionAndSmartTrackingList.isNullOrEmpty()) {
                FundHomeTracker.setPageStatus(0)
                FundPageTracker.setPageStatus(0)
                // The page view is reported here only if onResume has not already reported it.
                if (firstLoad) {
                    FundHomeTracker.trackPageView(false)
                    FundPageTracker.reportPageView(false)
                    firstLoad = false
                }
                // Its observer sets dataLoaded to false, which turns the sort headers off.
                mViewModel.recommendProds(requireContext())
            } else {
                FundHomeTracker.setPageStatus(1)
                FundPageTracker.setPageStatus(1)
                if (firstLoad) {
                    FundHomeTracker.trackPageView(false)
                    FundPageTracker.reportPageView(false)
                    firstLoad = false
                }
                mViewBinding.includeOptionalBottom.clRecommend.setGone()
                mViewBinding.includeOptionalBottom.recommendTip.setGone()
                if (switchChecked) {
                    mViewBinding.rvTrackingRank.setVisible()
                } else {
                    mViewBinding.rvRank.setVisible()
                }
                // Page 1 replaces the list and later load-more pages append. Example: two full
                // pages of 10 leave 20 items in both adapters.
                if (pageNo ==1){
                    trackingList.clear()
                }
                option.fundOptionAndSmartTrackingList?.forEach {
                    trackingList.add(it)
                }
                rankAdapter.setItems(trackingList)
                trackingRankAdapter.setTrackingList(trackingList)
                // Turns the sort headers on.
                dataLoaded = true
            }
        }
        // Shows the recommendation block, hides both rank lists and turns sorting off. It then
        // rebuilds recommendProductLists and shows its first list when any exists.
        mViewModel.recommendProds.observe(this){
            mViewBinding.includeOptionalBottom.clRecommend.setVisible()
            mViewBinding.includeOptionalBottom.recommendTip.setVisible()
            mViewBinding.rvRank.setGone()
            mViewBinding.rvTrackingRank.setGone()
            dataLoaded = false
            recommendCategories.clear()
            recommendProductLists.clear()
            it.recommendCategoryList.forEach { cat->
                //  只处理cat.recommendProductList为非空非空集合
                cat.recommendProductList?.let { container->
                    if (container.isNotEmpty()) recommendProductLists.add(container)
                }
            }
            if (recommendProductLists.isNotEmpty()) {
                boutiqueAdapter.updateProducts(recommendProductLists[0])
            }
        }
        // Reloads the watchlist with the current sort after favorites are inserted from the
        // recommendation list, but only when logged in.
        mViewModel.batchInsertResult.observe(this){
            if (isLoggedIn()) mViewModel.optionAndSmartTracking(
                requireContext(), request
            )
        }
        // Opens the optional-list web page each time the view model posts to bell.
        mViewModel.bell.observe(this){
            Internals.internalStartActivity(requireContext(), CommonWebViewActivity::class.java, arrayOf<Pair<String, Any?>>(
                "key_web_url" to UrlConfig.getOptionalUrl()
            ))
        }

        // Second listener on the same key with the same debounce. It shares lastRefreshTime with
        // the listener above, so the time one records is what the other compares against; unlike
        // that one, it does not scroll the lists.
        LiveDataBus.getInstance().with("key_home_click_refresh",Int::class.java).observe(this){
            if (it == 1) {
                val now = System.currentTimeMillis()
                if (now - lastRefreshTime > FAST_CLICK_TIME_THRESHOLD) {
                    lastRefreshTime = now
                    delayExecute(100) {
                        mViewBinding.refreshLayout.autoRefresh()
                    }
                    SoundVibrationHelper.vibrate2(requireContext())
                }
            }
        }

    }

    override fun initView() {
        // Each RecyclerView gets a linear layout and its adapter before the refresh listeners are
        // set.
        mViewBinding.includeOptionalBottom.rvData.setLinearLayout().adapter = boutiqueAdapter
        mViewBinding.rvRank.setLinearLayout().adapter = rankAdapter
        mViewBinding.rvTrackingRank.setLinearLayout().adapter =trackingRankAdapter
        mViewBinding.refreshLayout.apply {
            setOnRefreshListener {
                // Restarts at page 1, keeping the current sort field and direction from request.
                pageNo = 1
                request = OptionAndSmartRequest(request.orderBy, request.positiveFlag, pageNo, pageSize)

                mViewModel.optionAndSmartTracking(requireContext(), request)

                // finishRefresh(500) ends the spinner on a timer rather than waiting for the
                // response. Load-more is re-enabled because the new first page may have more
                // pages.
                finishRefresh(500)
                setEnableLoadMore(true)

            }
            setOnLoadMoreListener {
                // When logged out nothing is requested and only finishLoadMore runs. Example: with
                // totalPage 3, pages 2 and 3 are requested, and the next pull at pageNo 3 turns
                // load-more off.
                if (LoginGuard.isLoggedIn()){
                    if (pageNo >= totalPage){
                        setEnableLoadMore(false)
                        finishLoadMore(500)
                        rankAdapter.setEditMode(true)
                        trackingRankAdapter.setEditMode(true)
                        return@setOnLoadMoreListener
                    }
                    // Only pageNo advances and the request field keeps its earlier page; the
                    // observer appends this page because pageNo is above 1.
                    pageNo += 1
                    mViewModel.optionAndSmartTracking(
                        requireContext(),
                        OptionAndSmartRequest(request.orderBy, request.positiveFlag, pageNo, pageSize)
                    )

                }
                finishLoadMore(500)
            }
        }

    }




    override fun initData() {
        // Shows the loading indicator that the optionAndSmart observer dismisses.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume and clears firstLoad. When logged in it reloads page
        // 1 with the current sort; when logged out it loads recommendations and hides both rank
        // lists.
        FundHomeTracker.trackPageView(false)
        FundPageTracker.reportPageView(false)
        firstLoad = false
        if (LoginGuard.isLoggedIn()) {
            pageNo = 1
            request = OptionAndSmartRequest(request.orderBy, request.positiveFlag, pageNo, pageSize)
            mViewModel.optionAndSmartTracking(requireContext(), request)
        } else {
            resetFirstLoadFlags()
            mViewModel.recommendProds(requireContext())
            mViewBinding.rvTrackingRank.setGone()
            mViewBinding.rvRank.setGone()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports leaving the page to both trackers, pairing with the view reported in onResume.
        FundHomeTracker.trackPageLeave()
        FundPageTracker.reportPageLeave()
    }
}
