/*
 * Runs a screen that lets the user start one of four kinds of wealth account. Based on an entry
 * type in its arguments, it switches to the matching account view and loads that account from the
 * wealth API. With entry type -1 it builds a chooser whose buttons ask the host page to change
 * state. Any other value goes through dispatchEntryType, which clears the stored account id,
 * refreshes the top list and starts the chosen flow. Results pass through the activity-scoped
 * AccountDataViewModel (account id, target id, top list, item limit) and through LiveData states
 * on AccountSpecialViewModel, which initObserve reacts to. After a successful open, each flow
 * reports operation type 4 and notifies the host through pageState.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import app.fragment.FragmentHostResolver
import app.fragment.PageHost
import app.fragment.PageStateListener
import app.ui.dialog.DialogView
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchCoroutine
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentAccountStartBinding
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.ExistAssetResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LongAccountCreateResp
import com.brivarex.fintechapp.journey.wealth.view.AccountLongView
import com.brivarex.fintechapp.journey.wealth.view.AccountReserveView
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialView
import com.brivarex.fintechapp.journey.wealth.view.AccountStartView
import com.brivarex.fintechapp.journey.wealth.view.CreateAccountSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import wealthapi.WealthApiManager

/**
 * Hosts the chooser and the four account views in one binding, showing exactly one at a time. It
 * resolves a PageStateListener from its parent so it can report scroll and page-state changes.
 */
class AccountStartFragment :
    BindingFragment<FragmentAccountStartBinding>(),
    PageHost, FragmentHostResolver {

    /**
     * Set once a flow has been started or its data has arrived. When true, onResume refetches the
     * top list and onPause takes its loaded branch.
     */
    private var dataLoaded = false
    
    /**
     * Set only by reloadData and cleared only in onPause, while dataLoaded is still false.
     */
    private var refreshPending = false

    /**
     * Activity scope means the account id, top list and itemLimit outlive this fragment's view and
     * are seen by anything else that uses the same activity-scoped model.
     */
    private val accountViewModel: AccountDataViewModel by activityViewModels()
    
    /**
     * Gives this property's JVM getter its own name, so it does not clash with the public
     * getSpecialViewModel() below, which has the same signature.
     */
    @get:JvmName("getSpecialViewModelValue")
    private val specialViewModel: AccountSpecialViewModel by viewModels()
    private var createAccountSheet: CreateAccountSheet? = null
    private var accountStartView: AccountStartView? = null
    private var entryStepListener: EntryStepListener? = null
    /**
     * Read from arguments in onRestoreState. -1 selects the chooser; 1 to 4 open an account flow
     * directly.
     */
    private var entryType = -1

    /**
     * True while the long-account entry waits for the top list before opening.
     */
    private var pendingLongOpen = false

    companion object {
        /**
         * Stores the entry type under key "data", which onRestoreState reads back with -1 as the
         * default.
         */
        fun newInstance(entryType: Int): AccountStartFragment {
            val f = AccountStartFragment()
            val args = Bundle()
            args.putInt("data", entryType)
            f.arguments = args
            return f
        }
    }

    fun setEntryStepListener(listener: EntryStepListener) {
        this.entryStepListener = listener
    }

    /**
     * Called with 4 when the long account already holds assets. For other entry types it is called
     * with entryType once the top-list state succeeds.
     */
    interface EntryStepListener {
        fun onEntry(targetType: Int)
    }

    /**
     * The fragment itself is handed out as the DialogView for request state.
     */
    override fun getStateHolder(): DialogView = this

    /**
     * Hides the chooser, shows the BO view with progress, then queries account info for type 2. On
     * a non-null result it disables the chooser's second action and wires the view's presenter to
     * both view models. It then marks data loaded, updates host scroll for page 2 and sets
     * itemLimit to 2, which onResume checks to reload BO data.
     */
    fun startBoAccount() {
        setGone(mBinding.startContainer)
        setVisible(mBinding.accountBoView)

        mBinding.accountBoView.showProgress()

        launchCoroutine(
            this,
            {
                WealthApiManager.getApi()
                    .queryAccountInfo(AccountQueryReq(2))
            },
            httpCallBack = HttpCallBack(
                onSuccess = { data ->
                    if (data == null) return@HttpCallBack
                    accountStartView?.mBinding?.rlAction2?.isEnabled = false
                    mBinding.accountBoView.setPresenter(requireContext(), getAccountDataViewModel(), getSpecialViewModel(), this)
                    dataLoaded = true
                    resolveHost(this)?.updateScroll(true, 2)
                    getAccountDataViewModel().itemLimit = 2
                }
            ),
            httpParams = HttpParams.default()
        )
    }

    /**
     * Same pattern for account type 3. A non-null result disables the chooser's third action, sets
     * itemLimit to 1 and updates host scroll for page 3. No presenter is attached here.
     */
    fun startReserveAccount() {
        setGone(mBinding.startContainer)
        setVisible(mBinding.accountReserveView)
        mBinding.accountReserveView.showHint()

        launchCoroutine(
            this,
            {
                WealthApiManager.getApi()
                    .queryAccountInfo(AccountQueryReq(3))
            },
            httpCallBack = HttpCallBack(
                onSuccess = { data ->
                    if (data == null) return@HttpCallBack
                    accountStartView?.mBinding?.rlAction3?.isEnabled = false
                    getAccountDataViewModel().itemLimit = 1
                    dataLoaded = true
                    resolveHost(this)?.updateScroll(true, 3)
                }
            ),
            httpParams = HttpParams.default()
        )
    }

    /**
     * Queries account type 1 and merges the response with three fixed target templates before
     * handing the list to the special view.
     */
    fun startSpecialAccount() {
        setGone(mBinding.startContainer)
        setVisible(mBinding.accountSpecialView)
        mBinding.accountSpecialView.showEmptyHint()

        launchCoroutine(
            this,
            {
                WealthApiManager.getApi()
                    .queryAccountInfo(AccountQueryReq(1))
            },
            httpCallBack = HttpCallBack(
                onSuccess = { data ->
                    if (data == null) return@HttpCallBack
                    val allList = buildSpecialTargets()
                    
                    data.targetDetails?.forEach { detail ->
                        allList.forEach { target ->
                            if (detail.targetCode == target.targetCode) {
                                // Every returned detail is matched against every template by
                                // targetCode, and a match copies the server's id and name onto the
                                // template. Because targetDetails is then replaced by the template
                                // list, the view always sees exactly three entries. For example, a
                                // response holding only the EDU code marks just the second
                                // template.
                                target.status = 1 // 已创建
                                target.targetId = detail.targetId
                                target.targetName = detail.targetName
                            }
                        }
                    }
                    data.targetDetails = allList
                    mBinding.accountSpecialView.setData(allList)

                    getAccountDataViewModel().mAccountId.value = data?.accountId
                    dataLoaded = true
                    accountStartView?.mBinding?.rlAction1?.isEnabled = false
                    getAccountDataViewModel().itemLimit = 1
                    resolveHost(this)?.updateScroll(true, 1)
                }
            ),
            httpParams = HttpParams.default()
        )
    }

    /**
     * Creates fresh templates on every call, one each for the retirement, education and housing
     * target types, in that order. Only the title and target type differ between them.
     */
    private fun buildSpecialTargets(): ArrayList<AccountSpecialTargetDetail> {
        val list = ArrayList<AccountSpecialTargetDetail>()
        list.add(
            AccountSpecialTargetDetail(
                null, "养老退休", null, null,
                TargetType.RETIREMENT.value, 0, 0, null, null, null, null, null, 0, 0, 0, null, null, false, false
            )
        )
        list.add(
            AccountSpecialTargetDetail(
                null, "子女教育", null, null,
                TargetType.EDU.value, 0, 0, null, null, null, null, null, 0, 0, 0, null, null, false, false
            )
        )
        list.add(
            AccountSpecialTargetDetail(
                null, "购房计划", null, null,
                TargetType.HOUSE.value, 0, 0, null, null, null, null, null, 0, 0, 0, null, null, false, false
            )
        )
        return list
    }

    /**
     * Reads the first entry of the cached top list with the given type. Returns null if the list
     * has not loaded yet or no entry matches.
     */
    private fun findAccountIdByType(accountType: Int): String? {
        return getAccountDataViewModel().mTopListData.value?.wealthAccountTopInfoList
            ?.firstOrNull { it.accountType == accountType }?.accountId
    }

    /**
     * Same lookup as findAccountIdByType, returning the entry's targetId instead.
     */
    private fun findTargetIdByType(accountType: Int): String? {
        return getAccountDataViewModel().mTopListData.value?.wealthAccountTopInfoList
            ?.firstOrNull { it.accountType == accountType }?.targetId
    }

    /**
     * Does nothing unless the fragment was created with entry type 4. Otherwise it fetches the top
     * list with operationType 4, stores it in the shared model, then opens a deferred long view
     * now that the lookups can see the list.
     */
    private fun loadBpAccount() {
        if (entryType == 4) {
            launchCoroutine(
                this,
                {
                    WealthApiManager.getApi().getHighIncomeTop(
                        hashMapOf<String, Any>(
                            "operationType" to 4
                        )
                    )
                },
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        if (data == null) return@HttpCallBack
                        getAccountDataViewModel().mTopListData.value = data
                        if (pendingLongOpen) {
                            // Cleared before opening, so later refreshes from onResume do not
                            // reopen the view.
                            pendingLongOpen = false
                            openLongAccount()
                        }

                        val longAccountInfo = data.wealthAccountTopInfoList?.firstOrNull {
                            it.accountType == 4
                        }
                        longAccountInfo?.let {
                            getAccountDataViewModel().mTargetId.value = it.targetId
                            if (it.assetCount > 0) {
                                entryStepListener?.onEntry(4)
                            } else {
                                getSpecialViewModel().existAssetFlag(
                                    hashMapOf<String, Any>("accountType" to 4)
                                )
                            }
                        }
                    },
                    onFinish = { }
                ),
                httpParams = HttpParams.normal()
            )
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getLayoutId(): Int = R.layout.fragment_account_start

    /**
     * Shows the long view and marks data loaded. With no type-4 account id in the cached top list,
     * it asks the view model to create one, and the result arrives through mLongAccountOpenResult.
     * With an id, it passes the id and target to the view and updates host scroll for page 4.
     */
    fun openLongAccount() {
        setGone(mBinding.startContainer)
        setVisible(mBinding.accountLongView)
        mBinding.accountLongView.showTip()
        dataLoaded = true
        if (TextUtils.isEmpty(findAccountIdByType(4))) {
            getSpecialViewModel().startLongAccount()
        } else {
            mBinding.accountLongView.setAccountId(findAccountIdByType(4))
            mBinding.accountLongView.setTargetId(findTargetIdByType(4))
            resolveHost(this)?.updateScroll(true, 4)
        }
    }

    private fun cancelPendingLoad() {
    }

    /**
     * Builds a new sheet on each call. On confirm, the request gets the current shared account id
     * and resourceType 6 before addIncomeCustomTag is sent. A non-null response dismisses the
     * sheet and re-queries type-1 info, which the mQueryState observer handles.
     */
    fun showCreateEditSheet() {
        createAccountSheet =
            CreateAccountSheet(
                mActivity,
                mDelete = { },
                mConfirm = { req: CustomTagReq, requestTag: Int ->
                    req.accountId = getAccountDataViewModel().mAccountId.value
                    req.resourceType = 6
                    launchCoroutine(
                        this,
                        {
                            AccountBookApiManager.getApi().addIncomeCustomTag(req)
                        },
                        httpCallBack = HttpCallBack(
                            onSuccess = { resp ->
                                if (resp == null) return@HttpCallBack
                                createAccountSheet?.dismiss()
                                getSpecialViewModel().querySpecialInfo(
                                    AccountQueryReq(1)
                                )
                            }
                        )
                    )
                }
            )
        createAccountSheet?.populate(0)
        createAccountSheet?.show()
    }

    fun getAccountDataViewModel() = accountViewModel

    fun getSpecialViewModel() = specialViewModel

    /**
     * Requests the top list with operationType 4. The response lands in the mAccountTopState
     * observer, which stores it and, unless entryType is 4, calls onEntry.
     */
    fun reportOperationType() {
            getSpecialViewModel().accountTop(
                hashMapOf(
                    "operationType" to 4
                )
            )
    }

    /**
     * Wires the listeners on the three account views. These handlers start creation requests whose
     * results come back through the states observed in initObserve.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.accountLongView.setOnOpenClickListener(object : AccountLongView.OnOpenClickListener {
                override fun onOpenClick() {
                    // Uses the same creation request that openLongAccount sends when no account id
                    // is cached.
                    getSpecialViewModel().startLongAccount()
                }
            })
        mBinding.accountSpecialView.setListener(object : AccountSpecialView.Listener {
                override fun onSubmit(req: AccountQueryResp) {
                    WealthTracker.trackSpecialAccountStart()
                    MoneyPageTabTracker.trackSpecialAccountStart()
                    // When an account id is already known, it replaces the request's id. Otherwise
                    // the request keeps whatever id it carried.
                    if (!TextUtils.isEmpty(getAccountDataViewModel().mAccountId.value)) {
                        req.accountId = getAccountDataViewModel().mAccountId.value
                    }
                    getSpecialViewModel().startSpecialAccount(req)
                }

                override fun onSkip() {
                    showCreateEditSheet()
                    WealthTracker.trackCreateAccountClick()
                    MoneyPageTabTracker.trackCreateAccount()
                }
            })
        mBinding.accountReserveView.setListener(object : AccountReserveView.ReserveListener {
                override fun onConfirm(req: AccountQueryResp) {
                    // Prefers the shared account id and falls back to the type-3 entry of the
                    // cached top list. That fallback is null when the list is missing or holds no
                    // type-3 entry.
                    if (!TextUtils.isEmpty(getAccountDataViewModel().mAccountId.value)) {
                        req.accountId = getAccountDataViewModel().mAccountId.value
                    } else {
                        val reserveTopInfo =
                            getAccountDataViewModel().mTopListData.value
                                ?.wealthAccountTopInfoList
                                ?.firstOrNull { it.accountType == 3 }
                        req.accountId = reserveTopInfo?.accountId
                    }
                    getSpecialViewModel().startReserveAccount(req)
                }

                override fun onClearClick() {
                }
            })
    }

    /**
     * Each account-start state below, on a non-null success, reports operation type 4, stores the
     * new account id and then tells the host which page state to show.
     */
    override fun initObserve() {
        super.initObserve()
        // Every top-list response replaces the shared list, so lookups such as findAccountIdByType
        // see the newest data afterwards.
        getSpecialViewModel().mAccountTopState.observe(this) { state: HttpState<AccountTopResp?> ->
            handleState(
                httpState = state,
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        getAccountDataViewModel().mTopListData.value = data
                        if (entryType != 4) {
                            entryStepListener?.onEntry(entryType)
                        }
                    }
                )
            )
        }
        getSpecialViewModel().mFuzzySearchState.observe(
            this@AccountStartFragment,
            Observer<HttpState<FuzzySearchResp?>> { fuzzySearchRespHttpState: HttpState<FuzzySearchResp?> ->
                handleState(
                    httpState = fuzzySearchRespHttpState,
                    httpCallBack = HttpCallBack(
                        onSuccess = { data: FuzzySearchResp? -> }
                    ),
                    httpParams = HttpParams.normal()
                )
            }
        )
        // A successful special start moves the host to page state 1.
        getSpecialViewModel().mStartSpecialState.observe(
            this,
            Observer { resp: HttpState<AccountQueryResp?> ->
                handleState(
                    httpState = resp,
                    httpCallBack = HttpCallBack(
                        onSuccess = { data: AccountQueryResp? ->
                            if (data == null) {
                                return@HttpCallBack
                            }
                            reportOperationType()
                            getAccountDataViewModel().mAccountId.value = data.accountId
                            resolveHost(this)?.pageState(1, true)
                        }
                    )
                )
            }
        )
        // A successful reserve start moves the host to page state 2.
        getSpecialViewModel().mStartReserveState.observe(this) { state: HttpState<AccountQueryResp?> ->
            handleState(
                httpState = state,
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        if (data == null) {
                            return@HttpCallBack
                        }
                        reportOperationType()
                        getAccountDataViewModel().mAccountId.value = data.accountId
                        resolveHost(this)?.pageState(2, true)
                    }
                )
            )
        }
        // Handles the type-1 re-query sent after a custom tag is added and, like a special start,
        // moves the host to page state 1.
        getSpecialViewModel().mQueryState.observe(this) { state: HttpState<AccountQueryResp?> ->
            handleState(
                httpState = state,
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        if (data == null) {
                            return@HttpCallBack
                        }
                        reportOperationType()
                        getAccountDataViewModel().mAccountId.value = data.accountId
                        resolveHost(this)?.pageState(1, true)
                    }
                )
            )
        }
        // Passes existFlag straight to the long view as its status.
        getSpecialViewModel().mExistAssetFlag.observe(this) { state: HttpState<ExistAssetResp> ->
            handleState(
                httpState = state,
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        if (data == null) {
                            return@HttpCallBack
                        }
                        mBinding.accountLongView.setStatus(data.existFlag)
                    }
                )
            )
        }

        // After long-account creation, the new ids go to both the shared model and the view. The
        // asset flag is then re-queried so the view's status reflects the new account.
        getSpecialViewModel().mLongAccountOpenResult.observe(this) { state: HttpState<LongAccountCreateResp> ->
            handleState(
                httpState = state,
                httpCallBack = HttpCallBack(
                    onSuccess = { data ->
                        if (data == null) {
                            return@HttpCallBack
                        }
                        reportOperationType()
                        getAccountDataViewModel().mAccountId.value = data.accountId
                        mBinding.accountLongView.setAccountId(data.accountId)
                        mBinding.accountLongView.setTargetId(data.targetId)
                        getSpecialViewModel().existAssetFlag(
                            hashMapOf<String, Any>("accountType" to 4)
                        )
                    }
                )
            )
        }
    }

    /**
     * Reads entryType back from the arguments. -1 builds the chooser; any other value marks data
     * loaded and opens that entry directly.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        entryType = arguments?.getInt("data", -1) ?: -1
        if (entryType == -1) {
            setupStartViews()
        } else {
            dataLoaded = true
            showEntryPage(entryType)
        }
    }

    /**
     * Returns early if the binding is not ready yet. It disables the chooser buttons, then posts
     * dispatch to the container's queue with zero delay, so dispatch runs after the current
     * main-thread work finishes.
     */
    fun showEntryPage(type: Int) {
        if (!isBindingInitialized()) return
        setupStartViews()
        accountStartView?.setButtonsEnabled(false)
        mBinding.startContainer.postDelayed({ dispatchEntryType(type) }, 0L)
    }

    /**
     * Hides all four account views. Only for entryType -1 does it replace the container content
     * with a new AccountStartView. For any other type accountStartView stays null, so the nullable
     * calls on it do nothing.
     */
    fun setupStartViews() {
        setGone(mBinding.accountSpecialView)
        setGone(mBinding.accountReserveView)
        setGone(mBinding.accountLongView)
        setGone(mBinding.accountBoView)
        if (entryType == -1) {
            mBinding.startContainer.removeAllViews()
            accountStartView = AccountStartView(requireContext())
            mBinding.startContainer.addView(accountStartView)
            accountStartView?.setListener(object : AccountStartView.ActionListener {
                override fun onAction(type: Int) {
                    // the start view's order differs from the page order for entries 2 and 3
                    when (type) {
                        1 -> {
                            resolveHost(this@AccountStartFragment)?.pageState(
                                1
                            )
                        }

                        2 -> {
                            resolveHost(this@AccountStartFragment)?.pageState(
                                3
                            )
                        }

                        3 -> {
                            resolveHost(this@AccountStartFragment)?.pageState(
                                2
                            )
                        }

                        4 -> {
                            resolveHost(this@AccountStartFragment)?.pageState(
                                4
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Clears the shared account id so the new flow does not reuse an earlier account's id,
     * re-enables buttons and refreshes the top list (a fetch only for entry type 4). For type 4
     * under entry type 4, opening waits for the top list: pendingLongOpen is read only in
     * loadBpAccount's response callback, which then opens the view.
     */
    private fun dispatchEntryType(type: Int) {
        getAccountDataViewModel().mAccountId.clear()
        accountStartView?.setButtonsEnabled(true)
        loadBpAccount()
        when (type) {
            1 -> startSpecialAccount()
            2 -> startBoAccount()
            3 -> startReserveAccount()
            4 -> if (entryType == 4) pendingLongOpen = true else openLongAccount()
        }
    }

    /**
     * Only records a pending refresh; no request is sent here.
     */
    override fun reloadData() {
        refreshPending = true
    }
    
    /**
     * Resets the tracking content name on every resume. It refreshes the top list once a flow has
     * loaded, and reloads BO data when itemLimit is 2. Since itemLimit lives in the
     * activity-scoped model, a value set by an earlier BO flow still applies.
     */
    override fun onResume() {
        super.onResume()
        ReserveAccountBuryingPoint.setContentName("")
        if (dataLoaded) {
            loadBpAccount()
        }
        if (getAccountDataViewModel().itemLimit == 2) {
            mBinding.accountBoView.loadData()
        }
    }

    /**
     * When nothing has loaded yet, any pending refresh flag is dropped here.
     */
    override fun onPause() {
        super.onPause()
        if (dataLoaded) {
            cancelPendingLoad()
        } else {
            LoginGuard.isLoggedIn()
            if (refreshPending) {
                refreshPending = false
            }
        }
    }

    /**
     * withBinding keeps the presenter cleanup from touching a binding that is no longer available.
     * It releases the presenter attached in startBoAccount.
     */
    override fun onDestroy() {
        super.onDestroy()
        withBinding { mBinding.accountBoView.clearPresenter() }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }

    /**
     * Delegates to findStateParent. The result may be null, so every caller uses safe calls and
     * silently skips host updates when no listener is found.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)
}
