/*
 * Builds a wealth home screen: a collapsing app bar with header, shortcut icon grid, welfare and
 * shop banners, recommended products, an opinion section and a tabbed pager, plus a market
 * overview bottom sheet that starts hidden. initData and pull-to-refresh ask the view models to
 * load, and initObserve pushes each LiveData result into the bound views. Several of these
 * observers hide the loading skeleton, and scheduleLoadingHide hides it after five seconds if none
 * do. onRestoreState creates the bottom sheet behavior and app bar listener before onBindingReady
 * wires one FinancingHomeView callback into the views. Router params that arrive before the
 * binding exists are stored and replayed once product data is observed.
 */
package com.brivarex.fintechapp.journey.financing

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentWealthManagerBinding
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerDataViewModel
import com.brivarex.fintechapp.journey.financing.vm.WealthManagerViewModel
import com.brivarex.fintechapp.journey.fund.viewmodels.HomeFundViewModel
import com.brivarex.fintechapp.journey.home.adapters.HomeWealthKingKongAdapter
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.home.presenter.HotWindVanePresenter
import com.brivarex.fintechapp.journey.home.viewmodels.PreLoadDataViewModel
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekBottomSheetViewModel
import com.brivarex.fintechapp.journey.security.screenrestriction.screencapture.ScreenCaptureUtil
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct
import app.home.nav.ParamsListener
import app.tracking.MarketOverviewTracker
import app.tracking.WealthManagerTracker
import app.exposure.WealthPageTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.audio.UrlConfig
import android.content.Context
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as openTargetLinkPage
import com.brivarex.fintechapp.journey.common.extension.extensionEx
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity

/**
 * Implements ParamsListener so navigation can pass MainRouterParams in through onRouterParams,
 * whether or not the binding is ready yet.
 */
class WealthManagerFragment : BindingFragment<FragmentWealthManagerBinding>(), ParamsListener {

    private val wealthManagerViewModel: WealthManagerViewModel by viewModels ()
    private val leekBottomSheetViewModel: LeekBottomSheetViewModel by viewModels ()
    private val homeFundViewModel: HomeFundViewModel by viewModels()
    /**
     * Scoped to the activity, so the dataLoading and dataEmpty values posted from the app bar code
     * are seen by anything else that gets this view model from the same activity.
     */
    private val wealthManagerDataViewModel: WealthManagerDataViewModel by activityViewModels ()
    private val fragments = ArrayList<Fragment>()
    /**
     * Filled only by initProductViews, which puts financingProduct in it after clearing it.
     */
    private val productViews = ArrayList<View>()
    /**
     * Created on the first non-empty shortcut-icon emission and reused after that; it is backed by
     * kingKongIcons, so that list is changed in place and then notifyDataSetChanged is called.
     */
    private var kingKongAdapter: HomeWealthKingKongAdapter? = null
    /**
     * Lazy because requireContext and mBinding cannot be used while the fragment is being
     * constructed; its first use is in the hot tags observer.
     */
    private val hotWindVanePresenter by lazy {
        HotWindVanePresenter(requireContext(),mBinding.includeHotWindVane,homeFundViewModel)
    }
    private val screenCaptureUtil by lazy { ScreenCaptureUtil() }
    /**
     * Obtained through getInstance with the context, not by viewModels, so it is not scoped to
     * this fragment.
     */
    private val preLoadDataViewModel by lazy { PreLoadDataViewModel.getInstance(requireContext()) }
    private val kingKongIcons = ArrayList<KingKongIcon>()
    /**
     * Set to false in the callback passed to fetchFloorDetailList, and back to true when
     * floorDetailListData emits.
     */
    private var hotWindLoaded = true
    /**
     * Set to false in the callback passed to fetchHotTagsDetail and back to true on hotTagsDetail
     * data; the bank client observer uses it to choose whether the hot wind section depends on
     * bank status.
     */
    private var hotTagsLoaded = true
    private var hotTagsDetail: HotTagsDetail? = null
    /**
     * Makes shouldRefresh return true exactly once, so the trend loop fetches at least once before
     * any trend value exists.
     */
    private var firstCheck = true
    /**
     * Edge flag so the new-user banner exposure is tracked once each time the banner comes into
     * view, not on every scroll step.
     */
    private var bannerVisible = false
    /**
     * Time of the last accepted tab re-click refresh, used for the 700 ms throttle.
     */
    private var lastRefreshTime = 0L
    /**
     * True while the app bar is moving and for one second after its last offset change; tab
     * re-click refreshes are ignored while it is true.
     */
    private var hasScrolled = false
    private var scrollJob: Job? = null
    private var scrollOffset = 0
    /**
     * Params received before the binding existed; the product data observer consumes them and sets
     * this back to null.
     */
    private var routerParams: MainRouterParams? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Previous bank-client result, kept so a change from true to false can be detected.
     */
    private var bankClient = false
    override fun getLayoutId() = R.layout.fragment_wealth_manager

    /**
     * Starts loading: user type from preferences, the index detail poll, hot wind and hot tag
     * data, all wealth data, floor info and the trend poll. Both loops run in launchWhenStarted,
     * so they are suspended while the fragment is below STARTED and resume when it starts again.
     */
    override fun initData() {
        super.initData()
        refreshData()
        lifecycleScope.launchWhenStarted {
            // Fetched once, ahead of the 60-second index poll that runs until the lifecycle scope
            // ends.
            leekBottomSheetViewModel.fetchSmartisland {_,_ -> }
            while (true) {
                homeFundViewModel.csIndexProductDetail { _, _ ->}
                delay(60_000)
            }
        }
        leekBottomSheetViewModel.fetchFloorDetailList { _, _ ->
            hotWindLoaded = false
        }
        leekBottomSheetViewModel.fetchHotTagsDetail { _, _ ->
            hotTagsLoaded = false
            // When the hot tags callback runs, the bank status is checked again and the hot wind
            // section is forced on, because without tag data the bank observer also shows it.
            homeFundViewModel.isBankClient()
            mBinding.bottomSheetView.setShowHotWind(true)
        }
        wealthManagerViewModel.refreshAll(false)
        wealthManagerViewModel.getWealthFloorInfo()
        lifecycleScope.launchWhenStarted {
            // The first check passes because of firstCheck; after that the loop continues only
            // while the last trend has tradeFlag 1 and statusCode 2. For example, if the trend
            // after the first fetch has statusCode 3, the loop exits and the trend is not polled
            // again for this fragment instance.
            while (shouldRefresh()) {
                leekBottomSheetViewModel.fetchTrend()
                delay(60 * 1000)
            }
        }
        // Fallback that hides the skeleton and ends the refresh after five seconds even if no data
        // observer has done so.
        scheduleLoadingHide()
    }

    /**
     * Subscribes to bus events and view model data, with the fragment itself as lifecycle owner,
     * and maps each result onto the matching bound view.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        super.initObserve()
        LiveDataBus.getInstance().run {
            getOrCreateLiveData("key_logined", Boolean::class.java).observe(this@WealthManagerFragment) {
                // After a login, the user type is reset in the view model, reread from
                // preferences, and hot tags are fetched again.
                if (it) {
                    refreshWealthViewModel()
                    refreshData()
                    leekBottomSheetViewModel.fetchHotTagsDetail {_,_ ->  }
                }
            }
            getOrCreateLiveData("key_home_click_refresh", Int::class.java).observe(this@WealthManagerFragment) { pos ->
                if (pos == 0 && !hasScrolled) {
                    val now = System.currentTimeMillis()
                    if (now - lastRefreshTime > 700) {
                        lastRefreshTime = now
                        // The app bar is expanded before autoRefresh so the refresh header starts
                        // from the top.
                        resetAppBarOffset()
                        mBinding.smart.autoRefresh()
                        runWithContext { context ->
                            ToastUtils.showStateToast(
                                context,
                                R.drawable.vector_drawable_warning,
                                context.getString(R.string.already_latest_info_tip)
                            )
                        }
                    }
                }
            }
            leekBottomSheetViewModel.smartisland.observe(this@WealthManagerFragment) {
                mBinding.fsView.setInvestData(it)
                mBinding.bottomSheetView.setHTXIndexData(it!!)
            }
            wealthManagerViewModel.mBuoyData.observe(this@WealthManagerFragment) {
                mBinding.header.setAppBuoyData(it)
            }
            homeFundViewModel.getIndexDetail().observe(this@WealthManagerFragment) {
                mBinding.fsView.setStockIndex(it!!)
                mBinding.bottomSheetView.setStockIndex(it)
            }
            wealthManagerViewModel.kingKongLiveData.observe(this@WealthManagerFragment) { data ->
                kingKongIcons.clear()
                data?.let {
                    hideLoadingView()
                    if (!it.floorDetailList.isNullOrEmpty()) {
                        if (kingKongAdapter == null) {
                            // Five columns; with the cap of ten icons below, the grid shows at
                            // most two rows.
                            mBinding.rvKingKong.layoutManager = GridLayoutManager(requireContext(), 5)
                            kingKongAdapter = HomeWealthKingKongAdapter(requireContext(), kingKongIcons)
                            mBinding.rvKingKong.addSpacesDecoration().setAdapter(kingKongAdapter)
                        }
                        // Only the first floor's resourceBitList is used. With 13 entries,
                        // subList(0, 10) keeps the first ten.
                        val kingKongList = data.floorDetailList!![0].resourceBitList
                        if (kingKongList != null) {
                            val iconList = if (kingKongList.size > 10) kingKongList.subList(0,10) else kingKongList
                            kingKongIcons.addAll(iconList)
                        }
                        mBinding.rvKingKong.adapter?.notifyDataSetChanged()
                        mBinding.rvKingKong.setVisible()
                    } else {
                        mBinding.rvKingKong.setGone()
                    }
                }
                // The outer container follows the final list, so it is hidden for null data, an
                // empty floor list or a null icon list alike.
                if (kingKongIcons.isEmpty()) {
                    mBinding.rlKingKong.setGone()
                } else {
                    mBinding.rlKingKong.setVisible()
                }
            }
            wealthManagerViewModel.hsbcKingKongData.observe(this@WealthManagerFragment) {
                mBinding.vwHsbcKingKong.setData(it)
                it?.run {
                    hideLoadingView()
                }
            }
            wealthManagerViewModel.mYingMiData.observe(this@WealthManagerFragment) {
                val userType = wealthManagerViewModel.mUserTypeLocalData.value
                // The product list is updated unless the stored user type is exactly 2; a null
                // type counts as not 2.
                if (userType == null || userType != 2) {
                    mBinding.financingProduct.updateData(FinancingStruct.create(2, it))
                }
                it?.run {
                    hideLoadingView()
                }
                // Pending router params are replayed 200 ms after product data arrives, so the
                // product view has had time to take its new content before handleRouterParams
                // checks the data and measures the view.
                routerParams?.run {
                    mBinding.financingProduct.postDelayed({
                        this@WealthManagerFragment.handleRouterParams(routerParams)
                        routerParams = null
                    }, 200)
                }
            }
            wealthManagerViewModel.headLineAndVideo.observe(this@WealthManagerFragment) {
                mBinding.financingOpinionView.updateData(FinancingStruct.create(3, it))
            }
            wealthManagerViewModel.wealthFloorInfoData.observe(this@WealthManagerFragment) {
                // Only the first child div with code VIEWPOINT_FLOOR is bound to the opinion
                // section; if none matches, the section keeps its current text.
                val wealthFloorDetail = it.childLayoutDivDataList?.firstOrNull { it1 -> it1.divCode == "VIEWPOINT_FLOOR" }
                wealthFloorDetail?.let {
                    mBinding.financingOpinionView.bindDivText(wealthFloorDetail)
                }
            }
            wealthManagerViewModel.mBannerData.observe(this@WealthManagerFragment) {
                // The welfare view gets the new-customer banner div, or null when the list has no
                // such div; checkBannerVisibility repeats this lookup to get the tracked title.
                val wealthNewBannerItem =
                    it?.floorDetailList?.firstOrNull { divDetail -> divDetail.divCode == "WEALTH_NEW_CUSTOMER_BANNER" }
                mBinding.financingWelfare.updateData(FinancingStruct.create(0, wealthNewBannerItem))
                it?.run {
                    hideLoadingView()
                }
            }
            wealthManagerViewModel.mBannerShopData.observe(this@WealthManagerFragment) {
                mBinding.financingBanner.updateData(FinancingStruct.create(1, it))
                it?.run {
                    hideLoadingView()
                }
            }
            wealthManagerViewModel.mUserTypeLocalData.observe(this@WealthManagerFragment) {
                // A value of -1 is ignored. Any other value updates the header, is saved for the
                // next refreshData, and for types 1 and 2 the product list is hidden.
                if (it != null && it == -1) return@observe
                mBinding.header.updateState(it!!)
                SharedPrefsManager.setAppUserType(it)
                if (it == 1 || it == 2) {
                    mBinding.financingProduct.setGone()
                }
            }
            leekBottomSheetViewModel.floorDetailListData.observe(this@WealthManagerFragment) {
                hotWindLoaded = true
                mBinding.bottomSheetView.setHotWind(it!!)
                it.floorDetailList?.isEmpty()
            }

            leekBottomSheetViewModel.hotTagsDetail.observe(this@WealthManagerFragment) {
                // The tags are kept for the bank client observer, and the bank check is triggered
                // again so that observer runs with these tags.
                hotTagsLoaded = true
                hotTagsDetail = it
                hotWindVanePresenter.showIndex(it.csIndexDetailList)
                homeFundViewModel.isBankClient()
            }

            homeFundViewModel.getBankClient().observe(this@WealthManagerFragment) {
                // A null response counts as not a bank client. A change from true to false
                // refreshes the bottom tab fragments.
                val newBankClient = it?.isBankClient ?: false
                if (bankClient && !newBankClient) {
                    mBinding.mBottomTab.refreshFragments()
                }
                bankClient = newBankClient
                HomeLiveData.isBankClient.value = bankClient
                // With tags loaded, the hot wind part of the sheet is shown only for bank clients;
                // after the tag callback has cleared hotTagsLoaded it is shown regardless.
                if (hotTagsLoaded) {
                    mBinding.bottomSheetView.setShowHotWind(newBankClient)
                } else {
                    mBinding.bottomSheetView.setShowHotWind(true)
                }
                if (newBankClient) {
                    mBinding.includeHotWindVane.rootLayout.setGone()
                } else {
                    // For a client who is not a bank client, the vane row is shown and initialized
                    // only when the stored tags carry query info, with the current title text
                    // passed in.
                    if (hotTagsDetail?.hotTagsQueryInfo != null) {
                        mBinding.includeHotWindVane.rootLayout.setVisible()
                        if (hotTagsDetail != null && hotTagsDetail!!.hotTagsQueryInfo != null) {
                            hotWindVanePresenter.initData(hotTagsDetail!!, mBinding.includeHotWindVane.tvTitle.text.toString())
                        }
                    }

                    // track
                    hotTagsDetail?.hotTagsQueryInfo?.mixTagList?.forEachIndexed { index, windItem ->
                        if (index < 7) {
                            // Exposure is reported only for the first seven tags, indexes 0 to 6.
                            WealthPageTracker.reportHotWindVaneExposure(mBinding.includeHotWindVane.rootLayout, windItem.windTagName)
                        }
                    }
                }
            }

            // The stored trend value also drives shouldRefresh, so this emission decides whether
            // the trend poll continues.
            leekBottomSheetViewModel.trend.observe(this@WealthManagerFragment) {
                mBinding.bottomSheetView.setChart(it!!)
            }
            // Any value of the personalization switch, true or false, triggers the same
            // expand-and-refresh as a tab re-click, without its throttle.
            getOrCreateLiveData("personalization_switch", Boolean::class.java).observe(this@WealthManagerFragment) {
                resetAppBarOffset()
                mBinding.smart.autoRefresh()
            }
            preLoadDataViewModel.tabLiveData.observe(this@WealthManagerFragment) {
                mBinding.mBottomTab.setUp(this@WealthManagerFragment, mBinding.mViewPager2, it!!)
            }
        }
    }

    /**
     * Moves the sheet from expanded to hidden. Because initBottomSheet sets skipCollapsed, it has
     * no collapsed resting state to go to; in other states, or with no behavior, nothing happens.
     */
    fun collapseBottomSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Opens the sheet only from the hidden state, so calls while it is already expanded or moving
     * do nothing.
     */
    fun expandBottomSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun openSearch() {
        Internals.startActivity(requireContext(), SearchFundActivity::class.java, arrayOf())
    }

    /**
     * Returns true only for a back key-down while the sheet is expanded, after hiding the sheet;
     * every other key event returns false so the caller handles it.
     */
    fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                collapseBottomSheet()
                return true
            }
        }
        return false
    }

    /**
     * Resetting bannerVisible makes the next onResume count a new exposure if the banner is on
     * screen.
     */
    override fun onPause() {
        super.onPause()
        WealthManagerTracker.trackPageLeave()
        bannerVisible = false
        activity?.let {
            screenCaptureUtil.unRegisterListener(it)
        }
    }

    /**
     * Page view tracking, a banner exposure check and the next queued dialog run on every resume.
     */
    override fun onResume() {
        super.onResume()
        WealthManagerTracker.trackPageView()
        checkBannerVisibility()
        DialogSequenceManager.showNextDialog()
        // The screen capture listener starts one second after resume; launchWhenResumed keeps that
        // delay from finishing while the fragment is paused.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            activity?.apply {
                screenCaptureUtil.startListening(this)
            }
        }
        setStatusBarDark(true)
    }

    /**
     * Initializes the four financing section views, and binds the banner view to this fragment's
     * lifecycle.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val binding = mBinding
        binding.financingWelfare.initView()
        binding.financingProduct.initView()
        binding.financingBanner.initView()
        binding.financingOpinionView.initView()
        binding.financingBanner.bindLifecycle(this)
    }

    /** Runs once the binding, data and observers are set up, after [onRestoreState]. */
    override fun onBindingReady() {
        // One callback object serves every registered view. Two of its handlers do things other
        // than their names suggest: showLoading tracks the overview and expands the sheet, and
        // hideLoading tracks a search click and opens search.
        super.onBindingReady()
        val callback = object : FinancingHomeView {
            override fun showMarketing(marketingResponse: MarketingResponse) {
                WealthManagerTracker.trackNewUserClick(marketingResponse?.title ?: "")
                runWithContext { context ->
                    shopUrlHandle(context, marketingResponse)
                }
            }

            override fun showLoading() {
                WealthManagerTracker.trackBannerOverview()
                expandBottomSheet()
            }

            override fun hideLoading() {
                WealthManagerTracker.trackTopNavClick("搜索")
                openSearch()
            }

            override fun showBuoy(buoyData: BuoyData) {
                WealthManagerTracker.trackTopNavClick("领福利")
                // The buoy needs a login only when loginFlag is 1 and the user is logged out; the
                // page then opens after login, with urlPath given to requireLoginThen. Otherwise
                // it opens straight away.
                if(buoyData?.loginFlag == 1 && !isLoggedIn()) {
                    activity?.requireLoginThen(buoyData?.urlPath ?: "") {
                        runWithContext { context ->
                            buoyHandle(context, buoyData)
                        }
                    }
                }else{
                    runWithContext { context ->
                        buoyHandle(context, buoyData)
                    }
                }
            }

            override fun showBanner(banner: Banner) {
                runWithContext {
                    shopUrlHandle(it, banner)
                }
            }

            override fun showRecommendProduct(recommendProduct: RecommendProduct, index: Int) {
                // The click index is matched against categories that have products, so it lines up
                // with the list the view shows. With categories A (no products) and B, index 0
                // gives "B", and an index past the end gives an empty name.
                val categoryData = wealthManagerViewModel.mYingMiData.value?.recommendCategoryList?.filter {
                    !CollectionUtils.isListEmpty(it.recommendProductList)
                }
                val categoryName = categoryData?.getOrNull(index)?.categoryName ?: ""
                val prodStr = recommendProduct.prodCode + "_" + recommendProduct.prodName
                WealthManagerTracker.trackWealthSecondaryClick(categoryName, prodStr)
                // The product opens only after login; recommendProductHandle gets the activity as
                // its context.
                requireActivity().requireLoginThen {
                    recommendProductHandle(this, recommendProduct)
                }
            }
        }
        mBinding.header.register(callback)
        mBinding.financingWelfare.register(callback)
        mBinding.financingBanner.register(callback)
        mBinding.financingProduct.register(callback)
        mBinding.fsView.register(callback)
        // Tapping the index strip tracks the overview and expands the sheet, the same as the
        // showLoading handler.
        mBinding.fsView.setClickWithTrigger {
            WealthManagerTracker.trackBannerOverview()
            expandBottomSheet()
        }
        mBinding.bottomSheetView.mClose = {
            collapseBottomSheet()
        }
        // bottomSheetBehavior is set by initBottomSheet in onRestoreState; if it were null here,
        // no state or slide callback would be attached.
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // 展开
                        MarketOverviewTracker.onOverviewView()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // 隐藏
                        MarketOverviewTracker.trackOverviewLeave()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets, which occur while moving toward hidden, are clamped to 0. An
                // offset of 0.4 gives a 40 percent dim layer, and -0.3 gives 0 with the layer
                // gone.
                val alpha = if (slideOffset > 0) slideOffset else 0f
                mBinding.viewBg.alpha = alpha
                if (alpha == 0f) {
                    mBinding.viewBg.setGone()
                } else {
                    mBinding.viewBg.setVisible()
                }
            }
        })
    }

    /**
     * Pushes the user type saved in preferences to the header and the view model; the view model's
     * answer comes back through mUserTypeLocalData, which saves it again.
     */
    private fun refreshData() {
        val h0 = SharedPrefsManager.getAppUserType()
        mBinding.header.updateState(h0)
        wealthManagerViewModel.userType(h0)
    }


    /**
     * The sheet starts hidden and, with skipCollapsed, moves only between hidden and expanded,
     * which is what collapseBottomSheet and expandBottomSheet expect.
     */
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetView as View)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.isDraggable = true
        bottomSheetBehavior?.skipCollapsed = true
    }

    private fun shouldRefresh(): Boolean {
        if (firstCheck) {
            firstCheck = false
            return true
        }
        // True only when the last trend has tradeFlag 1 and statusCode 2; a null trend or any
        // other pair ends the poll.
        return (leekBottomSheetViewModel.trend.value?.tradeFlag == 1 && leekBottomSheetViewModel.trend.value?.statusCode == 2)
    }

    private fun registerScreenCapture() {
        screenCaptureUtil.initFromFragment(this)
    }

    private fun refreshWealthViewModel() {
        wealthManagerViewModel.resetUserType()
    }

    /**
     * Sets up screen capture, the skeleton image, the app bar listener, the product view list and
     * the refresh listener, then creates the bottom sheet behavior last.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        registerScreenCapture()
        Glide.with(this).load(R.drawable.loading).into(mBinding.ivSkeletonDiagram)
        addAppBarListener()
        initProductViews()
        // Pull-to-refresh reloads the user type, index data, tab fragments and tab data, then arms
        // the five-second fallback; the refresh indicator ends only through hideLoadingView.
        mBinding.smart.setOnRefreshListener {
            refreshData()
            leekBottomSheetViewModel.fetchSmartisland {_,_->}
            mBinding.mBottomTab.refreshFragments()
            preLoadDataViewModel.loadWealthManagerTabData(true)
            scheduleLoadingHide()
        }
        initBottomSheet()
    }

    /**
     * If the binding exists, params are handled now; otherwise they are held until the product
     * data observer replays them.
     */
    override fun onRouterParams(routerParams: MainRouterParams) {
        if (isBindingInitialized()) {
            handleRouterParams(routerParams)
        } else {
            this.routerParams = routerParams
        }
    }

    private fun handleRouterParams(routerParams: MainRouterParams?) {
        // Acts only for section "proslf" once product data is present; the scroll waits for the
        // next pre-draw so financingProduct.top holds its laid-out position.
        val section = routerParams?.extra?.get("section")
        if (section == "proslf" && wealthManagerViewModel.mYingMiData.value != null) {
            OneShotPreDrawListener.add(mBinding.financingProduct) {
                scrollAppBar(mBinding.financingProduct.top)
            }
        }
    }

    /**
     * Expands the app bar first, then sends a nested pre-scroll of offset pixels as if it came
     * from the pager with touch type 0, so the bar collapses by up to offset pixels. It returns
     * early if the app bar lacks coordinator params or an AppBarLayout.Behavior.
     */
    private fun scrollAppBar(offset: Int) {
        val layoutParams =
            mBinding.appBar.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior ?: return
        resetAppBarOffset()
        val consumed = IntArray(2) { 0 }
        behavior.onNestedPreScroll(mBinding.coordinator, mBinding.appBar, mBinding.mViewPager2, 0, offset, consumed, 0)
    }

    private fun addAppBarListener() {
        mBinding.appBar.addOnOffsetChangedListener { appBarLayout, offset ->
            updateTabBarColor(appBarLayout, offset)
            // dataLoading is posted true only when the bar is fully collapsed, meaning the offset
            // magnitude equals totalScrollRange.
            wealthManagerDataViewModel.dataLoading.postValue(abs(offset) == abs(appBarLayout.totalScrollRange))
            // Fades over the first 200 px. At offset -50 the fraction is 0.25, so the top
            // background is at 0.75 and the header at 0.25; at -300 the fraction clamps to 1,
            // giving 0 and 1.
            mBinding.topBg.alpha = (1 - min(1.0f, max(0f, abs(offset) / 200f)))
            mBinding.header.updateAlpha( min(1.0f, max(0f, abs(offset) / 200f)) )
            hasScrolled = true
            scrollOffset = offset
            // Restarting the job on each offset change clears hasScrolled one second after the
            // last change, not the first.
            scrollJob?.cancel()
            scrollJob = lifecycleScope.launchWhenStarted {
                delay(1000)
                hasScrolled = false
            }
            // Scrolling moves the welfare banner, so its exposure is checked again on each offset.
            checkBannerVisibility()
        }
    }

    private fun resetAppBarOffset() {
        val layoutParams =
            mBinding.appBar.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior ?: return
        // Acts only when the bar is not already expanded: dataEmpty is posted, then the offset is
        // set back to 0.
        if (behavior.topAndBottomOffset != 0) {
            wealthManagerDataViewModel.dataEmpty.postValue(true)
            behavior.topAndBottomOffset = 0
        }
    }

    private fun updateTabBarColor(appBarLayout: AppBarLayout, offset: Int) {
        mBinding.mBottomTab.setTabBarColor(appBarLayout, offset)
    }

    /**
     * Uses the banner's on-screen rectangle: the first change to visible with non-zero size tracks
     * the title of its first marketing response, or an empty title, and a later change to not
     * visible re-arms tracking.
     */
    private fun checkBannerVisibility() {
        val rect = Rect()
        val visible = mBinding.financingWelfare.getGlobalVisibleRect(rect)
        if (visible && rect.width() > 0 && rect.height() > 0 && !bannerVisible) {
            val banners = wealthManagerViewModel.mBannerData.value
            val wealthNewBannerItem =
                banners?.floorDetailList?.firstOrNull { divDetail -> divDetail.divCode == "WEALTH_NEW_CUSTOMER_BANNER" }
            val title = wealthNewBannerItem?.marketingResponses?.getOrNull(0)?.title ?: ""
            WealthManagerTracker.trackNewUserExposure(title)
            bannerVisible = true
        } else if ((!visible || rect.width() <= 0 || rect.height() <= 0) && bannerVisible) {
            bannerVisible = false
        }
    }

    private fun initProductViews() {
        productViews.clear()
        productViews.add(mBinding.financingProduct)
    }

    /**
     * Can be called many times, by data observers and by the five-second fallback; it hides the
     * skeleton and ends any running refresh.
     */
    fun hideLoadingView() {
        mBinding.llSkeleton.setGone()
        mBinding.smart.finishRefresh()
    }

    private fun scheduleLoadingHide() {
        // Runs after 5000 ms even if data has already arrived; the repeated hide is harmless
        // because hideLoadingView can be called many times.
        mBinding.smart.postDelayed({
            hideLoadingView()
        }, 5000)
    }

    /** Opens a marketing banner's target (the new-customer welfare banner). */
    private fun shopUrlHandle(context: Context, resp: MarketingResponse?) {
        // A null response or null flag passes login flag 2; the other values pass through as they
        // are, null included.
        context.openTargetLinkPage(
            resp?.urlPath,
            resp?.title,
            resp?.targetLinkLoginFlag ?: 2,
            resp?.targetLinkInfo,
        )
    }

    /** Opens a shop banner's target. */
    private fun shopUrlHandle(context: Context, resp: Banner?) {
        // Same mapping as the marketing overload, applied to a shop Banner.
        context.openTargetLinkPage(
            resp?.urlPath,
            resp?.title,
            resp?.targetLinkLoginFlag ?: 2,
            resp?.targetLinkInfo,
        )
    }

    /** Opens the buoy (red packet) page; login was already asked for when the buoy needs it. */
    private fun buoyHandle(context: Context, appBuoy: BuoyData?) {
        // A null buoy passes a URL that may be null.
        Internals.internalStartActivity(
            context,
            CommonWebViewActivity::class.java,
            arrayOf("key_web_url" to appBuoy?.urlPath),
        )
    }

    /** Opens a recommended product for a logged-in user and records the click. */
    private fun recommendProductHandle(context: Context, data: RecommendProduct) {
        // A var because PINB products replace it with juyuanCode, and the replaced value is also
        // used for the fund footer call below.
        var prodCode = data.prodCode
        val prodType = data.prodType
        // PINB products are opened on the third-party page by their Juyuan code.
        if (prodType == "PINB") {
            prodCode = data.juyuanCode
            // The third-party URL is made by putting the code into the format from UrlConfig, then
            // passed with the third-party name to extensionEx.
            ThirdPartyReq(
                    UrlConfig.thirdPartyName(),
                    String.format(UrlConfig.thirdPartyUrlFormat(), prodCode),
                    "",
                    null,
                ).extensionEx(
                context,
            )
        } else {
            // Every other product type opens the interim web page with a JSON YingMiTransitReq of
            // type 2 holding the code and product type.
            Internals.internalStartActivity(
                context,
                CommonStartWebInterimPageActivity::class.java,
                arrayOf("commonStartWebInterimPageData" to Gson().toJson(YingMiTransitReq(2, prodCode, prodType))),
                true,
            )
        }
        // The footer call uses the same code that was opened, juyuanCode for PINB, and is skipped
        // when that code is null.
        if (prodCode != null) {
            homeFundViewModel.fundHomeFoot(prodCode)
        }
    }

    companion object
}
