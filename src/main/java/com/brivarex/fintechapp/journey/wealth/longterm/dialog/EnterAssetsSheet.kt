/*
 * A bottom sheet that lets the user move an asset into one of three fixed account rows and, where
 * the row offers several, into a specific sub-account or target. Callers chain
 * setAccountListDetail, setAssetInfo and setSelectCallback, then must call initRecyclerViewData,
 * which reads those fields once to fill the list and wire both buttons. Row and chip taps only
 * update the shared fields selectedAccount, selectedAccountName and selectedTargetId and then
 * rebind the whole list, and binding redraws the checkmarks and chip highlights from that state.
 * Confirm hands assetId and selectedTargetId to the callback only when a target id has been
 * chosen.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomEnterAssetsBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetSimpleInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import analytics.AssetTransferTracker
import app.tracking5.LongTermAccountTracker

/**
 * Every selection change refreshes the whole adapter with notifyDataSetChanged rather than
 * item-level notifications, which this annotation allows without a lint warning.
 */
@SuppressLint("NotifyDataSetChanged")
class EnterAssetsSheet(ctx: Context, val type: Int?) : BaseSheet<BottomEnterAssetsBinding>(ctx){
    private var accountListDetail: QueryAccountListDetailResp? = null
    private var assetInfo:AssetSimpleInfoResp ?= null
    /**
     * The row currently marked isSelect, kept so its flag can be cleared when another row is
     * tapped, which keeps at most one row checked.
     */
    private var selectedAccount: NumberAccountResp? = null
    /**
     * Compared with each chip label at bind time to pick the highlighted chip; it holds a
     * sub-account name for type 14002 rows and a target name for the others.
     */
    private var selectedAccountName:String = ""
    /**
     * The id passed to the callback on confirm; while blank, confirm shows a toast and keeps the
     * sheet open.
     */
    private var selectedTargetId: String = ""
    private var assetId:String = ""
    private var selectCallback: ((String,String)->Unit) ?= null
    init {
        binding = BottomEnterAssetsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnDismissListener { handleDismiss(it) }
    }

    private fun handleDismiss(it: DialogInterface?) {
    }

    /**
     * These setters only store values and return this for chaining; they must run before
     * initRecyclerViewData, which reads the stored values once.
     */
    fun setAccountListDetail(queryAccountListDetailResp: QueryAccountListDetailResp?): EnterAssetsSheet {
        this.accountListDetail = queryAccountListDetailResp
        return this
    }
    fun setAssetInfo(assetSimpleInfoResp: AssetSimpleInfoResp?): EnterAssetsSheet {
        assetInfo = assetSimpleInfoResp
        return this
    }
    fun setSelectCallback(block: (String,String)->Unit): EnterAssetsSheet {
        selectCallback = block
        return this
    }


    /**
     * Shows one chip per sub-account only when there are at least two; with zero or one the label
     * and chip area are hidden. Example: sub-accounts A and B give two chips, and tapping B sets
     * the name to B and the target id to B's first target id, or blank if B has no targets.
     */
    private fun setBoAccountData2View(
        resp: NumberAccountResp,
        binding: ItemEnterAssetsBinding
    ) {
        if ((resp.accountList?.size ?: 0) > 1) {
            resp.accountList?.map {
                val viewBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater,binding.flowLayout,false)
                viewBinding.tvName.text = it.accountName
                // The label is set on every pass with the same text, so the result is the same as
                // setting it once.
                binding.tvTarget.text = "具体转入哪个账户"
                binding.flowLayout.addView(viewBinding.root)
                val targetId = it.targetInfoList?.firstOrNull()?.targetId
                setClickWithTrigger(viewBinding.root){ _ ->
                    selectedAccountName = it.accountName?:""
                    selectedTargetId = targetId?:""
                    // Chip colours are applied only during binding, so this rebind is what moves
                    // the highlight to the tapped chip.
                    this@EnterAssetsSheet.binding.recycleView.originAdapter?.notifyDataSetChanged()
                }
                // Matching is by name, so two sub-accounts with the same name would both be
                // highlighted.
                if (selectedAccountName == it.accountName){
                    viewBinding.tvName.setTextColor(ownerContext.resources.getColor(R.color.black))
                    viewBinding.tvName.background = ownerContext.resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                }else{
                    viewBinding.tvName.setTextColor(ownerContext.resources.getColor(R.color.color_9D9BAF))
                    viewBinding.tvName.background = ownerContext.resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
                }
            }
        }else{
            setGone(binding.tvTarget)
            setGone(binding.flowLayout)
        }
    }

    /**
     * Only the first sub-account's targets become chips, and only when it has at least two;
     * otherwise the label and chip area are hidden.
     */
    private fun setOtherAccountData2View(
        resp: NumberAccountResp,
        binding: ItemEnterAssetsBinding
    ) {
        if ((resp.accountList?.firstOrNull()?.targetInfoList?.size ?: 0) > 1) {
            // The size check above proved the list non-empty, so the non-null assertion cannot
            // fail here.
            resp.accountList!![0].targetInfoList?.map {
                val viewBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater,binding.flowLayout,false)
                viewBinding.tvName.text = it.targetName
                binding.tvTarget.text = "具体转入哪个目标"
                binding.flowLayout.addView(viewBinding.root)
                setClickWithTrigger(viewBinding.root){ _ ->
                    selectedAccountName = it.targetName?:""
                    selectedTargetId = it.targetId?:""
                    this@EnterAssetsSheet.binding.recycleView.originAdapter?.notifyDataSetChanged()
                }
                if (selectedAccountName == it.targetName){
                    viewBinding.tvName.setTextColor(ownerContext.resources.getColor(R.color.black))
                    viewBinding.tvName.background = ownerContext.resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                }else{
                    viewBinding.tvName.setTextColor(ownerContext.resources.getColor(R.color.color_9D9BAF))
                    viewBinding.tvName.background = ownerContext.resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
                }
            }
        }else{
            setGone(binding.tvTarget)
            setGone(binding.flowLayout)
        }
    }

    /**
     * Sets up the list with three rows and binds them, then fills the amount text and wires cancel
     * and confirm; it returns this so it can end a builder chain.
     */
    fun initRecyclerViewData():EnterAssetsSheet{
        assetId = assetInfo?.assetId?:""
        binding.recycleView.setLinearLayoutManager().setup {
            addType<NumberAccountResp>(R.layout.item_enter_assets)
        }.onBind {
            // Only NumberAccountResp items are bound; any other model leaves the row untouched.
            val itemData = getTypedModel<Any?>()
            if (itemData is NumberAccountResp){
                val binding = getBinding<ItemEnterAssetsBinding>()
                setGone(binding.tvEdit)
                setClickWithTrigger(binding.root){
                    // A row with a null or blank accountType is treated as not opened: a toast
                    // names it and the current selection stays as it was.
                    if(itemData.accountType.isNullOrBlank()){
                        context.showToast("未开通${itemData.accountDesc},请开通后再试")
                        return@setClickWithTrigger
                    }
                    selectedAccount?.let {
                        it.isSelect = false
                    }
                    itemData.isSelect = true
                    selectedAccount = itemData
                    val list = itemData.accountList
                    // A row tap picks a default: for type 14002 the first sub-account's name and
                    // first target id, for other types the first target of the first sub-account.
                    // If the needed list is empty, the name and id keep their earlier values.
                    if(itemData.accountType == "14002") {
                        if (!list.isNullOrEmpty()) {
                            selectedTargetId = list[0].targetInfoList?.firstOrNull()?.targetId?:""
                            selectedAccountName = list[0].accountName?:""
                        }
                    }else{
                        if(!list.isNullOrEmpty() && !list[0].targetInfoList.isNullOrEmpty()){
                            selectedTargetId = list[0].targetInfoList?.get(0)!!.targetId?:""
                            selectedAccountName = list[0].targetInfoList?.get(0)?.targetName?:""
                        }
                    }
                    this@EnterAssetsSheet.binding.recycleView.originAdapter?.notifyDataSetChanged()
                }
                // isSelect decides the checkmark and shows the chip area; the chip helpers below
                // may hide it again when there are fewer than two choices.
                if (itemData.isSelect == true){
                    binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                    setVisible(binding.tvTarget)
                    setVisible(binding.flowLayout)
                }else{
                    setGone(binding.tvTarget)
                    setGone(binding.flowLayout)
                    binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                }
                binding.tvCode.text = itemData.accountDesc
                // Recycled row views still hold chips from their previous binding, so they are
                // cleared before chips are added again; without this every rebind would add
                // duplicates.
                binding.flowLayout.removeAllViews()
                // type 14002 offers a choice of accounts, the other types a choice of targets
                if(itemData.accountType == "14002"){
                    setBoAccountData2View(itemData,binding)
                }else{
                    setOtherAccountData2View(itemData,binding)
                }
            }
            true
        }
        // Rows are always spare, special, then high-income. A category missing from the detail is
        // replaced by a row that has only its description, and every row's isSelect is reset so
        // each setup starts with nothing checked.
        if(binding.recycleView.originAdapter is BaseRecyclerAdapter){
            (binding.recycleView.originAdapter as BaseRecyclerAdapter).setData(ArrayList<NumberAccountResp>().apply {
                //备用金账户
                val spareAmountAccount = accountListDetail?.spareAmountAccount?:NumberAccountResp(accountDesc = "备用金账户")
                add(spareAmountAccount)
                spareAmountAccount.isSelect = false
                //专款账户
                val specialAccount = accountListDetail?.specialAccount?:NumberAccountResp(accountDesc = "专款账户")
                add(specialAccount)
                specialAccount.isSelect = false
                //博收益账户
                val highIncomeAccount = accountListDetail?.highIncomeAccount?:NumberAccountResp(accountDesc = "博收益账户")
                add(highIncomeAccount)
                highIncomeAccount.isSelect = false
            })
        }
        binding.assetNameText.text = assetInfo?.assetName
        // With assetInfo or holdingAmount null, string interpolation writes the text null into the
        // sentence.
        binding.moneyText.text ="将 ${assetInfo?.holdingAmount?.balance} ${assetInfo?.holdingAmount?.unit} 的"
        setClickWithTrigger(binding.cancelButton){
            // Cancel only logs the tap and closes; the callback is not called.
            if(type!=1){
                LongTermAccountTracker.trackTransferPopup(selectedAccount?.accountDesc?:"","取消")
            }else{
                LongTermAccountTracker.trackTransferPopupOptional(selectedAccount?.accountDesc?:"","取消")
                AssetTransferTracker.trackAssetTransferPopup(selectedAccount?.accountDesc?:"","取消")
            }
            dismiss()
        }
        setClickWithTrigger(binding.confirmButton){
            if(type!=1){
                LongTermAccountTracker.trackTransferPopup(selectedAccount?.accountDesc?:"","确定")
            }else{
                LongTermAccountTracker.trackTransferPopupOptional(selectedAccount?.accountDesc?:"","确定")
                AssetTransferTracker.trackAssetTransferPopup(selectedAccount?.accountDesc?:"","确定")
            }
            // Confirm is logged before this check, so a tap without a chosen target is still
            // tracked.
            if(selectedTargetId.isBlank()){
                context.showToast("请选择具体账户")
                return@setClickWithTrigger
            }
            // assetId was read from assetInfo when the list was set up, so later calls to
            // setAssetInfo do not change it.
            selectCallback?.invoke(assetId, selectedTargetId)
            dismiss()
        }
        return this
    }
}
