/*
 * Builds a new-customer planning page: a life-stage banner with title and description, a
 * two-column grid of recommended tool cards, a planner card or fallback banner, and a top bar that
 * fades in on scroll. initView builds the widgets, initClick wires navigation, and initData
 * registers observers that edit items of the view model's stageThingInfos list in place and redraw
 * single adapter positions. onResume fetches insurance tips and education and pension plans, while
 * viewPagerLazyLoad, onVisible, pull-to-refresh and bus events reload the planner. Taps that need
 * a login either open the target or start login carrying the target class name and extras.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.NewCustomerPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.account.repository.BankClientRepository
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentPlanNewcustomerBinding
import com.brivarex.fintechapp.journey.planning.activities.LifeStageDetailActivity
import com.brivarex.fintechapp.journey.planning.activities.PlanNewDemandExploreActivity
import com.brivarex.fintechapp.journey.planning.adapter.LevelStageThingAdapter
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean
import com.brivarex.fintechapp.journey.common.tools.GridRecyclerViewSpacesItemDecoration as GridSpaceItemDecoration
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabViewModel
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewCustomerViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import me.jessyan.autosize.AutoSize
import javax.inject.Inject

/**
 * Hilt injects bankClientRepository when the fragment attaches, so it must not be read before
 * that; in this class it is read only inside toPwpBankerBlock.
 */
@AndroidEntryPoint
class PlanNewCustomerFragment :
    Hilt_PlanNewCustomerFragment<PlanNewCustomerViewModel, FragmentPlanNewcustomerBinding>() {
    @Inject
    lateinit var bankClientRepository: BankClientRepository
    /**
     * Five title and description pairs in stage order; the index is the banner page position and
     * the int exchanged with LifeStageDetailActivity. It is lazy because getString needs an
     * attached fragment.
     */
    private val lifeDescList by lazy {
        mutableListOf(
            Pair(getString(R.string.str_life_young), getString(R.string.str_young_money_skill)),
            Pair(getString(R.string.str_life_marry), getString(R.string.str_marry_money_skill)),
            Pair(
                getString(R.string.str_life_has_chirld),
                getString(R.string.str_has_chirld_money_skill)
            ),
            Pair(getString(R.string.str_life_older), getString(R.string.str_old_money_skill)),
            Pair(getString(R.string.str_life_retire), getString(R.string.str_retire_money_skill))
        )
    }
    /**
     * Belongs to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested; its loadingLiveData is set true when a planner load starts and false when it ends.
     */
    val homePlanTabViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(HomePlanTabViewModel::class.java)
    }
    /**
     * The adapter is built during construction, but the listener only runs on clicks, when
     * getString and requireContext work. Cards are matched by title against localized strings, and
     * a title with no branch does nothing; each branch reports the click with its position and
     * opens the explore screen on a tab: risk 0, education 1, pension 2, money 3.
     */
    private val levelStageAdapter =
        LevelStageThingAdapter().apply {
            listener = { it, position ->
                when (it.title) {
                    getString(R.string.str_risk_hint) -> {
                        NewCustomerPageTracker.instance.reportItemClick(
                            "需求工具推荐卡片",
                            it.title,
                            order = position
                        )
                        Internals.startActivity(
                            requireContext(),
                            PlanNewDemandExploreActivity::class.java,
                            "intent_extra_tab_position" to 0
                        )
                    }

                    getString(R.string.str_money_hint) -> {
                        NewCustomerPageTracker.instance.reportItemClick(
                            "需求工具推荐卡片",
                            it.title,
                            order = position
                        )
                        Internals.startActivity(
                            requireContext(),
                            PlanNewDemandExploreActivity::class.java,
                            "intent_extra_tab_position" to 3
                        )
                    }

                    getString(R.string.str_plan_old_hint) -> {
                        NewCustomerPageTracker.instance.reportItemClick(
                            "需求工具推荐卡片",
                            it.title,
                            order = position
                        )
                        Internals.startActivity(
                            requireContext(),
                            PlanNewDemandExploreActivity::class.java,
                            "intent_extra_tab_position" to 2
                        )
                    }

                    getString(R.string.str_edu_hint) -> {
                        NewCustomerPageTracker.instance.reportItemClick(
                            "需求工具推荐卡片",
                            it.title,
                            order = position
                        )
                        Internals.startActivity(
                            requireContext(),
                            PlanNewDemandExploreActivity::class.java,
                            "intent_extra_tab_position" to 1
                        )
                    }
                }
            }
        }

    /**
     * identifyBean has to be set before the view is built for the tip row to show here; otherwise
     * the row stays hidden until updateIdentifyBanner is called.
     */
    override fun initView() {
        initLevelBanner()
        initRecyclerView()
        initStarPlanner()
        initSmartRefresh()
        identifyBean?.run {
            updateIdentifyBanner(this)
        } ?: kotlin.run {
            mViewBinding.rlIdentifyIbanTips.setGone()
        }
        // Refresh mode is switched off first and on again in the runWithContext block, together
        // with the top offset from DisplayUtils.
        mViewBinding.commonRefresh.setMode(false)
        runWithContext {
            mViewBinding.commonRefresh.setMode(true)
            mViewBinding.commonRefresh.setMarin(DisplayUtils.getTopOffset(it))
        }
    }

    override fun initClick() {
        mViewBinding.ivBottomAd.setClickWithTrigger {
            NewCustomerPageTracker.instance.reportItemClick(
                "底部banner",
                "底部banner礼宾台",
                order = 1
            )
            // The URL is built from the stored web base URL at tap time. Logged-out users go to
            // login with key_need_jump, the web activity's class name and the same URL, so the
            // page can open after login.
            val url = "${SharedPrefsManager.getWebBaseUrl()}/multi-apps/concierge/#/home"
            if (isLoggedIn()) {
                Internals.startActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    "key_web_url" to url
                )
            } else {
                startLogin(
                    "key_need_jump" to true,
                    "key_target_intent" to CommonWebViewActivity::class.java.name,
                    "key_web_url" to url
                )
            }
        }

        mViewBinding.rllPlanningBanner.setClickWithTrigger {
            // Passing -1 means toPwpBankerBlock opens the banker screen with no login check once
            // the client-type check passes.
            toPwpBankerBlock(-1)
        }

        mViewBinding.flowTextView.setClickWithTrigger {
            // No order is sent here, unlike the card clicks; logged-out users get tab 4 through
            // the login extras.
            NewCustomerPageTracker.instance.reportItemClick(
                "需求工具推荐卡片",
                mViewBinding.flowTextView.text.toString()
            )
            if (isLoggedIn()) {
                Internals.startActivity(
                    requireContext(),
                    PlanNewDemandExploreActivity::class.java,
                    "intent_extra_tab_position" to 4
                )
            } else {
                startLogin(
                    "key_need_jump" to true,
                    "key_target_intent" to PlanNewDemandExploreActivity::class.java.name,
                    "intent_extra_tab_position" to 4
                )
            }
        }

        mViewBinding.ivPlanGarden.setClickWithTrigger {
            // Opens PWPActivity straight away, skipping the client-type check that
            // toPwpBankerBlock makes.
            if (isLoggedIn()) {
                Internals.startActivity(
                    requireContext(),
                    PWPActivity::class.java,
                    "key_appointment_scenes" to 5
                )
            } else {
                startLogin(
                    "key_need_jump" to true,
                    "key_target_intent" to PWPActivity::class.java.name,
                    "key_appointment_scenes" to 5
                )
            }

        }
        mViewBinding.levelStageTitle.setClickWithTrigger {
            // The index comes from matching the shown title against lifeDescList; if it matches
            // none of the five, the tap does nothing. The chosen stage returns through
            // resultLauncher.
            val index = this.lifeDescList.map { it.first }.indexOf(mViewBinding.levelStageTitle.text)
            if (index != -1) {
                val intent = Intent(requireActivity(), LifeStageDetailActivity::class.java)
                intent.putExtra("intent_extra_int", index)
                resultLauncher.launch(intent)
                NewCustomerPageTracker.instance.reportCaseClick(mViewBinding.levelStageTitle.text.toString())
            }
        }
        mViewBinding.tvTopChange.setClickWithTrigger {
            toPwpBankerBlock(-1)
        }
        // The lambdas capture the FloatRef so the height set after layout by post can be read
        // later. It stays 0 when topBarRl is not visible at this point, and the scroll handler
        // then returns early on every event.
        val topHeight = Ref.FloatRef().apply {
            if (mViewBinding.topBarRl.isVisibleView) {
                mViewBinding.topBarRl.post {
                    element = mViewBinding.topBarRl.height.toFloat()
                }
            }
        }
        // The fade listener is installed on the first scroll event
        mViewBinding.nestedScrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            mViewBinding.nestedScrollView.setOnScrollChangeListener { v2, scrollX2, scrollY2, oldScrollX2, oldScrollY2 ->
                if (topHeight.element == 0f) {
                    return@setOnScrollChangeListener
                }
                // Worked example: topHeight 200 and scrollY 100 give 0.5, so icons stay light;
                // scrollY 300 gives 1.5, which is written first and then clamped to 1.0. abs keeps
                // negative scroll values from giving a negative alpha.
                val alpha = (abs(scrollY2.div(topHeight.element)))
                if (alpha > 0.5f) { // dark status bar icons
                    setStatusBarLight(true)
                } else {
                    setStatusBarLight(false)
                }
                mViewBinding.topBarRl.alpha = alpha
                if (alpha >= 1.0f) {
                    mViewBinding.topBarRl.alpha = 1.0f
                } else if (alpha <= 0.0f) {
                    mViewBinding.topBarRl.alpha = 0.0f
                }
            }
        }


    }

    private  fun initObservers() {
        // The education card is found by its title and edited in place, then only adapter position
        // 3 is redrawn.
        mViewModel.eduPlan.observe(this@PlanNewCustomerFragment) {
            mViewModel.stageThingInfos.value?.forEach { its ->
                if (its.title == getString(R.string.str_edu_save_money)) {
                    if (it.historyPlanList.isNotEmpty()) {
                        its.desc =getString(R.string.str_edu_miss)
                        its.isChecked = true
                    } else {
                        its.desc = getString(R.string.str_chirdlen_plan)
                        its.isChecked = false
                    }
                    levelStageAdapter.notifyItemChanged(3)
                }
            }
        }
        // Matched by a literal title rather than a string resource; only adapter position 2 is
        // redrawn after the edit.
        mViewModel.pensionPlan.observe(this) {
            mViewModel.stageThingInfos.value?.forEach { its ->
                if (its.title == "计划养老") {
                    if (it.historyPlanList.isNotEmpty()) {
                        its.desc = "养老金存在缺口"
                        its.isChecked = true
                    } else {
                        its.desc = "提前规划退休生活"
                        its.isChecked = false
                    }
                    levelStageAdapter.notifyItemChanged(2)
                }
            }
        }
        mViewModel.insuranceTips.observe(this) {
            if (it.status == 1) {
                // Base count is 3 when personalLabel lacks the first keyword and age is under 35,
                // otherwise 4; the second keyword adds one. For example, age 30 with only the
                // second keyword gives 4, and age 40 with both gives 5.
                val riskCount =
                    if (it.personalLabel?.contains("品质生活") != true && it.age < 35) 3 else 4
                val count = if (it.personalLabel?.contains("企业主") == true) riskCount + 1 else riskCount
                // The risk summary is always written to item 0 of the list, which is then redrawn.
                mViewModel.stageThingInfos.value?.get(0)?.desc = "${count}项风险"
                mViewModel.stageThingInfos.value?.get(0)?.isChecked =  true
            } else {
                mViewModel.stageThingInfos.value?.get(0)?.desc =
                    "疾病、意外、家庭责任"
                mViewModel.stageThingInfos.value?.get(0)?.isChecked = false
            }
            levelStageAdapter.notifyItemChanged(0)
        }
        mViewModel.starPlanTeacher.observe(this) {
            // Successful loads end here: the pull-to-refresh spinner and the parent loading flag
            // are cleared. A null or empty pwpInfos shows the fallback banner and top button, and
            // a filled one shows the planner card.
            mViewBinding.refreshLayout.finishRefresh()
            homePlanTabViewModel?.loadingLiveData?.value = false
            if (it.pwpInfos.isNullOrEmpty()) {
                mViewBinding.viewStartPlaner.setGone()
                mViewBinding.rllPlanningBanner.setVisible()
                mViewBinding.tvTopChange.setVisible()
            } else {
                mViewBinding.rllPlanningBanner.setGone()
                mViewBinding.tvTopChange.setGone()
                mViewBinding.viewStartPlaner.setVisible()
                mViewBinding.viewStartPlaner.setData(it.pwpInfos)
            }
        }

        mViewModel.stageThingInfos.observe(this) {
            // Items edited in place by the other observers are the same objects held here, so
            // their changes appear after notifyItemChanged.
            levelStageAdapter.setItems(it)
        }
        // A false login event reloads the planner section.
        LiveDataBus.get().with("key_logined", Boolean::class.java).observe(this) {
            if (!it) {
                loadStarBanner()
            }
        }
        LiveDataBus.get().with("key_home_click_refresh", Int::class.java).observe(this) {
            if (it == 1) {
                val currentTime = System.currentTimeMillis()
                // Taps within 700 ms of the last accepted one are ignored: accepted at 1000, a tap
                // at 1500 is dropped and one at 1800 is accepted. Because lastClickTime starts at
                // 0, the first tap is always accepted.
                if (currentTime - lastClickTime > 700) {
                    lastClickTime = currentTime

                    scrollToTop()
                    mViewBinding.refreshLayout.autoRefresh()
                    runWithContext {
                        SoundVibrationHelper.vibrate2(it)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Without an item animator, the in-place notifyItemChanged calls redraw without change
        // animations.
        mViewBinding.rvLevelStageThing.itemAnimator = null
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With exactly three cards, the third (position 2) spans both columns; in every
                // other case each card takes one column.
                return if (levelStageAdapter.itemList.size == 3 && position == 2) 2 else 1
            }
        }
        mViewBinding.rvLevelStageThing.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpaceItemDecoration(2, 9.dpToPxInt(), 9.dpToPxInt()))
            adapter = levelStageAdapter
        }
    }

    private fun initSmartRefresh() {
        mViewBinding.refreshLayout.apply {
            setEnableLoadMore(false)
            // Pull-to-refresh is enabled only if the user is logged in when this runs; nothing in
            // this class updates it later.
            setEnableRefresh(isLoggedIn())
            setOnRefreshListener {
                loadStarBanner()
            }
        }
    }

    private fun initStarPlanner() {
        mViewBinding.viewStartPlaner.apply {
            btnClick = {
                toPwpBankerBlock(-1)
            }
            rightMoreClick = {
            }
            // Star items pass their own pwpId, so toPwpBankerBlock requires login for them.
            starItemClick = { pos, info ->
                toPwpBankerBlock(info.pwpId)
            }
        }
    }

    /**
     * Time of the last accepted refresh tap from the bus, used for the 700 ms guard.
     */
    var lastClickTime = 0L
    private fun loadStarBanner() {
        // Loads only when the saved user has a city; success is handled by the starPlanTeacher
        // observer and failure by this callback, which shows the fallback banner and clears both
        // loading states. With no city, the fallback shows at once.
        if (UserSession.loadUserResp(mContext)?.cityName != null)
            mViewModel.loadStarPlanTeacher { _, _ ->
                mViewBinding.viewStartPlaner.setGone()
                mViewBinding.rllPlanningBanner.setVisible()
                mViewBinding.tvTopChange.setVisible()
                mViewBinding.refreshLayout.finishRefresh()
                homePlanTabViewModel?.loadingLiveData?.value = false
            }
        else {
            mViewBinding.viewStartPlaner.setGone()
            mViewBinding.rllPlanningBanner.setVisible()
            mViewBinding.tvTopChange.setVisible()
            homePlanTabViewModel?.loadingLiveData?.value = false
        }
    }

    fun scrollToTop() {
        mViewBinding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * Read only in initView, so a value set later does not change the banner unless
     * updateIdentifyBanner is also called.
     */
    var identifyBean: IdentifyBean? = null
        set(value) {
            field = value
        }

    fun updateIdentifyBanner(mdentifyBean: IdentifyBean) {
        // The tip shows only when pwpId is empty and prospectId is not; TextUtils.isEmpty counts
        // null as empty, so a null pwpId with a set prospectId shows it.
        if (TextUtils.isEmpty(mdentifyBean.pwpId) && !TextUtils.isEmpty(mdentifyBean.prospectId)) {
            mViewBinding.rlIdentifyIbanTips.setVisible()
        } else {
            mViewBinding.rlIdentifyIbanTips.setGone()
        }
    }

    /**
     * Registered while the fragment is being constructed, as the result API requires before
     * creation. Missing data or -1 is ignored; any other index goes to selectLifeStage.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getIntExtra("intent_extra_int", -1).takeIf {
            it != -1
        }?.let {
            selectLifeStage(it)
        }
    }

    private fun selectLifeStage(position: Int) {
        // Positions outside 0 to 4 are ignored, so a bad index from the detail screen cannot index
        // lifeDescList.
        if (position >= lifeDescList.size) {
            return
        }
        if (position < 0) {
            return
        }
        mViewBinding.bannerLevelPerson.setPos(position)
        val info = lifeDescList[position]
        mViewBinding.levelStageTitle.text = info.first
        mViewBinding.levelStageDesc.text = info.second
        // Only position 0 asks the view model to update the stage things here.
        if (position == 0)
            mViewModel.updateStageThings(position)
    }

    private fun initLevelBanner() {
        mViewBinding.bannerLevelPerson.apply {
            bannerClickItem = {
                NewCustomerPageTracker.instance.reportCaseClick(mViewBinding.levelStageTitle.text.toString())
                val intent = Intent(requireActivity(), LifeStageDetailActivity::class.java)
                intent.putExtra("intent_extra_int", it)
                resultLauncher.launch(intent)
            }
            // The first page centers its description and the others align it to the start.
            // Out-of-range pages keep the old text, but updateStageThings still runs for every
            // page.
            onPageSelected = {
                if (it<lifeDescList.size) {
                    if(it==0)
                        mViewBinding.levelStageDesc.gravity = Gravity.CENTER
                    else
                        mViewBinding.levelStageDesc.gravity = Gravity.START
                    val info = lifeDescList[it]
                    mViewBinding.levelStageTitle.text = info.first
                    mViewBinding.levelStageDesc.text = info.second
                    NewCustomerPageTracker.contentName = mViewBinding.levelStageTitle.text.toString()
                }
                mViewModel.updateStageThings(it)
            }
        }
        // The starting stage comes from the cached user's age, e.g. 40 selects stage 2. An unknown
        // age, or any age outside the listed ranges, also selects stage 2.
        UserSession.getCachedUserResp()?.calculateAge()?.let {
            when (it) {
                in 0..28 -> selectLifeStage(0)
                in 29..35 -> selectLifeStage(1)
                in 36..45 -> selectLifeStage(2)
                in 46..59 -> selectLifeStage(3)
                in 69..100 -> selectLifeStage(4)
                else -> selectLifeStage(2)
            }
        } ?: kotlin.run {
            selectLifeStage(2)
        }
    }

    /**
     * Shows a loading dialog, then waits until the fragment is started before asking the
     * repository for the client type. The dialog is dismissed on the main thread before any branch
     * runs. Types 1 and 2 show the restriction dialog and stop. An id of -1 opens the banker
     * screen directly, and any other id needs login and is passed on as key_pwp_id.
     */
    private fun toPwpBankerBlock(pwpId: Int) {
        showDialog("")
        lifecycleScope.launchWhenStarted {
            val p = bankClientRepository.getBankClient() // 1 or 2: show the restriction dialog instead
            val isPwpBlock = when(p) {
                1, 2 -> {
                    true
                }
                else -> {
                    false
                }
            }
            withContext(Dispatchers.Main) {
                disDialog()
            }
            if (isPwpBlock) {
                BankClientDialog.newInstance(getString(R.string.hbcn_user_service_tips))
                    .show(childFragmentManager)
                    return@launchWhenStarted
            }
            if (pwpId == -1) {
                PWPActivity.startActivity(mContext, 5, pwpId = pwpId)
                return@launchWhenStarted
            }
                if (isLoggedIn()) {
                    PWPActivity.startActivity(mContext, 5, pwpId = pwpId)
                } else {
                    startLogin(
                        "key_need_jump" to true,
                        "key_target_intent" to PWPActivity::class.java.name,
                        "key_appointment_scenes" to 5,
                        "key_pwp_id" to pwpId)
                }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        // Observers are registered here, once per data setup, with the fragment as lifecycle
        // owner.
        initObservers()
        UserSession.getCachedUserResp()
    }

    override fun onVisible() {
        super.onVisible()
        // A failed load here only hides the planner card; with no city, the fallback banner and
        // top button are shown.
        if (UserSession.loadUserResp(mContext)?.cityName != null)
            mViewModel.loadStarPlanTeacher { _, _ ->
                mViewBinding.viewStartPlaner.setGone()
            }
        else {
            mViewBinding.rllPlanningBanner.setVisible()
            mViewBinding.tvTopChange.setVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Density is converted before super.onCreate, so it is in place before the view is
        // inflated.
        AutoSize.autoConvertDensityOfGlobal(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun initVM() {
    }

    /**
     * true asks for dark status bar icons; nothing happens when no insets controller is found for
     * the root view.
     */
    private fun setStatusBarLight(light:Boolean) {
        val windowInsetsController =
            mViewBinding.root?.let { ViewCompat.getWindowInsetsController(it) }
        if (windowInsetsController != null) {
            windowInsetsController.isAppearanceLightStatusBars = light
        }

    }

    override fun onResume() {
        super.onResume()
        // These three loads run on every resume, and their results come back through the observers
        // registered in initObservers.
        mViewModel.loadInsuranceTips()
        mViewModel.loadEduPlan()
        mViewModel.loadPensionPlan()
        NewCustomerPageTracker.instance.reportPageEnter()
        // Page entry and exposure are reported on each resume and pair with the leave report in
        // onPause.
        NewCustomerPageTracker.instance.appExposure("底部banner", mViewBinding.ivBottomAd, "底部banner礼宾台", order = 1)
    }

    override fun onPause() {
        super.onPause()
        NewCustomerPageTracker.instance.reportPageLeave()

    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Cleared again by the starPlanTeacher observer, the load failure callback or, with no city,
        // at once.
        homePlanTabViewModel?.loadingLiveData?.value = true
        loadStarBanner()
    }

}

/** Whole years since the user's birth date (dateOfBirth, epoch ms); null when it is not known. */
private fun com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp.calculateAge(): Int? {
    val birth = dateOfBirth ?: return null
    val born = java.util.Calendar.getInstance().apply { timeInMillis = birth }
    val now = java.util.Calendar.getInstance()
    var age = now.get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR)
    // Worked example: a year difference of 34, with today at day 150 and the birthday at day 200,
    // gives 33 because the birthday has not come yet.
    if (now.get(java.util.Calendar.DAY_OF_YEAR) < born.get(java.util.Calendar.DAY_OF_YEAR)) age--
    return age
}
