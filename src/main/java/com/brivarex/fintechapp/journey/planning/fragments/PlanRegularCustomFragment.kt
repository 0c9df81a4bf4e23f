/*
 * Runs the regular-customer tab of the planning home: a swipeable banner of planners, a header
 * that shrinks as the page scrolls, and a column of cards whose visibility depends on whether the
 * selected planner's type is PWP or RM. Data flows from the view model's LiveData into observers
 * registered by initObserve, and each observer fills its card and appends it to pwpViews, rmViews
 * or both. A load starts with loadFirstData, which resets those lists first. When the loading flag
 * turns false, a banner page is selected and updateViewsVisibility hides every card, then reveals
 * the list matching that planner's type. Clicks lead to activities, web pages, dialogs or
 * view-model requests, some gated by login, location or storage permission.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import app.analytics.LoggedInPageTracker
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.engine.activity.MineAllToolsActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.truncateByWidth
import com.brivarex.fintechapp.journey.common.manager.AMapLocationManager
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.DialogBottomArgeementBinding
import com.brivarex.fintechapp.journey.databinding.DialogBottomUnlockBinding
import com.brivarex.fintechapp.journey.databinding.DialogCenterHintOnebtnBinding
import com.brivarex.fintechapp.journey.databinding.DialogCenterPwpDescBinding
import com.brivarex.fintechapp.journey.databinding.DialogWechatImgDisplayBinding
import com.brivarex.fintechapp.journey.databinding.FragmentHomePlanTabRegularCustomBinding
import com.brivarex.fintechapp.journey.databinding.SharebottomsheetPwpBinding
import com.brivarex.fintechapp.journey.databinding.ToastLocationErrorBinding
import com.brivarex.fintechapp.journey.databinding.ToastPlanUdsActiveErrorBinding
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceTipsBuilder
import com.brivarex.fintechapp.journey.planning.activities.PlanWealthDemandExploreActivity
import com.brivarex.fintechapp.journey.planning.activities.PlanWealthProfileActivity
import com.brivarex.fintechapp.journey.planning.activities.WealthAnalysisActivity
import com.brivarex.fintechapp.journey.planning.adapter.PlanEventAdapter
import com.brivarex.fintechapp.journey.planning.adapter.PlanSaleInfoBannerAdapter
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp
import com.brivarex.fintechapp.journey.planning.dialog.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.planning.dialog.CenterDialogFragment
import com.brivarex.fintechapp.journey.planning.transformer.ViewHideTransformer
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabRegularCustomViewModel
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabViewModel
import com.brivarex.fintechapp.journey.pwp.activity.WXProfileCenterActivity
import com.brivarex.fintechapp.journey.wealth.activities.AuthenticationInfoActivity
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import app.navigation.AppointmentNavigator
import app.planning.PlanningLinks
import kotlin.math.absoluteValue
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.common.extension.loadBase64Image
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.DialogBottomPwpShareBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPSearchActivity
import app.audio.UrlConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PlanRegularCustomFragment :
    BaseFragment<HomePlanTabRegularCustomViewModel, FragmentHomePlanTabRegularCustomBinding>() {

    /**
     * Identity flags taken from the parent view model; they decide the money-direction route, the
     * placeholder planners inserted in observePlanners and the flag passed to loadDataSingle.
     */
    var identifyBean: IdentifyBean? = null
    /**
     * Planner on the currently selected banner page, set only by selectPage; it picks which view
     * list is shown and drives the share and money-target clicks.
     */
    private var selectedPlanner: PlannerRmAndPwpInfoResp? = null
    /**
     * Report captured by the report view's goCheck callback, read later when the agreement result
     * arrives with currentPosition 0.
     */
    private var reportInfo: ReportInfoResp? = null

    /**
     * Scoped to the parent fragment, so every child fragment that asks the same provider gets this
     * same instance and shares its identify and loading LiveData.
     */
    private val parentViewModel: HomePlanTabViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(HomePlanTabViewModel::class.java)
    }

    /**
     * Set to true when the money-health page was last opened with a zero optimizing count, which
     * forces a fresh query on the next tap instead of reusing the cached wealthNow value.
     */
    private var moneyHealthFlag: Boolean = false

    /**
     * Height of the top background in pixels, filled once it has been laid out; it stays 0 until
     * then, and onScrollChanged ignores scrolling while it is 0.
     */
    private var headerHeight = 0f
    /**
     * Time in milliseconds of the last accepted home-tab refresh, used to throttle repeated taps
     * in observeHomeRefresh.
     */
    var lastRefreshTime: Long = 0

    /**
     * Lazily created and attached to this fragment in initView; its callback is swapped for each
     * request, so the location and storage flows each install their own before calling
     * requestPermissions.
     */
    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester()
    }

    /**
     * Backing list for the banner, rebuilt on every plannerRmAndPwpInfo emission; selectPage and
     * the click handlers index into it, so it must stay in step with the banner data.
     */
    private val planners: MutableList<PlannerRmAndPwpInfoResp> = mutableListOf()
    /**
     * The same planners list instance is handed to the adapter's constructor; observePlanners also
     * passes it to setDatas after refilling it.
     */
    private val bannerAdapter: PlanSaleInfoBannerAdapter by lazy { PlanSaleInfoBannerAdapter(planners) }

    /**
     * Tells the agreement observer which click asked for agreement info: 0 for the report view, 1
     * for the personal file entry. Any value other than 0 takes the wealth-report branch.
     */
    private var currentPosition: Int = -1
    /**
     * Told the planner count in observePlanners before the banner receives its data.
     */
    private val pageTransformer = ViewHideTransformer()
    /**
     * Every tapped event opens the activity list, whichever item was clicked.
     */
    private val eventAdapter: PlanEventAdapter by lazy {
        PlanEventAdapter().apply {
            setOnItemClick {
                Internals.internalStartActivity(
                    requireContext(),
                    ActivityListActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            }
        }
    }

    /**
     * Order here is the default stacking in llGroup; updateInsuranceLayout moves the last entry
     * (the insurance menu) to the top when the user has insurance.
     */
    val swapViews: List<FrameLayout> by lazy {
        listOf<FrameLayout>(mViewBinding.tabPlanMoneyDoc, mViewBinding.tabWealthDoc, mViewBinding.insurancemenuview)
    }

    /**
     * Cards shown for a PWP planner; refilled during each load by clearWealthViewLists and the
     * observers, so the same view may be added more than once.
     */
    val pwpViews: MutableList<View> by lazy {
        mutableListOf()
    }

    /**
     * Cards shown for an RM planner, filled the same way as pwpViews.
     */
    val rmViews: MutableList<View> by lazy {
        mutableListOf()
    }

    /**
     * Reset together with the other two lists; within this class it only ever holds tabWealthDoc.
     */
    val normViews: MutableList<View> by lazy {
        mutableListOf()
    }

    /**
     * Order matters: the banner adapter and indicator are wired before the observers can push
     * planner data into them, and the permission helper is attached before any click can request
     * permissions.
     */
    override fun initView() {
        initBannerInfo()
        initScrollListener()
        initObserve()
        mViewBinding.smartRefresh.setEnableLoadMore(false)

        permissionsRequest.attachFragment(this)

        runWithContext {
            mViewBinding.commonRefresh.setMode(true)
            mViewBinding.commonRefresh.setMarin(DisplayUtils.getTopOffset(it))
        }
    }

    /**
     * No work here; view-model wiring is done through the observers set up in initView.
     */
    override fun initVM() {

    }

    /**
     * No work here; the first load is started from viewPagerLazyLoad and from the identify
     * observer.
     */
    override fun initData() {
    }
    /**
     * Wires every click target on the page. Most handlers only start an activity or web page; the
     * wealth-doc, report and money-doc handlers first ask the view model for data and continue in
     * an observer.
     */
    override fun initClick() {
        // Pre-increments currentItem and assigns it back, so each tap advances the banner by
        // exactly one page; the previous button below does the same in reverse.
        mViewBinding.ivBannerNext.setClickWithTrigger {
            mViewBinding.bannerSaleInfo.currentItem = ++mViewBinding.bannerSaleInfo.currentItem
        }
        mViewBinding.ivBannerPre.setClickWithTrigger {
            mViewBinding.bannerSaleInfo.currentItem = --mViewBinding.bannerSaleInfo.currentItem
        }
        with(mViewBinding.insurancemenuview)
        {
            // The right-side link of the insurance menu opens the health-tools web page.
            rightClick = {
                Internals.internalStartActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to InsuranceTipsBuilder.healthToolsUrl())
                )
            }
            // Each menu item opens its own targetLinkUrl in the shared web view; the index
            // argument is not used.
            itemMenuClick = { t, i ->
                Internals.internalStartActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to t.targetLinkUrl)
                )
            }

        }

        with(mViewBinding.receventview)
        {
            rightClick = {
                Internals.internalStartActivity(
                    requireContext(),
                    ActivityListActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            }
        }

        with(mViewBinding.vajrapositionmenuview)
        {
            // The right-side link of the tool grid opens the full tools list.
            rightClick = {
                Internals.internalStartActivity(
                    requireContext(),
                    MineAllToolsActivity::class.java,
                    emptyArray<Pair<String, Any?>>()
                )
            }
        }
        with(mViewBinding.tabWealthDoc)
        {
            //我的理财方向
            rflMoneyDirClick = {
                identifyBean?.let {
                    // showRmHeader is true for insh or broker users. Traced cases: both flags with
                    // one planner gives "RM", both with several gives "PWP&RM", only showRmHeader
                    // gives "PWP", only hbcn gives "RM", and with neither nothing opens. Nothing
                    // opens either while identifyBean is null.
                    val showRmHeader = it.insh || it.broker
                    val hbcn = it.hbcn

                    when {
                        showRmHeader && hbcn -> {
                            if (planners.size == 1) {
                                Internals.internalStartActivity(
                                    requireContext(),
                                    PlanWealthProfileActivity::class.java,
                                    arrayOf("intent_extra_string" to "RM")
                                )
                            } else {
                                Internals.internalStartActivity(
                                    requireContext(),
                                    PlanWealthProfileActivity::class.java,
                                    arrayOf("intent_extra_string" to "PWP&RM")
                                )
                            }
                        }
                        showRmHeader && !hbcn -> {
                            Internals.internalStartActivity(
                                requireContext(),
                                PlanWealthProfileActivity::class.java,
                                arrayOf("intent_extra_string" to "PWP")
                            )
                        }
                        hbcn && !showRmHeader -> {
                            Internals.internalStartActivity(
                                requireContext(),
                                PlanWealthProfileActivity::class.java,
                                arrayOf("intent_extra_string" to "RM")
                            )
                        }
                    }
                }
            }

            // 个人档案
            rflMoneyFileDirClick = {
                currentPosition = 1
                mViewModel.getReportAgreementInfo()
            }

            //理财目标
            rflMoneyTargetClick = {
                if ("RM" == selectedPlanner?.plannerInfoType) {
                    // An RM planner opens the demand-explore page; every other type goes to the
                    // analysis page below, which needs a selected planner.
                    this@PlanRegularCustomFragment.startActivity(Intent(context, PlanWealthDemandExploreActivity::class.java))
                } else {
                    selectedPlanner?.let {
                        // Sends a fresh planner object holding only entityCode, avatarByte and
                        // plannerInfoId, not the whole selected planner.
                        Internals.internalStartActivity(
                            requireContext(),
                            WealthAnalysisActivity::class.java,
                            arrayOf("intent_extra_data" to PlannerRmAndPwpInfoResp().apply {
                                entityCode = it.entityCode
                                avatarByte = it.avatarByte
                                plannerInfoId = it.plannerInfoId
                            })
                        )
                    }
                }
            }
        }

        // Stores the report and marks the click source as 0 before asking for agreement info;
        // observeReportAgreement reads both when the result arrives.
        mViewBinding.reportview.goCheck = {
            currentPosition = 0
            reportInfo = it
            mViewModel.getReportAgreementInfo()
        }

        // Position 0 opens the family page (login required first), 1 opens the risk page, and 2
        // opens the money-health web page, loading the optimizing index first when needed.
        mViewBinding.tabPlanMoneyDoc.click = { position ->
            when (position) {
                0 -> {
                    val host = mContext as Activity
                    if (!LoginGuard.isLoggedIn()) {
                        LoginGuard.launchLogin(host)
                    } else {
                        Internals.startActivityFromActivity(
                            host,
                            MyFamilyActivity::class.java,
                            emptyArray<Pair<String, Any?>>(),
                            true
                        )
                    }
                }
                1 -> {
                    Internals.internalStartActivity(
                        requireContext(),
                        RiskActivity::class.java,
                        emptyArray<Pair<String, Any?>>()
                    )
                }
                2 -> {
                    // After a zero-count visit the flag is true, so the index is always
                    // re-queried; otherwise a cached wealthNow value is reused and only a missing
                    // value triggers the query.
                    if (moneyHealthFlag) {
                        mViewModel.queryOptimizingIndex({
                            openMoneyHealth()
                        }, true)
                    } else {
                        //已有数据时直接打开
                        if (mViewModel.wealthNow.value != null) {
                            openMoneyHealth()
                        } else {
                            mViewModel.queryOptimizingIndex({
                                openMoneyHealth()
                            }, true)
                        }
                    }

                }
            }
        }

        // Pull-to-refresh reruns the same first-screen load, including the reset of the card
        // lists.
        mViewBinding.smartRefresh.setOnRefreshListener {
            loadFirstData()
        }

        // Does nothing unless a planner is selected, because shareClick ignores null.
        mViewBinding.ivShare.setClickWithTrigger {
            this.shareClick(selectedPlanner)
        }
    }

    /**
     * Refreshes the greeting on every resume so a login done elsewhere shows up; the name is
     * passed through truncateByWidth(6) before display.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarDark(true)

        if (LoginGuard.isLoggedIn()) {
            val userName = UserSession.getUserName(mContext)
            mViewBinding.tvCustomerName.text = "Hi， ${userName.truncateByWidth(6)}"
        }

        LoggedInPageTracker.reportPageEnter()

    }

    /**
     * Pairs with the page-enter report in onResume.
     */
    override fun onPause() {
        super.onPause()
        LoggedInPageTracker.reportPageLeave()
    }

    /**
     * Runs its body through isLoginEx on the host activity. A loaded count of exactly 0 opens the
     * new-family page and sets moneyHealthFlag; any other count, or no loaded value at all (null
     * does not equal 0), opens the wealth-health page and clears the flag.
     */
    private fun openMoneyHealth() {
        requireActivity().isLoginEx {
            if (mViewModel.wealthNow.value?.optimizingIndexCount == 0) {
                moneyHealthFlag = true
                Internals.startActivityFromActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to PlanningLinks.getNewFamilyUrl(),
                        "key_web_title_new" to getString(R.string.plan_wealth_now)
                    ),
                    true
                )
            } else {
                moneyHealthFlag = false
                Internals.startActivityFromActivity(
                    requireContext(),
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to PlanningLinks.getWealthHealthUrl(),
                        "key_web_title_new" to getString(R.string.plan_wealth_now)
                    ),
                    true
                )
            }
        }
    }

    /**
     * Null emissions are skipped. Each identify value is stored and pushed into the wealth-doc
     * title, and the page reloads whenever the base class's mFirst flag is false, so the
     * placeholders and the hbcn flag match the new identity.
     */
    private fun observeUserIdentify()
    {
        parentViewModel.identifyLiveData.observe(this) {
            it ?: return@observe

            identifyBean = it
            mViewBinding.tabWealthDoc.setTargetTitle(identifyBean)

            if (!mFirst){
                loadFirstData()
            }

        }
    }

    /**
     * Registers every LiveData observer with this fragment as owner, so each stops when the
     * fragment is destroyed; called once from initView.
     */
    fun initObserve()
    {
        observePlanners()
        observePlanStatus()
        observeServiceReportInfo()
        observeEventRegistered()
        observeWealthDisplayFlag()
        observeInsuranceTools()
        observeActivityList()
        observeToolList()
        observeRefreshStatus()
        observeServiceReportCount()
        observeWealthTargetInfo()
        observeReportAgreement()
        observeHomeRefresh()
        observeLoginState()
        observeUserIdentify()
        observeAgreementDetail()
    }

    /**
     * Connects the adapter's action callbacks to this fragment's dialogs and flows, then
     * configures the banner. Page changes go through selectPage, which keeps selectedPlanner and
     * the visible cards in step with the swipe.
     */
    private fun initBannerInfo(){
        with(mViewBinding)
        {
            headIndicator.apply {
                setSaleInfoPagerAdapter(bannerAdapter)
            }
            with(bannerAdapter)
            {
                likeAction = {
                    showCenterHintDialog(it)
                }

                otherBankServiceAction = {
                    showUnlockBottomSheet()
                }

                rmWeChatAction = {
                    showWechatImageDialog(it)
                }

                // Uses the cached communicate path when one exists; otherwise requests it and
                // continues in the callback, so openPwpProfile can read communicatePath.value
                // either way.
                pwpWeChatAction = { planner ->
                    mViewModel.communicatePath.value?.let {
                        handlePlannerClick(planner)
                    } ?: mViewModel.communicatePath(true, {
                        handlePlannerClick(planner)
                    })
                }

                appointAction = {
                    onSubscribeClick(it)
                }
                detailAction = {
                    showPwpDescription(it)
                }
            }
            // Maps the tapped indicator index to a banner position by adding one and wrapping; for
            // example, with an item count of 3, index 2 becomes position 0. observeRefreshStatus
            // uses the same mapping.
            headIndicator.itemClick = {
                bannerSaleInfo.currentItem = (it + 1) % bannerAdapter.itemCount
            }
            with(bannerSaleInfo) {
                addBannerLifecycleObserver(this@PlanRegularCustomFragment)
                setBannerGalleryEffect(16, 10)
                addPageTransformer(pageTransformer)
                setIndicator(headIndicator, false)
                adapter = bannerAdapter

                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Selection is the only listener hook used; scroll and state changes are
                    // ignored.
                    override fun onPageSelected(position: Int) {
                        selectPage(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }

        }
    }

    /**
     * The header height is read in a posted runnable because it is only known after layout.
     */
    private fun initScrollListener() {
        mViewBinding.nestScroll.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        mViewBinding.clTopBg.post {
            headerHeight = mViewBinding.clTopBg.height.toFloat()
        }

    }

    /**
     * Maps the scroll offset to a ratio of the header height. For example, with h = 200 and
     * scrollY = 100 the ratio is 0.5, which sets the white background's alpha to 0.5 and shrinks
     * the name text.
     */
    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val h = headerHeight
        if (h == 0f) return
        //透明度 / 缩放
        val scale = (scrollY / h).absoluteValue
        applyHeaderScale(scale)
        mViewBinding.viewBgWhite.alpha = scale
    }

    /**
     * Ratios above 1 are ignored, so once the header has scrolled past, the name keeps its last
     * applied scale. At 0.5 the scale is 1 - 0.5 * 0.2 = 0.9 and the name moves up by 3.5 px; at 1
     * it reaches 0.8 and -7.
     */
    private fun applyHeaderScale(multiple: Float) {
        if (multiple > 1.0f) return
        val s = (1 - multiple * 0.2).toFloat()
        mViewBinding.tvCustomerName.scaleY = s
        mViewBinding.tvCustomerName.scaleX = s

        mViewBinding.tvCustomerName.translationY = -(7 * multiple)
    }

    /**
     * 加载首屏数据
     */
    private fun loadFirstData() {
        // Runs before the requests so the observers refill the card lists from this load's results
        // only; tabWealthDoc is re-added as the one card every role shows.
        clearWealthViewLists()
        // Asks for the two floor codes that observeToolList later looks up; the hbcn flag defaults
        // to false before identity is known.
        mViewModel.loadDataSingle(DivListData(mutableListOf("PLANNING_RESOURCE", "PLANNING_BANNER")), identifyBean?.hbcn ?: false)
        mViewModel.communicatePath(failOrError = { _, _ -> })
        mViewModel.loadPlanInfo()
    }

    /**
     * A user with no stored city name must grant location first; otherwise the profile opens
     * straight away.
     */
    private fun handlePlannerClick(planner: PlannerRmAndPwpInfoResp) {
        if (UserSession.loadUserResp(requireContext()).cityName.isNullOrEmpty()) {
            requestLocationPermission(planner)
        } else {
            openPwpProfile(planner)
        }
    }

    /**
     * A loaded path whose whetherToAllocate is false shows a hint and opens the appointment mini
     * program; a missing path or an allocatable one opens the profile center with the path's
     * pwpUrl, or an empty string. Both calls pass 7 and the planner's id.
     */
    private fun openPwpProfile(planner: PlannerRmAndPwpInfoResp) {
        val user = mViewModel.communicatePath.value
        if (user != null && !user.whetherToAllocate) {
            requireContext().showToast(resources.getString(R.string.communicate_tips))
            AppointmentNavigator.openAppointmentMiniProgram(7, planner.plannerInfoId ?: "")
        } else {
            val pwpUrl = mViewModel.communicatePath.value?.pwpUrl ?: ""
            WXProfileCenterActivity.start(requireContext(), 7, planner.plannerInfoId?.toInt() ?: 0, pwpUrl)
        }
    }

    /**
     * Installs a callback on the shared requester before requesting; only after the grant is a
     * location fix requested. A non-null location with error code 0 continues to the profile, and
     * anything else shows the location error toast.
     */
    private fun requestLocationPermission(planner: PlannerRmAndPwpInfoResp) {
        permissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                AMapLocationManager()
                    .setCallback { location, error, _ ->
                        if (location != null && error == 0) {
                            openPwpProfile(planner)
                        } else {
                            showLocationErrorToast()
                        }
                    }
                    .requestLocation()
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
            }
        })
        permissionsRequest.requestPermissions(PermissionUtils.locationPermissions)
    }

    /**
     * Shows a one-button hint dialog that closes when its root is tapped; the planner argument is
     * not read.
     */
    private fun showCenterHintDialog(planner: PlannerRmAndPwpInfoResp) {
        CenterDialogFragment(DialogCenterHintOnebtnBinding::inflate).apply {
            setBindingCallback {
                root.setClickWithTrigger {
                    dismiss()
                }
            }
        }.show(
            childFragmentManager,
            CenterDialogFragment::class.java.simpleName
        )
    }

    /**
     * The description dialog is dimmed to 0.6 and closes on any tap on its root.
     */
    private fun showPwpDescription(pwp: PlannerRmAndPwpInfoResp) {
        CenterDialogFragment(DialogCenterPwpDescBinding::inflate).apply {
            setBindingCallback {
                PwpDescContentSetup(this@apply, pwp)(this, it)
                root.setClickWithTrigger {
                    dismiss()
                }
            }
            setDimAmount(.6f)
        }.show(
            childFragmentManager,
            CenterDialogFragment::class.java.simpleName
        )
    }

    /**
     * The toast's content is a freshly inflated layout with no parent.
     */
    private fun showLocationErrorToast() {
        ToastHelper.showCenterToast(requireContext(), ToastLocationErrorBinding.inflate(layoutInflater, null, false).root)
    }

    /**
     * Tapping the QR image starts the save flow for that planner's QR code URL; saveImage returns
     * at once when the URL is null or empty.
     */
    private fun showWechatImageDialog(pwp: PlannerRmAndPwpInfoResp) {
        CenterDialogFragment(DialogWechatImgDisplayBinding::inflate).apply {
            setBindingCallback {
                imgWeChat.setClickWithTrigger {
                    saveImage(pwp.weChatQRCode)
                }
            }
        }.show(
            childFragmentManager,
            CenterDialogFragment::class.java.simpleName
        )
    }

    /**
     * Cancelable sheet that closes on a tap on its root.
     */
    private fun showUnlockBottomSheet() {
        BottomSheetDialogFragment<DialogBottomUnlockBinding>().apply {
            setBindingInflater(DialogBottomUnlockBinding::inflate)
            setCancelableFlag(true)
            setBindingCallback {
                root.setClickWithTrigger {
                    dismiss()
                }
            }
        }.show(
            childFragmentManager,
            BottomSheetDialogFragment::class.java.simpleName
        )
    }

    /**
     * Planners without an id are skipped. Response codes 10160 and 10161 disable the appointment
     * button on that planner and redraw the banner; every failure shows its message, and success
     * shows the booked toast.
     */
    private fun onSubscribeClick(planner: PlannerRmAndPwpInfoResp) {
        planner.plannerInfoId?.let {
            mViewModel.getSubscribeNotCallback(true, it.toInt(), 7, wealthRequirement = null, consentIdList = emptyList(), failOrError = { msg, responseCode ->
                showBottomToast(msg)

                if (10160 == responseCode || 10161 == responseCode) {
                    planner.isAppointClickAble = false
                    bannerAdapter.notifyDataSetChanged()
                }
            }, success = {
                showBottomToast(requireContext().getString(R.string.str_planer_appoint_toast))
            })
        }

    }

    /**
     * The tag gets a " PwpShare" suffix so it differs from the other bottom sheets shown with the
     * plain class-name tag.
     */
    private fun shareClick(resp: PlannerRmAndPwpInfoResp?) {
        resp?.let {
            BottomSheetDialogFragment<SharebottomsheetPwpBinding>().apply {
                setBindingInflater(SharebottomsheetPwpBinding::inflate)
                setCancelableFlag(true)
                setBindingCallback {
                    root.setClickWithTrigger {
                        dismiss()
                    }
                }
            }.show(
                childFragmentManager,
                BottomSheetDialogFragment::class.java.simpleName + " PwpShare"
            )
        }

    }

    /**
     * The load runs on requestDispatcher and the permission and UI work on resultDispatcher; both
     * default to IO and Main and can be replaced. lifecycleScope ends the job when the fragment's
     * lifecycle is destroyed.
     */
    fun saveImage(
        url: String?,
        requestDispatcher: CoroutineDispatcher = Dispatchers.IO,
        resultDispatcher: CoroutineDispatcher = Dispatchers.Main
    )
    {
        if (url.isNullOrEmpty())
        {
            return
        }
        lifecycleScope.launch(requestDispatcher) {
            saveWeChatQrCode(resultDispatcher, url)
        }
    }

    /**
     * Shows the message in a borderless dialog that is 80% of the screen width; for example, a
     * 1080 px screen gives 864 px.
     */
    private fun showBottomToast(msg: String?)
    {
        val binding = ToastPlanUdsActiveErrorBinding.inflate(LayoutInflater.from(requireContext()))
        binding.mMsgLabel.text = msg
        val msgDialog = AlertDialog.Builder(context).setTitle(null).setCancelable(true).setView(binding.root).show().apply {
            val window = this.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val width = getScreenWidth() * .8
                window.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // invokeOnCompletion runs whether the 3 s delay finishes or the scope is cancelled, so the
        // dialog is dismissed in both cases.
        lifecycleScope.launch{
            delay(3000)
        }.invokeOnCompletion {
            msgDialog.dismiss()
        }
    }

    /**
     * Hides all eight role-dependent cards first, then shows the list for the selected planner's
     * type; without a selected planner everything stays hidden. Only PWP planners with a non-empty
     * id show the share button.
     */
    fun updateViewsVisibility(){
        listOf<View>(mViewBinding.pwpStatusView,mViewBinding.reportview,mViewBinding.tabPlanMoneyDoc,mViewBinding.tabWealthDoc,mViewBinding.receventview,
            mViewBinding.insurancemenuview,mViewBinding.vajrapositionmenuview,mViewBinding.tabPlanActivityInfo).forEach { it.setGone() }

        val planner = selectedPlanner ?: return

        if ("PWP" == planner.plannerInfoType) {
            //PWP 展示专属理财规划
            mViewBinding.tabWealthDoc.setStatus(false,true)

            pwpViews.forEach { it.setVisible() }

            if (planner.plannerInfoId.isNullOrEmpty())
            {
                mViewBinding.ivShare.setGone()
            }else{
                mViewBinding.ivShare.setVisible()
            }
        } else {
            //RM 展示理财经理
            mViewBinding.tabWealthDoc.setStatus(true,false)

            rmViews.forEach { it.setVisible() }
            mViewBinding.ivShare.setGone()
        }
    }

    /**
     * Left empty; loading is triggered from viewPagerLazyLoad.
     */
    override fun lazyLoadData()
    {

    }

    /**
     * Rebuilds the banner on each emission. A null list becomes an empty one, an hbcn user with no
     * RM entry gets an RM placeholder, and a user with both prospectId and pwpId but an empty list
     * gets a PWP placeholder. QR codes are cleared when WeChat is not installed, and a single
     * planner disables swiping and hides the arrows and indicator.
     */
    fun observePlanners()
    {
        mViewModel.plannerRmAndPwpInfo.observe(this) {
            planners.clear()
            mViewBinding.headIndicator.clearHeaderViews()

            if (it.plannerInfoList == null){
                it.plannerInfoList = mutableListOf()
            }

            identifyBean?.let { identify ->
                if (identify.hbcn) {
                   val planner = it.plannerInfoList.find {
                        it.plannerInfoType == "RM"
                    }

                    if (planner == null) {
                        it.plannerInfoList.add(
                            PlannerRmAndPwpInfoResp(
                                plannerInfoType = "RM",
                                plannerInfoId = "",
                                experienceDetail = getString(R.string.str_plan_bank_desc),
                                plannerInfoName = getString(R.string.str_plan_title)
                            )
                        )
                    }
                }

                if (!TextUtils.isEmpty(identify.prospectId) && !TextUtils.isEmpty(identify.pwpId)) {

                    val planner = it.plannerInfoList.firstOrNull()

                    if (planner == null) {
                        //显示默认数据
                        it.plannerInfoList.add(
                            PlannerRmAndPwpInfoResp(
                                plannerInfoType = "PWP",
                                plannerInfoId = "",
                                experienceDetail = "私人财富规划师数据更新中，请稍后刷新查看。给您带来的不便，敬请谅解～",
                                plannerInfoName = "您的示例银行私人财富规划师"
                            )
                        )
                    }
                }
            }
            if (!WechatUtils.checkWxAppInstalled()) {

                it.plannerInfoList.forEach {
                    it.weChatQRCode = null
                }
            }

            // Copied into the shared list after every adjustment above, so the adapter sees the
            // placeholders and the cleared QR codes.
            planners.addAll(it.plannerInfoList.filterNotNull())

            if (planners.size == 1) {
                mViewBinding.bannerSaleInfo.setUserInputEnabled(false)
                mViewBinding.ivBannerPre.setGone()
                mViewBinding.ivBannerNext.setGone()
                mViewBinding.headIndicator.setInvisible()
            } else {
                mViewBinding.bannerSaleInfo.setUserInputEnabled(true)
                mViewBinding.ivBannerPre.setVisible()
                mViewBinding.ivBannerNext.setVisible()
                mViewBinding.headIndicator.setVisible()
            }

            // The transformer learns the planner count before the banner is given its data.
            pageTransformer.setMode( planners.size)
            mViewBinding.bannerSaleInfo.setDatas(planners)
        }
    }

    /**
     * Only a true PWP status shows the status card and records an exposure; it is added to the PWP
     * list alone.
     */
    private fun observePlanStatus()
    {
        mViewModel.planStatusInfo.observe(this) {
            it ?: return@observe

            if (it.getPwpStatus()) {
                mViewBinding.pwpStatusView.setVisible()
                mViewBinding.pwpStatusView.reportAppExposure()

                pwpViews.add(mViewBinding.pwpStatusView)
            }
        }
    }

    /**
     * A present report joins only the PWP list; a null report hides the card.
     */
    private fun observeServiceReportInfo()
    {
        mViewModel.reportInfo.observe(this) {
            if (it != null) {
                mViewBinding.reportview.setVisible()
                mViewBinding.reportview.bindData(it)

                pwpViews.add(mViewBinding.reportview)
            } else {
                mViewBinding.reportview.setGone()
            }
        }
    }

    /**
     * Nulls are skipped. A non-empty list makes the card available to both roles and shows at most
     * the first two entries; for example, five activities display two.
     */
    private fun observeActivityList()
    {
        mViewModel.activityData.observe(this) {
            it ?: return@observe
            if (it.isNotEmpty()) {
                pwpViews.add(mViewBinding.receventview)
                rmViews.add(mViewBinding.receventview)

                mViewBinding.receventview.setVisible()
                if (it.size > 2) {
                    mViewBinding.receventview.setData(it.take(2))
                } else {
                    mViewBinding.receventview.setData(it)
                }
            } else {
                mViewBinding.receventview.setGone()
            }
        }
    }

    /**
     * Shows the tool grid when any floor exists, for both roles. The PLANNING_RESOURCE floor fills
     * the icon menu, and a missing floor or an empty resource list turns that part off; the
     * PLANNING_BANNER floor fills the banner or hides it.
     */
    private fun observeToolList()
    {
        mViewModel.floorDetailList.observe(this){
            val floorDetailList = it.floorDetailList ?: return@observe
            if (floorDetailList.size > 0) {
                mViewBinding.vajrapositionmenuview.setVisible()
                val detailIcon = it.floorDetailList.firstOrNull() { it.divCode == "PLANNING_RESOURCE" }
                val detailBanner = it.floorDetailList.firstOrNull() {
                    it.divCode == "PLANNING_BANNER"
                }

                pwpViews.add(mViewBinding.vajrapositionmenuview)
                rmViews.add(mViewBinding.vajrapositionmenuview)

                if (detailIcon == null) {
                    mViewBinding.vajrapositionmenuview.setKongVisible(false)
                }
                detailIcon?.let {
                    it.resourceBitList?.let {
                        if (it.isEmpty()) {
                            mViewBinding.vajrapositionmenuview.setKongVisible(false)
                        } else {
                            mViewBinding.vajrapositionmenuview.setKongVisible(true)
                            mViewBinding.vajrapositionmenuview.setMenuData(it)
                        }
                    }
                }
                if (detailBanner != null) {
                    mViewBinding.vajrapositionmenuview.bindBannerData(detailBanner)
                } else {
                    mViewBinding.vajrapositionmenuview.hideBanner()
                }
            } else {
                mViewBinding.vajrapositionmenuview.setGone()
            }
        }
    }

    /**
     * The money-doc card is added to the PWP list only, and gets the family, risk and health step
     * flags.
     */
    private fun observeWealthDisplayFlag()
    {
        mViewModel.planWealthDisplayFlag.observe(this) {

            if (it.displayFlag) {
                mViewBinding.tabPlanMoneyDoc.setVisible()

                pwpViews.add(mViewBinding.tabPlanMoneyDoc)

                mViewBinding.tabPlanMoneyDoc.refreshSteps(it.familyFlag, it.rpqFlag, it.fhcFlg)
            } else {
                mViewBinding.tabPlanMoneyDoc.setGone()
            }
        }
    }

    /**
     * The registered-events card is shown to both roles and lists only the first event; the layout
     * manager and adapter are set again on each non-empty emission.
     */
    private fun observeEventRegistered()
    {
        mViewModel.activityFilter.observe(this) {
            if (it != null && !it.eventInfoList.isNullOrEmpty()) {
                mViewBinding.tabPlanActivityInfo.setVisible()
                pwpViews.add(mViewBinding.tabPlanActivityInfo)

                rmViews.add(mViewBinding.tabPlanActivityInfo)

                mViewBinding.rvActivityYibaoming.setLinearLayoutManager()
                mViewBinding.rvActivityYibaoming.adapter = eventAdapter
                if ((it.eventInfoList?.size ?: 0) > 0)
                    eventAdapter.setEvents(it.eventInfoList?.take(1), false)
            } else {
                mViewBinding.tabPlanActivityInfo.setGone()
            }
        }
    }

    /**
     * Only the first category's toolsCategories are displayed; an empty list or null categories
     * hide the card.
     */
    private fun observeInsuranceTools()
    {
        mViewModel.toolList.observe(this) {
            val categoryInfoList = it.categoryInfoList
            if (!categoryInfoList.isNullOrEmpty()) {
                val toolsCategories = categoryInfoList.first().toolsCategories
                if (toolsCategories != null) {
                    mViewBinding.insurancemenuview.setVisible()
                    mViewBinding.insurancemenuview.setData(toolsCategories)
                    pwpViews.add(mViewBinding.insurancemenuview)
                    rmViews.add(mViewBinding.insurancemenuview)
                } else {
                    mViewBinding.insurancemenuview.setGone()
                }
            } else {
                mViewBinding.insurancemenuview.setGone()
            }
        }
    }

    /**
     * When the loading flag turns false, this ends the refresh, clears the parent's loading flag
     * and selects a page: the first RM planner if there is one, otherwise index 0. It then
     * reorders the cards when an insurance record is loaded.
     */
    private fun observeRefreshStatus()
    {
        mViewModel.loading.observe(this) {
            if (!it!!) {
                mViewBinding.smartRefresh.finishRefresh()

                parentViewModel.loadingLiveData.value = false

                val rmIndex = planners.indexOfFirst {
                    it.plannerInfoType == "RM"
                }

                if (rmIndex != -1) {
                    // Uses the same index-plus-one wrap as the indicator click; selectPage is also
                    // called directly, so selectedPlanner is set even if no page-change event
                    // follows.
                    mViewBinding.bannerSaleInfo.currentItem = (rmIndex + 1) % bannerAdapter.itemCount
                    selectPage(rmIndex)
                } else {
                    selectPage(0)
                }

                if (mViewModel.insuranceRecord.value != null) {
                    updateInsuranceLayout(mViewModel.insuranceRecord.value!!.existInsuranceFlag)
                }
            }
        }
    }

    /**
     * An authorized user either opens the report list page (click source 0, using the stored
     * report's fileListType with isTopPage=1 appended) or requests wealth report info for any
     * other source. An unauthorized user is sent to the authentication page with the boolean extra
     * set to true.
     */
    private fun observeReportAgreement()
    {
        mViewModel.reportAgreementInfo.observe(this) {
            if (it!!.authFlag) {
                if (currentPosition == 0) {
                    reportInfo?.let { it2 ->
                        Internals.internalStartActivity(
                            requireContext(),
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to PlanningLinks.getReportListUrl() + "${it2.fileListType}" + "?isTopPage=1")
                        )
                    }
                } else {
                    mViewModel.getWealthReportInfo()
                }
            } else {
                //未签署协议
                Internals.internalStartActivity(
                    requireContext(),
                    AuthenticationInfoActivity::class.java,
                    arrayOf("intent_extra_boolean" to true)
                )
            }
        }
    }

    /**
     * Each emission updates the wealth-doc report info. An unread flag posts the user id on the
     * unread-report bus key, and the reports web page is then opened while the fragment is
     * attached to an activity.
     */
    private fun observeServiceReportCount()
    {
        mViewModel.serviceReportCount.observe(this) {
            mViewBinding.tabWealthDoc.setReportInfo(it)
            if (it?.unReadFlag == true){
                LiveDataBus.get().with("KEY_PLAN_TAB_HAS_UNREAD_WEALTH_REPORT", Long::class.java).postValue(UserSession.getUserId())
            }

            activity?.let { host ->
                Internals.startActivityFromActivity(
                    host,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to PlanningLinks.getReportsUrl()),
                    true
                )
            }
        }
    }

    /**
     * With insurance, llGroup becomes insurance menu, money doc, wealth doc; without it, the
     * swapViews order is kept. Removing all views first lets each view be re-added without already
     * having a parent.
     */
    private fun updateInsuranceLayout(isInsurance: Boolean) {
        if (isInsurance) {
            mViewBinding.llGroup.removeAllViews()
            mViewBinding.llGroup.addView(swapViews.last())
            for (i in 0 until swapViews.size - 1) {
                mViewBinding.llGroup.addView(swapViews[i])
            }
        } else {
            mViewBinding.llGroup.removeAllViews()
            swapViews.forEach {
                mViewBinding.llGroup.addView(it)
            }
        }
    }

    /**
     * Hands each service report value to the wealth-doc card as its target info.
     */
    private fun observeWealthTargetInfo()
    {
        mViewModel.serviceReportInfo.observe(this) {
            mViewBinding.tabWealthDoc.setWealthTargetInfo(it)
        }
    }

    /**
     * The global density conversion runs before super.onCreate, so views inflated afterwards use
     * the converted density.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AutoSize.autoConvertDensityOfGlobal(requireActivity())
        super.onCreate(savedInstanceState)
    }

    /**
     * First visible load of the tab: starts the requests and raises the parent's loading flag,
     * which observeRefreshStatus lowers again.
     */
    override fun viewPagerLazyLoad()
    {
        super.viewPagerLazyLoad()

        loadFirstData()
        parentViewModel.loadingLiveData.value = true
    }

    /**
     * Reacts only to the value 1 and accepts at most one refresh per 700 ms; for example, a second
     * tap 500 ms after the first is ignored. An accepted tap scrolls to the top and starts an
     * automatic refresh.
     */
    private fun observeHomeRefresh()
    {
        LiveDataBus.get().with("key_home_click_refresh", Int::class.java).observe(this) {
         if (it == 1){
             val currentTime =System.currentTimeMillis()
             val timeDiff = currentTime - lastRefreshTime

             if (timeDiff > 700L) {
                 lastRefreshTime = currentTime
                 scrollToTop()
                 mViewBinding.smartRefresh.autoRefresh()
                 runWithContext { }
             }
         }
        }
    }

    /**
     * 监听登录状态，登出时更新理财档案视图
     */
    private fun observeLoginState()
    {
        // Only logout (false) is handled; it clears the wealth-doc report info.
        LiveDataBus.get().with("key_logined", Boolean::class.java).observe(this) {
            if (!it) {
                //Logout
                mViewBinding.tabWealthDoc.setReportInfo(null)
            }
        }
    }

    /**
     * Resets the nested scroll, which also returns the header to full size through the scroll
     * listener.
     */
    fun scrollToTop()
    {
        mViewBinding.nestScroll.scrollTo(0,0)
    }

    /**
     * Positions at or past the planner count are ignored. Otherwise the planner is stored, the top
     * background turns yellow for preferred planners or red for the rest, and the card visibility
     * is recomputed.
     */
    private fun selectPage(position: Int) {
        if (position >= planners.size) {
            return
        }
        selectedPlanner = planners[position]

        if (planners[position].preferredFlagBoolean()) {
            mViewBinding.bgTopBg.setImageResource(R.drawable.bg_top_yellow)
        } else {
            mViewBinding.bgTopBg.setImageResource(R.drawable.bg_top_red)
        }
        updateViewsVisibility()
    }

    /**
     * The right button saves the agreement with its id as a string and its type as an int,
     * defaulting to 0, then closes the sheet; the left button only closes it.
     */
    fun showAgreementDialog(data : AgreementDetail){
        BottomSheetDialogFragment<DialogBottomArgeementBinding>().apply {
            setBindingInflater(DialogBottomArgeementBinding::inflate)
            setBindingCallback { dialogFragment ->
                tvBtnLeft.setClickWithTrigger {
                    dialogFragment.dismiss()
                }
                tvBtnRight.setClickWithTrigger {
                    mViewModel.saveAgreement(data.agreementId.toString(), data.agreementType?.toInt() ?: 0)
                    dialogFragment.dismiss()
                }
            }
        }.show(
            childFragmentManager,
            BottomSheetDialogFragment::class.java.simpleName
        )

    }

    /**
     * Shows the agreement sheet for each emitted detail.
     */
    private fun observeAgreementDetail() {
        mViewModel.agreementDetail.observe(this){
            showAgreementDialog(it!!)
        }
    }

    /**
     * Empties all three role lists and reseeds each with the wealth-doc card, which every role
     * shows.
     */
    private fun clearWealthViewLists()
    {
        pwpViews.clear()
        rmViews.clear()
        normViews.clear()

        pwpViews.add(mViewBinding.tabWealthDoc)
        rmViews.add(mViewBinding.tabWealthDoc)
        normViews.add(mViewBinding.tabWealthDoc)
    }


    /**
     * Loads the QR image synchronously on the calling dispatcher, then switches to the given
     * dispatcher to install a storage-permission callback and request the permission. The bitmap
     * is saved only when the permission passes, and a permission toast is shown when the activity
     * is ready. Any exception is logged and reported with a failure toast on the same dispatcher.
     */
    private suspend fun CoroutineScope.saveWeChatQrCode(dispatcher: CoroutineDispatcher, weChatQRCode: String) {
        try {
            // submit().get() blocks until Glide finishes. This already runs on the request
            // dispatcher, so the next step always has the loaded bitmap or the exception.
            val bitmap = Glide.with(mContext).asBitmap().load(weChatQRCode).submit().get()
            withContext(dispatcher) {
                permissionsRequest.callback =
                    object : PermissionRationaleDialog() {

                        override fun onActivityReady(activity: FragmentActivity) {
                            super.onActivityReady(activity)
                            getString(R.string.open_permission).showToast()
                        }

                        override fun onPass() {
                            super.onPass()
                            if (bitmap != null) {
                                ImageSaver.saveBitmap(mContext, bitmap, true, { }, { })
                            }
                        }

                    }
                permissionsRequest
                    .requestPermissions(PermissionUtils.storagePermissions)
            }
        } catch (e: Exception) {
            Logger2.e(e)
            withContext(dispatcher) {
                toast("企业微信二维码保存失败")
            }
        }

    }


    /**
     * Inflater for the planner share sheet; it matches the (inflater, parent, attach) shape of the
     * binding's inflate function.
     */
    private val shareBindingInflater: (inflater: LayoutInflater,
                                       parent: ViewGroup?,
                                       attachToParent: Boolean) -> DialogBottomPwpShareBinding =
        DialogBottomPwpShareBinding::inflate

    /**
     * Returns a callback that fills the share sheet with the planner's avatar (falling back to the
     * default head icon) and name. The share button formats the planner id into the share path and
     * opens it as a mini program; the search button opens the search page with the sheet's
     * context. Both buttons then close the dialog.
     */
    private fun shareBinder(
        currentRole: PlannerRmAndPwpInfoResp?,
        sheet: BottomSheetDialogFragment<DialogBottomPwpShareBinding>
    ): (binding: DialogBottomPwpShareBinding, dialog: DialogFragment) -> Unit = { binding, dialog ->
        binding.apply {
            ivSharePwp.loadBase64Image(currentRole?.avatarByte, R.drawable.icon_rm_head)
            tvPwpName.text = currentRole?.plannerInfoName ?: ""
            tvGoSharePwp.setClickWithTrigger {
                AppointmentNavigator.openMiniProgramPath(
                    String.format(
                        UrlConfig.plannerShareUrlFormat(),
                        currentRole?.plannerInfoId ?: ""
                    )
                )
                dialog.dismiss()
            }
            tvGoShareSearch.setClickWithTrigger {
                val context = sheet.requireContext()
                Internals.startActivity(context, PWPSearchActivity::class.java, arrayOf())
                dialog.dismiss()
            }
        }
    }

    /**
     * Suspends for 5 s between show and dismiss, so the caller's coroutine scope decides how long
     * the dialog can stay up.
     */
    private suspend fun showBottomToastFor(dialog: AlertDialog) {
        dialog.show()
        delay(5000)
        dialog.dismiss()
    }

    /**
     * Dismisses the dialog whatever Throwable, or null, it receives.
     */
    private fun bottomToastErrorHandler(dialog: AlertDialog): (Throwable?) -> Unit =
        { dialog.dismiss() }

    /**
     * Closes the dialog and records the hint click under its page and button labels.
     */
    private fun centerHintClickHandler(dialog: DialogFragment): (TextView) -> Unit = {
        dialog.dismiss()
        LoggedInPageTracker.reportItemClick(
            "温馨提示",
            "我知道了"
        )
    }

    /**
     * Internal forwarders that let other classes in this module reach the private click and result
     * methods with a given fragment instance.
     */
    companion object {
        /** Entry points for the click/result helper classes of this package. */
        internal fun handlePlannerClickOf(fragment: PlanRegularCustomFragment, planner: PlannerRmAndPwpInfoResp) =
            fragment.handlePlannerClick(planner)

        internal fun openPwpProfileOf(fragment: PlanRegularCustomFragment, planner: PlannerRmAndPwpInfoResp) =
            fragment.openPwpProfile(planner)

        internal fun openMoneyHealthOf(fragment: PlanRegularCustomFragment) = fragment.openMoneyHealth()

        internal fun showLocationErrorOf(fragment: PlanRegularCustomFragment) = fragment.showLocationErrorToast()
    }
}
