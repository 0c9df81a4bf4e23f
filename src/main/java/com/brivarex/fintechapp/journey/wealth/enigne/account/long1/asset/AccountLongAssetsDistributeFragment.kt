/*
 * Shows a long-term investment account's asset distribution list, with a switch for extra columns
 * and a drag-to-reorder sort mode. Each onResume queries accountViewModel; its ledgerLiveData
 * observer stores the ledger, hands the list to the adapter, leaves sort mode and redraws. While
 * sorting, ItemMoveCallback reorders the adapter's list in place, and when the drag goes idle the
 * new order is sent through mViewModel.updateSortFun. A delete result from mViewModel is broadcast
 * on LiveDataBus and triggers a fresh query. initData and initClick use accountAssetsAdapter, so
 * initView, which creates it, must run before them.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer
import com.brivarex.fintechapp.journey.databinding.FragmentAccountAssetsBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountAssetsAdapter
import com.brivarex.fintechapp.journey.wealth.adapters.TargetQuery
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.tracking5.LongTermAccountTracker
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener as ItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener

/**
 * 长期投资账户TAB -> 组合配置
 */
class AccountLongAssetsDistributeFragment :
    BaseFragment<WealthViewModel, FragmentAccountAssetsBinding>() {

    companion object {
        fun newInstance(
            accountID: String,
            targetId: String
        ): AccountLongAssetsDistributeFragment {
            val fragment = AccountLongAssetsDistributeFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in initData.
            bundle.putString("BUNDLE_KEY_ACCOUNT_ID", accountID)
            bundle.putString("BUNDLE_KEY_TAG_ID", targetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fragment-scoped view model used only for loading the distribution; delete and sort updates
     * go through mViewModel.
     */
    private val accountViewModel: AccountLongAssetViewModelV2 by viewModels()

    private lateinit var accountAssetsAdapter: AccountAssetsAdapter

    private var accountId: String? = null

    private var tagId: String? = null

    /**
     * Set when initData changes the switch in code, so the listener skips the tracking event
     * exactly once.
     */
    private var ifCheckedChanged = false
    private var ledgerInfo: LedgerStatisticalInfoResp? = null
    /**
     * False while updateAdapter runs, so the outSort click it fires sends no exit-sort tracking
     * event.
     */
    private var beBindData = false
    private var assets = arrayListOf<AssetTypeInfoResp>()
    private var mAssets = arrayListOf<AssetTypeInfoResp>()

    /**
     * 刷新账户信息
     */
    private fun onRefresh() {
        accountId?.let { accountViewModel.queryLongAccountAssetDistribute(it) }
    }


    /**
     * 更新列表
     */
    private fun updateAdapter() {
        beBindData = false
        // Because assets is emptied right before this check, the adapter is given mAssets.
        assets.clear()
        if (assets.isEmpty()) {
            accountAssetsAdapter.assets = mAssets
        } else {
            accountAssetsAdapter.assets = assets
        }
        // Re-enters the non-sort state so fresh data is shown with long-press drag off and
        // selection off.
        mViewBinding.outSort.callOnClick()
        beBindData = true
    }

    private fun assignModel(resp: LedgerStatisticalInfoResp?) {
        ledgerInfo = resp
        // A null response gives an empty list rather than keeping the old one.
        mAssets = resp?.assetTypeInfoList ?: arrayListOf()
        updateAdapter()
    }

    private fun deleteMyAssets(any: Any?) {
        // Tells other observers of this key that an asset was deleted, then reloads this list.
        LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("delete")
        onRefresh()
    }

    fun backRefresh() {
        accountAssetsAdapter.notifyDataSetChanged()
    }

    /**
     * True once a list has been bound and stays false during the binding itself.
     */
    fun isDataReady(): Boolean {
        return beBindData
    }

    override fun initClick() {
        // 开关状态保存交给SP
        mViewBinding.vitNotifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (ifCheckedChanged) {
                ifCheckedChanged = false
            } else {
                // Only user toggles are tracked; a programmatic change consumes the flag instead.
                LongTermAccountTracker.trackConfigEvent("资产分布", if (isChecked) "显示更多开" else "显示更多关", "管钱页账户TAB长期投资账户组合配置下资产分布楼层点击")
            }

            if (isChecked) {
                mViewBinding.tvLeftTitle.text = "类型/占比"
                mViewBinding.tvRightTitle.text = "金额/累计收益"
            } else {
                mViewBinding.tvLeftTitle.text = "类型"
                mViewBinding.tvRightTitle.text = "金额"
            }
            accountAssetsAdapter.editMode = isChecked
            // Persisted so initData restores the same state on the next creation.
            SharedPrefsManager.setAssetShowMore(isChecked)
        }

        mViewBinding.inSort.setClickWithTrigger {
            WealthTracker.trackSort(mViewBinding.tvSort.text.toString())
            MoneyPageTabTracker
                .trackAssetSort(mViewBinding.tvSort.text.toString())
            LongTermAccountTracker.trackConfigEvent("资产分布", "排序", "管钱页账户TAB长期投资账户组合配置下资产分布楼层点击")
            // Swaps the sort buttons, enables long-press drag and makes rows selectable.
            mViewBinding.inSort.setGone()
            mViewBinding.outSort.setVisible()
            mViewBinding.recyclerView.setLongPressDragEnabled(true)
            accountAssetsAdapter.selectable = true
        }

        mViewBinding.outSort.setClickWithTrigger {
            if (isDataReady()) {
                LongTermAccountTracker.trackConfigEvent("资产分布", "退出排序", "管钱页账户TAB长期投资账户组合配置下资产分布楼层点击")
            }
            mViewBinding.inSort.setVisible()
            mViewBinding.outSort.setGone()
            mViewBinding.recyclerView.setLongPressDragEnabled(false)
            accountAssetsAdapter.selectable = false
        }
    }

    override fun initData() {
        // 判断，如果不同，再进行设置，避免使用setOnCheckedChangeListener时出现问题
        val index = SharedPrefsManager.getAssetShowMore()
        // CompoundButton only notifies its listener when the value changes, so the flag is set
        // only then; setting it otherwise would leave it pending and swallow tracking of the next
        // real toggle.
        if (mViewBinding.vitNotifySwitch.isChecked != index) {
            ifCheckedChanged = true
        }
        mViewBinding.vitNotifySwitch.isChecked = index
        accountAssetsAdapter.editMode = index

        accountId = arguments?.getString("BUNDLE_KEY_ACCOUNT_ID")
        tagId = arguments?.getString("BUNDLE_KEY_TAG_ID")
        accountAssetsAdapter.setQueryParams(2, tagId)
    }

    override fun initVM() {
        mViewModel.deleteLedgerResult.observe(viewLifecycleOwner) {
            deleteMyAssets(it)
        }
        // Bound to the view lifecycle because assignModel touches views; the delete observer above
        // uses the view lifecycle too.
        accountViewModel.ledgerLiveData.observe(viewLifecycleOwner) {
            // assignModel sets the list, then backRefresh forces a full redraw.
            assignModel(it)
            backRefresh()
        }
    }

    private val mItemMoveListener by lazy { ItemMoveCallback(this) }

    private val mStateChangedListener by lazy {
        OnItemStateChangedListener { _, state ->
            if (state == ItemTouchHelper.ACTION_STATE_IDLE) {
                // 拖动结束（手指释放）后，按当前顺序组装排序参数
                val newReq = UpdateSortReq(3, arrayListOf(), ledgerInfo?.querySortId)
                newReq.keyId = ledgerInfo?.querySortId
                accountAssetsAdapter.assets?.map {
                    // Custom assets (ledgerType 140) are keyed by customizeTypeId, others by
                    // ledgerType; e.g. fund 101, custom asset with id 7, stock 102 gives ["101",
                    // "7", "102"].
                    if (it.ledgerType == 140) {
                        newReq.sortKeyIdList.add(it.customizeTypeId.toString())
                    } else {
                        newReq.sortKeyIdList.add(it.ledgerType.toString())
                    }
                }
                mViewModel.updateSortFun(newReq)
                LongTermAccountTracker.trackSortDrag()
            }
        }
    }

    override fun initView() {
        mViewBinding.recyclerView.setLinearLayout()
        accountAssetsAdapter = AccountAssetsAdapter(requireActivity(),
            "8".toInt(),
            TargetQuery(targetId = tagId))
        // Maps the tapped row's ledger type code to a label for tracking; any unlisted code is
        // reported under the else label.
        accountAssetsAdapter.ledgerTypeListener = {
            val keyName = when (it) {
                101 -> "基金"
                102 -> "股票"
                103 -> "银行理财"
                110 -> "债券"
                111 -> "企业年金"
                140 -> "自定义资产"
                104 -> "现金余额"
                10601 -> "房产"
                10602 -> "车产"
                else -> "现金"
            }
            LongTermAccountTracker.trackConfigEvent("资产分布", keyName, "")
        }
        mViewBinding.recyclerView.adapter = accountAssetsAdapter
        // Gives the adapter the shared view model, the same one whose delete and sort results this
        // fragment observes.
        accountAssetsAdapter.setViewModel(mViewModel)
        mViewBinding.recyclerView.setLongPressDragEnabled(false)
        // The move listener reorders rows during a drag; the state listener persists the order
        // when it ends.
        mViewBinding.recyclerView.setOnItemMoveListener(mItemMoveListener)
        mViewBinding.recyclerView.setOnItemStateChangedListener(mStateChangedListener)

        ScaleAlphaPageTransformer().setEffects(true, true)

        // After a login broadcast the adapter leaves edit mode; exceptions from that call are
        // ignored.
        LiveDataBus.getInstance().getLiveData("key_logined").observe(viewLifecycleOwner) {
            try {
                accountAssetsAdapter.editMode = false
            } catch (e: Exception) {
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen shows current data.
        onRefresh()
    }


    /**
     * Keeps a fragment reference to reach its adapter and the adapter's list.
     */
    private class ItemMoveCallback(fragment: AccountLongAssetsDistributeFragment) :
        ItemMoveListener {
        private var fragment: AccountLongAssetsDistributeFragment = fragment

        fun onItemSelected(srcHolder: RecyclerView.ViewHolder) {
        }

        override fun onItemMove(
            srcHolder: RecyclerView.ViewHolder,
            targetHolder: RecyclerView.ViewHolder,
        ): Boolean {
            // Positions are read at the moment of the move, so they reflect all earlier moves in
            // the same drag.
            val oldPosition = srcHolder.adapterPosition
            val newPosition = targetHolder.adapterPosition

            // 目标位置超出列表范围时，终止移动。
            val size = fragment.accountAssetsAdapter.assets?.size ?: 0
            // With 5 items, a target position of 5 fails 4 < 5 and the move is skipped, but true
            // is still returned.
            if (size - 1 < newPosition) {
                return true
            }

            val oldData = fragment.accountAssetsAdapter.assets?.get(oldPosition)
            // Remove then insert: [A, B, C] moving 0 to 2 becomes [B, C] then [B, C, A], and
            // notifyItemMoved animates the row without rebinding.
            fragment.accountAssetsAdapter.assets?.removeAt(oldPosition)
            fragment.accountAssetsAdapter.assets?.add(newPosition, oldData!!)
            fragment.accountAssetsAdapter.notifyItemMoved(oldPosition, newPosition)
            return true
        }
    }

}
