/*
 * Shows one account of type 3. When the shared top-account list has no entry of that type, it
 * hosts a start fragment; otherwise it loads the account's targets, account info and the chosen
 * target's detail, and binds them to the detail view, chart, reminder strip and property pages.
 * onRefresh requests the special list and the account info. The list result calls
 * reloadAccountData, which requests the detail for the current targetId and monthType. The
 * account-info result goes through applyAccountTarget, which sets targetId for the later requests.
 * The hide flag lives in the activity-scoped PropertyDataModel and is read by every view that
 * binds amounts.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.fragment.FragmentHostResolver
import app.fragment.PageStateListener
import app.fragment.RefreshListener
import app.account.tracking.BackupAccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as parseState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyAssociationSheet
import com.brivarex.fintechapp.journey.databinding.FragmentAccountReserveV2Binding
import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyList
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountStartFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAccountFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAnalyzeFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyRateFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.PlanAddActivity
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.money.view.TotalAssetSheet
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialEmptyView
import com.brivarex.fintechapp.journey.wealth.view.CreateAccountSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountCommonViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import wealthapi.WealthApiManager

class AccountReserveFragmentV2 : BindingFragment<FragmentAccountReserveV2Binding>(),
    FragmentHostResolver, RefreshListener {

    /**
     * Cached account id, filled lazily by resolveAccountId. showStartFragment clears it so that
     * the next account found after the start flow is looked up again.
     */
    private var accountId: String? = null
    /**
     * Last detail passed to bindTargetDetail. The hide-status observer and hideDetailViews read
     * it.
     */
    var targetDetail: AccountSpecialTargetDetail? = null
        private set
    /**
     * Built in showCreateEditSheet and dismissed once a delete completes or a tag update succeeds.
     */
    private var createAccountSheet: CreateAccountSheet? = null
    /**
     * Targets from the special-list response. The first entry's name fills the edit and delete
     * texts, and the new-investment click is ignored while this is null.
     */
    private var targetDetails: ArrayList<AccountSpecialTargetDetail>? = null
    /**
     * Created on the first toAssociation call and reused after that.
     */
    private var associationSheet: PropertyAssociationSheet? = null
    /**
     * Latest association response. It stays null until the association load succeeds, and
     * toAssociation filters it into sheet data.
     */
    private var associationResp: AssociationPropertyResp? = null
    /**
     * Guard so that showStartFragment installs the start fragment once. onRefresh resets it when
     * the account exists, and onEntry resets it before refreshing.
     */
    private var started = false
    /**
     * Set by applyAccountTarget and reapplied when the hide flag changes. setupPropertyPages takes
     * the page name from it.
     */
    private var accountTarget: AccountTargetDetail? = null
    /**
     * Set from the account-info target in applyAccountTarget. Detail, edit, delete, association
     * and chart requests all send it, so it is null until that response arrives.
     */
    var targetId: String? = null
        private set
    /**
     * Month range sent with the detail request. It starts at 3 and the chart's month block
     * replaces it.
     */
    private var monthType: Int = 3
    /**
     * State-handling params for the association load. secondParams plays the same role for the
     * special list, and both are built by HttpParams.firstDialog().
     */
    private var firstParams = HttpParams.firstDialog()
    /**
     * Pages for vp2. setupPropertyPages fills the list once and reuses it after that.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * activityViewModels instances are shared with the host activity's other fragments; viewModels
     * instances belong to this fragment alone.
     */
    private val accountDataViewModel: AccountDataViewModel by activityViewModels()
    private val propertyViewModel: PropertyViewModel by viewModels()
    private val propertyDataModel: PropertyDataModel by activityViewModels()
    private val accountSpecialViewModel: AccountSpecialViewModel by viewModels()
    val wealthDataViewModel: WealthDataViewModel by activityViewModels()
    private var secondParams = HttpParams.firstDialog()
    private val accountCommonViewModel: AccountCommonViewModel by viewModels()

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        val holder = mBinding.bottomEntrance
        holder.includeAccountNoteNewInvestment.setClickWithTrigger {
            // The click does nothing until the special list has loaded at least once. After that
            // it opens asset entry for this account and target.
            targetDetails?.let {
                BackupAccountTracker.trackNewInvestClick()
                EnterAssetsActivity.start(
                    requireContext(),
                    resolveAccountId(),
                    "9",
                    targetId = targetId
                )
            }
        }

        // targetId falls back to "" while the account info has not yet been applied.
        holder.includeAccountLinkAssets.setClickWithTrigger {
            context?.let {
                BackupAccountTracker.trackRelatedAssetClick()
                AssociatedAssetsActivity.launch(
                    it,
                    targetId ?: "",
                    3,
                    resolveAccountId()
                )
            }
        }

        // applyAccountTarget shows this empty view whenever the target status is not 1. The
        // secondary action opens the association sheet, and the primary one opens plan creation
        // for targetId.
        mBinding.empty.setListener(object : AccountSpecialEmptyView.EmptyViewListener{
            override fun onSecondaryClick() {
                toAssociation()
            }

            override fun onPrimaryClick() {
                val ctx = requireContext()
                PlanAddActivity.start(ctx, targetId)
                BackupAccountTracker.trackImmediateSavingPlanClick()
            }
        })
    }

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // Marks the reminder strip and the chart with source 3. A month picked on the chart is
        // stored in monthType and triggers a new detail and account-info fetch with that value.
        mBinding.yellowView.setFrom(3)
        mBinding.acvChart.setFrom(3)
        mBinding.acvChart.setMonthBlock {
            monthType = it
            fetchAccountData()
        }
        initAccountViewClick()
    }

    override fun initObserve() {
        super.initObserve()
        // Acts only while the page is visible. It scrolls to the top over 300 ms and reloads once
        // resumed, so a hidden page issues no requests.
        wealthDataViewModel.mBottomRefresh.observe(this) {
            if (mVisible) {
                mBinding.scrollView.smoothScrollTo(0, 0, 300)
                lifecycleScope.launchWhenResumed {
                    reloadAccountData()
                }
            }
        }

        // Rebinds target and detail with the new hide flag. When accountTarget is still null,
        // applyAccountTarget returns at once and only a bound detail is redrawn.
        propertyDataModel.hideStatus.observe(this) {
            if (mVisible) {
                applyAccountTarget(accountTarget)
                targetDetail?.let {
                    mBinding.accountDetailView.setOtherInfo(it, propertyDataModel.hideStatus.getBool())
                }
            }
        }

        // The read-mark result goes through state handling only; success has no further effect on
        // the page.
        accountSpecialViewModel.mYellowReadState.observe(this) {
            handleState(it, HttpCallBack(success = { }), HttpParams.normal())
        }

        // The first target in the account info drives the layout and targetId. The complete
        // callback ends the pull-to-refresh indicator started by the user.
        accountSpecialViewModel.mAccountInfoDetail.observe(this) {
            handleState(
                it,
                HttpCallBack(
                    success = { info -> applyAccountTarget(info?.targetDetails?.firstOrNull()) },
                    complete = { mBinding.refreshLayout.finishRefresh() }
                ),
                HttpParams.normal()
            )
        }

        accountSpecialViewModel.mSpecialDetail.observe(this) {
            handleState(
                it,
                HttpCallBack(success = { detail -> bindTargetDetail(detail) }, complete = { }),
                HttpParams.normal()
            )
        }

        // A successful association update closes the sheet and runs a full refresh, so the linked
        // assets show up in the reloaded data.
        propertyViewModel.associationAssetLiveData.observe(this) {
            parseState(it, HttpCallBack(success = {
                associationSheet?.dismiss()
                onRefresh()
            }))
        }

        // Only stores the response; the sheet is filled from it later, when toAssociation runs.
        propertyViewModel.associationLiveData.observe(this) {
            handleState(it, HttpCallBack(success = { resp -> associationResp = resp }), firstParams)
        }

        // Second step of the chain started by onRefresh. It stores the targets and then requests
        // the detail, using whatever targetId holds at that moment, which the account-info
        // response may or may not have set yet.
        accountSpecialViewModel.mSpecialList.observe(this) {
            handleState(it, HttpCallBack(success = { resp ->
                targetDetails = resp?.targetDetails
                reloadAccountData()
            }), secondParams)
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_account_reserve_v2
    override fun onPause() {
        super.onPause()
        // Reports the page leave together with the time spent on the page.
        BackupAccountTracker.trackPageLeaveWithDuration()
    }

    /**
     * Does nothing when logged out, and shows the start fragment when no type-3 top entry exists.
     * Otherwise it swaps the start container for the content, resets started and issues the list,
     * account-info and association requests. Example: if the top list lacks type 3, the start
     * container becomes visible and the content becomes invisible.
     */
    override fun onRefresh() {
        if (!LoginGuard.isLoggedIn()) return
        if (findAccountTopInfo() == null) {
            showStartFragment()
            return
        }
        setGone(mBinding.startContainer)
        setVisible(mBinding.contentLayout)
        started = false
        accountSpecialViewModel.getSpecialList(AccountQueryReq().apply {
            accountType = 3
            accountId = resolveAccountId()
        })
        // Requested alongside the list so that targetId and the layout can update without waiting
        // for the list.
        accountSpecialViewModel.queryAccountInfo(AccountQueryReq(3, resolveAccountId()))
        refreshProperty()
    }

    override fun onResume() {
        super.onResume()
        // Sets the hide flag from desensitize, negated, before the refresh, so views bound by the
        // refresh use it. Every resume runs a full refresh.
        propertyDataModel.hideStatus.setBool(desensitize.not())
        BackupAccountTracker.trackPageEnter()
        onRefresh()
    }

    private fun deleteReq() {
        // Builds a delete of the current target tag, using fixed type codes 14 and 21 with
        // judgeFlag set.
        val req = CustomTagReq()
        req.accountId = resolveAccountId()
        req.customTagId = targetId
        req.customBasicType = 14
        req.judgeFlag = true
        req.operateType = 21
        // On success it refreshes this page and posts two bus events so that other screens update
        // their top data and asset lists. The create sheet is dismissed in complete.
        request(
            this, {
                WealthApiManager.getWealthApi().operateCustomTag(req)
            },
            HttpCallBack(
                success = {
                    onRefresh()
                    LiveDataBus.getInstance()
                        .getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java)
                        .postValue(true)
                    LiveDataBus.getInstance().getLiveData("update_asset_success")
                        .postValue("delete")
                }, complete = { createAccountSheet?.dismiss() }
            )
        )
    }

    private fun editAccount() {
        // Fetches the single tag info for targetId. The edit sheet opens only when the response
        // body is not null.
        request(this,
            {
                WealthApiManager.getWealthApi().querySingleTagInfo(
                    AccountSpecialReq(targetId = targetId)
                )
            }, HttpCallBack(
                success = {
                    if (it != null) {
                        showCreateEditSheet(it)
                    }
                }
            )
        )
    }

    private fun findAccountTopInfo(): WealthAccountTopInfo? {
        // Returns the first top entry with accountType 3. The result is null both when the top
        // list has not loaded and when no such entry exists, and onRefresh treats both cases as
        // "no account".
        return accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.find {
            it.accountType == 3
        }
    }

    // The account id is cached after the first lookup in the top account info.
    private fun resolveAccountId(): String {
        // isEmpty treats null and "" alike, so an empty cache triggers a fresh lookup on each
        // call, and "" is returned when the lookup finds nothing. Example: with the cache null and
        // the top entry id "A1", the call caches and returns "A1", and later calls skip the
        // lookup.
        return if (TextUtils.isEmpty(accountId)) {
            accountId = findAccountTopInfo()?.accountId
            accountId ?: ""
        } else {
            accountId!!
        }
    }

    private fun refreshProperty() {
        // The result arrives in the associationLiveData observer, which stores it for
        // toAssociation.
        propertyViewModel.loadAssociation()
    }

    private fun fetchAccountData() {
        // Points the chart at the current target, then requests the detail for monthType, targetId
        // and the account. Example: the first load sends monthType 3.
        mBinding.acvChart.setTargetId(targetId)
        accountSpecialViewModel.getSpecialDetail(
            AccountSpecialReq(
                monthType,
                targetId,
                resolveAccountId()
            )
        )
        // Account info is queried again so that target status and amounts refresh together with
        // the detail.
        accountSpecialViewModel.queryAccountInfo(AccountQueryReq(3, resolveAccountId()))
    }

    private fun initAccountViewClick(){
        // Routes the detail view's callbacks to this fragment's handlers: hide toggle, edit,
        // earnings, flow detail and chart sheets.
        mBinding.accountDetailView.run {
            onDesensitize = {
                onDesensitizeClicked()
            }
            onEdit = {
                editAccount()
            }
            onStartEarningDetail = {
                startEarningDetail()
            }
            onStartFlowDetail = {
                startDetailedFlow()
            }
            onShowChart = {
                showAssetSheet(it)
            }
        }
    }

    private fun setupPropertyPages(){
        // The first call builds one PropertyAccountFragment named from accountTarget, attaches the
        // adapter and disables swiping. Later calls reload the existing pages by their type
        // instead of rebuilding them, so the adapter keeps the same fragments.
        if (CollectionUtils.isListEmpty(fragments)) {
            fragments.add(
                PropertyAccountFragment.newInstance(
                    (targetId) ?: "", 3,
                    accountTarget?.targetName
                )
            )
            mBinding.vp2.adapter = ViewPager2ChildAdapter(this, fragments)
            mBinding.vp2.isUserInputEnabled = false
        } else {
            fragments.forEach { fg ->
                if (fg is PropertyAccountFragment) {
                    fg.reloadData()
                } else if (fg is PropertyAnalyzeFragment) {
                    fg.reload()
                } else if (fg is PropertyRateFragment) {
                    fg.refreshTabView()
                }
            }
        }
    }

    private fun onDesensitizeClicked() {
        // Toggles first, so the status that select(2, 1) returns already reflects the new state.
        // That status is posted on the bus, used for tracking, saved locally and sent to the
        // server with behavior code 20.
        propertyDataModel.hideStatus.toggle()
        val status = propertyDataModel.hideStatus.select(2, 1)
        LiveDataBus.getInstance().getOrCreateLiveData("mine_show_and_hint", Boolean::class.java)
            .postValue(status == 1)
        BackupAccountTracker.trackAccountMainParamClick(
            if (status == 1) {
                "资产金额取消隐藏"
            } else {
                "资产金额隐藏"
            }
        )
        saveDesensitize(status)
        request(
            this,
            {
                WealthApiManager.assetApi.updateUserBehavior(
                    20,
                    propertyDataModel.hideStatus.select(2, 1)
                )
            },
            HttpCallBack(success = { }),
            HttpParams.normal()
        )
    }

    private fun savePlanList(detail: AccountSpecialTargetDetail?) {
        // A null detail leaves the reminder strip as it is. An empty reminder list hides the
        // strip; otherwise the strip gets the reminders and a callback that marks a plan read by
        // its planId.
        detail?.let {
            if (CollectionUtils.isListEmpty(it.accountDetail?.saveMoneyPlanReminderInfos)) {
                setGone(mBinding.yellowView)
            } else {
                mBinding.yellowView.setData(targetId, it.accountDetail?.saveMoneyPlanReminderInfos)
                mBinding.yellowView.readBlock = { savePlan -> accountSpecialViewModel.yellowRead(savePlan.planId) }
            }
        }
    }

    private fun hideDetailViews(){
        // Hides the detail view and pager only when a detail has been bound but its accountDetail
        // is null. A null targetDetail changes nothing.
        targetDetail?.takeIf {
            it.accountDetail == null
        }?.let {
            setGone(mBinding.specialDetailView)
            setGone(mBinding.viewPager)
        }
    }

    private fun bindTargetDetail(detail: AccountSpecialTargetDetail?) {
        // targetDetail is stored before hideDetailViews runs, because that method reads the field
        // rather than its argument.
        savePlanList(detail)
        detail?.let { mBinding.acvChart.setData(it) }
        targetDetail = detail
        hideDetailViews()
        detail?.let { mBinding.accountDetailView.setOtherInfo(it, propertyDataModel.hideStatus.getBool()) }
    }

    private fun showAssetSheet(type: Int) {
        // Types 1 and 2 open AssetManagerSheet with the detail view's current rate type. Type 2
        // keeps the default title, while type 1 looks its title up in titlesMap by rate type and
        // falls back to the default. Type 3 opens TotalAssetSheet with the account id. Any other
        // type opens nothing but is still tracked with the default title.
        var title = "累计收益图"
        when(type) {
            1, 2 -> {
                val sheet = AssetManagerSheet.newInstance(
                    id = resolveAccountId(),
                    from = 3,
                    type = type,
                    earningsType = mBinding.accountDetailView.currentRateType
                )
                title = if (type == 2) "累计收益图"
                else BackupAccountTracker.titlesMap[mBinding.accountDetailView.currentRateType] ?: title
                sheet.show(childFragmentManager, "AssetManagerSheet")
            }
            3 -> {
                TotalAssetSheet.newInstance(from = 3, targetId = resolveAccountId()).show(childFragmentManager, "TotalAssetSheet")
                title = "总资产图"
            }
        }
        BackupAccountTracker.trackAccountMainParamClick(title)
    }

    private fun showCreateEditSheet(data: AccountDetailExt?, type: Int = 1) {
        // This local accountId holds targetId, not the account id; the account id is passed
        // separately through resolveAccountId.
        val accountId = targetId
        val targetName = targetDetails?.firstOrNull()?.targetName
        val actionSheet =
            AccountActionSheet.Factory.newInstance(
                3,
                type,
                accountId,
                targetName,
                resolveAccountId(),
                data
            )
        actionSheet.setListener(object : AccountActionSheet.ActionListener {
        })
        actionSheet.show(childFragmentManager)

        // The first callback queries the target's asset count and passes it to showDelete, with 0
        // when the count is missing. The second stamps the tag and account ids on the params and
        // submits them; on success it dismisses the sheet and refreshes.
        createAccountSheet = CreateAccountSheet(this.mActivity, { _ ->
            request(this,
                {
                    WealthApiManager.getWealthApi().queryTagAssetCount(AccountSpecialReq(targetId = targetId))
                },
                HttpCallBack(
                    success = { assetCount ->
                        showDelete(assetCount?.assetCount ?: 0L)
                    }
                )
            )
        }, { params, _ ->
            params.customTagId = targetId
            params.accountId = resolveAccountId()
            request(this,
                { WealthApiManager.getWealthApi().operateCustomTag(params) },
                HttpCallBack(
                    success = {
                        createAccountSheet?.dismiss()
                        onRefresh()
                    },
                    fail = { },
                    complete = { }
                )
            )
        })
    }

    private fun showDelete(assetCount: Long){
        val name = targetDetails?.firstOrNull()?.targetName
        // A count of 0 or less shows a plain delete confirmation. A positive count shows the count
        // and an extra subtitle. Example: a count of 4 takes the second branch. Both dialogs use a
        // 5000/1000 timer builder, and their confirm block runs deleteReq and returns true.
        if(assetCount <= 0) {
            val selectDialogTimer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000,
                1000
            )
            val dialog = SelectDialog(
                mActivity,
                getString(R.string.reminder),
                "是否确认删除${name}?",
                resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel),
                rightColor = resources.getColor(
                    R.color.color_E23341,
                    requireContext().theme
                ),
                widthPer = 0.8f,
                timerBuilder = selectDialogTimer,
                confirmBlock = {
                    deleteReq()
                    true
                }
            )
            dialog.show()
        } else {
            val selectDialogTimer = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000,
                1000
            )
            val dialog = SelectDialog(
                mActivity,
                getString(R.string.reminder),
                "$name" + "账户下共有${assetCount}笔资产，删除会清空所有资产，确认吗？",
                resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel),
                rightColor = resources.getColor(
                    R.color.color_E23341,
                    requireContext().theme
                ),
                widthPer = 0.8f,
                timerBuilder = selectDialogTimer,
                confirmBlock = {
                    deleteReq()
                    true
                },
                subTitle = getString(R.string.delete_account_clear_asset)
            )
            dialog.show()
        }
    }

    private fun showStartFragment() {
        // Runs once per start cycle. It clears the shared and cached account ids so that the id
        // created by the start flow is looked up again, then swaps the containers.
        if (started) return
        started = true
        accountDataViewModel.mAccountId.clear()
        accountId = null
        setVisible(mBinding.startContainer)
        setInvisible(mBinding.contentLayout)
        val fragment = AccountStartFragment.newInstance(3)
        // commitNowAllowingStateLoss runs the replace synchronously and tolerates an already saved
        // state, so the fragment is attached before its listener is set.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_reserve, fragment, "reserve")
            .commitNowAllowingStateLoss()
        fragment.setEntryStepListener(object : AccountStartFragment.EntryStepListener {
            // started is cleared first so onRefresh can swap to content. The start fragment is
            // looked up by tag before onRefresh, which may put a new one under the same tag, and
            // then removed.
            override fun onEntry(accountType: Int) {
                started = false
                val old = childFragmentManager.findFragmentByTag("reserve")
                onRefresh()
                old?.let {
                    childFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
                }
            }
        })
    }

    private fun startEarningDetail() {
        // Uses the activity-scoped mTargetId rather than this page's targetId. The analysis screen
        // opens only after the overview check succeeds.
        context?.let { ctx ->
            accountCommonViewModel.checkIncomeOverView(
                accountDataViewModel.mTargetId.value ?: "",
                onSuccess = {
                    AnalyseIncomeActivity.launch(ctx, accountDataViewModel.mTargetId.value ?: "")
                },
                onFailed = { })
        }
    }


    private fun startDetailedFlow(){
        context?.run {
            val categories = arrayListOf<String>()
            // Opens the flow detail for type 3 and the current target with an empty category list.
            DetailedFlowActivity.start(this, categories, 3, targetId ?: "")
        }
    }

    private fun toAssociation() {
        BackupAccountTracker.trackRelatedAssetClick()
        if (associationSheet == null) {
            // The sheet callback links the chosen assets to the current tag, sending customTagId,
            // assetIdList and resourceType 1.
            associationSheet = PropertyAssociationSheet(mActivity) { list ->
                propertyViewModel.updateAssociationAsset(hashMapOf<String, Any>(
                    "customTagId" to (targetId ?: ""),
                    "assetIdList" to list
                ).apply {
                    put("resourceType", 1)
                })
            }
        }
        val data = arrayListOf<AssociationPropertyList>()
        // Keeps only groups whose asset list is non-empty. Example: of groups with 0 and 3 assets,
        // only the second reaches the sheet.
        associationResp?.noTargetTagAssetList?.forEach {
            if (CollectionUtils.isListEmpty(it.noTargetTagAssetInfoList).not()) {
                data += it
            }
        }
        associationSheet?.setData(data, propertyDataModel.hideStatus.getBool())
        // The show decision checks the unfiltered list, so the sheet can open with no groups when
        // every group was empty. With no response yet, it stays closed.
        if (CollectionUtils.isListEmpty(associationResp?.noTargetTagAssetList).not()) {
            associationSheet?.show()
        }
    }

    private fun applyAccountTarget(target: AccountTargetDetail?){
        // A null target leaves the previous state and targetId unchanged.
        if(target == null) return
        accountTarget = target
        targetId = target.targetId
        BackupAccountTracker.setContentName(accountTarget?.targetName)

        // A status of 1 shows the detail view and pager and sets up the pages. Null or any other
        // status shows the empty view instead.
        if (target.status == null || target.status != 1) {
            setGone(mBinding.specialDetailView)
            setVisible(mBinding.empty)
            setGone(mBinding.viewPager)
        } else {
            setVisible(mBinding.specialDetailView)
            setGone(mBinding.empty)
            setVisible(mBinding.viewPager)
            hideDetailViews()
            setupPropertyPages()
        }

        // Runs in both branches, so amounts always follow the current hide flag.
        mBinding.accountDetailView.setAssetDetailData(target, propertyDataModel.hideStatus.getBool())
    }

    private fun reloadAccountData(){
        // Runs the same detail and account-info fetch that a month change uses.
        fetchAccountData()
    }

    /**
     * Delegates host lookup to findStateParent for the given child fragment.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)
}
