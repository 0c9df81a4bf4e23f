/*
 * Shows the detail of one special target as a chart plus a pager of property pages, with bottom
 * entrances to link assets or record a new investment. Arguments supply tagId and origin, read in
 * onRestoreState. On resume, and on onRefresh when logged in, it resolves an account id, then
 * requests the special detail and the association list through this fragment's own view models.
 * The detail result reaches showTargetDetail, which publishes it to the activity-scoped
 * AccountDataViewModel and then either hides the chart and pager or fills them. The pager is built
 * once and afterwards its pages are only reloaded. Selecting another target swaps tagId, hands the
 * target to each page and refreshes.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as handleAnyState
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.buryingpoint.BookkeepingTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.PropertyAssociationSheet
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSpecialTargetV2Binding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountSpecialReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAccountFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyAnalyzeFragment
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyRateFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import app.fragment.FragmentHostResolver
import app.fragment.PageStateListener
import app.fragment.RefreshListener
import app.account.tracking.SpecialAccountTracker

/**
 * As a RefreshListener a host can drive onRefresh; resolveHost delegates to findStateParent.
 */
class AccountSpecialTargetFragmentV2 : BindingFragment<FragmentAccountSpecialTargetV2Binding>(),
    RefreshListener,
    FragmentHostResolver {

    /**
     * The activityViewModels instances are shared with other fragments of the same activity, while
     * those from viewModels belong to this fragment alone.
     */
    val accountDataViewModel by activityViewModels<AccountDataViewModel>()

    val accountSpecialViewModel by viewModels<AccountSpecialViewModel>()

    val propertyDataModel by activityViewModels<PropertyDataModel>()

    val propertyViewModel by viewModels<PropertyViewModel>()

    /**
     * Set from the "tagId" argument and replaced in selectTarget; readable from outside but only
     * written here.
     */
    var tagId: String? = null
        private set

    /**
     * Filled lazily by resolveAccountId and carried across state saves under the "accountId" key.
     */
    private var accountId: String? = null

    private var origin: Int = 0

    private var accountTarget: AccountTargetDetail? = null

    private var targetDetail: AccountSpecialTargetDetail? = null

    /**
     * Months of data requested; stays 3 until the chart's month block calls setMonth.
     */
    private var month = 3

    /**
     * An empty list means the pager has not been built yet.
     */
    private val pageFragments = ArrayList<Fragment>()

    private val defaultParams = HttpParams.default()

    private var normalParams = HttpParams.normal()

    companion object {

        // The "tagId" and "origin" keys must match the ones onRestoreState reads.
        fun newInstance(tagId: String, from: Int): AccountSpecialTargetFragmentV2 {
            val f = AccountSpecialTargetFragmentV2()
            val bundle = Bundle()
            bundle.putString("tagId", tagId)
            bundle.putInt("origin", from)
            f.arguments = bundle
            return f
        }
    }

    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)

    override fun getLayoutId(): Int = R.layout.fragment_account_special_target_v2

    override fun initObserve() {
        super.initObserve()
        // Any change of hide status redraws the last stored detail, but only while visible; the
        // new value itself is not read.
        propertyDataModel.hideStatus.observe(this) { isHide ->
            if (mVisible) {
                showTargetDetail(targetDetail)
            }
        }
        accountDataViewModel.mRefreshTargetDetail.observe(this) { refresh ->
            if (refresh && mVisible) {
                onRefresh()
            }
        }

        // A successful association closes the sheet, reloads the detail and posts true on
        // "REFRESH_ACCOUNT_TOP_COMMON" for other listeners.
        propertyViewModel.associationAssetLiveData.observe(this) { result ->
            handleAnyState(result, HttpCallBack(onSuccess = {
                associationSheet?.dismiss()
                requestAccountSpecial()
                LiveDataBus.get().getOrCreateLiveData(
                    "REFRESH_ACCOUNT_TOP_COMMON",
                    Boolean::class.java
                )
                    .postValue(true)
            }))
        }
        propertyViewModel.associationLiveData.observe(this) { result ->
            handleState(result, HttpCallBack(onSuccess = { data ->
                data?.let {
                    // Kept so the latest association data stays available to the fragment.
                    associationResp = it
                    val showCount1 = !CollectionUtils.isListEmpty(it.noTargetTagAssetList)
                    it.noTargetTagAssetList?.map {
                        !CollectionUtils.isListEmpty(it.noTargetTagAssetInfoList)
                    }
                    if (showCount1) {
                        it.noTargetTagAssetList?.size ?: 0
                    } else {
                        0
                    }
                }
            }), normalParams)
        }

        // onFinish resets mCanRefreshTargetDetail through setFalse, and a non-null detail goes to
        // showTargetDetail.
        accountSpecialViewModel.mSpecialDetail.observe(this) { result ->
            handleState(result, HttpCallBack(onSuccess = {
                it?.run {
                    showTargetDetail(this)
                }
            }, onFinish = {
                accountDataViewModel.mCanRefreshTargetDetail.setFalse()
            }), defaultParams)
        }
    }

    fun showTargetDetail(detail: AccountSpecialTargetDetail?) {
        // A null detail leaves the current view and the stored detail as they are.
        if (detail == null) {
            return
        }
        // With neither a name nor account detail, the code posts "modify_target" and returns
        // before storing, so targetDetail keeps its previous value.
        if (TextUtils.isEmpty(detail.targetName) && detail.accountDetail == null) {
            LiveDataBus.get().getOrCreateLiveData(
                "modify_target",
                Boolean::class.java
            )
                .postValue(true)
            return
        }
        targetDetail = detail
        // Publishes the card to the activity-scoped model so other observers of mSpecialCard see
        // it.
        accountDataViewModel.mSpecialCard.value = detail
        BookkeepingTracker.setUserId(targetDetail?.targetName)
        // Without accountDetail the chart and pager are hidden; otherwise both are shown and
        // filled.
        if (detail.accountDetail == null) {
            mBinding.chartView.setGone()
            mBinding.viewPager.setGone()
        } else {
            mBinding.chartView.setVisible()
            mBinding.chartView.setData(detail)
            mBinding.viewPager.setVisible()
            refreshPropertyPages()
        }
    }

    private fun refreshPropertyPages() {
        // On the first call the pager gets one PropertyAccountFragment and swiping is turned off;
        // later calls reach the loop below and reload the existing pages instead.
        if (CollectionUtils.isListEmpty(pageFragments)) {
            pageFragments.clear()
            pageFragments.add(
                PropertyAccountFragment.newInstance(
                    tagId ?: "",
                    origin,
                    targetDetail?.targetName
                )
            )
            mBinding.viewPager.setAdapter(ViewPager2ChildAdapter(this@AccountSpecialTargetFragmentV2, pageFragments))
            mBinding.viewPager.isUserInputEnabled = false
            // Returning here keeps the page that was just created from being reloaded at once.
            return
        }
        pageFragments.forEach {
            when (it) {
                is PropertyAccountFragment -> {
                    it.reloadData()
                }

                is PropertyAnalyzeFragment -> {
                    it.reload()
                }

                is PropertyRateFragment -> {
                    it.refreshTabView()
                }
            }
        }
    }

    /**
     * Dismissed in the association-success observer.
     */
    var associationSheet: PropertyAssociationSheet? = null
        private set

    private var associationResp: AssociationPropertyResp? = null

    /**
     * Lazy, so the bottom binding is only read after mBinding exists.
     */
    val includeBottomBinding by lazy {
        mBinding.bottomEntranceBinding
    }

    override fun onBindingReady() {
        super.onBindingReady()

        // The screen opens only when both a context and a tagId exist, but the click is tracked
        // either way.
        includeBottomBinding.includeAccountLinkAssets.setClickWithTrigger {
            val context = this.context
            if (context != null) {
                tagId?.let { AssociatedAssetsActivity.launch(context, it, 1) }
            }
            SpecialAccountTracker.trackRelatedAssetClick()
        }
        // requireContext is used here, and the click is tracked even when tagId is null.
        includeBottomBinding.includeAccountNoteNewInvestment.setClickWithTrigger {
            tagId?.let { targetId ->
                EnterAssetsActivity.start(
                    requireContext(),
                    resourceType = "6",
                    targetId = targetId
                )
            }
            SpecialAccountTracker.trackNewInvestClick()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        tagId = arguments?.getString("tagId")
        // A missing argument gives origin 0.
        origin = arguments?.getInt("origin", 0) ?: 0
        mBinding.chartView.setFrom(origin)
        // Picking a month in the chart stores it first, so the request that follows uses the new
        // value.
        mBinding.chartView.setMonthBlock {
            setMonth(it)
            requestAccountSpecial()
        }
        mBinding.chartView.setAccountDvm(accountDataViewModel)
        mBinding.chartView.setTargetId(tagId)
    }

    fun loadAssociatedAssets() {
        propertyViewModel.loadAssociation()
    }

    fun requestAccountSpecial() {
        val param = AccountSpecialReq(month, tagId, accountId)
        accountSpecialViewModel.getSpecialDetail(param)
    }

    fun setMonth(mMonth: Int) {
        this.month = mMonth
    }

    fun selectTarget(target: AccountTargetDetail) {
        // An equal target is ignored, which avoids a second refresh for the same selection.
        if (target == accountTarget) {
            return
        }
        accountTarget = target
        tagId = target.targetId
        mBinding.chartView.setTargetId(tagId)
        // Each page type gets the target through its own method before onRefresh fetches the data
        // again.
        pageFragments.forEach {
            when (it) {
                is PropertyAccountFragment -> {
                    it.onTargetSelected(target)
                }

                is PropertyAnalyzeFragment -> {
                    it.setAccountTarget(target)
                }

                is PropertyRateFragment -> {
                    it.applyTarget(target)
                }
            }
        }
        onRefresh()
    }

    // Without a stored id, takes the first account of type 1 and keeps its id
    private fun resolveAccountId(): String {
        // A null or empty stored id triggers a lookup. If the top list has no account of type 1,
        // for example when it is not loaded yet, the method stores null and returns "".
        return if (TextUtils.isEmpty(accountId)) {
            val accountId = accountDataViewModel.mTopListData.value ?.wealthAccountTopInfoList?.firstOrNull {
                it.accountType == 1
            }?.accountId
            this.accountId = accountId
            accountId ?: ""
        } else {
            accountId ?: ""
        }
    }

    override fun onRefresh() {
        if (!LoginGuard.isLoggedIn()) {
            return
        }
        // Only a non-empty result overwrites accountId.
        if (!TextUtils.isEmpty(resolveAccountId())) {
            accountId = resolveAccountId()
        }
        // The request uses the month, tagId and accountId that are current at call time.
        requestAccountSpecial()
        loadAssociatedAssets()
    }

    /**
     * Every resume fetches the data again, as long as the user is logged in.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("accountId", accountId)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.apply {
            // An empty saved id does not overwrite an id that is already set.
            val strId = getString("accountId", "")
            if (!TextUtils.isEmpty(strId)) {
                accountId = strId
            }
        }
    }

    /**
     * Lazy loading only resolves the account id and sends no request.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        if (!TextUtils.isEmpty(resolveAccountId())) {
            accountId = resolveAccountId()
        }
    }
}
