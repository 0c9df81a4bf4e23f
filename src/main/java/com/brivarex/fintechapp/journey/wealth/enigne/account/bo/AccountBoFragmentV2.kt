/*
 * Shows one investment account area, picked from the shared top list as the entry with accountType
 * 2. When no such entry exists, it embeds a start fragment; otherwise it loads the account list
 * and today's score. Paging to an account stores its ids in fields and loads the strategy list and
 * chart tab from them. Most successful changes (delete, review, association) reload everything
 * through onRefresh. An activity-scoped hide status drives masking in the strategy list, tab and
 * account list.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import wealthapi.WealthApiManager
import app.fragment.PageStateListener
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ResearchNavigator
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.PropertyAssociationSheet
import com.brivarex.fintechapp.journey.databinding.FragmentAccountBoV2Binding
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoStrategyAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeBuyActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeFundBuyActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeFundSellActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.MakeSellActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.NewEditAccountActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeAccountData
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountStartFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.view.AccountBoListView
import com.brivarex.fintechapp.journey.wealth.view.AccountBoTabView
import com.brivarex.fintechapp.journey.wealth.view.AccountRemindSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import app.fragment.FragmentHostResolver
import app.fragment.RefreshListener
import app.home.nav.ParamsListener
import app.account.tracking.AccountTracker
import java.math.BigDecimal
import java.util.ArrayList

class AccountBoFragmentV2: BindingFragment<FragmentAccountBoV2Binding>(),
    FragmentHostResolver, RefreshListener,
    ParamsListener {

    /**
     * activityViewModels instances are shared with other fragments of the same activity, while the
     * viewModels ones live and die with this fragment, so top-list data and hide status outlive
     * it.
     */
    private val accountDataViewModel by activityViewModels<AccountDataViewModel>()
    private val propertyViewModel by viewModels<PropertyViewModel>()
    private val propertyDataModel by activityViewModels<PropertyDataModel>()
    private val accountSpecialViewModel by viewModels<AccountSpecialViewModel>()
    private val wealthDataViewModel by activityViewModels<WealthDataViewModel>()


    override fun getLayoutId(): Int = R.layout.fragment_account_bo_v2
    private var associationSheet: PropertyAssociationSheet? = null
    private var associationResp: AssociationPropertyResp? = null
    /**
     * Replaced on every successful boList response. selectAccountAt, syncAccountIds and
     * onRouterParams all read this latest copy.
     */
    private var accountList: ArrayList<HighIncomeAccountData>? = null
    private var accountId: String? = null
    private var targetId: String? = null
    private var subEarningId: String? = null
    /**
     * Guards setupStartFragment so the start fragment is added once. It is reset only when that
     * fragment reports an entry step.
     */
    private var startFragmentLoaded = false
    private var remindSheet: AccountRemindSheet? = null
    private var assetCount: Int = 0
    private var deleteDialog: SelectDialog? = null
    /**
     * Set by forceRefresh() and cleared when the account list next loads successfully.
     */
    private var forceRefresh: Boolean = false
    /**
     * Turned off after a review note succeeds; from then on setJourneyData strips assetFlow.
     * Nothing shown sets it back to true.
     */
    private var showAssetFlow: Boolean = true
    /**
     * Snapshot of the ids from the previous list load, kept so syncAccountIds can tell whether
     * accounts were added or removed.
     */
    private val accountIds = ArrayList<String>()

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        mBinding.boAdd.setPresenter(requireContext(), accountDataViewModel, accountSpecialViewModel, this)
        mBinding.boTab.setFrom(4)
        mBinding.boTab.setListener(object : AccountBoTabView.OnRequestListener {
            override fun onRequest(req: BoFourCharReq) {
                // Each chart request is stamped with the selected account's targetId, which stays
                // null until selectAccountAt has run at least once.
                req.resourceType = 1
                req.uniqueBusinessId = targetId
                accountSpecialViewModel.boFourChart(req)
            }
        })
    }

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.rvStrategy.setListener(object : AccountBoStrategyAdapter.OnStrategyActionListener {
            override fun onBuyClick(data: AssetStrategyInfo) {
                NewEditAccountActivity.start(requireContext(), data)
            }

            override fun onDeleteClick(data: AssetStrategyInfo) {
                // Null fields fall back to 0 or an empty id. The request is only sent if the user
                // confirms the dialog.
                val req = DeleteAccountSecondReq(30,
                        data.ledgerType ?: 0, data.investType ?: 0, data.assetId ?: "")
                initDeleteDialog(req, data)

            }

            override fun onDetailClick(data: AssetStrategyInfo) {
                // A ledgerType of 101 routes to the fund variant of the screen, and any other
                // value (including null) to the general one; onRedeemClick branches the same way.
                if (data.ledgerType == 101) {
                    MakeFundSellActivity.start(requireContext(), data)
                } else {
                    MakeSellActivity.start(requireContext(), data)
                }
            }

            override fun onRedeemClick(data: AssetStrategyInfo) {
                if (data.ledgerType == 101) {
                    MakeFundBuyActivity.start(requireContext(), data)
                } else {
                    MakeBuyActivity.start(requireContext(), data)
                }
            }
        })
        mBinding.rvAccount.setListener(object : AccountBoListView.AccountBoListListener {
            override fun onAccountClick() {
                // The shared status is flipped first and then read back as an int. A value of 1 is
                // posted as true on the bus and drives the tracking label. The second select call
                // sends the same flipped value to updateUserBehavior with type 20, and its
                // callback ignores the result.
                propertyDataModel.getHideStatus().toggle()
                val topTabVisible = propertyDataModel.getHideStatus().select(2, 1)
                LiveDataBus.getInstance().with("mine_show_and_hint", Boolean::class.java)
                    .postValue(topTabVisible == 1)
                saveDesensitize(topTabVisible)
                AccountTracker.trackAccountMainParam(if (topTabVisible == 1) "累计收益金额取消隐藏" else "累计收益金额隐藏")
                this@AccountBoFragmentV2.request(this@AccountBoFragmentV2,
                    { WealthApiManager.assetApi.updateUserBehavior(20, propertyDataModel.getHideStatus().select(2, 1)) },
                    HttpCallBack<Any>({ }), HttpParams.normal())
            }
            override fun onRefresh() {
                // Without a loaded list the edit screen is told there is one account.
                AccountBoEditActivity.start(requireContext(),
                    size = accountList?.size ?: 1)
            }

            override fun onItemClick(item: HighIncomeAccountData) {
                // A fresh sheet replaces the stored reference on every click, so a later
                // reminder-state success dismisses only the most recent sheet.
                remindSheet = AccountRemindSheet(requireContext())
                    .bindReminder(accountSpecialViewModel, item.accountRemindResult, accountId)
                remindSheet?.show()
            }
            override fun onItemBuyClick(item: HighIncomeAccountData) {
                AccountBoEditActivity.start(requireContext(), item, assetSize = assetCount)
            }
            override fun onPageSelected(position: Int) {
                selectAccountAt(position)
            }
        })
        mBinding.travel.setReviewBlock { review -> accountSpecialViewModel.recordAssetFlowReview(review) }
        mBinding.rlAssociation.setOnClickListener {
            ReserveAccountBuryingPoint.trackStartBackupAccountJourney()
            AccountTracker.trackInvestJourney()
            openAssociatedAssets()
        }
        // Marks the reload as forced and also asks other listeners of the common top-refresh key
        // to reload.
        mBinding.boAdd.setRefresh {
            forceRefresh()
            LiveDataBus.getInstance().with("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java)
                .postValue(true)
        }
        mBinding.smart.setOnRefreshListener { onRefresh() }
    }

    override fun onPause() {
        super.onPause()
        ReserveAccountBuryingPoint.trackAccountPageLeave(2)
        MoneyPageTabTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        TAG
        // Pushes the negated desensitize flag into the shared hide status before reloading, so the
        // masking observers run with the stored preference.
        propertyDataModel.getHideStatus().setBool(!desensitize)
        onRefresh()
        ReserveAccountBuryingPoint.trackAccountPageView(2)
        MoneyPageTabTracker.trackPageView(2)
    }

    private fun selectAccountAt(position: Int) {
        mBinding.boTab.resetEnabled()
        // Out-of-range positions change nothing beyond re-enabling the tab; with three accounts,
        // position 3 is ignored. Ids are assigned before strategyList and boTab.refresh because
        // those requests read accountId and targetId.
        if (!CollectionUtils.isListEmpty(accountList) && position < (accountList?.size ?: 0)) {
            val index = CollectionUtils.safeIndex(position, accountList)
            accountId = accountList!![index].accountId
            targetId = accountList!![index].targetId
            assetCount = accountList!![index].assetCount
            AccountTracker.switchIncomeAccount(accountList!![index].accountName)
            mBinding.boAdd.setData(accountList!![index].accountTagName)
            mBinding.boAdd.setAccountId(accountId)
            accountSpecialViewModel.strategyList(accountId, false, 3)
            mBinding.rlAssociation.setVisible()
            mBinding.boTab.refresh()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Every observer below passes its result through handleState with a callback; the lambda
        // given first runs on success.
        accountSpecialViewModel.mSmartisland.observe(this) {
            handleState(it, HttpCallBack({ jiuyan -> showInvestScore(jiuyan) }), HttpParams.normal())
        }
        accountSpecialViewModel.mNewInvestJourney.observe(this) {
            handleState(it, HttpCallBack({ journey -> journey?.let { setJourneyData(it) } }), HttpParams.normal())
        }
        accountSpecialViewModel.mDeleteAssetState.observe(this) {
            handleState(it, HttpCallBack({ onRefresh() }))
        }
        accountSpecialViewModel.mAccountReminderState.observe(this) {
            handleState(it, HttpCallBack({ remindSheet?.dismiss() }))
        }
        accountSpecialViewModel.mBoListState.observe(this) {
            // accountList is assigned before syncAccountIds runs, because that method compares the
            // old id snapshot against the new list. On error only the refresh spinner stops and
            // the previous list stays on screen.
            handleState(it, HttpCallBack({ resp ->
                mBinding.smart.finishRefresh()
                accountList = resp?.highIncomeAccountDetailList
                mBinding.rvAccount.setDataList(accountList, syncAccountIds())
                forceRefresh = false
            }, onError = {
                mBinding.smart.finishRefresh()
            }), HttpParams.normal())
        }
        accountSpecialViewModel.mReviewNote.observe(this) {
            handleState(it, HttpCallBack({
                showAssetFlow = false
                onRefresh()
            }))
        }
        wealthDataViewModel.mBottomRefresh.observe(this) {
            // Reacts only while this page is visible. It scrolls to the top over 300 ms and defers
            // the reload until the fragment is resumed.
            if (mVisible) {
                mBinding.nvContainer.smoothScrollTo(0, 0, 300)
                lifecycleScope.launchWhenResumed { onRefresh() }
            }

        }
        propertyDataModel.getHideStatus().observe(this) {
            // The adapter is rebound as well as told the new state, so rows already on screen pick
            // up the masking.
            mBinding.rvStrategy.adapter?.notifyDataSetChanged()
            mBinding.rvStrategy.setHide(it)
            mBinding.boTab.setHidden(it)
            mBinding.rvAccount.setHide(it)
        }
        accountSpecialViewModel.mBoFourChartState.observe(this) {
            // On a chart error the tab is re-enabled so the user can request again.
            handleState(it, HttpCallBack({ chart -> chart?.let { mBinding.boTab.setData(it) } }, onError = {
                mBinding.boTab.resetEnabled()
            }), HttpParams.default())
        }
        accountSpecialViewModel.mStrategyList.observe(this) {
            // A failed load clears the strategy list instead of leaving the previous account's
            // strategies.
            handleState(it, HttpCallBack({ resp -> mBinding.rvStrategy.setData(resp) }, onError = {
                mBinding.rvStrategy.setData(null)
            }), HttpParams.normal())
        }
        // After an association succeeds the sheet closes and the page reloads.
        propertyViewModel.associationAssetLiveData.observe(this) {
            handleState(it, HttpCallBack({
                associationSheet?.dismiss()
                onRefresh()
            }))
        }
        accountSpecialViewModel.mAssociationResultResp.observe(this) {
            handleState(it, HttpCallBack({ onRefresh() }))
        }
        accountSpecialViewModel.mAssociationResp.observe(this) {
            handleState(it, HttpCallBack({ resp -> associationResp = resp }), HttpParams.normal())
        }
    }

    override fun onRefresh() {
        // Does nothing for users not logged in, which also makes every observer-triggered reload a
        // no-op for them.
        if (!UserSession.isEngineLoggedIn) {
            return
        }
        val info = findBoAccountInfo()
        // A null result also occurs when the top list has not been loaded yet, which likewise
        // shows the start fragment.
        if (info == null) {
            setupStartFragment()
            return
        }
        // Hides the start-fragment container before the account list is requested.
        mBinding.flBo.setGone()
        accountSpecialViewModel.boList()
        accountSpecialViewModel.smartisland()
    }

    private fun findBoAccountInfo(): WealthAccountTopInfo? {
        // Takes the first match only; further accountType 2 entries are ignored.
        return accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.firstOrNull {
            it.accountType == 2
        }
    }

    private fun setupStartFragment() {
        if (startFragmentLoaded) {
            return
        }
        startFragmentLoaded = true
        // Clears the shared account id so other users of that view model see no selected account
        // while the start flow is shown.
        accountDataViewModel.mAccountId.clear()
        mBinding.flBo.setVisible()
        val fragment = AccountStartFragment.newInstance(2)
        // commitNowAllowingStateLoss attaches the fragment synchronously before the listener is
        // set and does not throw if state was already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_bo, fragment, "bo").commitNowAllowingStateLoss()
        fragment.setEntryStepListener(object : AccountStartFragment.EntryStepListener {
            override fun onEntry(step: Int) {
                // The flag is reset before onRefresh so that onRefresh can add a new start
                // fragment if the account still does not exist. The old fragment is looked up
                // before that call, so the removal below targets it and not a newly added one.
                startFragmentLoaded = false
                val finalFragment = childFragmentManager.findFragmentByTag("bo")
                onRefresh()
                if (finalFragment != null) {
                    childFragmentManager.beginTransaction().remove(finalFragment).commit()
                }
            }
        })
    }

    private fun showInvestScore(jiuyan: Jiuyan?) {
        // The score row is hidden when there is no data, on non-trading days, or when the score is
        // 0. For example, a score of 35 on a trading day is shown as "+35".
        if (jiuyan == null || !jiuyan.isTradeDay || jiuyan.totalScore_2 == 0) {
            mBinding.rlInvest.setGone()
            return
        }
        mBinding.rlInvest.setVisible()
        val score = BigDecimal(jiuyan.totalScore_2)
        mBinding.tvInvest.setText("今日${DateUtils.formatNow("MM/dd")} 投资指数")

        mBinding.tvInvestValue.setInteger(score.toInt())
            .addText("+", front = true)
            .applyText()
        mBinding.rlInvest.setOnClickListener {
            AccountBuryingPoint.trackTodayIndexClick()
            AccountTracker.trackTodayInvestIndex()
            ResearchNavigator.openResearchPage(requireContext())
        }
    }

    private fun openAssociatedAssets() {
        // A missing targetId is passed as an empty string.
        AssociatedAssetsActivity.launch(requireContext(), targetId ?: "", 2, accountId)
    }

    private fun setJourneyData(journey: HighIncomeInvestJourney) {
        if (!showAssetFlow) {
            // Changes the journey object in place before it is bound.
            journey.assetFlow = null
        }
        mBinding.travel.setData(journey)
        mBinding.travel.setAccountId(this.accountId)
    }

    fun selectedIndex(): Int {
        return mBinding.rvAccount.index
    }

    // Keeps the selected index in range after accounts were added or removed.
    fun syncAccountIds(): Int {
        var index = selectedIndex()
        // For example, with three ids on record, a two-item new list and index 2, the index is
        // decremented to 1 and passed through safeIndex. A new list of four items resets it to 0.
        // A list of the same size, or a first load with no ids on record, keeps the current index.
        if (accountIds.size > 0 && accountList != null) {
            if (accountIds.size > accountList!!.size) {
                index = CollectionUtils.safeIndex(--index, accountList)
            }
            if (accountIds.size < accountList!!.size) {
                index = 0
            }
        }
        accountIds.clear()
        // The snapshot is rebuilt from the new list, with null ids stored as empty strings.
        accountList?.forEach {
            accountIds.add(it.accountId.orEmpty())
        }
        return index
    }

    override fun onRouterParams(params: MainRouterParams) {
        if (!CollectionUtils.isMapEmpty(params.extra)) {
            // The value is kept in a field because the list may not be loaded yet when the params
            // arrive.
            subEarningId = params.extra["subEarningId"] as String?
        }
        // Acts only once the binding exists and accounts are loaded. It scrolls to and selects the
        // account whose id matches, then clears the id so it is applied once; without a match the
        // id stays stored.
        if (isBindingInitialized() && !CollectionUtils.isListEmpty(accountList)) {
            val index = accountList?.indexOfFirst { acc -> acc.accountId == subEarningId } ?: -1
            if (index != -1) {
                mBinding.rvAccount.scrollToIndex(index)
                selectAccountAt(index)
                clearSubEarningId()
            }
        }
    }

    fun reset() {
        accountDataViewModel.mAccountId.setString("")
        accountId = null
        accountIds.clear()
        // Removes accountType 2 entries from the shared list in place, so the next onRefresh finds
        // no account and shows the start fragment.
        accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.removeIf {
            it.accountType == 2
        }
    }

    private fun isForceRefresh() = forceRefresh

    /**
     * Sets the flag before reloading; the boList success handler clears it again.
     */
    private fun forceRefresh() {
        forceRefresh = true
        onRefresh()
    }

    fun clearSubEarningId() {
        subEarningId = null
    }

    fun initDeleteDialog(req: DeleteAccountSecondReq, data: AssetStrategyInfo) {
        deleteDialog = SelectDialog(mActivity,
            title = getString(R.string.hint),
            content = String.format(getString(R.string.delete_new_account_tips), data.assetName),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8f,
            confirmBlock = {
                accountSpecialViewModel.deleteAsset(req)
                true
            }
        )
        deleteDialog?.show()
    }

    /**
     * Delegates to findStateParent.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)
}
