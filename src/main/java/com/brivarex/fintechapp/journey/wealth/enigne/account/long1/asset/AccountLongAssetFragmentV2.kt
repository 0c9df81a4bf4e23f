/*
 * Shows a scrolling list of long-term asset sections (header, risk-level, platform and footer
 * rows) and reloads it for the current account. Account and target ids and the refresh flags live
 * in the activity-scoped AccountDataViewModel, while loading goes through a fragment-scoped
 * AccountLongAssetViewModelV2. A reload starts from onResume, or from mLongRefresh turning true
 * while the fragment is visible. It then runs through onRefresh and fetching to assetResource, and
 * fill replaces the list and signals mCloseLongRefresh. The lateinit view model is assigned in
 * onRestoreState, so that must run before initData or onRefresh touch it.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.tracking5.LongTermAccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetBinding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemDangerV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemHeaderBinding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemPlaformV2Binding
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongItemFooterBinding
import com.brivarex.fintechapp.journey.insurance.beans.AccountTopResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.HeaderHolder
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.LongFooterHolder
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.PlatformHolderV2
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.RiskLevelHolderV2
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel

class AccountLongAssetFragmentV2 : BindingFragment<FragmentAccountLongAssetBinding>() {

    /**
     * View-type ids only need to be distinct; getItemViewType picks one from the class of each
     * item, and onCreateViewHolder picks the matching holder.
     */
    companion object {
        private const val TYPE_ITEM = 3
        private const val TYPE_HEADER = 1
        private const val TYPE_SECTION = 2
        private const val TYPE_FOOTER = 4
    }

    private lateinit var mAccountLongAssetViewModel: AccountLongAssetViewModelV2
    private val accountDataViewModel: AccountDataViewModel by activityViewModels()

    /**
     * Backing list for the adapter; the holder listeners index into it by position and cast, which
     * relies on getItemViewType having chosen the holder from the same element's class.
     */
    private val items = arrayListOf<AssetSection>()
    private val adapter = object : BaseListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                TYPE_ITEM -> {
                    val binding = FragmentAccountLongAssetItemDangerV2Binding.inflate(layoutInflater, parent, false)
                    RiskLevelHolderV2(binding, object : RiskLevelHolderV2.RiskLevelListener {
                        override fun getRiskLevelContainer(position: Int): RiskLevelContainerVO {
                            return items[position] as RiskLevelContainerVO
                        }
                    })
                }

                TYPE_SECTION -> {
                    val binding = FragmentAccountLongAssetItemPlaformV2Binding.inflate(layoutInflater, parent, false)
                    PlatformHolderV2(binding, object : PlatformHolderV2.PlatformListener {
                        override fun getItem(position: Int): PlatformContainerVO {
                            return items[position] as PlatformContainerVO
                        }

                        // Read on every access, so the holder sees the latest target id, or an
                        // empty string while none is set.
                        override val targetId: String
                            get() = accountDataViewModel.mTargetId.value ?: ""

                        // Resolved on each access instead of being captured at creation, so a
                        // later change to the account id reaches existing holders.
                        override val accountId: String
                            get() = resolveAccountId()
                    })
                }

                TYPE_FOOTER -> {
                    val binding = FragmentAccountLongItemFooterBinding.inflate(layoutInflater, parent, false)
                    LongFooterHolder(binding, 1)
                }

                // Any other view type falls back to the header row
                else -> {
                    val binding = FragmentAccountLongAssetItemHeaderBinding.inflate(layoutInflater, parent, false)
                    HeaderHolder(binding, object : HeaderHolder.HeaderListener {
                        override fun getItem(position: Int): LongAssetVO {
                            return items[position] as LongAssetVO
                        }

                        override fun onItemClick(item: LongAssetVO) {
                            this@AccountLongAssetFragmentV2.onItemClick(item)
                        }

                        override fun onHeaderClick() {
                            openEnterAssets()
                        }
                    })
                }
            }
        }

        // Any AssetSection subtype not listed here gets the base adapter's type rather than one of
        // the four constants.
        override fun getItemViewType(position: Int): Int {
            return when (items[position]) {
                is LongAssetVO -> TYPE_HEADER
                is RiskLevelContainerVO -> TYPE_ITEM
                is PlatformContainerVO -> TYPE_SECTION
                is FooterVO -> TYPE_FOOTER
                else -> super.getItemViewType(position)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Scoped to this fragment, unlike accountDataViewModel, which is shared with the activity.
        mAccountLongAssetViewModel = ViewModelProvider(this)[AccountLongAssetViewModelV2::class.java]
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Sums only the rows currently attached to the RecyclerView, not the whole list, and gives 0
     * before layout; for example, attached rows of 100, 200 and 50 px give 350.
     */
    fun getListHeight(): Int {
        var height = 0
        val itemCount = mBinding.recyclerView.childCount
        for (i in 0 until itemCount) {
            height += mBinding.recyclerView.getChildAt(i).height
        }
        return height
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_account_long_asset
    }

    override fun initData() {
        super.initData()
        mAccountLongAssetViewModel.assetResource.observe(this, ::fill)
    }

    override fun initObserve() {
        super.initObserve()
        // Only a true value reloads, and only while mVisible is set; false values and updates
        // while hidden are ignored.
        accountDataViewModel.mLongRefresh.observe(this) {
            if (mVisible) {
                if(it) onRefresh()
            }
        }
    }

    private fun fill(resource: Resource<ArrayList<AssetSection>>) {
        // Loading states change nothing, so the old rows stay on screen until a result arrives.
        if (resource.isLoading) return
        if (resource.isSuccessful) {
            // On success the list is replaced wholesale; null data leaves it empty.
            items.clear()
            resource.data?.let { items.addAll(it) }
            adapter.notifyDataSetChanged()
            // Both success and failure send mCloseLongRefresh, so the shared refresh state is
            // closed either way; on failure the previous rows are kept.
            accountDataViewModel.mCloseLongRefresh.call()
        } else if (resource.isFail) {
            accountDataViewModel.mCloseLongRefresh.call()
        }
    }

    /**
     * Prefers mAccountId; when that is null or empty it takes the first entry of accountType 4
     * from the top list, and returns an empty string if the list or a matching entry is missing.
     */
    private fun resolveAccountId(): String {
        val accountId = accountDataViewModel.mAccountId.getString()
        if (TextUtils.isEmpty(accountId)) {
            // Fall back to the account of type 4 in the top account list
            val topListData = accountDataViewModel.mTopListData.value as AccountTopResp?
            return topListData?.wealthAccountTopInfoList?.find { it.accountType == 4 }?.accountId ?: ""
        }
        // TextUtils.isEmpty is true for null as well, so accountId is non-null at this point.
        return accountId!!
    }

    private fun openEnterAssets() {
        // Tracked with 1, the same value onItemClick uses when it opens this screen.
        LongTermAccountTracker.trackAccountConfig(1)
        EnterAssetsActivity.start(requireContext(), resolveAccountId(), "8")
    }

    private fun onItemClick(item: LongAssetVO) {
        // With fund data the shared mLongSwitch is set to 1 (tracked as 0); without it the user is
        // sent to EnterAssetsActivity instead (tracked as 1).
        if(item.hasFundData) {
            accountDataViewModel.mLongSwitch.setInt(1)
            LongTermAccountTracker.trackAccountConfig(0)
        } else {
            EnterAssetsActivity.start(requireContext(), resolveAccountId(), "8")
            LongTermAccountTracker.trackAccountConfig(1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and requests a new layout of the root.
        onRefresh()
        mBinding.root.requestLayout()
    }

    private fun onRefresh() {
        // Without an engine login nothing is fetched, so fill never runs and mCloseLongRefresh is
        // not sent for this call.
        if (!UserSession.isEngineLoggedIn) return
        mAccountLongAssetViewModel.fetching(resolveAccountId())
    }
}
