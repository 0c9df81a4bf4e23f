/*
 * Shows one of four account-opening panels, picked by an integer argument, and sends each panel's
 * submit actions into AccountSpecialViewModel. selectTab hides every panel and then, on a posted
 * runnable, clears the shared account id and calls the matching show method, which records the
 * panel in accountDataModel.itemLimit. Results come back through the LiveData observed in
 * initObserve: a successful start or query stores the returned account id in the activity-scoped
 * model and opens the ledger account tab. onResume reads itemLimit to decide what to reload.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleStateWithParams
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchWithCallBack
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentGuideStartBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.UserAssetInfoStatusResponse
import com.brivarex.fintechapp.journey.wealth.view.AccountLongView
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveView
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView
import com.brivarex.fintechapp.journey.wealth.view.AccountStartView
import com.brivarex.fintechapp.journey.wealth.view.CreateAccountSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import app.ui.dialog.DialogView
import app.fragment.PageHost
import wealthapi.WealthApiManager
import app.home.nav.LedgerRouter
import statusbar.StatusBarHelper
import app.tracking.MoneyPageTabTracker

class GuideStartFragment : BindingFragment<FragmentGuideStartBinding>(),
    PageHost {

    /**
     * PageHost is satisfied by this fragment itself, acting as both the dialog holder and the
     * lifecycle owner; reloadData has no work to do here.
     */
    override fun getStateHolder(): DialogView = this
    override fun reloadData() = Unit
    override fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * Activity-scoped, so the account id, top-list data and itemLimit written here are shared with
     * other fragments of the same activity; the other two models are scoped to this fragment.
     */
    val accountDataModel: AccountDataViewModel by activityViewModels()
    val accountSpecialModel: AccountSpecialViewModel by viewModels()
    val moneyTabModel: MoneyTabViewModel by viewModels()

    /**
     * Defaults to 1, which selects the special-account panel when no "data" argument is present.
     */
    private var pageType = 1
    private var loadedOnce = false
    /**
     * When true, returning to this page closes the host activity from onResume.
     */
    private var returnToLastPageOnResume = false
    /**
     * Kept so the request callback inside the sheet's confirm action can dismiss it; each call to
     * showCreateEditSheet replaces it.
     */
    private var createAccountSheet: CreateAccountSheet? = null
    private var accountStartView: AccountStartView? = null

    companion object {
        /**
         * The index is stored under "data" and read back in viewPagerLazyLoad. selectTab maps 1 to
         * special, 2 to bo, 3 to reserve and 4 to long; any other value leaves every panel hidden.
         */
        fun newInstance(data: Int): GuideStartFragment {
            return GuideStartFragment().apply {
                arguments = Bundle().apply { putInt("data", data) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_guide_start

    override fun onBindingReady() {
        super.onBindingReady()
        // The header's back action finishes the whole host activity, not just this fragment.
        mBinding.headerBar.setOnClickAction {
            finishHostActivity()
        }

        // 各个tab的事件回调
        mBinding.accountLongView.setOnOpenClickListener(object : AccountLongView.OnOpenClickListener {
            override fun onOpenClick() {
                // The outcome arrives through mLongAccountOpenResult, handled in initObserve.
                accountSpecialModel.startLongAccount()
            }
        })

        mBinding.accountSpecialView.setListener(object : AccountSpecialView.Listener {
            override fun onSubmit(accountQueryReq: AccountQueryResp) {
                // 开启专款账户数据埋点
                WealthTracker.instance.trackSpecialAccountStart()
                MoneyPageTabTracker.instance.trackSpecialAccountStart()

                // The request's accountId is replaced only when the shared model already holds an
                // id; otherwise the panel's own value stays.
                if (!TextUtils.isEmpty(accountDataModel.mAccountId.getString())) {
                    accountQueryReq.accountId = accountDataModel.mAccountId.getString()
                }
                accountSpecialModel.startSpecialAccount(accountQueryReq)

            }

            override fun onSkip() {
                // 创建专款账户数据埋点
                showCreateEditSheet()
                WealthTracker.instance.trackCreateAccountClick()
                MoneyPageTabTracker.instance.trackCreateAccount()
            }
        })

        mBinding.accountReserveView.setListener(object : AccountReserveView.ReserveListener {
            override fun onConfirm(accountQueryReq: AccountQueryResp) {
                if (!TextUtils.isEmpty(accountDataModel.mAccountId.getString())) {
                    accountQueryReq.accountId = accountDataModel.mAccountId.getString()
                } else {
                    // Falls back to the first cached top-list entry with accountType 3, e.g.
                    // entries [type 1 id A, type 3 id B, type 3 id C] give B; with no cached list
                    // or no match the id becomes null.
                    accountQueryReq.accountId = accountDataModel.mTopListData.value?.wealthAccountTopInfoList?.firstOrNull {
                        it.accountType == 3
                    }?.accountId
                }
                accountSpecialModel.startReserveAccount(accountQueryReq)
            }

            override fun onClearClick() = Unit
        })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        StatusBarHelper.setup(mActivity)
        // The index is read on the first lazy load, not at creation; missing arguments or a
        // missing key both fall back to 1.
        pageType = arguments?.getInt("data", 1) ?: 1
        selectTab(pageType)
        // The panel is selected first, and login is launched afterwards only if the engine session
        // is not logged in.
        if (!UserSession.isEngineLoggedIn) {
            LoginGuard.launchLogin(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter that showBoTab attached to the bo view.
        mBinding.accountBoView.clearPresenter()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // itemLimit is 2 after showBoTab, 4 after showLongTab and 1 after the special or reserve
        // panel, so only the bo and long panels reload when the page comes back.
        if (accountDataModel.itemLimit == 2) {
            mBinding.accountBoView.loadData()
        }

        if (returnToLastPageOnResume) {
            finishHostActivity()
        }
        // The money-tab reload can lead to the ledger tab through fillMoneyTab if the money
        // manager is reported open.
        if (accountDataModel.itemLimit == 4) {
            moneyTabModel.load()
        }
    }

    private fun finishHostActivity() {
        requireActivity().finish()
    }

    override fun initObserve() {
        super.initObserve()
        // Every observer uses this fragment as the lifecycle owner.
        moneyTabModel.userAssetInfo.observe(this) { resource ->
            fillMoneyTab(resource)
        }
        // The top list is cached in the shared model, where the reserve panel's onConfirm reads it
        // as a fallback account id.
        accountSpecialModel.mAccountTopState.observe(this) { state ->
            handleState(state, HttpCallBack(
                onSuccess = { data ->
                    accountDataModel.mTopListData.setValue(data)
                }
            ))
        }

        accountSpecialModel.mFuzzySearchState.observe(this) { state ->
            handleStateWithParams(state, HttpCallBack(
                onSuccess = { _ ->
                },
            ), HttpParams.normal())
        }

        accountSpecialModel.mStartSpecialState.observe(this) { state ->
            handleState(state, HttpCallBack(
                onSuccess = { data ->
                    data?.let {
                        // The order is: refresh the top list, store the new id, then navigate away
                        // to the ledger tab.
                        requestWithOperationType()
                        accountDataModel.mAccountId.setString(it.accountId)
                        openLedgerAccountTab()
                    }
                },
            ))
        }

        accountSpecialModel.mStartReserveState.observe(this) { state ->
            handleState(state, HttpCallBack(
                onSuccess = { data ->
                    data?.let {
                        requestWithOperationType()
                        accountDataModel.mAccountId.setString(it.accountId)
                        openLedgerAccountTab()
                    }
                },
            ))
        }

        // Fires after querySpecialInfo, which the create sheet triggers once its tag request
        // succeeds; it ends the same way as a started account.
        accountSpecialModel.mQueryState.observe(this) { state ->
            handleState(state, HttpCallBack(
                onSuccess = { data ->
                    data?.let {
                        accountDataModel.mAccountId.setString(it.accountId)
                        openLedgerAccountTab()
                    }
                },
            ))
        }

        accountSpecialModel.mLongAccountOpenResult.observe(this) { state ->
            handleState(state, HttpCallBack(
                onSuccess = { data ->
                    data?.let {
                        // The returned id is set on the long view before dispatchClick is called
                        // on it.
                        mBinding.accountLongView.setAccountId(it.accountId)
                        mBinding.accountLongView.dispatchClick()
                    }
                },
            ))
        }
    }

    /**
     * The result comes back through mAccountTopState and is stored in mTopListData.
     */
    fun requestWithOperationType() {
        accountSpecialModel.accountTop(
            hashMapOf<String, Any>(Pair("operationType", 4))
        )
    }

    /**
     * Loading shows a dialog with empty text, and both success and failure dismiss it. Only a
     * success whose data reports the money manager open leads to the ledger tab; null data stays
     * on this page.
     */
    private fun fillMoneyTab(resource: Resource<UserAssetInfoStatusResponse?>) {
        when {
            resource.isLoading -> showDialog("")
            resource.isSuccessful -> {
                disDialog()
                if (resource.data?.isMoneyManagerOpen() == true) {
                    openLedgerAccountTab()
                }
            }

            resource.isFail -> disDialog()
        }
    }

    fun showSpecialTab() {
        mBinding.accountSpecialView.setVisible()
        mBinding.accountSpecialView.showEmptyHint()
        // The account query is sent directly with AccountQueryReq(1) rather than through a view
        // model, so its success is handled inline here.
        launchWithCallBack(
            this,
            api = { WealthApiManager.instance.service.queryAccountInfo(AccountQueryReq(1)) },
            httpCallBack = HttpCallBack<AccountQueryResp>(
                onSuccess = { data ->
                    data?.let {
                        // Starts from three fixed targets, each with status 0 and no id.
                        val targetDetails = buildSpecialTargets()
                        // For every server target whose targetCode matches a template, that
                        // template gets status 1 plus the server's id and name. For example, one
                        // server target with the EDU code, id 7 and name X turns the education
                        // template into status 1, id 7, name X, while the other two keep status 0.
                        // With duplicate codes the later entry wins, and codes outside the three
                        // are dropped because targetDetails is replaced by the templates.
                        it.targetDetails?.forEach { detail ->
                            targetDetails.forEach { target ->
                                if (detail.targetCode == target.targetCode) {
                                    target.status = 1
                                    target.targetId = detail.targetId
                                    target.targetName = detail.targetName
                                }
                            }
                        }
                        it.targetDetails = targetDetails
                        mBinding.accountSpecialView.setData(targetDetails)
                        // Stores the queried id so the special panel's onSubmit can attach it to
                        // its request.
                        accountDataModel.mAccountId.setString(it.accountId)
                        loadedOnce = true
                        accountStartView?.mBinding?.rlAction1?.let { btn -> btn.isEnabled = false }
                        ReserveAccountBuryingPoint.trackAccountPageView(1)
                        // Tracking and itemLimit are set only on success; a failed query leaves
                        // the empty hint shown and itemLimit unchanged.
                        accountDataModel.itemLimit = 1
                    }
                }
            ),
            httpParams = HttpParams.default()
        )
    }

    /**
     * The reserve panel sends no request here; its account id comes later from the shared id or
     * the top-list fallback in onConfirm.
     */
    fun showReserveTab() {
        mBinding.accountReserveView.setVisible()
        mBinding.accountReserveView.showHint()
        accountStartView?.mBinding?.rlAction3?.let { btn -> btn.isEnabled = false }
        ReserveAccountBuryingPoint.trackAccountPageView(3)
        accountDataModel.itemLimit = 1
        loadedOnce = true
    }

    /**
     * itemLimit 4 makes onResume reload moneyTabModel each time the page returns.
     */
    fun showLongTab() {
        mBinding.accountLongView.setVisible()
        mBinding.accountLongView.showTip()
        accountStartView?.mBinding?.rlAction4?.let { btn -> btn.isEnabled = false }
        ReserveAccountBuryingPoint.trackAccountPageView(4)
        accountDataModel.itemLimit = 4
        loadedOnce = true
    }

    fun showBoTab() {
        mBinding.accountBoView.setVisible()
        mBinding.accountBoView.showProgress()
        accountStartView?.mBinding?.rlAction2?.let { btn -> btn.isEnabled = false }
        ReserveAccountBuryingPoint.trackAccountPageView(2)
        // The bo view receives both view models and this host; onDestroy clears it again.
        mBinding.accountBoView.setPresenter(requireContext(), accountDataModel, accountSpecialModel, this)
        loadedOnce = true
        accountDataModel.itemLimit = 2
    }

    fun openLedgerAccountTab() {
        // Every successful open or query ends on this deep link through LedgerRouter.
        LedgerRouter.openUrl(requireContext(), "app://home/tab?name=ledger&type=account&isOpen=1")
    }

    fun showCreateEditSheet() {
        // On confirm, the request takes the shared account id (which may be empty if none has been
        // loaded) and resourceType 6 before the tag is added.
        createAccountSheet = CreateAccountSheet(
            mActivity,
            mDelete = {},
            mConfirm = { req, _ ->
                req.accountId = accountDataModel.mAccountId.getString()
                req.resourceType = 6
                launchWithCallBack(this, {
                    AccountBookApiManager.getApi().addIncomeCustomTag(req)
                }, HttpCallBack(onSuccess = { response ->
                    if (response != null) {
                        createAccountSheet?.dismiss()
                        accountSpecialModel.querySpecialInfo(AccountQueryReq(1))
                    }
                }))
            },
        )
        // The sheet is populated with 0 before it is shown.
        createAccountSheet?.populate(0)
        createAccountSheet?.show()
    }

    /**
     * A new list is built on every call, so the merge in showSpecialTab never changes data from an
     * earlier load; the order is retirement, education, house.
     */
    private fun buildSpecialTargets(): ArrayList<AccountSpecialTargetDetail> {
        val details = ArrayList<AccountSpecialTargetDetail>()
        details.add(
            AccountSpecialTargetDetail(
                null,
                "养老退休",
                null,
                null,
                TargetType.RETIREMENT.value,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                false,
                false
            )
        )
        details.add(
            AccountSpecialTargetDetail(
                null,
                "子女教育",
                null,
                null,
                TargetType.EDU.value,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                false,
                false
            )
        )
        details.add(
            AccountSpecialTargetDetail(
                null,
                "购房计划",
                null,
                null,
                TargetType.HOUSE.value,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                false,
                false
            )
        )
        return details
    }

    /**
     * Hides the four panels without touching the header, the buttons or the shared id.
     */
    fun hideAllTabs() {
        mBinding.accountSpecialView.setGone()
        mBinding.accountReserveView.setGone()
        mBinding.accountLongView.setGone()
        mBinding.accountBoView.setGone()
    }

    fun selectTab(index: Int) {
        // Returns silently before the binding exists, so an early call selects nothing.
        if (!isBindingInitialized()) return
        mBinding.accountSpecialView.setGone()
        mBinding.accountReserveView.setGone()
        mBinding.accountLongView.setGone()
        mBinding.accountBoView.setGone()
        // The start buttons stay disabled while the switch is pending.
        accountStartView?.setButtonsEnabled(false)
        // Switch to the selected tab on the next message loop pass
        mBinding.startFrame.postDelayed(
            {
                // The id is cleared before the show method runs, so no id from an earlier panel
                // carries over; the special panel's query then fills it in again.
                accountDataModel.mAccountId.clear()
                // All start buttons are re-enabled here, and the chosen show method then disables
                // the one for its own panel.
                accountStartView?.setButtonsEnabled(true)
                when (index) {
                    2 -> {
                        mBinding.headerBar.setCenterText("开启博收益账户")
                        showBoTab()
                    }

                    3 -> {
                        mBinding.headerBar.setCenterText("开启备用金账户")
                        showReserveTab()
                    }

                    4 -> {
                        mBinding.headerBar.setCenterText("开启长期投资账户")
                        showLongTab()
                    }

                    1 -> {
                        mBinding.headerBar.setCenterText("开启专款账户")
                        showSpecialTab()
                    }
                }
            },
            0
        )
    }
}
