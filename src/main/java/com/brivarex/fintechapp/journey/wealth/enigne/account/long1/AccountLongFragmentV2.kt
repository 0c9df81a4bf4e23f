/*
 * Shows the long-term account screen. It displays either an onboarding child fragment or a two-tab
 * pager under an asset header, depending on whether the top-list entry with accountType 4 has any
 * assets. onRefresh is the central path: resume, pull-to-refresh, the update_asset_success bus
 * event and successful special view-model results all lead to it. It then either queries the
 * target id and asset distribution or shows the start fragment. Asset results are cached in
 * assetResp and rendered with the shared hide flag. The pager height follows the current page's
 * content height.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchCoroutine
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongNewV2Binding
import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDistributedResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountStartFragment
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.AccountLongAssetFragmentV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.AccountLongFundFragmentV2
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountBottomInfoSheet
import com.brivarex.fintechapp.journey.wealth.money.view.TotalAssetSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountCommonViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountLongTermViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import app.account.tracking.BackupAccountTracker
import app.tracking5.LongTermAccountTracker
import wealthapi.WealthApiManager

/**
 * Activity-scoped view models carry the top list, target id, account id and hide flag shared with
 * other screens. The fragment-scoped ones run this screen's own queries.
 */
class AccountLongFragmentV2 : BindingFragment<FragmentAccountLongNewV2Binding>() {
    /**
     * Resolved account id, filled lazily by getAccountId and overwritten on resume and refresh.
     * showStartFragment clears it, so the next lookup goes back to the top list.
     */
    private var cachedAccountId: String? = null
    /**
     * Time of the last throttled pager resize. It starts at 0, so the first global layout always
     * resizes.
     */
    private var lastSwitchTime = 0L
    /**
     * Guards showStartFragment so that repeated refreshes while the account has no assets do not
     * replace the child fragment again. The start fragment's entry callback resets it.
     */
    private var startPending = false
    /**
     * Latest asset distribution result. It is kept so that desensitize can redraw the header with
     * the new hide flag without querying again.
     */
    var assetResp: AssetDistributedResp? = null

    override fun getLayoutId() = R.layout.fragment_account_long_new_v2

    private var assetTabIndex = 0
    private val fundTabIndex = 1
    private val accountDataVm by activityViewModels<AccountDataViewModel>()
    private val propertyDataVm by activityViewModels<PropertyDataModel>()
    private val wealthDataVm by activityViewModels<WealthDataViewModel>()
    private val longTermVm by viewModels<AccountLongTermViewModel>()
    private val specialVm by viewModels<AccountSpecialViewModel>()
    private val pages = arrayListOf<Fragment>()
    private val commonVm by viewModels<AccountCommonViewModel>()

    /**
     * Tab clicks send the tab's visible text to tracking before switching. Header callbacks are
     * forwarded to private handlers further down.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.clAssetTab.setClickWithTrigger {
            LongTermAccountTracker.trackTopTab(mBinding.tvAssetTab.text.toString())
            selectTab(assetTabIndex)
        }
        mBinding.clFundTab.setClickWithTrigger {
            LongTermAccountTracker.trackTopTab(mBinding.tvFundTab.text.toString())
            selectTab(fundTabIndex)
        }

        mBinding.accountDetailView.apply {
            onDesensitize = {
                this@AccountLongFragmentV2.desensitize()
            }
            onShowChart = { rateType ->
                this@AccountLongFragmentV2.showChartSheet(rateType)
            }
            onStartFlowDetail = {
                this@AccountLongFragmentV2.startFlowDetail()
            }
            onStartEarningDetail = {
                this@AccountLongFragmentV2.startEarningDetail()
            }
            onShowInfoHint = { title, content ->
                this@AccountLongFragmentV2.showInfoSheet(title, content)
            }
        }

        mBinding.bottomEntrance.apply {
            // Launches the associated-assets screen with the shared target id, or an empty string
            // when it is not yet known, plus the resolved account id. Nothing happens when the
            // fragment has no context.
            includeAccountLinkAssets.setClickWithTrigger {
                context?.let {
                    LongTermAccountTracker.trackAssociatedAssets()
                    //关联资产
                    AssociatedAssetsActivity.launch(
                        it,
                        accountDataVm.mTargetId.value ?: "",
                        4,
                        this@AccountLongFragmentV2.getAccountId()
                    )
                }
            }
            includeAccountNoteNewInvestment.setClickWithTrigger {
                LongTermAccountTracker.trackAddAsset()
                this@AccountLongFragmentV2.openEnterAssets()
            }
        }

        mBinding.refreshLayout.apply {
            // Reloads this screen and also signals mLongRefresh so that other observers can
            // reload. The spinner is closed through mCloseLongRefresh.
            setOnRefreshListener {
                this@AccountLongFragmentV2.onRefresh()
                accountDataVm.mLongRefresh.call()
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Any post on this bus key reloads the account, whatever Boolean value it carries. It is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        LiveDataBus.getInstance()
            .getOrCreateLiveData("update_asset_success", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                this@AccountLongFragmentV2.onRefresh()
            }
        // handleState runs the callback's success lambda, which reloads the account so the screen
        // reflects the new open or top state.
        specialVm.mLongAccountOpenResult
            .observe(this) {
                handleState(it, HttpCallBack({ onRefresh() }))
            }
        specialVm.mAccountTopState
            .observe(this) {
                handleState(it, HttpCallBack({ onRefresh() }))
            }
        specialVm.mLongAccountOpenResult
            .observe(this) {
                handleState(it, HttpCallBack({ onRefresh() }))
            }
        // Each new distribution replaces the cache and is drawn right away with the current hide
        // flag.
        longTermVm.assetDistributed.observe(viewLifecycleOwner) {
            assetResp = it
            assetResp?.let { resp ->
                updateAssetDetail(resp)
            }
        }
        // Stores the target id in the shared view model. The earning detail, flow detail and
        // associated-assets entries read it from there.
        longTermVm.distributedAndRiskLevel.observe(viewLifecycleOwner) { riskLevel ->
            accountDataVm.mTargetId.value = riskLevel.targetId
        }
        // A true value ends both the refresh and load-more animations with no delay. A false value
        // is ignored.
        accountDataVm.mCloseLongRefresh
            .observe(this) { cancel ->
                if (cancel) {
                    mBinding.refreshLayout.finishRefresh(0)
                    mBinding.refreshLayout.finishLoadMore(0)
                }
            }
        wealthDataVm.mBottomRefresh
            .observe(this) {
                // This acts only while the fragment is visible. It scrolls to the top over 300 ms,
                // and the lazy load waits inside launchWhenResumed until the lifecycle is resumed.
                if (mVisible) {
                    mBinding.scrollView.smoothScrollTo(0, 0, 300)
                    lifecycleScope.launchWhenResumed {
                        viewPagerLazyLoad()
                    }
                }
            }
        // An external page switch is ignored while hidden. Otherwise it jumps to the page without
        // animation and without going through selectTab, so the tab icons are not changed here.
        accountDataVm.mLongSwitch
            .observe(this) { pos ->
                if (!mVisible) {
                    return@observe
                }
                mBinding.viewPager
                    .setCurrentItem(pos, false)
            }
    }

    private fun updateAssetDetail(resp: AssetDistributedResp) {
        mBinding.accountDetailView.setAssetDetailData(
            resp,
            propertyDataVm.getHideStatus().getBool()
        )
    }

    /**
     * Builds the two pages only once, because later calls find the list non-empty, so onRefresh
     * may call it on every reload. Swiping is disabled, which leaves the tab headers and
     * mLongSwitch as the only ways to change pages. offscreenPageLimit equals the page count, so
     * both pages stay created.
     */
    private fun setupPager() {
        if (CollectionUtils.isListEmpty(pages)) {
            pages.add(AccountLongAssetFragmentV2())
            pages.add(AccountLongFundFragmentV2())
            mBinding.viewPager.offscreenPageLimit = pages.size
            mBinding.viewPager.isUserInputEnabled = false
            mBinding.viewPager.adapter = ViewPager2ChildAdapter(this, pages)
            mBinding.viewPager.setCurrentItem(0, false)
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Every page selection resizes the pager to fit the newly selected child.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updatePagerHeight()
        }
    }

    /**
     * Requests the top configuration with operationType 4. Its result arrives through
     * mAccountTopState, whose observer reloads the account.
     */
    fun loadOperationConfig() {
        val params = HashMap<String, Any>()
        params["operationType"] = 4
        specialVm.accountTop(params)
    }

    /**
     * setCurrentItem uses the default smooth scroll here. The page callback then handles the
     * height. All icons and indicators are reset first, so exactly one tab shows as selected when
     * i is 0 or 1. Any other index leaves both tabs unselected.
     */
    private fun selectTab(i: Int) {
        mBinding.viewPager.setCurrentItem(i)
        mBinding.viewPager.requestLayout()
        resetTabIcons()
        val icon: Int
        if (i == assetTabIndex) {
            mBinding.assetTabIndicator.setVisible()
            icon = R.drawable.icon_long_term_tab_asset_select
            mBinding.ivAssetTab.setImageResource(icon)
            return
        }
        if (i == fundTabIndex) {
            mBinding.fundTabIndicator.setVisible()
            icon = R.drawable.icon_long_term_tab_fund_select
            mBinding.ivFundTab.setImageResource(icon)
            return
        }
    }

    private fun resetTabIcons() {
        mBinding.ivAssetTab.setImageResource(R.drawable.icon_long_term_tab_asset_unselect)
        mBinding.ivFundTab.setImageResource(R.drawable.icon_long_term_tab_fund_unselect)
        mBinding.assetTabIndicator.setGone()
        mBinding.fundTabIndicator.setGone()
    }

    /**
     * The height is set only when the child reports a positive value; otherwise the previous
     * height stays. For example, a list height of 1200 gives a pager height of 1260. Before
     * setupPager the page list is empty, so the bounds check returns early.
     */
    private fun updatePagerHeight() {
        val pos = mBinding.viewPager.currentItem
        if (pos < 0 || pos >= pages.size) {
            return
        }
        val params = mBinding.viewPager.layoutParams
        val fragment = pages[pos]
        when (fragment) {
            is AccountLongAssetFragmentV2 -> {
                if (fragment.getListHeight() > 0) {
                    params.height = fragment.getListHeight() + 60
                }
            }

            is AccountLongFundFragmentV2 -> {
                if (fragment.getContentHeight() > 0) {
                    params.height = fragment.getContentHeight() + 60
                }
            }
        }
        mBinding.viewPager.requestLayout()
    }

    /**
     * Limits resizes to at most one every 2000 ms. Global layouts inside that window are skipped,
     * even if a child's height changed.
     */
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (System.currentTimeMillis() - lastSwitchTime > 2000) {
            updatePagerHeight()
            lastSwitchTime = System.currentTimeMillis()
        }
    }

    /**
     * Removing the listener before adding it keeps it registered only once when restore runs more
     * than once. Any exception is logged instead of thrown.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // The header view (AccountBookHeaderView) has no state of its own to restore here.
        try {
            mBinding.viewPager.viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutListener)
            mBinding.viewPager.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs only if the binding exists, because a fragment destroyed before binding has
        // nothing registered.
        if (isBindingInitialized()) with(mBinding) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            viewPager.viewTreeObserver
                .removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Toggles the shared hide flag, redraws the header from the cached result, and tracks the new
     * state. It then posts cur == 1 on the mine_show_and_hint bus, saves cur, and uploads the same
     * select(2, 1) value with behavior type 20. The upload result is ignored.
     */
    private fun desensitize() {
        propertyDataVm.getHideStatus().toggle()
        assetResp?.let { resp ->
            updateAssetDetail(resp)
        }
        val cur = propertyDataVm.getHideStatus().select(2, 1)
        LongTermAccountTracker.trackAccountModuleClick(
            if (cur == 1) "总资产隐藏" else "总资产取消隐藏"
        )
        LiveDataBus.getInstance().getOrCreateLiveData("mine_show_and_hint", Boolean::class.java)
            .postValue(cur == 1)
        saveDesensitize(cur)
        launchCoroutine(
            this,
            {
                WealthApiManager
                    .assetApi
                    .updateUserBehavior(
                        20,
                        propertyDataVm.getHideStatus().select(2, 1)
                    )
            },
            HttpCallBack({ }),
            HttpParams.normal()
        )
    }

    /**
     * Types 1 and 2 open the asset manager sheet with the header's current rate type. Type 2 is
     * tracked with a fixed label. Type 1 is tracked with the titlesMap entry for the current rate
     * type, or the fixed label when no entry exists. Type 3 opens the total asset sheet. Any other
     * value opens nothing and is only tracked.
     */
    private fun showChartSheet(rateType: Int) {
        val title: String =
            when (rateType) {
                1, 2 -> {
                    val accTitle =
                        if (rateType == 2) "累计收益图" else
                            BackupAccountTracker.titlesMap[
                                mBinding.accountDetailView.currentRateType
                            ]
                    AssetManagerSheet
                        .newInstance(
                            getAccountId(),
                            6,
                            rateType,
                            mBinding.accountDetailView.currentRateType
                        )
                        .show(childFragmentManager, "AssetManagerSheet")
                    accTitle ?: "累计收益图"
                }

                3 -> {
                    "总资产图".apply {
                        TotalAssetSheet.newInstance(from = 6, targetId = getAccountId())
                            .show(childFragmentManager, "TotalAssetSheet")
                    }
                }

                else -> "累计收益图"
            }
        LongTermAccountTracker.trackAccountModuleClick(title)
    }

    /**
     * The content is passed as a single-item list, so the sheet shows one paragraph under the
     * title.
     */
    private fun showInfoSheet(title: String, content: String) {
        LongTermAccountTracker.trackAccountModuleClick(title)
        requireActivity().let {
            LongAccountBottomInfoSheet.showSheet(it, title, listOf(content))
        }
    }

    /**
     * commitNowAllowingStateLoss adds the child synchronously, so the listener is attached to an
     * added fragment. It does not throw if the state is already saved. On entry, the pending flag
     * is cleared before onRefresh runs, then the child tagged long is removed.
     */
    private fun showStartFragment() {
        if (startPending) {
            return
        }
        startPending = true
        cachedAccountId = null
        mBinding.startContainer.setVisible()
        val longFragment = AccountStartFragment.newInstance(4)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_long, longFragment, "long")
            .commitNowAllowingStateLoss()
        longFragment.setEntryStepListener(
            object : AccountStartFragment.EntryStepListener {
                override fun onEntry(type: Int) {
                    startPending = false
                    onRefresh()
                    childFragmentManager
                        .findFragmentByTag("long")
                        ?.also {
                            childFragmentManager
                                .beginTransaction()
                                .remove(it)
                                .commitNow()
                        }

                }
            }
        )
    }

    /**
     * The income overview is checked before the analysis screen opens. A missing target id shows a
     * toast instead, and a failed check does nothing.
     */
    private fun startEarningDetail() {
        context?.also { context ->
            val targetId = accountDataVm.mTargetId.value
            if (targetId == null) {
                "未获取到TargetId".showToast()
            } else {
                commonVm.checkIncomeOverView(
                    targetId,
                    onSuccess = { AnalyseIncomeActivity.launch(context, targetId) },
                    onFailed = { }
                )
            }
        }
    }
    /**
     * Opens the flow detail with an empty list, type 3 and the shared target id, or an empty
     * string when it is missing.
     */
    private fun startFlowDetail() {
        LongTermAccountTracker.trackAccountModuleClick("流水明细")

        context?.also { context ->
            DetailedFlowActivity.start(
                context, ArrayList(),
                3,
                accountDataVm.mTargetId.value ?: ""
            )
        }
    }
    /**
     * The cached id is returned only when it is non-empty. Otherwise the top list is searched
     * again and the result is cached even when it is null. The caller receives an empty string
     * when no entry with accountType 4 exists.
     */
    private fun getAccountId(): String {
        if (!TextUtils.isEmpty(cachedAccountId)) {
            return cachedAccountId!!
        }
        val accountId = accountDataVm.mTopListData
            .value
            ?.wealthAccountTopInfoList
            ?.find {
                it.accountType == 4
            }
            ?.accountId
        cachedAccountId = accountId
        return accountId ?: ""
    }

    /**
     * requireContext throws if the fragment is not attached. This is reached only from a click
     * handler while the view exists.
     */
    private fun openEnterAssets() {
        EnterAssetsActivity.start(
            requireContext(),
            accountID = getAccountId(),
            resourceType = "8"
        )
    }

    private fun findLongAccountInfo(): WealthAccountTopInfo? {
        return accountDataVm.mTopListData.value?.wealthAccountTopInfoList?.find { it.accountType == 4 }
    }

    /**
     * Does nothing when logged out. A positive asset count shows the pager, queries the target id
     * and distribution, and publishes the account id. A missing entry or a zero count shows the
     * start fragment instead.
     */
    private fun onRefresh() {
        if (!LoginGuard.isLoggedIn()) {
            return
        }
        if ((findLongAccountInfo()?.assetCount ?: 0) > 0) {
            mBinding.startContainer.setGone()
            mBinding.viewPager.setVisible()
            mBinding.refreshLayout.setVisible()
            mBinding.refreshLayout.setEnableRefresh(true)
            val accId = getAccountId()
            longTermVm.queryTargetId(accId)
            setupPager()
            accountDataVm.mAccountId.setString(accId)
            cachedAccountId = accId
            longTermVm.queryAssetDistributed(accId)
            return
        }

        showStartFragment()
    }

    override fun onPause() {
        super.onPause()
        LongTermAccountTracker.onPageLeave()
    }

    /**
     * The hide flag is set from desensitize before the refresh, so the header is drawn with it. If
     * the top list has an entry with accountType 4, its id replaces the cache before onRefresh
     * reads it.
     */
    override fun onResume() {
        super.onResume()
        propertyDataVm.getHideStatus().setBool(!desensitize)
        val account = accountDataVm.mTopListData
            .value
            ?.wealthAccountTopInfoList
            ?.find {
                it.accountType == 4
            }
        if (account != null) {
            accountDataVm.mAccountId.setString(account.accountId)
            cachedAccountId = account.accountId
        }
        onRefresh()
        LongTermAccountTracker.onPageViewed()
    }

    /**
     * Any position other than the two tab indices falls back to the first tab's name.
     */
    fun getCurrentTabName(): String {
        return when (mBinding.viewPager.currentItem) {
            assetTabIndex -> "组合配置"
            fundTabIndex -> "基金配置"
            else -> "组合配置"
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }

    private var executeOnce = ExecuteOnce()
}
