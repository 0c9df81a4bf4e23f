/*
 * Shows the targets of the account whose accountType is 1 as a horizontal recycler list, with one
 * child target fragment in a ViewPager2, and lets the user add, edit and delete targets. onRefresh
 * is the central entry: with no type-1 entry in the activity-wide top list it swaps in
 * AccountStartFragment, otherwise it asks AccountSpecialViewModel for account info. That reply
 * comes back through the mAccountInfoDetail observer into updateAccountData and then reBuild,
 * which settles selectedIndex and pushes the list to the recycler and the child fragment.
 * selectedIndex, previousIndex, pendingTargetId, refreshing and cacheIdPath are mutable state
 * shared by every selection path. A routed target id waits in pendingTargetId until a target list
 * can consume it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.wealth.analyse.AnalyseIncomeActivity
import app.fragment.PageStateListener
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchMain
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialV2Binding
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountQueryReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailsInfoResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountStartFragment
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialRecyclerViewV2
import com.brivarex.fintechapp.journey.wealth.view.CreateAccountSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountCommonViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import app.home.nav.ParamsListener
import app.account.tracking.SpecialAccountTracker
import app.fragment.FragmentHostResolver

/**
 * ParamsListener delivers router params through onRouterParams, and FragmentHostResolver answers
 * host lookups through findStateParent.
 */
class AccountSpecialFragmentV2 : BindingFragment<FragmentAccountSpecialV2Binding>(),
    FragmentHostResolver, ParamsListener {
    /**
     * The activityViewModels-scoped models are shared with other fragments of the same activity,
     * so the top list, hide status and special card come from there; the two viewModels-scoped
     * models belong to this fragment alone.
     */
    val accountDataViewModel: AccountDataViewModel by activityViewModels()
    val propertyDataModel: PropertyDataModel by activityViewModels()
    val accountSpecialViewModel: AccountSpecialViewModel by viewModels()
    val pageViewModel: WealthDataViewModel by activityViewModels()
    val accountCommonViewModel: AccountCommonViewModel by viewModels()
    /**
     * Created once by the first reBuild that reaches the pager setup; later selections call
     * selectTarget on this instance instead of making a new one.
     */
    private var targetFragment: AccountSpecialTargetFragmentV2? = null
    /**
     * Last target list from the server, null until the first reply; updateAccountData compares it
     * by equality to skip rebuilding on an identical reply.
     */
    private var targetList: List<AccountTargetDetail>? = null
    /**
     * Target ids from the previous reBuild, in order; comparing its size with the new list decides
     * how selectedIndex moves after a target is removed or added.
     */
    private val cacheIdPath: ArrayList<String> = arrayListOf()
    private var createSheet: CreateAccountSheet? = null

    /**
     * Set to false when the last reply had no targets, which makes onResume query again.
     */
    private var mListReal = true

    /**
     * Memo for resolveAccountId; cleared when the start fragment is shown so the next lookup reads
     * the top list again.
     */
    private var cacheAccountId: String? = null

    /**
     * Guards against replacing the start fragment again while it is already showing; its entry
     * listener clears it.
     */
    private var isShowStartFragment = false

    /**
     * Null data changes nothing, an empty reminder list hides the yellow view, and otherwise the
     * reminders are bound to the current target id, with each read report forwarded to yellowRead
     * by plan id.
     */
    private fun savePlanList(mData: AccountSpecialTargetDetail?) {
        if (mData != null) {
            if (CollectionUtils.instance.isListEmpty(mData.accountDetail?.saveMoneyPlanReminderInfos)) {
                mBinding.yellowView.setGone()
            } else {
                mBinding.yellowView.setData(
                    getCurrentTargetId(),
                    mData.accountDetail?.saveMoneyPlanReminderInfos
                )
                mBinding.yellowView.setReadBlock {
                    accountSpecialViewModel.yellowRead(it.planId)
                }
            }
        }
    }

    /**
     * Both branches build the same dialog with a red confirm button, width factor 0.8 and a timer
     * builder of 5000 and 1000 ms; a positive asset count picks the message that includes the
     * count plus an extra subtitle. The confirm block starts deleteReq and returns true. The name
     * is read at selectedIndex, so a null list puts "null" into the text.
     */
    private fun showDelete(targetNumArrLength: Long) {
        val targetName: String? = targetList?.get(selectedIndex)?.targetName
        if(targetNumArrLength > 0) {
            SelectDialog(mActivity, getString(R.string.reminder),
                "${targetName}\u8d26\u6237\u4e0b\u5171\u6709" + targetNumArrLength +
                        "\u7b14\u8d44\u4ea7\uff0c\u5220\u9664\u4f1a\u6e05\u7a7a\u6240\u6709\u8d44\u4ea7\uff0c\u786e\u8ba4\u5417\uff1f",
                resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel),
                rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000L, 1000L),
                confirmBlock = {
                    deleteReq()
                    true
                },
                subTitle = getString(R.string.delete_account_clear_asset)).show()
        }else{
            SelectDialog(
                mActivity, getString(R.string.reminder),
                "\u662f\u5426\u786e\u8ba4\u5220\u9664" + targetName + "?",
                resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel),
                rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000L, 1000L),
                confirmBlock = {
                    deleteReq()
                    true
                }).show()
        }
    }

    /**
     * Clearing mAccountId and cacheAccountId makes the next query resolve a fresh account id.
     * commitNowAllowingStateLoss attaches the start fragment at once, and its listener then clears
     * the guard and calls onRefresh, which queries if the top list has since gained a type-1
     * entry.
     */
    private fun showAccountStart(){
        if(isShowStartFragment){
            return
        }

        isShowStartFragment = true

        accountDataViewModel.mAccountId.clear()
        cacheAccountId = null
        mBinding.frameLayout.setVisible()
        val accountStartFragment = AccountStartFragment.newInstance(1)
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_special, accountStartFragment)
            .commitNowAllowingStateLoss()
        accountStartFragment.setEntryStepListener(object : AccountStartFragment.EntryStepListener {
            override fun onEntry(step: Int) {
                isShowStartFragment = false
                onRefresh()
            }
        })
    }

    /**
     * The equality check means a reply whose list equals the current one leaves the selection and
     * views untouched.
     */
    private fun updateAccountData(response: AccountDetailsInfoResponse) {
        if (targetList == response.targetDetails) {
            return
        }

        targetList = response.targetDetails
        //如果账户详情数据为空，刷新顶部去掉特殊目标
        if (CollectionUtils.instance.isListEmpty(targetList)) {
            mListReal = false
            // Type-1 entries are removed from the live top list in place without posting a new
            // value, so the onRefresh right after finds no main account and shows the start
            // fragment.
            accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.removeIf { it.accountType == 1 }
            onRefresh()
            clearPendingTargetId()
        } else {
            mListReal = true
            reBuild()
        }
    }

    /**
     * The request carries the current target id with the codes 13 and 21 as given. On success
     * selectTarget only clamps a negative index, resetAndRefresh makes the next reBuild start at
     * index 0, and the two bus posts tell listeners of those keys to refresh the top list and
     * assets. The finish block dismisses the create sheet.
     */
    private fun deleteReq() {
        launchMain(
            this,
            {
                deleteTagRequest(
                    CustomTagReq(
                        customTagId = getCurrentTargetId(),
                        customBasicType = 13,
                        judgeFlag = true,
                        operateType = 21
                    )
                )
            },
            HttpCallBack(success = {
                selectTarget(selectedIndex)
                resetAndRefresh()
                LiveDataBus.getInstance()
                    .getOrCreateLiveData("REFRESH_ACCOUNT_TOP_COMMON", Boolean::class.java)
                    .postValue(true)
                LiveDataBus.getInstance().getLiveData("update_asset_success")
                    .postValue("delete")
            }, finish = {
                createSheet?.dismiss()
            })
        )
    }

    private fun findMainAccountTopInfo(): WealthAccountTopInfo? {
        return accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.find { it.accountType == 1 }
    }

    /**
     * Returns the cached id if it is non-empty, otherwise the type-1 entry's id, and "" when there
     * is none; a null or empty result leaves nothing usable cached, so the next call looks it up
     * again.
     */
    private fun resolveAccountId(): String {
        if (!TextUtils.isEmpty(cacheAccountId)) {
            return cacheAccountId!!
        }
        val mainAccountTopInfo = accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.find { it.accountType == 1 }
        val accountId = mainAccountTopInfo?.accountId
        cacheAccountId = accountId
        return accountId ?: ""
    }

    /**
     * Only clamps from below, for example -1 becomes 0; an index past the end is kept as given.
     */
    fun selectTarget(index: Int) {
        selectedIndex = index
        if (selectedIndex <= 0) {
            selectedIndex = 0
        }
    }

    /**
     * Raised by resetAndRefresh, read by reBuild to force index 0, and lowered at the end of
     * reBuild.
     */
    private var refreshing = false

    private val isRefreshing: Boolean
        get() = refreshing

    /**
     * Index into targetList shared by the recycler, child fragment, dialogs and trackers; it is
     * saved under "index" in onSaveInstanceState.
     */
    private var selectedIndex = 0

    /**
     * Selection before the latest page change, passed as the "from" name when a switch is tracked.
     */
    private var previousIndex = 0

    /**
     * Target id from the router's "subEarningId" extra, held until a list that contains it is
     * available.
     */
    private var pendingTargetId: String? = null

    // The next rebuild starts again from the first target
    private fun resetAndRefresh() {
        refreshing = true
        onRefresh()
    }

    /**
     * onAddClicked calls this with a null item and showIncome 0; onDetailChanged passes the
     * fetched detail with the default 1. Each call builds a new sheet and stores it in
     * createSheet.
     */
    fun showCreateEditSheet(
        item: AccountDetailExt?,
        showIncome: Int = 1
    ) {
        createSheet = CreateAccountSheet(mActivity,
            mDelete = {
                launchMain(this, { createEditRequest(this@AccountSpecialFragmentV2) },
                    HttpCallBack(success = { showDelete(it?.assetCount ?: 0L) })
                )
            },
            mConfirm = { req, type ->
                if (type == 1) {
                    // Type 1 sends the current target id and refreshes in place; any other type
                    // refreshes with a reset, so the next reBuild selects index 0. Every request
                    // gets the account id from resolveAccountId.
                    req.customTagId = getCurrentTargetId()
                }
                req.accountId = resolveAccountId()
                launchMain(this, { AccountBookApiManager.getApi().addIncomeCustomTag(req) },
                    HttpCallBack(
                        success = {
                            createSheet?.dismiss()
                            if (type == 1) onRefresh() else resetAndRefresh()
                        },
                        error = { },
                        finish = { }
                    )
                )
            })
        createSheet?.populate(showIncome, item)
        createSheet?.show()
    }

    override fun onRestoreState(outState: Bundle?) {
        super.onRestoreState(outState)
        // Turning off user input on the pager after a restore leaves the pages to be changed by
        // code, through the recycler's callbacks.
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun onBindingReady() {
        super.onBindingReady()

        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        mBinding.recyclerView.setListener(object :
            AccountSpecialRecyclerViewV2.Listener {
            override fun hide(): Boolean {
                return propertyDataModel.hideStatus.getBool()
            }

            // The hide status is toggled and select(2, 1) turns it into 2 or 1; the bus receives
            // true only for 1. The same value is stored by saveDesensitize and then sent through
            // hideRequest.
            override fun setLoading(hide: Boolean) {
                propertyDataModel.hideStatus.toggle()
                val status = propertyDataModel.hideStatus.select(2, 1)
                LiveDataBus.getInstance()
                    .getOrCreateLiveData("mine_show_and_hint", Boolean::class.java)
                    .postValue(status == 1)

                saveDesensitize(status)

                launchMain(
                    this@AccountSpecialFragmentV2,
                    { hideRequest(this@AccountSpecialFragmentV2) },
                    HttpCallBack(success = { }),
                    HttpParams.normal()
                )
            }

            // Tracking reads the name at selectedIndex and is skipped when there are no targets.
            override fun onAddClicked() {
                showCreateEditSheet(null, 0)
                if (!CollectionUtils.instance.isListEmpty(targetList)) {
                    WealthTracker.instance.trackNewSpecialAccount(targetList!![selectedIndex].targetName ?: "")
                }
            }

            // The child fragment gets the target at the raw index, then the index is clamped and
            // the switch is tracked from previousIndex to it. For example, moving from 0 to 2
            // tracks the names at 2 and 0 and sets previousIndex to 2.
            override fun onPageChanged(index: Int) {
                selectedIndex = index
                val list = targetList
                if(list!=null){
                    targetFragment?.selectTarget(targetList!![index])
                    selectedIndex = CollectionUtils.instance.safeIndex(selectedIndex, ArrayList(targetList!!))
                    WealthTracker.instance.trackSpecialAccountSwitch(list[selectedIndex].targetName ?: "", list[previousIndex].targetName ?: "")
                    previousIndex = selectedIndex
                }
            }

            // The analysis screen opens only when checkIncomeOverView succeeds; failure does
            // nothing.
            override fun onTargetSelected(targetId: String) {
                accountCommonViewModel.checkIncomeOverView(targetId,
                    onSuccess = {
                        AnalyseIncomeActivity.launch(mActivity,
                            targetId)
                    },
                    onFailed = {
                    })
            }

            // Details are fetched first, then the sheet opens in edit form with showIncome 1.
            override fun onDetailChanged(data: AccountTargetDetail) {
                launchMain(
                    this@AccountSpecialFragmentV2,
                    { editDetailRequest(this@AccountSpecialFragmentV2) },
                    HttpCallBack(success = { showCreateEditSheet(it) }),
                )
            }
        })
    }

    /**
     * The extra is stored whenever the map is non-empty. If the binding and targets are ready and
     * the id is found, for example at index 3, the recycler scrolls to 3, that target is selected
     * and the pending id is cleared; otherwise the id stays pending for reBuild.
     */
    override fun onRouterParams(params: MainRouterParams) {
        if (!CollectionUtils.instance.isMapEmpty(params.extra)) {
            pendingTargetId = params.extra["subEarningId"] as String?
        }
        if (isBindingInitialized() && !CollectionUtils.instance.isListEmpty(targetList)) {
            val targetIndex = targetList?.indexOfFirst {
                it.targetId == pendingTargetId
            }
            if (targetIndex != null && targetIndex != -1) {
                mBinding.recyclerView.scrollToIndex(targetIndex)
                selectTargetAt(targetIndex)
                clearPendingTargetId()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_special_v2
    }

    override fun initObserve() {
        this.let {
            super.initObserve()
            // Runs only while visible: scrolls to the top over 300 ms and refreshes once the
            // fragment is resumed.
            pageViewModel.mBottomRefresh.observe(it, Observer { state ->
                if (mVisible) {
                    mBinding.nestedScrollView.smoothScrollTo(0, 0, 300)
                    lifecycleScope.launchWhenResumed {
                        onRefresh()
                    }
                }
            })

            LiveDataBus.getInstance()
                .getOrCreateLiveData("modify_target", Boolean::class.java)
                .observe(it, Observer {
                    // A true value sets index 0 and resets, so reBuild also forces index 0 through
                    // refreshing.
                    if (it) {
                        selectedIndex = 0
                        resetAndRefresh()
                    }
                })

            propertyDataModel.hideStatus.observe(it, Observer {
                if (mVisible) {
                    // The adapter is redrawn so its items pick up the new hide status.
                    mBinding.recyclerView.getBaseAdapter().notifyDataSetChanged()
                }
            })

            accountDataViewModel.mCanRefreshTargetDetail.observe(it, Observer {
                // A false value ends any running refresh or load-more animation at once.
                if (!it) {
                    mBinding.refreshLayout.finishRefresh(0)
                    mBinding.refreshLayout.finishLoadMore(0)
                }
            })

            accountSpecialViewModel.mYellowReadState.observe(it, Observer {
                handleState(it, HttpCallBack(success = { }), HttpParams.normal())
            })

            // The lambda below captures this local, so a card equal to the last one handled,
            // checked by equality, skips the update.
            var mLocalSpecial: AccountSpecialTargetDetail? = null

            accountDataViewModel.mSpecialCard.observe(it, Observer {
                if(mVisible){
                    if(mLocalSpecial != it){
                        mLocalSpecial = it
                        // The card is applied at selectedIndex, so it must arrive after the
                        // selection it belongs to.
                        mBinding.recyclerView.updateTargetDetail(selectedIndex, it)
                        //更新黄色
                        savePlanList(it)
                    }
                }
            })

            accountSpecialViewModel.mAccountInfoDetail.observe(it, Observer {
                // A null reply is skipped; finish stops the refresh animations.
                handleState(it, HttpCallBack(success = { if (it != null) updateAccountData(it) },
                    finish = {
                        mBinding.refreshLayout.finishRefresh(0)
                        mBinding.refreshLayout.finishLoadMore(0)
                    }),
                    httpParams)
            })
        }
    }

    /**
     * A property initializer runs at construction, so this value exists before any observer
     * callback reads it.
     */
    private var httpParams = HttpParams.firstDialog()

    override fun onPause() {
        super.onPause()
        SpecialAccountTracker.trackPageLeave()
    }

    /**
     * Hides the start-fragment container before querying, so a later reply shows the target list
     * and not the start screen.
     */
    fun onRefresh() {
        val mainAccountTopInfo = findMainAccountTopInfo()
        if(mainAccountTopInfo==null){
            showAccountStart()
        }else{
            mBinding.frameLayout.setGone()

            accountSpecialViewModel.queryAccountInfo(
                AccountQueryReq(accountType = 1, accountId = resolveAccountId())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The hide flag is set to the inverse of the stored desensitize value on each resume.
        propertyDataModel.hideStatus.setBool(!desensitize)

        SpecialAccountTracker.trackPageEnter()

        // The ids of the type-1 entry are pushed to the shared model and the cache before any
        // query, so a refresh from onResume uses them.
        val mainAccountTopInfo = accountDataViewModel.mTopListData.value?.wealthAccountTopInfoList?.find { it.accountType == 1 }
        mainAccountTopInfo?.let {
            accountDataViewModel.mAccountId.setString(it.accountId)
            cacheAccountId = it.accountId
            accountDataViewModel.mTargetId.value = it.targetId
        }

        if(!mListReal){
            onRefresh()
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", selectedIndex)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restored index may be out of range here; reBuild clamps it later.
        savedInstanceState?.let { selectedIndex = it.getInt("index", selectedIndex) }
    }

    /**
     * Returns null for a null or empty list; otherwise it indexes with selectedIndex unchecked, so
     * every caller relies on that index being in range.
     */
    fun getCurrentTargetId(): String? {
       return if(CollectionUtils.instance.isListEmpty(targetList)){
            null
        }else{
            targetList!![selectedIndex].targetId
        }
    }

    /**
     * 初始化加载数据
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // The first query runs when the pager lazily loads this page.
        onRefresh()
    }

    private fun reBuild() {
        if(!isCacheValid(targetList!!, cacheIdPath)){
            mBinding.recyclerView.setData(targetList?.toMutableList(), selectedIndex)
            return
        }

        // After a reset the selection starts from the first target before the other adjustments
        // below.
        if (isRefreshing) {
            selectedIndex = 0
        }

        // With 4 cached ids and 3 new targets, an index of 3 drops to 2 and is clamped; with 4
        // cached and 5 new, it goes to 0. Equal sizes keep the index.
        if (cacheIdPath.size > 0) {
            if (cacheIdPath.size > targetList!!.size) {
                selectedIndex--
                selectedIndex = CollectionUtils.instance.safeIndex(selectedIndex, ArrayList(targetList!!))
            }

            if (cacheIdPath.size < targetList!!.size) {
                selectedIndex = 0
            }
        }
        // A pending id overrides the adjustments above; if it is not in the list, index 0 is used,
        // and the id is dropped either way.
        if (pendingTargetId != null) {
            selectedIndex = targetList?.indexOfFirst {
                it.targetId == pendingTargetId
            }?.takeIf { it >= 0 } ?: 0
            clearPendingTargetId()
        }
        // An index restored from saved state may lie past a list that has since shrunk.
        selectedIndex = CollectionUtils.instance.safeIndex(selectedIndex, ArrayList(targetList!!))
        // Targets with a null id are cached as "", so the next size comparison still counts them.
        cacheIdPath.clear()
        targetList?.forEachIndexed { index, accountDetail ->
            cacheIdPath.add(accountDetail.targetId.orEmpty())
        }
        previousIndex = selectedIndex
        mBinding.recyclerView.setData(targetList?.toMutableList(), selectedIndex)
        // The first rebuild creates the child fragment for the selected target and a one-page
        // adapter holding it; later rebuilds only retarget that fragment.
        if (targetFragment == null) {
            targetFragment = AccountSpecialTargetFragmentV2.newInstance(
                "${targetList!![selectedIndex].targetId}",
                0
            )
            mBinding.viewPager.offscreenPageLimit = 1
            mBinding.viewPager.adapter =
                ViewPager2ChildAdapter(this, arrayListOf<Fragment>(targetFragment!!))
            mBinding.viewPager.setCurrentItem(0,false)

        } else {
            targetFragment?.selectTarget(targetList!![selectedIndex])
        }

        // Lowered only after the selection is applied, so a reset affects exactly one rebuild.
        refreshing = false
    }

    fun isCacheValid(mSourceList: List<AccountTargetDetail>, mCachePage: ArrayList<String>): Boolean {
        CollectionUtils.instance.isListEmpty(mCachePage)
        return true
    }

    /**
     * The target is sent to the child before clamping, so index must be in range; clamping happens
     * only when the list is an ArrayList.
     */
    fun selectTargetAt(index: Int) {
        selectedIndex = index
        targetList?.let {
            targetFragment?.selectTarget(it[index])
            if (targetList is ArrayList<*>) {
                selectedIndex = CollectionUtils.instance.safeIndex(selectedIndex, targetList as ArrayList<*>)
            }
            previousIndex = selectedIndex
        }
    }

    fun clearPendingTargetId() {
        pendingTargetId = null
    }

    /**
     * Host lookup is passed straight to findStateParent for the given fragment.
     */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)
}
