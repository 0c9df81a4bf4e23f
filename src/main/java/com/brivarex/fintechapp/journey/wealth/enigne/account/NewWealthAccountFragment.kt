/*
 * Runs the wealth account screen: a header of draggable account tabs sits above a ViewPager2 that
 * the user cannot swipe, holding a start page and four account pages, and the code picks which
 * page and account id to show. After lazy load the pages are built and an operationType 4 top
 * request goes through specialViewModel. Its result is cached in accountTop and the shared
 * mTopListData, then a routed account, a top-flagged account or a default account type picks the
 * page. Router parameters set routerIndex, which stays pending until top data exists and is
 * cleared once used. Header drags save a tab order through wealthViewModel, whose result triggers
 * a new sort query that refreshes keyId, while a failed top request sets pendingReload so onResume
 * retries it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account

import wealth.account.AccountTypeMapper
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import wealthapi.WealthApiManager
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchCoroutine
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentNewWealthAccountBinding
import com.brivarex.fintechapp.journey.home.beans.QuerySortData
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoFragmentV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.AccountLongFragmentV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.reserve.AccountReserveFragmentV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.special.AccountSpecialFragmentV2
import com.brivarex.fintechapp.journey.wealth.view.AccountHeaderDragView
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.fragment.PageHost
import app.fragment.PageStateListener
import app.home.nav.MainRouter
import app.home.nav.ParamsListener
import app.tracking.MoneyPageTabTracker

class NewWealthAccountFragment : BindingFragment<FragmentNewWealthAccountBinding>(),
    ParamsListener, PageStateListener {
    companion object {}

    /**
     * Activity scoped, so mTopListData and mAccountId live as long as the activity; the other two
     * view models belong to this fragment alone.
     */
    val accountViewModel: AccountDataViewModel by activityViewModels()
    val specialViewModel: AccountSpecialViewModel by viewModels()
    val wealthViewModel: WealthViewModel by viewModels()
    //投资产品排序id
    private var keyId: String? = null
    /**
     * Filled by loadPages in fixed order: 0 start, 1 special, 2 reserve, 3 bo, 4 long; pageState
     * indices and pages[routerIndex] rely on this order.
     */
    private var pages = arrayListOf<Fragment>()
    /**
     * Kept so reloadData can be called on the start page when no account page is chosen.
     */
    private var startFragment: PageHost? = null
    private var lazyLoaded = false
    private var currentPage = 0
    var routerParams: MainRouterParams? = null
        private set
    /**
     * Pager index requested by a route, -1 when none is pending; set in onRouterParams and reset
     * by clearRouterState after use.
     */
    var routerIndex = -1
        private set
    /**
     * Latest top response; null until one arrives, which gates router handling in onRouterParams
     * and header syncing on page change.
     */
    private var accountTop: AccountTopResp? = null
    /**
     * Set when the top request fails so onResume sends it again; cleared by the next success.
     */
    private var pendingReload = false
    /**
     * Passed with every page position to header.selectType.
     */
    private var defaultTabIndex = 3

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.header.listener =
            object : AccountHeaderDragView.AccountHeaderDragListener {
                override fun onSelectionChanged(slot: Int, accountType: Int) {
                    // The pager follows the tab the user picked, and the entry of the same type
                    // supplies the current accountId; without such an entry the id is cleared.
                    val index = AccountTypeMapper.toAccountIndex(accountType)

                    if (CollectionUtils.isListEmpty(accountTop?.wealthAccountTopInfoList)) {
                        accountViewModel.mAccountId.setString("")
                    }
                    accountTop?.wealthAccountTopInfoList
                        ?.firstOrNull { it.accountType == accountType }
                        ?.let { accountViewModel.mAccountId.setString(it.accountId) }
                        ?: run { accountViewModel.mAccountId.clear() }
                    pageState(index)
                }

                // Drag positions go out as strings under sort type 8 with the keyId of the last
                // sort query, which is still null if no query has returned yet.
                override fun onSortSaved(dragedIndexList: ArrayList<Int>) {
                    val ids = ArrayList<String>().apply {
                        dragedIndexList.forEach { add(it.toString()) }
                    }

                    updateSort(
                        UpdateSortReq(8, ids).apply {
                            this.keyId = this@NewWealthAccountFragment.keyId
                        }
                    )
                }
            }

        // 监听 ViewPager 页面切换
        mBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Keeps the header in step with pages set through pageState; skipped until top
                    // data exists.
                    if (accountTop != null) {
                        mBinding.header.selectType(position, defaultTabIndex)
                    }
                }
            }
        )
    }

    /**
     * Switches the pager without animation. Indices 1 to 4 pass a step to updateScroll (index 2
     * gives step 3, index 3 gives step 2, others the same number), but updateScroll here only
     * shows the header; index 0 leaves header visibility as it was, so callers show or hide it
     * themselves.
     */
    override fun pageState(index: Int, animate: Boolean) {
        currentPage = index
        if (index > 0) {
            setVisible(mBinding.header)
        }
        mBinding.viewPager.setCurrentItem(index, false)
        when (index) {
            1 -> updateScroll(true, 1)
            2 -> updateScroll(true, 3)
            3 -> updateScroll(true, 2)
            4 -> updateScroll(true, 4)
        }
    }

    /**
     * Reads the extras accotid and isOpen, which must be strings or null or the cast throws. A
     * non-empty accotid becomes routerIndex through MainRouter.tabIndex with page 3. The route is
     * handled at once only if the view exists, top data is cached, the user is logged in and an
     * index was found; otherwise routerIndex waits for the next top response in initObserve.
     */
    override fun onRouterParams(params: MainRouterParams) {
        routerParams = params
        var isOpen: String? = null
        if (!CollectionUtils.isMapEmpty(params.extra)) {
            val accountId = params.extra["accotid"] as String?
            isOpen = params.extra["isOpen"] as String?
            if (!TextUtils.isEmpty(accountId)) {
                val pageIndex = 3
                routerIndex = MainRouter.tabIndex(pageIndex, accountId)
            }
        }
        if (isBindingInitialized() && accountTop != null && isLoggedIn() && routerIndex != -1) {
            // Without isOpen the top list is fetched again before selecting; with it the cached
            // list is used.
            if (isOpen == null)
                routerJump()
            else
                selectRouterAccount()
        }
    }

    // ===== OVERRIDE =====
    override fun updateScroll(show: Boolean, stepChange: Int) {
        // Arguments are ignored; every call just makes the header visible.
        setVisible(mBinding.header)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_wealth_account

    override fun initObserve() {
        super.initObserve()

        // Stores the sort keyId for later updates and caches a non-empty sort id list as JSON in
        // preferences; an empty list keeps the order cached before.
        wealthViewModel.sortData.observe(this) { it: QuerySortData ->
            keyId = it.keyId
            if (!CollectionUtils.isListEmpty(it.sortKeyIdList)) {
                SharedPrefsManager.setAccountHeaderDragSort(Gson().toJson(it.sortKeyIdList))
            }
        }
        // Any update result re-queries sort type 8, which refreshes keyId through the observer
        // above.
        wealthViewModel.updateSortResult.observe(this) {
            wealthViewModel.querySortFun(8)
        }
        accountViewModel.mTopListData.observe(
            this
        ) {
            // Values posted to the shared LiveData, such as by refreshTop, also update accountTop
            // here.
            accountTop = it
        }
        // Order for a successful response: an empty list goes to the routed page or the start
        // page; otherwise an account matching the route wins, then a pending route without a
        // match, then the top-flagged entry, then findDefaultAccount.
        specialViewModel.mAccountTopState.observe(this) {
            handleState(
                it, HttpCallBack<AccountTopResp>(
                    result = { data ->
                        data?.let {
                            accountViewModel.mTopListData.value = it
                            // The pager was hidden in setupPager; the first successful response
                            // reveals it.
                            setVisible(mBinding.viewPager)
                            accountTop = it
                            pendingReload = false
                            if (CollectionUtils.isListEmpty(it.wealthAccountTopInfoList)) {
                                // A route with no accounts still opens its page, with no account
                                // id.
                                if (routerIndex != -1) {
                                    AccountTypeMapper.toAccountType(routerIndex)
                                    accountViewModel.mAccountId.clear()
                                    pageState(routerIndex)
                                    clearRouterState()
                                } else {
                                    // No route and no accounts: tab 1 is tracked, the start page
                                    // reloads and is shown.
                                    WealthTracker.onTabSelected(1)
                                    MoneyPageTabTracker.trackPageView(1)
                                    startFragment?.reloadData()
                                    pageState(0)
                                    accountViewModel.mAccountId.clear()
                                }
                            } else {
                                setVisible(mBinding.header)
                                val accountInfo = findAccountByRouterIndex(
                                    it.wealthAccountTopInfoList,
                                    routerIndex
                                )
                                if (accountInfo != null) {
                                    accountViewModel.mAccountId.setString(accountInfo.accountId ?: "")
                                    pageState(
                                        AccountTypeMapper.toAccountIndex(accountInfo.accountType)
                                    )

                                    routerParams?.let {
                                        // pages[routerIndex] needs routerIndex within 0 to 4 and
                                        // pages already built by loadPages.
                                        MainRouter.dispatchParams(pages[routerIndex], it)
                                    }

                                    // Clearing the route makes later responses fall back to
                                    // default selection.
                                    clearRouterState()
                                } else {
                                    if (routerIndex != -1) {
                                        AccountTypeMapper.toAccountType(routerIndex)
                                        accountViewModel.mAccountId.clear()
                                        pageState(routerIndex)
                                        clearRouterState()
                                        // Leaves only the data?.let block, skipping the default
                                        // selection below.
                                        return@let
                                    }

                                    // Example: entries of type 1 and 3, neither top-flagged, pick
                                    // type 3 through findDefaultAccount.
                                    val targetAccount =
                                        it.wealthAccountTopInfoList?.firstOrNull { info ->
                                            info.topFlag
                                        } ?: findDefaultAccount(it.wealthAccountTopInfoList)
                                    accountViewModel.mAccountId.setString(targetAccount?.accountId ?: "")
                                    val targetIndex =
                                        AccountTypeMapper.toAccountIndex(
                                            targetAccount?.accountType ?: -1
                                        )
                                    // No usable account: the pager stays on its current page, the
                                    // start page reloads and the header is hidden.
                                    if (targetIndex == -1) {
                                        WealthTracker.onTabSelected(1)
                                        MoneyPageTabTracker.trackPageView(1)
                                        startFragment?.reloadData()
                                        setGone(mBinding.header)
                                    } else {
                                        pageState(targetIndex)
                                    }
                                }
                            }
                        }
                    },
                    fail = {
                        pendingReload = true
                    }
                ), HttpParams.default()
            )
        }
    }

    /**
     * Example: type 4 with assetCount 0 plus type 2 returns type 2; type 4 with assetCount 0 alone
     * returns null, as does a null or empty list.
     */
    fun findDefaultAccount(list: ArrayList<WealthAccountTopInfo>?): WealthAccountTopInfo? {
        // 优先 accountType == 3
        var target = list?.firstOrNull { it.accountType == 3 }

        // 其次 accountType == 1
        if (target == null) {
            target = list?.firstOrNull { it.accountType == 1 }
        }

        // 再次 accountType == 2
        if (target == null) {
            target = list?.firstOrNull { it.accountType == 2 }
        }

        // 最后 accountType == 4
        if (target == null) {
            target = list?.firstOrNull { it.accountType == 4 }

            // accountType == 4 需要判断 assetCount
            if (target != null && target.assetCount <= 0) {
                target = null
            }
        }

        return target
    }

    /**
     * Maps the pager index back to an account type and returns the first entry of that type; -1 or
     * no match gives null.
     */
    fun findAccountByRouterIndex(
        wealthAccountTopInfoList: ArrayList<WealthAccountTopInfo>?,
        routerIndex: Int
    ): WealthAccountTopInfo? {
        if (routerIndex == -1) return null

        val targetAccountType = AccountTypeMapper.toAccountType(routerIndex)

        return wealthAccountTopInfoList?.firstOrNull {
            it.accountType == targetAccountType
        }
    }

    /**
     * Fetches the top list directly, not through specialViewModel, so it updates cached data
     * without touching the page, the header or pendingReload. Skipped unless the engine session is
     * logged in.
     */
    fun refreshTop() {
        if (!UserSession.isEngineLoggedIn) {
            return
        }
        launchCoroutine(
            this, {
                WealthApiManager.service().getHighIncomeTop(hashMapOf("operationType" to 4))
            }, HttpCallBack<AccountTopResp>({
                it?.let {
                    accountViewModel.mTopListData.value = it
                    accountTop = it
                }
            }), HttpParams.normal()
        )
    }

    /**
     * Called after each handled route so it acts only once.
     */
    fun clearRouterState() {
        routerIndex = -1
        routerParams = null
    }

    override fun onResume() {
        super.onResume()
        // Retries only after a failure; a successful load is not repeated on every resume.
        if (pendingReload) {
            sendOperationRequest()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible the cached top data is refreshed.
        refreshTop()
    }

    fun updateSort(req: UpdateSortReq) {
        wealthViewModel.updateSortFun(req)
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Order matters: pages must exist before the top request so its result can call pageState,
        // reloadData and pages[routerIndex].
        mBinding.header.setItemSort()
        lazyLoaded = true
        loadPages()
        sendOperationRequest()
        wealthViewModel.querySortFun(8)
    }

    private fun loadPages() {
        // Rebuilds all five pages; the add order is the index contract used across this class.
        pages.clear()

        val startPage = AccountStartFragment()
        pages.add(startPage)
        pages.add(AccountSpecialFragmentV2())
        pages.add(AccountReserveFragmentV2())
        pages.add(AccountBoFragmentV2())
        pages.add(AccountLongFragmentV2())

        startFragment = startPage

        setupPager()
    }

    private fun setupPager() {
        mBinding.viewPager.apply {
            // Keeps all five pages alive offscreen; with swiping off, only pageState changes the
            // page.
            offscreenPageLimit = pages.size
            isUserInputEnabled = false
            adapter = ViewPager2ChildAdapter(this@NewWealthAccountFragment, pages)
        }
        setInvisible(mBinding.viewPager)
    }

    /**
     * The result arrives through mAccountTopState in initObserve.
     */
    private fun sendOperationRequest() {
        specialViewModel.accountTop(
            hashMapOf("operationType" to 4)
        )
    }

    /**
     * Fetches fresh top data, then selects the routed account; a null body leaves the route
     * pending.
     */
    private fun routerJump() {
        launchCoroutine(
            this, {
                WealthApiManager.service().getHighIncomeTop(hashMapOf("operationType" to 4))
            }, HttpCallBack<AccountTopResp>({
                it?.let {
                    accountViewModel.mTopListData.value = it
                    accountTop = it
                    selectRouterAccount()
                }
            }), HttpParams.normal()
        )
    }

    /**
     * Mirrors the route handling of the top response observer, except that with accounts present
     * and no route pending it selects nothing. Every path ends with the route cleared, so each
     * route is used once.
     */
    private fun selectRouterAccount() {
        if (CollectionUtils.isListEmpty(accountTop?.wealthAccountTopInfoList)) {
            if (routerIndex != -1) {
                AccountTypeMapper.toAccountType(routerIndex)
                accountViewModel.mAccountId.clear()
                pageState(routerIndex)
                clearRouterState()
                return
            }
            WealthTracker.onTabSelected(1)
            MoneyPageTabTracker.trackPageView(1)
            startFragment?.reloadData()
            pageState(0)
            accountViewModel.mAccountId.clear()
        } else {
            val accountInfo = findAccountByRouterIndex(
                accountTop?.wealthAccountTopInfoList,
                routerIndex
            )
            if (accountInfo != null) {
                accountViewModel.mAccountId.setString(accountInfo.accountId ?: "")
                pageState(
                    AccountTypeMapper.toAccountIndex(accountInfo.accountType)
                )
                routerParams?.let {
                    MainRouter.dispatchParams(pages[routerIndex], it)
                }
                clearRouterState()
            } else {

                if (routerIndex != -1) {
                    AccountTypeMapper.toAccountType(routerIndex)
                    accountViewModel.mAccountId.clear()
                    pageState(routerIndex)
                    clearRouterState()
                }
            }
        }
        clearRouterState()
    }
}
