/*
 * Shows a detail page for a list of life stages, where the banner's selected position sets the
 * stage name, tag labels, background icon pair, profile fields and step list. A stage is selected
 * first through selectStage and afterwards through the banner's onPageSelected callback; both
 * write currentPosition before refreshing the views that read it. Login state from LoginGuard,
 * together with the identify data held by the parent fragment's HomePlanTabViewModel, decides
 * which top bar or bottom login bar is shown and what tvLogin says. Later, tvLogin's text is read
 * back as state by the click handler and onVisible. Step clicks open PlanNewDemandExploreActivity
 * on a given tab only once requireLoginThen lets the action run.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import app.analytics.CasePageTracker
import app.analytics.NewCustomerPageTracker
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.FragmentLifeStageDetailBinding
import com.brivarex.fintechapp.journey.planning.activities.LifeStageDetailActivity
import com.brivarex.fintechapp.journey.planning.activities.PlanNewDemandExploreActivity
import com.brivarex.fintechapp.journey.planning.adapter.StepToDoAdapter
import com.brivarex.fintechapp.journey.planning.beans.LifeStageInfo
import com.brivarex.fintechapp.journey.planning.beans.Profile
import com.brivarex.fintechapp.journey.planning.beans.RequestAgainBean
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabViewModel
import com.brivarex.fintechapp.journey.planning.viewmodels.LifeStageDetailViewModel
import kotlin.math.abs

class LifeStageDetailFragment :
    BaseFragment<LifeStageDetailViewModel, FragmentLifeStageDetailBinding>() {

    /**
     * Time in milliseconds of the last accepted home refresh click, used to drop repeat clicks
     * that come within 700 ms.
     */
    var lastRefreshTime = 0L
    var currentPosition: Int = 0
    /**
     * Stage shown when the banner is first set up; it must be a valid index into both stages and
     * iconPairs.
     */
    var initialPosition: Int = 2

    /**
     * Loaded from the view model on first access, which happens inside initLevelBanner; list
     * positions match banner positions.
     */
    val stages: List<LifeStageInfo> by lazy {
        mViewModel.loadLifeStages()
    }
    val tvTags: List<TextView> by lazy {
        listOf(
            mViewBinding.tvTag1,
            mViewBinding.tvTag2,
            mViewBinding.tvTag3,
            mViewBinding.tvTag4,
            mViewBinding.tvTag5
        )
    }

    /**
     * One family/money background drawable pair per banner position, picked by
     * updateBackgroundImages.
     */
    private val iconPairs = listOf(
        R.drawable.icon_farmily_right0 to R.drawable.icon_money_right0,
        R.drawable.icon_farmily_right1 to R.drawable.icon_money_right1,
        R.drawable.icon_farmily_right2 to R.drawable.icon_money_right2,
        R.drawable.icon_farmily_right3 to R.drawable.icon_money_right3,
        R.drawable.icon_farmily_right4 to R.drawable.icon_money_right4
    )

    private val stepAdapter = StepToDoAdapter()

    /**
     * True only when logged in and hosted by LifeStageDetailActivity; this gates page tracking,
     * the tracked content name and step list mode 1.
     */
    private fun isLoggedInDetail(): Boolean {
        return LoginGuard.isLoggedIn() && requireActivity() is LifeStageDetailActivity
    }

    private fun updateTabVisibility() {
        mViewBinding.viewLine1.setVisible()
        mViewBinding.viewLine2.setVisible()
        mViewBinding.viewLine3.setVisible()
        mViewBinding.viewLine4.setVisible()
        when (currentPosition) {
            0 -> {
                mViewBinding.viewLine4.setGone()
            }

            1 -> {
                mViewBinding.viewLine3.setGone()
                mViewBinding.viewLine4.setGone()
            }

            2 -> {}
            3, 4 -> {
                mViewBinding.viewLine4.setGone()
            }
        }

        // All five tags are hidden here so that updateTodoItems, which runs afterwards, re-shows
        // only the tags the new stage uses.
        mViewBinding.tvTag1.setGone()
        mViewBinding.tvTag2.setGone()
        mViewBinding.tvTag3.setGone()
        mViewBinding.tvTag4.setGone()
        mViewBinding.tvTag5.setGone()
    }


    private fun updateLoginBanner() {
        // Without a parent fragment this defaults to true, so being logged in is enough; under a
        // parent fragment, its identify data must also be present.
        val isIdentifyResponeExist = parentFragment?.let {
            val vm = ViewModelProvider(it)[HomePlanTabViewModel::class.java]
            vm.identifyLiveData.value != null
        } ?: true

        if (LoginGuard.isLoggedIn() && isIdentifyResponeExist) {
            mViewBinding.clTopAlpha.setVisible()
            mViewBinding.clTopWhite.setVisible()
            mViewBinding.rlBottomLogin.setGone()
            mViewBinding.clUnloginTopBar.setGone()
        } else {
            mViewBinding.clTopAlpha.setGone()
            mViewBinding.clTopWhite.setGone()
            mViewBinding.rlBottomLogin.setVisible()
            mViewBinding.clUnloginTopBar.setVisible()
        }
    }

    /**
     * currentPosition is written before updateTabVisibility, which reads it, and tvLifeStateName
     * is set before bindProfile, which formats tvToHint from that text.
     */
    private fun selectStage(position: Int) {
        mViewBinding.bannerLevelPerson.setPos(position, false)
        currentPosition = position
        updateTabVisibility()
        val stage = stages[position]
        mViewBinding.tvLifeStateName.text = stage.lifeStageName

        updateTodoItems(stage)
        bindProfile(stage.profile)
        updateBackgroundImages(position)

        if (requireActivity() is LifeStageDetailActivity) {
            mViewBinding.tvMainTitle.setGone()
            mViewBinding.tvSubTitle.setGone()
        }
    }

    private fun initLevelBanner() {
        // Repeats the work of selectStage for banner page changes, and also records the stage name
        // for case tracking when isLoggedInDetail holds.
        mViewBinding.bannerLevelPerson.onPageSelected = { position ->
            currentPosition = position
            updateTabVisibility()
            mViewBinding.tvLifeStateName.text = stages[currentPosition].lifeStageName
            updateTodoItems(stages[currentPosition])
            updateBackgroundImages(currentPosition)
            bindProfile(stages[currentPosition].profile)
            if (isLoggedInDetail()) {
                CasePageTracker.contentName =
                    stages[currentPosition].lifeStageName
            }
        }

        // Called after the callback is assigned, so the initial stage is bound whether or not
        // setPos fires onPageSelected.
        selectStage(initialPosition)
    }


    /**
     * Each observer is bound to this fragment's lifecycle through observe(this).
     */
    private fun initObservers() {
        LiveDataBus.getInstance().getOrCreateLiveData(
            "key_home_click_refresh",
            Int::class.java
        ).observe(this) {
            if (1 == it) {
                val now = System.currentTimeMillis()
                // Throttle: with lastRefreshTime at 0, a click at 1000 ms is accepted, and another
                // at 1500 ms is dropped because 500 is not above 700.
                if (now - lastRefreshTime > 700) {
                    lastRefreshTime = now
                    scrollContentToTop()
                    mViewBinding.smartRefresh.autoRefresh()
                }
            }
        }

        LiveDataBus.getInstance().getOrCreateLiveData(
            "key_logined",
            Boolean::class.java
        ).observe(this) {
            // On logout, the label goes back to "立即登录" so that a tvLogin click launches login
            // again.
            if (!it) {
                mViewBinding.tvLogin.text = "立即登录"
            }
        }

        parentFragment?.let {
            val vm = ViewModelProvider(it)[HomePlanTabViewModel::class.java]
            // Missing identify data switches the bottom bar into the "授权查看" mode and records its
            // exposure; once data arrives the bar turns invisible, keeping its layout space.
            vm.identifyLiveData.observe(this) {
                if (it == null) {
                    mViewBinding.tvLogin.text = "授权查看"
                    mViewBinding.rlBottomLogin.setVisible()
                    NewCustomerPageTracker
                        .appExposure("底部浮层", mViewBinding.rlBottomLogin, "体验更多精彩服务授权查看")
                } else {
                    mViewBinding.rlBottomLogin.setInvisible()
                }
            }
        }
    }

    private fun initStepList() {
        // Adapter tab positions 1, 2, 3 and 4 open the explore screen with tab extras 3, 0, 2 and
        // 1; logged-out users are sent to login instead.
        stepAdapter.listener = { tabPosition ->
            when (tabPosition) {
                1 -> {
                    if (LoginGuard.isLoggedIn()) {
                        requireLoginThen(false) {
                            Internals.startActivity(
                                requireContext(),
                                PlanNewDemandExploreActivity::class.java,
                                arrayOf("intent_extra_tab_position" to 3)
                            )
                        }
                    } else {
                        LoginGuard.launchLogin(requireActivity())
                    }
                }

                2 -> {
                    if (LoginGuard.isLoggedIn()) {
                        requireLoginThen(false) {
                            Internals.startActivity(
                                requireContext(),
                                PlanNewDemandExploreActivity::class.java,
                                arrayOf("intent_extra_tab_position" to 0)
                            )
                        }
                    } else {
                        LoginGuard.launchLogin(requireActivity())
                    }
                }

                3 -> {
                    if (LoginGuard.isLoggedIn()) {
                        requireLoginThen(false) {
                            Internals.startActivity(
                                requireContext(),
                                PlanNewDemandExploreActivity::class.java,
                                arrayOf("intent_extra_tab_position" to 2)
                            )
                        }
                    } else {
                        LoginGuard.launchLogin(requireActivity())
                    }
                }

                4 -> {
                    if (LoginGuard.isLoggedIn()) {
                        requireLoginThen(false) {
                            Internals.startActivity(
                                requireContext(),
                                PlanNewDemandExploreActivity::class.java,
                                arrayOf("intent_extra_tab_position" to 1)
                            )
                        }
                    } else {
                        LoginGuard.launchLogin(requireActivity())
                    }
                }

            }
        }
        mViewBinding.rvToDo.apply {
            setLinearLayoutManager()
            adapter = stepAdapter
            addSpacesDecoration(0, 0, 0, 8)
        }
    }


    /**
     * topHeight is filled by runnables posted until after layout, and the listener ignores
     * scrolling while it is still 0; if both bars are visible, the unlogin bar's height is posted
     * later and wins.
     */
    private fun initScrollListener() {
        var topHeight = 0.0F
        if (mViewBinding.clTopWhite.isVisibleView) {
            mViewBinding.clTopWhite.post {
                topHeight = mViewBinding.clTopWhite.height.toFloat()
            }
        }
        if (mViewBinding.clUnloginTopBar.isVisibleView) {
            mViewBinding.clUnloginTopBar.post {
                topHeight = mViewBinding.clUnloginTopBar.height.toFloat()
            }
        }

        mViewBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (topHeight == 0F) {
                return@setOnScrollChangeListener
            }
            // Scroll offset as a fraction of the top bar height; for example, with a height of
            // 200, scrollY 150 gives 0.75, which selects light status bar appearance and sets the
            // white background alpha to 0.75.
            val alpha = abs(scrollY / topHeight)
            if (alpha > 0.5f) {
                setStatusBarLight(true)
            } else {
                setStatusBarLight(false)
            }
            // clTopWhite is visible only in the logged-in layout set by updateLoginBanner;
            // otherwise the unlogin bar is faded instead.
            if (mViewBinding.clTopWhite.isVisibleView) {
                mViewBinding.viewBgWhite.alpha = alpha

                // clTopAlpha changes only at the two extremes; between 0 and 1 it keeps its
                // previous alpha.
                if (alpha >= 1f) {
                    mViewBinding.clTopAlpha.alpha = 1f
                } else if (alpha <= 0f) {
                    mViewBinding.clTopAlpha.alpha = 0f
                }
            } else {
                mViewBinding.clUnloginTopBar.alpha = alpha

                // 超出范围直接干掉
                if (alpha >= 1f) {
                    mViewBinding.clUnloginTopBar.alpha = 1f
                } else if (alpha <= 0f) {
                    mViewBinding.clUnloginTopBar.alpha = 0f
                }
            }
        }

    }

    /**
     * Reloads nothing; the pull-to-refresh indicator is simply closed after 1000 ms.
     */
    private fun onRefresh() {
        mViewBinding.smartRefresh.postDelayed({
            finishRefresh()
        }, 1000)
    }

    private fun finishRefresh() {
        mViewBinding.smartRefresh.finishRefresh()
    }

    /**
     * Acts only under a parent fragment while logged out, recording the exposure and setting the
     * label the click handler checks for.
     */
    private fun updateBottomLoginPrompt() {
        parentFragment?.run {
            if (!LoginGuard.isLoggedIn()) {
                NewCustomerPageTracker
                    .appExposure("底部浮层", mViewBinding.rlBottomLogin, "体验更多精彩服务立即登录")
                mViewBinding.tvLogin.text = "立即登录"
            }
        }
    }

    /**
     * Inside LifeStageDetailActivity the action runs at once. Otherwise it runs only if the
     * parent's identify data exists; if not, a RequestAgainBean carrying onlyMyMoney and this
     * class's simple name is posted and the action is dropped. With no parent fragment, nothing
     * runs.
     */
    private fun requireLoginThen(onlyMyMoney: Boolean, action: () -> Unit) {
        if (requireActivity() is LifeStageDetailActivity) {
            action.invoke()
        } else {
            parentFragment?.let {
                val vm = ViewModelProvider(it)[HomePlanTabViewModel::class.java]
                if (vm.identifyLiveData.value == null) {
                    vm.requestAgainLiveData.value =
                        RequestAgainBean(onlyMyMoney, LifeStageDetailFragment::class.java.simpleName)
                    // let is inline, so this returns from requireLoginThen itself.
                    return
                } else {
                    action.invoke()
                }
            }
        }
    }

    private fun scrollContentToTop() {
        mViewBinding.scrollView.scrollTo(0, 0)
    }

    /**
     * Passing true asks for the light status bar appearance, meaning dark icons; the scroll
     * listener passes true once alpha passes 0.5.
     */
    private fun setStatusBarLight(lightIcon: Boolean) {
        WindowCompat.getInsetsController(
            requireActivity().window,
            mViewBinding.root
        ).isAppearanceLightStatusBars = lightIcon
    }

    /**
     * pos must lie in 0..4, the indices of iconPairs.
     */
    private fun updateBackgroundImages(pos: Int) {
        val (farmilyIcon, moneyIcon) = iconPairs[pos]
        mViewBinding.ivFarmily.setImageResource(farmilyIcon)
        mViewBinding.ivMoney.setImageResource(moneyIcon)
    }

    /**
     * Only the tags the stage has are shown and filled; the rest stay hidden from
     * updateTabVisibility.
     */
    private fun updateTodoItems(stage: LifeStageInfo) {
        for ((i, todoItem) in stage.todotag.withIndex()) {
            tvTags[i].setVisible()
            tvTags[i].text = todoItem
        }
    }

    private fun bindProfile(profile: Profile) {
        mViewBinding.tvName.text = profile.name
        // A sex of 1 shows the male icon; any other value shows the female icon.
        mViewBinding.ivSex.setImageResource(
            if (profile.sex == 1) R.drawable.icon_male
            else R.drawable.icon_female
        )
        mViewBinding.tvAge.text = "${profile.age}岁"
        mViewBinding.tvDesc.text = profile.desc
        mViewBinding.tvFarmilyInfo.text = profile.farmilyinfo
        mViewBinding.tvMoneyInfo.text = profile.moneyinfo
        mViewBinding.tvToHint.text =
            String.format(
                getString(R.string.str_life_todo),
                mViewBinding.tvLifeStateName.text
            )
        // The step list mode is 1 for a logged-in user in the detail activity, 0 when logged out,
        // and -1 when logged in under another host.
        if (isLoggedInDetail()) {
            stepAdapter.setData(profile.listplan, 1)
        } else if (!LoginGuard.isLoggedIn()) {
            stepAdapter.setData(profile.listplan, 0)
        } else {
            stepAdapter.setData(profile.listplan, -1)
        }
    }

    /**
     * The back button returns the current stage position as an OK result under "intent_extra_int",
     * then finishes; the whole step is skipped if the fragment has no activity.
     */
    override fun initClick() {
        mViewBinding.ivBackCenterMode.setClickWithTrigger {
            val result = Intent()
            result.putExtra("intent_extra_int", currentPosition)
            activity?.run {
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }

        mViewBinding.tvLogin.setClickWithTrigger {
            // The label's text picks the action: "立即登录" launches login and reports the click, and
            // any other text goes through requireLoginThen with an empty action, which can post a
            // new identify request.
            if ("立即登录" == it.text.toString()) {
                LoginGuard.launchLogin(mContext)
                NewCustomerPageTracker.reportItemClick("底部浮层", "立即登录")
            } else {
                requireLoginThen(false) {
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    /**
     * updateLoginBanner must run before initScrollListener, because the scroll setup measures
     * whichever top bar it finds visible.
     */
    override fun initView() {
        initLevelBanner()   // 初始化头部切换控件
        initStepList()
        updateLoginBanner()  // 首次展示登录信息栏
        initScrollListener() // 给 ScrollView 添加滚动监听
        initObservers()
        mViewBinding.smartRefresh.setEnableLoadMore(false)
        mViewBinding.smartRefresh.setOnRefreshListener {
            onRefresh()
        }
        updateBottomLoginPrompt()
        runWithContext {
            mViewBinding.commonRefresh.setMode(true)
            mViewBinding.commonRefresh.setMarin(DisplayUtils.getTopOffset(it))
        }
        mViewBinding.commonRefresh.setMode(false)
    }

    override fun lazyLoadData() {
    }

    /**
     * Leave and enter events are reported only when isLoggedInDetail holds, so they stay paired.
     */
    override fun onPause() {
        super.onPause()
        if (isLoggedInDetail()) {
            CasePageTracker.reportPageLeave()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoggedInDetail()) {
            CasePageTracker.reportPageEnter()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The bottom bar is shown again, then hidden when it offers login but the user has since
        // logged in, or when it offers authorization but identify data has since arrived.
        mViewBinding.rlBottomLogin.setVisible()
        // tvLogin's text serves as the bar's mode, as set by initObservers and
        // updateBottomLoginPrompt.
        if ("立即登录" == mViewBinding.tvLogin.text.toString()) {
            if (LoginGuard.isLoggedIn()) {
                mViewBinding.rlBottomLogin.setInvisible()
            }
        } else if ("授权查看" == mViewBinding.tvLogin.text.toString()) {
            val identified = parentFragment?.let {
                ViewModelProvider(it)[HomePlanTabViewModel::class.java].identifyLiveData.value != null
            } ?: false
            if (identified) {
                mViewBinding.rlBottomLogin.setInvisible()
            }
        }
        updateBottomLoginPrompt()
    }
}
