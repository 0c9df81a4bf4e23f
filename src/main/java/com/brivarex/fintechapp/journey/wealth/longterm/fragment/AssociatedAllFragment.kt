/*
 * Lists the assets of the host AssociatedAssetsActivity grouped by ledger, lets the user pick some
 * or all of them, and submits the picked ids to link them to the activity's targetId. The activity
 * finishes once the view model reports the result. The host pushes data through
 * onRelateAssetsLoaded and narrows it with setFilter; both rebuild displayedAssets from allAssets
 * and hand that same object to the adapter. Selection lives in each asset's isSelected flag, which
 * updateSelectedCount and the submit button read from displayedAssets, while applySelectAll drives
 * the adapter and the footer label.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import analytics.LinkedAssetPageTracker
import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.FragmentAssocaitedAllBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.LongtermRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.AssociatedAllAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetResp
import app.tracking5.LongTermAccountTracker

class AssociatedAllFragment :
    BaseFragment<NewAccountViewModel, FragmentAssocaitedAllBinding>() {

    companion object {
        /**
         * These arguments are read in initView; a type of 0 means no ledger filter.
         */
        fun newInstance(currentType: Int, queryType: Int): AssociatedAllFragment {
            return AssociatedAllFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", currentType)
                    putInt("queryType", queryType)
                }
            }
        }
    }

    private var type = 0
    private var queryType: Int? = null
    private var assetTab: Int? = null
    private var adapter: AssociatedAllAdapter? = null
    /**
     * allAssets keeps the unfiltered ledgers. displayedAssets is the filtered view and the same
     * object the adapter holds, so the adapter sees each filterAssets result once relateAssetResp
     * is reassigned.
     */
    private var allAssets = QueryRelateAssetResp()
    private var displayedAssets = QueryRelateAssetResp()
    private var selectAll: Boolean = false
    private var selectedCount = 0
    private var accountId = ""

    override fun initVM() {
        mViewModel.run {
            // Any emission, whatever its value, closes the host activity, and there is no separate
            // error branch.
            associationAsset.observe(this@AssociatedAllFragment) {
                requireActivity().finish()
            }
        }
    }

    override fun initView() {
        // queryType is null only when the fragment has no arguments. Bundle.getInt returns 0 for a
        // missing key, so a missing queryType becomes 0.
        queryType = arguments?.getInt("queryType")
        type = arguments?.getInt("type") ?: 0
        adapter = AssociatedAllAdapter(requireContext())
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = adapter
        filterAssets()
        adapter?.relateAssetResp = displayedAssets
    }

    override fun initClick() {
        // The cast assumes the host is AssociatedAssetsActivity, and a null accountId becomes an
        // empty string.
        accountId = (requireActivity() as AssociatedAssetsActivity).accountId ?: ""
        mViewBinding.run {
            tvEnterAsset.setClickWithTrigger {
                LongTermAccountTracker.trackAssociatedAssetItem(0)
                LinkedAssetPageTracker.trackLinkedAssetPage(0)
                // Maps queryType to the type code passed to EnterAssetsActivity, e.g. queryType 3
                // sends "9". Any other value, including 0, sends an empty string.
                val type = when (queryType) {
                    1 -> "6"
                    2 -> "7"
                    3 -> "9"
                    4 -> "8"
                    else -> ""
                }
                EnterAssetsActivity.start(
                    requireContext(),
                    accountId,
                    type,
                    targetId = (requireActivity() as AssociatedAssetsActivity).targetId
                )
            }
            ivSelectAll.setClickWithTrigger {
                selectAll = !selectAll
                applySelectAll(selectAll)
            }
            // For queryType values outside 1 to 4 the button keeps its layout text.
            when (queryType) {
                1 -> tvAssocaited.text = "确定转入专款账户"
                2 -> tvAssocaited.text = "确定转入博收益账户"
                3 -> tvAssocaited.text = "确定转入备用金账户"
                4 -> tvAssocaited.text = "确定转入长期投资账户"
            }
            tvAssocaited.setClickWithTrigger {
                LongTermAccountTracker.trackAssociatedAssetItem(1)
                LinkedAssetPageTracker.trackLinkedAssetPage(1)
                val request = LongtermRelateAssetReq().apply {
                    targetId = (requireActivity() as AssociatedAssetsActivity).targetId
                }
                // Only assets in displayedAssets are collected, so selections hidden by the
                // current filter are not sent. A null assetId is added as an empty string.
                val assetIdList = mutableListOf<String>().apply {
                    displayedAssets.ledgerAssetList?.forEach { ledgerAssetDTO ->
                        ledgerAssetDTO.assetInfoList?.forEach { assetInfoDTO ->
                            if (assetInfoDTO.isSelected) add(assetInfoDTO.assetId ?: "")
                        }
                    }
                }
                // With nothing selected, a toast is shown and no request is made.
                if (assetIdList.isEmpty()) {
                    requireContext().showToast("请选择资产")
                } else {
                    request.assetIdList = ArrayList(assetIdList)
                    mViewModel.associationAsset(true, request)
                }
            }
        }
    }

    /**
     * A null assetTab matches any tab. The adapter is re-pointed afterwards so it picks up the new
     * list.
     */
    fun setFilter(type: Int, assetTab: Int?) {
        this.assetTab = assetTab
        this.type = type
        filterAssets()
        adapter?.relateAssetResp = displayedAssets
    }

    fun onRelateAssetsLoaded(resp: QueryRelateAssetResp?) {
        // The list is written into the existing allAssets object instead of replacing it. A null
        // resp leaves a null list, which filterAssets turns into no rows.
        allAssets.ledgerAssetList = resp?.ledgerAssetList

        filterAssets()
        adapter?.relateAssetResp = displayedAssets
    }

    fun updateSelectedCount() {
        selectedCount = 0
        // selectAll starts true and is cleared by any unselected asset, so an empty list shows the
        // selected icon with a count of 0.
        selectAll = true
        displayedAssets.ledgerAssetList?.forEach { ledgerAssetDTO ->
            ledgerAssetDTO.assetInfoList?.forEach { assetInfoDTO ->
                if (assetInfoDTO.isSelected) {
                    selectedCount++
                } else {
                    selectAll = false
                }
            }
        }
        mViewBinding.tvNumberAssets.text = "共选中 ${selectedCount} 只资产"
        if (selectAll) {
            mViewBinding.ivSelectAll.setImageResource(R.drawable.icon_associated_select)
        } else {
            mViewBinding.ivSelectAll.setImageResource(R.drawable.icon_associated_unselect)
        }
    }

    fun applySelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        // The adapter updates the rows. The count below totals every displayed asset rather than
        // reading isSelected, e.g. ledgers with 3 and 4 assets show 7.
        adapter?.setAllSelected(this.selectAll)
        if (this.selectAll) {
            selectedCount = 0
            displayedAssets.ledgerAssetList?.forEach { ledgerAssetDTO ->
                ledgerAssetDTO.assetInfoList?.forEach { assetInfoDTO ->
                    selectedCount++
                }
            }
            mViewBinding.tvNumberAssets.text = "共选中 ${selectedCount} 只资产"
            mViewBinding.ivSelectAll.setImageResource(R.drawable.icon_associated_select)
        } else {
            mViewBinding.tvNumberAssets.text = "共选中 0 只资产"
            mViewBinding.ivSelectAll.setImageResource(R.drawable.icon_associated_unselect)
        }
    }

    /**
     * Rebuilds displayedAssets.ledgerAssetList from allAssets. With type 0 it reuses the same
     * list. Otherwise it keeps ledgers whose ledgerType equals type and, when assetTab is set,
     * whose assetTab also matches; e.g. type 2 with assetTab 1 keeps only ledgers with ledgerType
     * 2 and assetTab 1.
     */
    private fun filterAssets() {
        selectedCount = 0
        if (type == 0) {
            displayedAssets.ledgerAssetList = allAssets.ledgerAssetList
        } else {
            val matched = arrayListOf<LedgerAssetDTO>()
            allAssets.ledgerAssetList?.forEach { ledgerAssetDTO ->
                if (ledgerAssetDTO.ledgerType == type) {
                    if (assetTab != null) {
                        if (assetTab == ledgerAssetDTO.assetTab) {
                            matched.add(ledgerAssetDTO)
                        }
                    } else {
                        matched.add(ledgerAssetDTO)
                    }

                }
            }
            displayedAssets.ledgerAssetList = matched
        }
        // selectedCount ends as the total asset count of the shown ledgers, not of the selected
        // ones, and the count label is not refreshed here.
        displayedAssets.ledgerAssetList?.forEach { ledgerAssetDTO ->
            selectedCount += ledgerAssetDTO.assetInfoList?.size ?: 0
        }
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }
}
