/*
 * A bottom sheet lists assets grouped by ledger, lets the user tick assets one by one or all at
 * once, and on confirm passes the ids of the ticked assets to a callback. setResponse stores the
 * response, marks every asset selected and hands the ledger list to the outer recycler. Each
 * ledger row gets its own BiaoDiSheetAdapter over that ledger's assets. Selection state lives in
 * each asset's isSelected flag, which the nested adapters, the select-all toggle and the confirm
 * handler all share; selectAll mirrors it and chooses the toggle image.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import app.tracking5.AccountTracker
import app.tracking.InvestmentTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.JourneyListTracker
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomInvestBiaoBinding
import com.brivarex.fintechapp.journey.databinding.ItemBiaodiRootBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.adapter.BiaoDiSheetAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse

@SuppressLint("NotifyDataSetChanged")
class ChoseBiaoSheet(from: Int = 1, ctx: Context, mType: Int = 102) : BaseSheet<BottomInvestBiaoBinding>(ctx) {

    /**
     * The JvmName keeps this setter from clashing on the JVM with the explicit setResponse below.
     * Assigning the property directly skips the select-all marking and the adapter refresh.
     */
    @set:JvmName("setResponseValue")
    var response: QueryUnderLyingAssetInfoResponse? = null

    /**
     * Starts true, to match setResponse marking every asset selected and the red-selected toggle
     * image set at the end of init.
     */
    private var selectAll: Boolean
    private var type: Int
    /**
     * Renamed for the same reason as response, so the setter does not clash with setCallback.
     */
    @set:JvmName("setCallbackValue")
    var callback: ((ArrayList<String>) -> Unit)? = null

    init {
        type = mType
        selectAll = true
        binding = BottomInvestBiaoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The outer list binds one row per LedgerAssetDTO. Each bind builds a new inner adapter
        // from that row's assetInfoList.
        binding.recycleView.setLinearLayout().setLinearLayoutManager().setup {
            addType<LedgerAssetDTO>(R.layout.item_biaodi_root)
        }.onBind {
            val model = typedModel
            when (model) {
                is LedgerAssetDTO -> {
                    model.apply {
                        val binding = getBinding<ItemBiaodiRootBinding>()
                        binding.apply {
                            tvType.text = model.ledgerTypeName
                            recycleView.apply {
                                setLinearLayout()
                            }.setAdapter(BiaoDiSheetAdapter(ctx, model.assetInfoList).apply {
                                setCallback {
                                    // The scan covers every ledger in the response, not just this
                                    // row. One unticked asset in any ledger makes selectAll false
                                    // and shows the normal icon.
                                    var bAllSelected = true
                                    // Determine if we need to de-select the root element if any of the children is de-selected.
                                    response?.ledgerAssetList?.forEach { ledgerObj ->
                                        ledgerObj.assetInfoList?.forEach { assetInfoObj ->
                                            if (!assetInfoObj.isSelected) bAllSelected = false
                                        }
                                    }
                                    selectAll = bAllSelected

                                    if (bAllSelected) {//set all selectd / de-selected
                                        this@ChoseBiaoSheet.binding.checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
                                    } else {
                                        this@ChoseBiaoSheet.binding.checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_normal)
                                    }
                                }
                            })
                        }
                    }
                }
            }
            true
        }
        binding.apply {
            // The normal image set here is replaced by the red-selected image applied after this
            // block, so the sheet opens with the toggle shown as selected.
            checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_normal)
            tvCancel.setClickWithTrigger {
                if (from == 1) {
                    JourneyListTracker.trackTargetFilterPopup("取消")
                    InvestmentTracker.onAssetFilterDialogClick("取消")
                } else if (from == 2) {
                    AccountTracker.clickFilterTarget("", "取消")
                }
                dismiss()

            }
            tvConfirm.setClickWithTrigger {
                if (from == 1) {
                    JourneyListTracker.trackTargetFilterPopup("确认")
                    InvestmentTracker.onAssetFilterDialogClick("确认")
                } else if (from == 2) {
                    AccountTracker.clickFilterTarget("", "确认")
                }
                // Ids are gathered in ledger order and then asset order; an asset with a null
                // assetId adds an empty string.
                val returnList = ArrayList<String>()
                response?.ledgerAssetList?.forEach { outterObj ->
                    outterObj.assetInfoList?.forEach { assetInfoObj ->
                        if (assetInfoObj.isSelected) {
                            returnList.add(assetInfoObj.assetId ?: "")
                        }
                    }
                }
                // With nothing ticked the sheet stays open and the callback is not invoked,
                // although the confirm click has already been tracked.
                if (returnList.isEmpty()) return@setClickWithTrigger
                callback?.invoke(returnList)
                dismiss()
            }

            checkBoxSelectAll.setClickWithTrigger {
                if (from == 1) {
                    JourneyListTracker.trackTargetFilterPopup("全选")
                    InvestmentTracker.onAssetFilterDialogClick("全选")
                } else if (from == 2) {
                    AccountTracker.clickFilterTarget("", "全选")
                }
                // The toggle flips the stored flag rather than reading the items. If one asset is
                // unticked, selectAll is false, so a tap ticks every asset.
                selectAll = !selectAll
                response?.ledgerAssetList?.forEach { outterObj ->
                    outterObj.assetInfoList?.forEach { assetInfoObj ->
                        assetInfoObj.isSelected = selectAll
                    }
                }
                // Only the outer adapter is notified. Rebinding rows creates fresh inner adapters,
                // which then read the updated isSelected flags.
                recycleView.adapter?.notifyDataSetChanged()
                // set overall checkbox checked checkbox
                if (selectAll) {
                    checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
                } else {
                    checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_normal)
                }

            }
        }.apply {
            this.checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
        }

        setOnDismissListener { dismissHandler(it) }
    }

    private fun dismissHandler(dialog: DialogInterface) {

    }


    /**
     * Marks every asset in every ledger selected before binding, so each new response opens fully
     * selected.
     */
    fun setResponse(response: QueryUnderLyingAssetInfoResponse?) {
        this.response = response
        this.response?.ledgerAssetList?.forEach { outterObj->
            outterObj.assetInfoList?.forEach { assetInfoObj ->
                assetInfoObj.isSelected = true
            }
        }
        (binding.recycleView.adapter as? BaseRecyclerAdapter)?.setData(response?.ledgerAssetList)
    }

    /**
     * Has the same effect as assigning callback; the callback receives the ticked asset ids on
     * confirm.
     */
    fun setCallback(block: (ArrayList<String>) -> Unit) {
        this.callback = block
    }
}
