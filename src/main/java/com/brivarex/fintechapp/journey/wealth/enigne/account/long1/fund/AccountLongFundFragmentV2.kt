/*
 * Shows one fund account as a vertical list of header, config, analysis and footer rows, loaded
 * through a fragment-scoped view model and coordinated with an activity-scoped
 * AccountDataViewModel. onRestoreState attaches the adapter and starts observing fundLiveData.
 * onResume and a true mLongRefresh signal then fetch data for the resolved account id. Each
 * finished load replaces the shared items list, which the adapter reads by position both to pick a
 * view type and to hand items to holders, and tells the activity to close its pull-to-refresh.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemAnalyseV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemConfigV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemHeaderV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongItemFooterBinding
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigInfoResponse
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.LongFooterHolder
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder.FundAnalyseHolderV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder.FundConfigHolderV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder.FundHeaderHolderV2
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel

/**
 * Fund module fragment.
 */
class AccountLongFundFragmentV2 : BindingFragment<FragmentAccountLongFundV2Binding>() {

    companion object

    private val accountDataViewModel: AccountDataViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike accountDataViewModel, so each fragment instance gets its own
     * fetch state; lazy so the provider is only built on first use.
     */
    private val mAccountLongFundViewModel by lazy {
        ViewModelProvider(this).get(AccountLongFundViewModelV2::class.java)
    }

    /**
     * Shared by the adapter and fillFound; holders cast items[position] to the type that
     * getItemViewType reported, so an entry must not change type without a notify call.
     */
    private val items = ArrayList<FundItem>()
    private val adapter = object : BaseListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                // View types 1 to 3 mirror getItemViewType below. The header holder receives
                // mTargetId at creation, or "" when it is null, so a holder created earlier keeps
                // the value it was given.
                1 -> FundHeaderHolderV2(
                    FragmentAccountLongFundItemHeaderV2Binding.inflate(layoutInflater, parent, false),
                    object : FundHeaderHolderV2.ItemListener {
                        override fun getItem(position: Int): FundHeaderVO = items[position] as FundHeaderVO
                    },
                    accountDataViewModel.mTargetId.value ?: ""
                )
                2 -> FundConfigHolderV2(
                    FragmentAccountLongFundItemConfigV2Binding.inflate(layoutInflater, parent, false),
                    object : FundConfigHolderV2.FundConfigListener {
                        override fun getItem(position: Int): FundConfigInfoResponse = items[position] as FundConfigInfoResponse
                    }
                )
                3 -> FundAnalyseHolderV2(
                    FragmentAccountLongFundItemAnalyseV2Binding.inflate(layoutInflater, parent, false),
                    object : ItemProvider<FundAnalyseContainer> {
                        override fun getItem(position: Int): FundAnalyseContainer = items[position] as FundAnalyseContainer
                    }
                )
                else -> LongFooterHolder(FragmentAccountLongItemFooterBinding.inflate(layoutInflater, parent, false), 2)
            }
        }

        override fun getItemCount(): Int = items.size

        // Any item that is not one of the three known types, for example a footer entry, maps to 4
        // and gets a LongFooterHolder.
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return when (item) {
                is FundHeaderVO -> 1
                is FundConfigInfoResponse -> 2
                is FundAnalyseContainer -> 3
                else -> 4
            }
        }
    }

    /**
     * Sums only the children the RecyclerView currently has attached, so rows scrolled out of view
     * are not counted and the result is 0 before the first layout.
     */
    fun getContentHeight(): Int {
        val count = mBinding.rv.childCount
        var height = 0
        for (i in 0 until count) { height += mBinding.rv.getChildAt(i).height }
        return height
    }

    /**
     * Loading emissions are ignored. On success the list is replaced wholesale, and it stays empty
     * if data is null. Both success and failure fire mCloseLongRefresh so the refresh indicator
     * stops.
     */
    private fun fillFound(resource: Resource<ArrayList<FundItem>>) {
        if (!resource.isLoading) {
            when {
                resource.isSuccessful -> {
                    items.clear()
                    resource.data?.let { items.addAll(it) }
                    adapter.notifyDataSetChanged()
                    accountDataViewModel.mCloseLongRefresh.call()
                    // The header is bound only when the first row is a FundHeaderVO.
                    if (items.size > 0 && items[0] is FundHeaderVO) {
                        bindHeader(items[0] as FundHeaderVO)
                    }
                }
                resource.isFail -> {
                    accountDataViewModel.mCloseLongRefresh.call()
                }
            }
        }
    }

    private fun bindHeader(header: FundHeaderVO) {
    }

    /**
     * Prefers the id passed in mAccountId. Otherwise it takes the first top-list entry whose
     * accountType is 4, and returns "" if neither exists.
     */
    private fun resolveAccountId(): String {
        val fromParam = accountDataViewModel.mAccountId.getString()
        if (!TextUtils.isEmpty(fromParam)) return fromParam!!
        val fromTop = (accountDataViewModel.mTopListData.value as AccountTopResp?)
            ?.wealthAccountTopInfoList
            ?.firstOrNull { it.accountType == 4 }?.accountId
        return fromTop ?: ""
    }

    private fun onRefresh() {
        // No fetch is made while the engine session is not logged in.
        if (!UserSession.isEngineLoggedIn) return
        mAccountLongFundViewModel.fetching(resolveAccountId())
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        // The observer uses the fragment as lifecycle owner, so results only reach fillFound while
        // the fragment is started.
        mAccountLongFundViewModel.fundLiveData.observe(this) { fillFound(it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_long_fund_v2

    override fun initObserve() {
        super.initObserve()
        // A pull-to-refresh from the activity reloads only when this fragment is visible and the
        // signal is true.
        accountDataViewModel.mLongRefresh.observe(this) {
            if (mVisible){
                if (it!!) onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. requestLayout makes the root measure again so that its height
        // follows the refreshed rows.
        onRefresh()
        mBinding.root.requestLayout()
    }
}
