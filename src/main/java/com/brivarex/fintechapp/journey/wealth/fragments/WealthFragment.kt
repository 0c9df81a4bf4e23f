/*
 * Drives the wealth page by building five presenters over the shared view binding and view model
 * in initView, watching the view model's LiveData in initVM, and reacting to bus events for asset
 * visibility, login, logout and the personalization switch. On first load, loadingData asks the
 * view model for wealth data when logged in, or asset data when not. The UI-data response (types
 * 20, 30, 40 and 90) sets the visibility and layout modes and chooses between showing the guide
 * and loading asset, family and investment data. The two investment-account responses are counted
 * so the loading dialog closes once both arrive. The flags isFirstEnter, isReturnFromAuth and
 * isRefreshOnResume keep the onResume reload from repeating work already started by the lazy load
 * or by a login or logout event.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceCoverActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn as checkLogin
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickNoRepeat
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLogin
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyNetSheet
import app.audio.UrlConfig
import app.tracking.AssetRecordTracker
import app.tracking.BuryingPointHelper
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivity
import com.brivarex.fintechapp.journey.wealth.activities.QuicklyAccountActivity
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportSecondActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.UiData
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.FeedbackPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.GuidePresenter
import com.brivarex.fintechapp.journey.wealth.presenter.InvestmentPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.WealthAssetPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.WealthBookkeepingWindowPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.WealthPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

/**
 * 财富页
 */
class WealthFragment : BaseFragment<WealthViewModel, FragmentWealthBinding>() {

    // 登录/退出登录后跳过下一次 onResume 的刷新
    private var isReturnFromAuth = false

    // onResume 触发的刷新标记
    private var isRefreshOnResume = false

    // 页面不可见时暂存的引导数据，待可见时再展示
    private var pendingGuideData1: UiData? = null
    /**
     * Set by the UI-data observer only when the page is hidden, and read by setUserVisibleHint;
     * they are not cleared after use.
     */
    private var pendingGuideData2: UiData? = null

    // 业务 Presenter
    private var wealthAssetPresenter: WealthAssetPresenter? = null
    private var wealthPresenter: WealthPresenter? = null
    private var investmentPresenter: InvestmentPresenter? = null
    private var feedbackPresenter: FeedbackPresenter? = null
    private var guidePresenter: GuidePresenter? = null

    // 两类投资账户均返回后才收起 loading
    private var loadingCount = 0

    /**
     * Becomes true after the first lazyLoadData, and only then does setUserVisibleHint change the
     * status bar appearance.
     */
    private var isLazyLoaded = false

    /** 首次进入标记：首次加载数据前为 true */
    private var isFirstEnter = true

    /**
     * Makes the bookkeeping popup from the asset observer appear at most once per fragment
     * instance; it is cleared right after the first showPopup.
     */
    private var isShowMakeANoteWindow = true

    // 记账入口弹窗 Presenter
    private val mWealthBookkeepingWindowPresenter: WealthBookkeepingWindowPresenter by lazy {
        WealthBookkeepingWindowPresenter(requireActivity()).apply {
            setCallbacks(
                {
                    AssetRecordTracker.trackBookkeepingWindowClick("投资理财")
                    if (checkLogin(requireContext())) {
                        Internals.internalStartActivity(requireContext(), MakeANoteActivity::class.java)
                    }
                },
                {
                    AssetRecordTracker.trackBookkeepingWindowClick("保险保障")
                    if (checkLogin(requireContext())) {
                        Internals.internalStartActivity(requireContext(), InsuranceCoverActivity::class.java)
                    }
                },
            )
            setOnNotRemindListener {
                if (isLogin()) {
                    mViewModel.saveUiData(uiType = 80, userOperation = 0)
                }
            }
        }
    }

    /**
     * Each banner click reports the clicked item's elementContent to tracking.
     */
    private val mWealthBannerListPresenter: BannerListPresenter<MarketingResponse> by lazy {
        BannerListPresenter<MarketingResponse> {
            BuryingPointHelper.trackBannerClick(it.elementContent)
        }
    }

    override fun initData() {}

    /**
     * 首次加载数据
     * - 未登录：只拉取资产数据
     * - 已登录：显示 loading 拉取首页数据，出错时收起 loading
     */
    private fun loadingData() {
        // Cleared before any request so the login handler and onResume know the first load has
        // already been started.
        isFirstEnter = false
        if (isLogin()) {
            // The loading dialog cannot be cancelled, and the callback given to loadWealthData is
            // what closes it.
            showLoading(getString(R.string.loading), false)
            mViewModel.loadWealthData(requireDelay = false) { _, _ ->
                dismissLoading()
            }
        } else {
            mViewModel.getAssetData()
        }
    }

    override fun lazyLoadData() {
        // The load runs before isLazyLoaded is set, so the flag only marks that a first load was
        // started.
        loadingData()
        isLazyLoaded = true
    }

    override fun initVM() {
        mViewModel.getBannerResp().observe(this) {
            showBanners(it.marketingResponses)
        }
        // An empty floor list fetches the banner. Otherwise each floor is handled in turn: code 6
        // hides the banner container and any other code triggers a fetch. For example, floors [6,
        // 3] hide the container and then request the banner once.
        mViewModel.getCheckBannerResp().observe(this) {
            if (it.udsFloorInfoVOS.isEmpty()) {
                mViewModel.getWealthBanner()
            } else {
                it.udsFloorInfoVOS.map { udsData ->
                    if (udsData.floorCode == 6) {
                        // 隐藏财富 banner
                        mViewBinding.includeRequired.rlVpRequiredBanner.goneEx()
                    } else {
                        mViewModel.getWealthBanner()
                    }
                }
            }
        }
        mViewModel.getUiDataResp().observe(this) {
            // 资产显隐（20）
            val expModel = mViewModel.findUiData(it.list, 20)
            // When there is no type-20 entry, 1 is stored as the default state, but the presenters
            // below receive null.
            SharedPrefsManager.saveAssetShowState(expModel?.userOperation ?: 1)
            wealthAssetPresenter?.initAssetVisible(expModel?.userOperation)
            wealthPresenter?.setMode(expModel?.userOperation)
            investmentPresenter?.updateBadgeCount(expModel?.userOperation)
            // 展开状态（30）
            wealthPresenter?.applyLayoutMode(mViewModel.findUiData(it.list, 30)?.userOperation)

            // 新手引导
            val model1 = mViewModel.findUiData(it.list, 40)
            val model2 = mViewModel.findUiData(it.list, 90)
            // The guide counts as done only if both type 40 and type 90 exist and neither has
            // operation 1. For example, 40→0 and 90→2 gives true; a missing 90 or 40→1 gives
            // false, so the guide branch runs.
            guidePresenter?.setGuideShown(
                model1 != null && model1.userOperation != 1 && model2 != null && model2.userOperation != 1
            )
            getTAG()
            "isVisibleToUser1 = ${isVisibleToUser()}"

            if (model1 != null && model1.userOperation != 1 && model2 != null && model2.userOperation != 1) {
                getTAG()
                "isCompleteGuide2 = ${guidePresenter?.isGuideShown()}"
                // Asset data is requested here unless this response follows the onResume reload.
                // The flag is then cleared so later responses fetch again.
                if (!isRefreshOnResume) {
                    mViewModel.getAssetData()
                }
                isRefreshOnResume = false
                mViewModel.getFamilyInfo()
                getInvestmentAccount()
            } else {
                getTAG()
                getTAG()
                "isCompleteGuide1 = ${guidePresenter?.isGuideShown()}"
                // Shows the guide now only if both this fragment and its parent fragment are
                // visible; otherwise the data is stashed for setUserVisibleHint.
                if (isVisibleToUser() && requireParentFragment().userVisibleHint) {
                    guidePresenter?.showGuide(model1, model2)
                } else {
                    // 页面不可见时暂存，待可见时再展示引导
                    pendingGuideData1 = model1
                    pendingGuideData2 = model2
                }
                isRefreshOnResume = false
                // On the guide path no investment queries are made, so nothing else closes the
                // loading dialog; it is closed after 600 ms.
                delayExecute(600L) {
                    dismissLoading()
                }
            }
        }
        mViewModel.getAssetResp().observe(this) {
            wealthPresenter?.onCardsChanged(it.fourMoneyCardList)
            wealthAssetPresenter?.setHomeCard(it.fourMoneyHomeCard)
            wealthPresenter?.updateCards(it.fourMoneyCardList)
            // Every asset response also re-runs the banner check.
            mViewModel.checkWealthBanner()
            // The popup needs a visible page and parent, showFlag 1, an existing home card, and no
            // earlier popup in this instance.
            if (isVisibleToUser()
                && requireParentFragment().userVisibleHint
                && it.showFlag == 1
                && it.fourMoneyHomeCard != null
                && isShowMakeANoteWindow
            ) {
                mWealthBookkeepingWindowPresenter.showPopup(requireActivity().window?.decorView)
                isShowMakeANoteWindow = false
            }
        }
        mViewModel.getFirstInvestmentAccount().observe(this) {
            // Every emission counts toward the two-response total, including a null value. The
            // accounts are applied only while tab 1 is selected, so a late tab-1 response cannot
            // overwrite tab 2.
            onInvestmentAccountLoaded()
            it?.let { it1 ->
                if (it1.fourMoneyAccountList != null && it1.fourMoneyAccountList!!.isNotEmpty()) {
                    investmentPresenter?.let { it2 ->
                        if (it2.tabType == 1) {
                            investmentPresenter?.setAccounts(it1.fourMoneyAccountList)
                        }
                    }
                }
            }
        }
        mViewModel.getSecondInvestmentAccount().observe(this) {
            // Mirrors the observer above for tab type 2.
            onInvestmentAccountLoaded()
            it?.let { it1 ->
                if (it1.fourMoneyAccountList != null && it1.fourMoneyAccountList!!.isNotEmpty()) {
                    investmentPresenter?.let { it2 ->
                        if (it2.tabType == 2) {
                            investmentPresenter?.setAccounts(it1.fourMoneyAccountList)
                        }
                    }
                }
            }
        }
        mViewModel.getWealthEvent().observe(this) {
        }

        mViewModel.getInvestmentRefresh().observe(this) {
            // Drops the selected account before reloading family info and both account types.
            investmentPresenter?.removeSelectedAccount()
            mViewModel.getFamilyInfo()
            getInvestmentAccount()
        }
        mViewModel.getFamilyInfoResp().observe(this) {
            // Replaces the adapter's family list and redraws the whole list.
            wealthPresenter?.adapter?.familyList = it.familyInfoResponseList
            wealthPresenter?.adapter?.notifyDataSetChanged()
        }
    }

    /** 监听所有的 LiveEventBus 事件 */
    private fun initListener() {
        // 隐藏/显示资产数值切换
        EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java)
            .observe(this) {
                // Maps the bus flag the same way as the eye click: true is 1 (shown) and false is
                // 2. The handler only updates the presenters and local storage; it neither posts
                // again nor saves UI data.
                val flag = if (it) 1 else 2
                wealthAssetPresenter?.switchAssetVisible(flag)
                wealthPresenter?.refreshMode(flag)
                investmentPresenter?.setBadgeCount(flag)
                SharedPrefsManager.saveAssetShowState(flag)
            }

        // 登录成功
        EventBus.getInstance().with("key_logined", Boolean::class.java)
            .observe(this) {
                // Ignored before the first load, because lazyLoadData will load the logged-in data
                // then. Otherwise it sets isReturnFromAuth to skip the next onResume reload, nulls
                // both account LiveData values so stale accounts from a previous session are not
                // reused, and reloads.
                if (!isFirstEnter) {
                    getTAG()
                    "isCompleteGuide4 = ${guidePresenter?.isGuideShown()}"
                    isReturnFromAuth = true
                    mViewBinding.includeRequired.rlVpRequiredBanner.visibleEx()
                    mViewModel.getFirstInvestmentAccount().value = null
                    mViewModel.getSecondInvestmentAccount().value = null
                    loadingData()
                }
            }

        // 退出登录
        EventBus.getInstance().with("key_login_out", Boolean::class.java)
            .observe(this) {
                // Marks the guide as shown so setUserVisibleHint does not replay it. It then
                // reloads asset data for the logged-out state, shows the bookkeeping entry, resets
                // the wealth cards and hides the investment container.
                guidePresenter?.setGuideShown(true)
                getTAG()
                "isCompleteGuide3 = ${guidePresenter?.isGuideShown()}"
                isReturnFromAuth = true
                mViewModel.getAssetData()
                mViewBinding.includeAssets.bookkeepingEntry.visibleEx()
                wealthPresenter?.reset()
                mViewBinding.includeInvestment.container.goneEx()
            }

        // Must run after guidePresenter is created in initView; dismissing the guide ends any
        // pull-to-refresh in progress.
        guidePresenter?.setOnDismiss {
            mViewBinding.refreshLayout.finishRefresh()
        }

        // 个性化推荐开关
        EventBus.getInstance().with("personalization_switch", Boolean::class.java)
            .observe(this) {
                mViewModel.getWealthBanner()
            }
    }

    /** 下拉刷新 */
    private fun initRefresh() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnRefreshListener {
            // The header closes after 500 ms no matter how the refresh request turns out.
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewModel.refresh()
        }
    }

    override fun initClick() {
        /**
         * 记账弹窗
         */
        mViewBinding.addBookkeepingTv.clickNoRepeat {
            AssetRecordTracker.trackAddBookkeeping()
            mWealthBookkeepingWindowPresenter.show(it)
        }
        /**
         * 记账弹窗
         */
        mViewBinding.addIv.clickNoRepeat {
            AssetRecordTracker.trackAddBookkeeping()
            mWealthBookkeepingWindowPresenter.show(it)
        }
        /**
         * 进入资产统计
         */
        mViewBinding.includeAssets.assetStatistics.clickNoRepeat {
            Internals.internalStartActivity(requireContext(), PropertyStatisticalActivity::class.java)
        }
        mViewBinding.includeAssets.netAssetsTips.clickNoRepeat {
            PropertyNetSheet(requireContext()).show()
        }
        /**
         * 展开/收起，已登录时保存状态
         */
        mViewBinding.includeWealth.ivArrangement.clickNoRepeat {
            wealthPresenter?.toggleLayout()
            // Falls back to 2 if the presenter is missing, and the result is stored as UI type 30
            // only when logged in.
            val dashboardVisibility = wealthPresenter?.getMode() ?: 2
            if (isLogin()) {
                mViewModel.saveUiData(uiType = 30, userOperation = dashboardVisibility)
            }
        }
        /**
         * 投资账户 case 1
         */
        mViewBinding.includeInvestment.platformButton.clickNoRepeat {
            // Tapping the tab that is already selected does nothing. tabType is set before loading
            // because the account observers apply only a response whose type matches tabType.
            if (investmentPresenter?.tabType == 1) {
                return@clickNoRepeat
            }
            investmentPresenter?.tabType = 1
            investmentPresenter?.updateTabSelection(1)
            investmentPresenter?.loadAccounts(1)
        }
        /**
         * 投资账户 case 2
         */
        mViewBinding.includeInvestment.targetButton.clickNoRepeat {
            // Same as the tab above, for type 2.
            if (investmentPresenter?.tabType == 2) {
                return@clickNoRepeat
            }
            investmentPresenter?.tabType = 2
            investmentPresenter?.updateTabSelection(2)
            investmentPresenter?.loadAccounts(2)
        }
        /**
         * 小眼睛：控制资产金额的显隐
         */
        mViewBinding.includeAssets.eyeIcon.clickNoRepeat {
            // Value 2 means hidden, so tapping then shows amounts (1) and posts true; otherwise it
            // hides them (2) and posts false. This matches the bus listener's mapping.
            if (wealthAssetPresenter?.getAssetVisible() == 2) {
                wealthAssetPresenter?.switchAssetVisible(1)
                wealthPresenter?.refreshMode(1)
                investmentPresenter?.setBadgeCount(1)
                SharedPrefsManager.saveAssetShowState(1)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(true)
            } else {
                wealthAssetPresenter?.switchAssetVisible(2)
                wealthPresenter?.refreshMode(2)
                investmentPresenter?.setBadgeCount(2)
                SharedPrefsManager.saveAssetShowState(2)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(false)
            }
            // The value is read back after switching and saved as UI type 20 with no login check.
            val vis = wealthAssetPresenter!!.getAssetVisible()!!
            mViewModel.saveUiData(uiType = 20, userOperation = vis)
        }
        /** 跳转资产统计 */
        mViewBinding.includeAssets.rightArrow.clickNoRepeat {
            BuryingPointHelper.trackViewDetail()
            Internals.internalStartActivity(requireContext(), PropertyStatisticalActivity::class.java)
        }
        /** 登录态下进记账，未登录走登录拦截 */
        mViewBinding.includeAssets.bookkeepingEntry.clickNoRepeat {
            // The block runs only for a logged-in user; otherwise the extension handles the login
            // redirect.
            requireContext().isLoginEx {
                Internals.internalStartActivity(requireContext(), MakeANoteActivity::class.java)
            }
        }
        /** 家人录入入口：跳转小程序 */
        mViewBinding.familyEntryCardView.clickNoRepeat {
            BuryingPointHelper.trackFamilyEntry()
            // Launches the family mini program using the path from UrlConfig.
            WechatUtils.launchMiniProgram("MINI_PROGRAM_ORIGINAL_ID", UrlConfig.getFamilyMiniProgramPath())
        }
        /** 快速记账：无四方卡时进入 */
        mViewBinding.includeAssets.assetsNotDataLayout.clickNoRepeat {
            BuryingPointHelper.trackQuicklyAccount()
            if (checkLogin(requireContext())) {
                // Once a home card exists, the tap does nothing after the login check.
                if (mViewModel.getAssetResp().value?.fourMoneyHomeCard != null) {
                    return@clickNoRepeat
                }
                Internals.internalStartActivity(requireContext(), QuicklyAccountActivity::class.java)
            }
        }
        /** 账本报告：登录态进入报告，未登录走登录页 */
        mViewBinding.includeWealth.wealthReportText.clickNoRepeat {
            BuryingPointHelper.trackWealthReport("账本")
            if (isLogin()) {
                Internals.internalStartActivity(requireContext(), WealthReportSecondActivity::class.java)
            } else {
                LoginGuard.launchLogin(requireActivity())
            }
        }
    }

    override fun initView() {
        // Order matters: the presenters must exist before initListener, which registers
        // guidePresenter's dismiss callback through a safe call that would otherwise do nothing.
        initRefresh()
        wealthPresenter = WealthPresenter(requireContext(), mViewBinding, mViewModel)
        investmentPresenter = InvestmentPresenter(this, mViewBinding, mViewModel)
        wealthAssetPresenter = WealthAssetPresenter(requireContext(), mViewBinding, mViewModel)
        feedbackPresenter = FeedbackPresenter(this, mViewBinding, mViewModel)
        guidePresenter = GuidePresenter(this, mViewBinding, mViewModel)
        initListener()
    }

    override fun onPause() {
        super.onPause()
        // Paired with startAnimation in onResume, so the feedback animation runs only while the
        // page is resumed.
        feedbackPresenter?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // A login or logout handler has already reloaded, so exactly one resume is skipped.
        if (isReturnFromAuth) {
            isReturnFromAuth = false
            return
        }
        // Reloads only after the first load, when logged in, and while guide tips are not showing.
        // isRefreshOnResume lets the UI-data observer skip a duplicate asset request.
        if (!isFirstEnter && isLogin()) {
            if (guidePresenter?.isTipsShowing() == false) {
                isRefreshOnResume = true
                mViewModel.loadWealthData()
            }
        }
        feedbackPresenter?.startAnimation()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reacts only when both this fragment and its parent are visible, and the parent must
        // exist before requireParentFragment is called.
        if (isVisibleToUser && parentFragment != null && requireParentFragment().userVisibleHint) {
            if (isLazyLoaded) {
                ViewCompat.getWindowInsetsController(mViewBinding.root)?.isAppearanceLightStatusBars = true
            }
            // 引导未完成时，展示暂存的引导
            if (guidePresenter?.isGuideShown() == false) {
                // Shows a short, non-cancellable loading dialog and then replays the stashed guide
                // data; this data is null if nothing was stashed.
                showLoading(getString(R.string.loading), false)
                delayExecute {
                    dismissLoading()
                }
                guidePresenter?.showGuide(pendingGuideData1, pendingGuideData2)
            }
        }
        getTAG()
        "isVisibleToUser2 = $isVisibleToUser"
    }

    private fun showBanners(marketingResponses: ArrayList<MarketingResponse>?) {
        // A null or empty list hides the banner container instead of passing empty data to the
        // presenter.
        if (marketingResponses?.isEmpty() == true || marketingResponses == null) {
            mViewBinding.includeRequired.rlVpRequiredBanner.goneEx()
        } else {
            mViewBinding.includeRequired.rlVpRequiredBanner.visibleEx()
            mWealthBannerListPresenter.showData(
                requireContext(),
                mViewBinding.includeRequired.vpRequiredBanner,
                mViewBinding.includeRequired.llVpRequiredIndicator,
                marketingResponses
            )
        }
    }

    private fun getInvestmentAccount() {
        // Both account types are queried together, and each callback closes the loading dialog;
        // their LiveData values drive onInvestmentAccountLoaded.
        mViewModel.queryInvestmentAccount(type = 1) { _, _ ->
            dismissLoading()
        }
        mViewModel.queryInvestmentAccount(type = 2) { _, _ ->
            dismissLoading()
        }
    }

    /**
     * 两类投资账户均返回后：收起 loading，有任一账户数据时显示投资账户区域，否则隐藏
     */
    private fun onInvestmentAccountLoaded() {
        // Example: the first response raises the count to 1 and nothing happens. The second raises
        // it to 2, closes loading, refreshes the list and resets the count to 0. The section is
        // hidden only when both lists are null or empty; a first list that is empty with a second
        // list of three accounts leaves it visible.
        if (++loadingCount >= 2) {
            dismissLoading()
            investmentPresenter?.refreshList()
            loadingCount = 0
            val firstList = mViewModel.getFirstInvestmentAccount().value?.fourMoneyAccountList
            if (firstList.isNullOrEmpty()) {
                val secondList = mViewModel.getSecondInvestmentAccount().value?.fourMoneyAccountList
                if (secondList.isNullOrEmpty()) {
                    mViewBinding.includeInvestment.root.goneEx()
                    return
                }
            }
            mViewBinding.includeInvestment.root.visibleEx()
        }
    }

    /** 回到顶部 */
    fun scrollToTop() {
        // Also ends any pull-to-refresh still in progress, so the header does not stay open after
        // the jump.
        mViewBinding.nsvWealth.smoothScrollTo(0, 0)
        mViewBinding.refreshLayout.finishRefresh()
    }

    /**
     * Returns this same instance typed as Fragment.
     */
    fun asFragment(): Fragment = this
}
