/*
 * Runs a discovery screen: a ViewPager2 of four child fragments tied to a TabLayout, a search box
 * that flips through recommended hints, and a collapsing app bar whose top area fades as it
 * scrolls. Nearly all setup waits for viewPagerLazyLoad, which registers observers, builds tabs
 * and pages, picks the start page and requests guide and search data. A highlighted tip over the
 * points icon appears for logged-out users whose stored tips state is 1, or for logged-in users as
 * a calendar guide, which refreshHome keeps pending until it can be shown. onResume and onPause
 * switch view/leave tracking and start or stop the hint flipper.
 */
package com.brivarex.fintechapp.journey.find.fragments

import app.tracking4.EventTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.bindTabWithViewPager2
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTouchSlopScale
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentFindNewBinding
import com.brivarex.fintechapp.journey.databinding.ItemTopSerchLayoutBinding
import com.brivarex.fintechapp.journey.databinding.ViewFindLighterTipsButtonBinding
import com.brivarex.fintechapp.journey.find.beans.request.FindBehaviorReq
import com.brivarex.fintechapp.journey.find.engine.column.FindColumnFragment
import com.brivarex.fintechapp.journey.find.viewmodels.FindDataViewModel
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaHomeFragment
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import app.audio.UrlConfig
import app.exposure.TopBarTracker
import guide.GuidePopup
import highlight.HighlightOption
import highlight.TipsMargin
import app.home.nav.MainRouter
import app.home.nav.ParamsListener
import shape.HighlightShape
import app.tracking.DiscoveryTracker
import kotlin.math.abs

/**
 * 发现Fragment
 */
class FindNewFragment : BaseFragment<FindViewModel, FragmentFindNewBinding>(), ParamsListener {

    /**
     * The popup on screen, kept so a new one can dismiss it first and the tip button can close it.
     */
    private var guidePopup: GuidePopup? = null
    /**
     * Time in milliseconds of the last accepted child refresh; signals within 700 ms after it are
     * dropped.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Stays 0 until viewPagerLazyLoad sets it to the status bar height; used as the coordinator's
     * top margin and as the divisor in the fade.
     */
    var appBarScrollRange = 0
        private set
    private var lazyLoad = false
    /**
     * True until viewPagerLazyLoad finishes; while true, login events do not reload the calendar
     * guide.
     */
    private var first = true
    /**
     * False means a type 2 guide is owed. It is cleared when guide data arrives while the fragment
     * is not visible, and set again by status 2 or the tip button.
     */
    private var refreshHome: Boolean = true
    /**
     * Scoped to the activity, so tab enabling, app bar expansion, refresh signals and the selected
     * tab are shared with other fragments of that activity.
     */
    val dataViewModel by activityViewModels<FindDataViewModel>()

    /**
     * tab的集合
     */
    val tabs = arrayListOf<TabLayout.Tab>()

    /**
     * fragment的集合
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * 来自其他模块传递的位置
     */
    private var tarPosition = -1

    /**
     * 默认inactive 埋点数据
     */
    private var inActive = true

    /**
     * 默认选中Headline
     */
    private var curPosition = 1

    /**
     * Layout that FragmentFindNewBinding binds to.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_find_new
    }

    /**
     * 头条fragment
     */
    private val headlineFragment by lazy {
        // Passes 0 to newInstance; lazy, so page 1 reuses this one instance.
        FindInformationFragment.newInstance(0)
    }

    /**
     * 视频fragment
     */
    private val videoFragment by lazy {
        // Passes 1 to newInstance for page 2.
        FindInformationFragment.newInstance(1)
    }


    override fun initData() {}

    override fun initView() {
        mViewBinding.viewPager.setTouchSlopScale(5)
    }

    override fun initClick() {

        // The web page opens only through the isLoginEx check, but both tracking calls run on
        // every click.
        mViewBinding.ivPentagram.setClickWithTrigger {
            val url = UrlConfig.getPentagramUrl()
            requireContext().isLoginEx {
                Internals.internalStartActivity(this, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
            }
            DiscoveryBurying.clickEarnPoints()
            DiscoveryTracker.trackPointsClick()
        }

        //搜索框
        mViewBinding.rlSearch.setClickWithTrigger {
            // Sends the hint now shown in the flipper, with origin 2. Any failure, such as no
            // current child, is logged instead of thrown.
            try {
                val currentView = mViewBinding.stvView.currentView
                val tvIndexTop: TextView = currentView.findViewById(R.id.tv_index_top)
                val searchStr = tvIndexTop.text.toString()
                val pairs = arrayOf("SearchStr" to searchStr, "origin" to 2)
                Internals.startActivity(requireContext(), SearchAllActivity::class.java, pairs)
                EventTracker.trackElementView(searchStr, title = "发现页")
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }

        mViewBinding.imgBack.setClickWithTrigger {
            requireActivity().finish()
        }
        //监听appbar垂直方向偏移量
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            verticalOffset.toString()
            // Offset 0 means fully expanded, so the backgrounds hide and the search box turns
            // white. Any collapse shows them and turns the box grey.
            if (verticalOffset == 0) {
                mViewBinding.viewBg.setGone()
                mViewBinding.viewLlBg.setGone()
                mViewBinding.rlSearch.setBackgroundResource(R.drawable.shape_all_white_corner)
            } else {
                mViewBinding.viewBg.setVisible()
                mViewBinding.viewLlBg.setVisible()
                mViewBinding.rlSearch.setBackgroundResource(R.drawable.shape_f2f2f2_rc16)
            }
        }
    }

    override fun initVM() {
        dataViewModel.mFindTabEnable.observe(this) {
            // 设置tables是否可点击
            setTabEnable(it)
        }
        // Another screen can switch pages by posting an index to "find_tab_index". The switch is
        // not animated.
        LiveDataBus.getInstance().getOrCreateLiveData("find_tab_index", Int::class.java)
            .observe(this) {
                mViewBinding.viewPager.setCurrentItem(it, false)
            }
        // The hint views are rebuilt on every result. An empty list gives one placeholder hint and
        // no flipping. Otherwise one view is added per recommendation and flipping starts.
        mViewModel.searchData.observe(this) {
            mViewBinding.stvView.removeAllViews()
            if (CollectionUtils.isListEmpty(it.data)) {
                val item = ItemTopSerchLayoutBinding.inflate(
                    LayoutInflater.from(requireContext()), null, false
                )
                item.tvIndexTop.text = requireContext().getString(R.string.search_hint_content)
                item.tvIndexTop.setTextColor(mViewBinding.stvView.resources.getColor(R.color.color_9d9BAF))
                mViewBinding.stvView.addView(item.root)
            } else {
                it.data?.forEach { bean ->
                    val item = ItemTopSerchLayoutBinding.inflate(
                        LayoutInflater.from(requireContext()), null, false
                    )
                    item.tvIndexTop.text = bean.searchInfoRecommendTitle
                    item.tvIndexTop.setTextColor(mViewBinding.stvView.resources.getColor(R.color.color_9d9BAF))
                    mViewBinding.stvView.addView(item.root)
                }
                startSearchFlipper()
            }
        }
        mViewModel.calendarGuideData.observe(this) {

            // Status 2 clears the pending flag. Any other status shows the type 2 guide now if the
            // fragment is visible, or marks it pending for onResume.
            if (it.userPersonalizationBehaviorStatus == 2) {
                refreshHome = true
            } else {
                if (isVisibleToUser()) {
                    showGuide(2)
                } else {
                    refreshHome = false
                }
            }
            // Closes the loading dialog that loadCalendarGuide may have shown, whatever the
            // status.
            delayExecute(350) {
                dismissLoading()
            }
        }
    }

    override fun lazyLoadData() {}

    /**
     * Observers are registered before the pages exist. Page order is 0 idea, 1 headline, 2 video,
     * 3 column, and it must match the order of find_tab_title_list, since tabs[position] is read
     * on page changes.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        observeLiveData()
        fragments.add(IdeaHomeFragment())
        fragments.add(headlineFragment)
        fragments.add(videoFragment)
        fragments.add(FindColumnFragment())
        val titles = resources.getStringArray(R.array.find_tab_title_list)
        for (title in titles) {
            tabs.add(mViewBinding.findTab.newTab().setText(title))
        }

        for (tab in tabs) {
            mViewBinding.findTab.addTab(tab)
        }
        // Tabs start disabled, but setTabEnable turns them back on after 500 ms.
        setTabEnable(false)
        mViewBinding.viewPager.apply {
            adapter = ViewPager2ChildAdapter(this@FindNewFragment, fragments)
            // Equal to the page count, so all four pages stay alive once created.
            offscreenPageLimit = fragments.size
            bindTabWithViewPager2(mViewBinding.findTab, this) {
                dataViewModel.selectedTab = it
                //记录当前界面的位置
                curPosition = it
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    curPosition = position
                    // Skipped before the first onResume, so the initial setCurrentItem is not
                    // tracked. Later it reports leaving the old tab, then viewing the new one.
                    if (!inActive) {
                        DiscoveryTracker.trackDiscoveryLeave()
                        DiscoveryTracker.onDiscoveryView(tabs[position].text.toString())
                    }
                }
            })
            // With no pending router index the pager starts at MainRouter.tabIndex(2,
            // "headlines"). A pending index is used once and reset to -1.
            if (tarPosition == -1) {
                setCurrentItem(MainRouter.tabIndex(2, "headlines"), false)
            } else {
                setCurrentItem(tarPosition, false)
                tarPosition = -1
            }
        }
        // Pushes the coordinator below the status bar. The margin is set just before the next
        // draw.
        appBarScrollRange = DisplayUtils.getStatusBarHeight(requireContext())
        mViewBinding.coordinatorLayout.doOnPreDraw {
            val layoutParams = mViewBinding.coordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = appBarScrollRange
            mViewBinding.coordinatorLayout.layoutParams = layoutParams
        }
        lazyLoad = true
        first = false
        loadCalendarGuide()
        // Type 1 tip, shown only while stored tips state is 1 and no user is logged in; the tip
        // button then stores 2.
        if (SharedPrefsManager.getFindTipsState() == 1 && !isLoggedIn()) {
            showGuide(1)
        }
        mViewModel.getSearchRecommend()
    }

    //订阅和触发LiveData的方法
    private fun observeLiveData() {
        dataViewModel.mAppBarExpand.observe(this) {
            FindNewFragment@ setAppBarExpanded(it)
        }
        //是否登录
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this) {
                // Login events that arrive after setup reload the calendar guide.
                if (it) {
                    if (first) {
                        return@observe
                    }
                    loadCalendarGuide()
                }
            }

        LiveDataBus.getInstance()
            .getOrCreateLiveData("key_home_click_refresh", Int::class.java)
            .observe(this) {
                // Only value 3 is handled. Signals at 1000, 1500 and 1800 ms give two refreshes,
                // because 1500 is only 500 ms after the accepted 1000 and 1800 is 800 ms after it.
                if (it == 3) {
                    val curTime = System.currentTimeMillis()
                    if (curTime - lastRefreshTime > 700) {
                        lastRefreshTime = curTime
                        dataViewModel.mRefreshChildFragment.call()
                        SoundVibrationHelper.vibrate2(requireContext()) // 震动反馈
                    }
                }
            }

        // A parent refresh request reloads the search hints.
        dataViewModel.mRefreshParentFragment.observe(this) {
            mViewModel.getSearchRecommend()
        }
        // A second offset listener, separate from the background one in initClick, that drives the
        // top area fade.
        mViewBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            FindNewFragment@ onAppBarOffsetChangedAlpha(appBarLayout, verticalOffset)
        }
    }

    /**
     * Sets both tracker entrances, reports leaving and stops the flipper, which onResume starts
     * again.
     */
    override fun onPause() {
        super.onPause()
        AssetDetailTracker.setSelectedEntrance(3)
        NewRecordFlowTracker.setCurrentEntrance(2)
        DiscoveryTracker.trackDiscoveryLeave()
        setVisibleToUser(false)
        resume = false
        toggleSearchFlipper(false)
    }


    override fun onResume() {
        super.onResume()
        setVisibleToUser(true)
        resume = true
        inActive = false
        // Reports a view of the tab at the pager's current item, read from tabs.
        DiscoveryTracker.onDiscoveryView(tabs[mViewBinding.viewPager.currentItem].text.toString())
        setStatusBarDark(true)
        // A pending calendar guide is shown again on every resume until the tip button sets
        // refreshHome.
        if (!refreshHome && isLoggedIn()) {
            showGuide(2)
        }
        toggleSearchFlipper(true)
    }

    /**
     * Before binding or pages exist, the index is stored and applied by viewPagerLazyLoad.
     * Otherwise the pager switches at once.
     */
    override fun onRouterParams(params: MainRouterParams) {
        if (!isBindingInitialized() || CollectionUtils.isListEmpty(fragments)) {
            tarPosition = params.subIndex
        } else {
            mViewBinding.viewPager.setCurrentItem(params.subIndex, false)
        }
    }

    /**
     * 用于检测当前状态是否显示
     */
    private var resume = false

    /**
     * 延迟显示指南图
     */
    private fun showGuide(type: Int) {
        // The tip appears 300 ms after the request.
        delayExecute(300) {
            showLighterTips(type)
        }
    }

    /**
     * 显示指南图
     */
    private fun showLighterTips(
        type: Int
    ) {
        // Closes any tip still showing before creating the next, so guidePopup refers to a single
        // popup.
        if (guidePopup?.isShowing() == true) {
            guidePopup?.dismiss()
        }
        // Both cancel options are off. In this code the popup is closed by the tip button or by
        // the next showLighterTips call.
        guidePopup = GuidePopup.with(requireActivity()).setCancelable(false).setOutsideCancelable(false)
            .show(
                HighlightOption.Builder().setTarget(mViewBinding.ivPentagram)
                    .setShape(HighlightShape()).setTipsView(
                        createLighterTipsButton(type).root
                    )
                    .setAnimation(createBounceAnimation()).setGravity(HighlightOption.GRAVITY_BOTTOM)
                    .setMargin(TipsMargin(0, -50, 12, 0)).build()
            )
    }

    /**
     * 创建引导按钮
     */
    private fun createLighterTipsButton(
        type: Int
    ): ViewFindLighterTipsButtonBinding {
        // Inflated with no parent, so the popup supplies the layout.
        val binding = ViewFindLighterTipsButtonBinding
            .bind(
                LayoutInflater.from(context).inflate(R.layout.view_find_lighter_tips_button, null)
            )
        binding.ivIKnow.setClickWithTrigger {
            // Both types store tips state 2, so the logged-out tip stops appearing. Type 2 also
            // clears the pending flag and calls getUpdateFindCalendarGuide.
            if (type == 1) {
                SharedPrefsManager.setFindTipsState(2)
            } else {
                refreshHome = true
                mViewModel.getUpdateFindCalendarGuide()
                SharedPrefsManager.setFindTipsState(2)
            }
            guidePopup?.dismiss()
        }
        return binding
    }

    /**
     * 显示日历动画
     */
    private fun loadCalendarGuide() {
        // Does nothing for logged-out users. The loading dialog appears only when visible and is
        // dismissed both by this callback and by the data observer.
        if (isLoggedIn()) {
            if (isVisibleToUser()) {
                showLoading(getString(R.string.loading), false)
            }
            mViewModel.getFindCalendarGuide(FindBehaviorReq()) { _, _ ->
                dismissLoading()
            }
        }
    }

    /**
     * 缩放动画
     */
    private fun createBounceAnimation(): Animation {
        // Scales from half size to full size around the view's centre.
        val animation =
            ScaleAnimation(0.5f, 1f, 0.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.interpolator = BounceInterpolator()
        return animation
    }

    /**
     * 设置切换动画
     */
    private fun startSearchFlipper() {
        // Animations are set only when the flipper is idle, but the listener is replaced on every
        // call.
        if (!mViewBinding.stvView.isFlipping) {
            mViewBinding.stvView.inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_flipper_home_in)
            mViewBinding.stvView.outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_flipper_home_out)
            mViewBinding.stvView.startFlipping()
        }
        // Reports exposure of the hint that is current when each out animation starts.
        mViewBinding.stvView.outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                //上报曝光
                val currentView = mViewBinding.stvView.currentView
                // Nullable here, so a child without tv_index_top skips the report.
                val tvIndexTop: TextView? = currentView.findViewById(R.id.tv_index_top)
                if (tvIndexTop == null) {
                    return
                }
                val topText = tvIndexTop.text.toString()
                TopBarTracker.reportSearchEvent(currentView, elementContent = topText, title = "发现页")
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * appbar滚动偏移量
     * 滑动透明度变化
     *
     * @param verticalOffset
     */
    private fun onAppBarOffsetChangedAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // With a range of 60, offset -30 gives 1 - 30/60 = 0.5. Offset -90 gives -0.5, which is
        // clamped to 0.
        val alphaY = 1 - abs(verticalOffset) * 1.0f / appBarScrollRange
        val tempAlphaY = if (alphaY <= 0) 0f else alphaY
        mViewBinding.llTop.alpha = tempAlphaY
    }

    /**
     * 设置是否可点击
     *
     * @param enable
     */
    private fun setTabEnable(enable: Boolean) {
        // Applies the given state, then every tab is re-enabled after 500 ms, so false only blocks
        // taps for that window.
        for (i in 0 until mViewBinding.findTab.tabCount) {
            val tab: TabLayout.Tab? = mViewBinding.findTab.getTabAt(i)
            tab?.view?.isEnabled = enable
        }
        mViewBinding.findTab.postDelayed({
            for (i in 0 until mViewBinding.findTab.tabCount) {
                val tab: TabLayout.Tab? = mViewBinding.findTab.getTabAt(i)
                tab?.view?.isEnabled = true
            }
        }, 500)
    }

    private fun toggleSearchFlipper(active: Boolean) {
        // Any exception while starting or stopping is swallowed.
        runCatching {
            if (!active) { // 停止轮训
                if (mViewBinding.stvView.isFlipping) {
                    mViewBinding.stvView.stopFlipping()
                }
            } else { // 开始轮询
                startSearchFlipper()
            }
        }
    }

    /**
     * 顶部appbar高度
     *
     * @param expand
     */
    private fun setAppBarExpanded(expand: Boolean) {
        // Expands or collapses the app bar when the shared mAppBarExpand value changes.
        mViewBinding.appBarLayout.setExpanded(expand)
    }

    companion object {

    }

}
