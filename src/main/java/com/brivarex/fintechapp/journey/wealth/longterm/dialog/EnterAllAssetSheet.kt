/*
 * Shows a bottom sheet where the user moves one asset into one of four fixed account rows and, for
 * some rows, picks a specific account or target before confirming. On creation it reads the asset,
 * a type flag and an account id from the arguments, then asks the view model for the account list
 * detail. Each time that result arrives, setAccountListDetail and updateView rebuild the rows. Row
 * and chip clicks write the shared fields selectedAccount, selectedName, targetId and accountType,
 * and confirm turns those fields plus assetId into a transfer request. A successful transfer
 * dismisses the sheet and posts update_asset_success on the LiveDataBus.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.BottomEnterAssetsBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import app.tracking5.LongTermAccountTracker
import analytics.AssetTransferTracker

@SuppressLint("NotifyDataSetChanged")
class EnterAllAssetSheet : BaseSheetFragment<BottomEnterAssetsBinding>() {

    private var loadingDialog: LoadingDialog? = null
    private var assetDetail: AssetDetailResp? = null
    /**
     * Read from the arguments. The value 1 picks the optional-popup tracking calls on cancel and
     * confirm; any other value picks the plain popup call. It stays null when the sheet has no
     * arguments.
     */
    private var type: Int? = -1
    private var accountId: String? = null

    /**
     * Latest result of queryAccountListDetail. While it is null, updateView fills all four rows
     * with placeholders that carry only an accountDesc.
     */
    private var accountListDetail: QueryAccountListDetailResp? = null
    private val viewModel by viewModels<AssetDetailViewModel>()

    /**
     * Name of the chosen account or target. Chips are highlighted by comparing their label to this
     * string, so two chips with the same label are both highlighted.
     */
    private var selectedName = ""

    /**
     * Row currently marked isSelect. It is kept so the next click can clear it, and so a reload
     * can reselect the row with the same accountDesc.
     */
    private var selectedAccount: NumberAccountResp? = null

    private var assetId = ""

    /**
     * Numeric type sent with the request. It is set from the row's accountDesc only when the row's
     * own accountType string is blank; otherwise it is null.
     */
    private var accountType: Int? = null

    /**
     * Target sent with the request. An empty value means none is chosen, which blocks confirm when
     * accountType is 1 or 2.
     */
    private var targetId = ""

    /**
     * True until the first updateView. That first call preselects a row from the asset's own
     * account type instead of from the previous selection.
     */
    private var firstLoad = true

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The dialog cannot be cancelled by the user; it is shown and hidden only by the
        // isShowLoading observer.
        loadingDialog = LoadingDialog.Builder(activity)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        type = arguments?.getInt("type", -1)
        accountId = arguments?.getString("accountId")
        // The cast yields null when no data was put, and every later use of assetDetail is
        // null-safe.
        assetDetail = arguments?.getSerializable("data") as AssetDetailResp?
        initData()
        initObserve()
    }

    companion object {
        /**
         * Packs the three values that onViewCreated reads back. With the defaults, type is -1 and
         * the query in initData carries a null accountId.
         */
        fun newInstance(assetDetailResp: AssetDetailResp?, type: Int = -1, accountId: String? = null): EnterAllAssetSheet {
            val sheet = EnterAllAssetSheet()
            val args = Bundle()
            args.putSerializable("data", assetDetailResp)
            args.putInt("type", type)
            args.putString("accountId", accountId)
            sheet.arguments = args
            return sheet
        }
    }

    override fun createContentView(): View {
        binding = BottomEnterAssetsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Builds the row adapter, fills it with the four rows, restores or preselects a selection, and
     * wires the cancel and confirm buttons. It returns this so it can be chained after
     * setAccountListDetail.
     */
    fun updateView(): EnterAllAssetSheet {
        assetId = assetDetail?.assetId ?: ""
        binding.recycleView.setLinearLayout().setLinearLayoutManager().setBaseAdapter {
            addType<NumberAccountResp>(R.layout.item_enter_assets)
        }.onBind {
            val bean = typedModel
            if (bean is NumberAccountResp) {
                val itemBinding = getBinding<ItemEnterAssetsBinding>()
                itemBinding.tvEdit.setGone()
                // A row click moves the selection to this row and derives targetId, selectedName
                // and accountType from the row's data.
                itemBinding.root.setClickWithTrigger {
                    selectedAccount?.isSelect = false
                    bean.isSelect = true
                    selectedAccount = bean

                    val accounts = bean.accountList
                    // A row whose accountType string equals 14002 takes the first target id and
                    // the account name of its first account. Any other row takes both id and name
                    // from that first target. With a null or empty list, both fields keep their
                    // earlier values.
                    val isTargetType = bean.accountType == "14002"

                    if (isTargetType) {
                        // 取第一个账户的第一个目标ID和账户名称
                        if (accounts != null && accounts.isNotEmpty()) {
                            targetId = accounts[0].targetInfoList?.firstOrNull()?.targetId ?: ""
                            selectedName = accounts[0].accountName ?: ""
                        }
                    } else {
                        // 取第一个账户下第一个目标信息
                        if (accounts != null && accounts.isNotEmpty()) {
                            val targetInfoList = accounts[0].targetInfoList
                            if (targetInfoList != null && targetInfoList.isNotEmpty()) {
                                targetId = targetInfoList[0].targetId ?: ""  // 取第一个目标ID
                                selectedName = targetInfoList[0].targetName ?: ""  // 取第一个目标名称
                            }
                        }
                    }

                    val isAccountTypeBlank = bean.accountType.isNullOrBlank() // 检查accountType是否为空
                    // Example: a row with a blank accountType and accountDesc 专款账户 sets
                    // accountType to 1 and clears targetId, so confirm asks for a target until a
                    // chip is clicked. A row with a non-blank accountType sends accountType null.
                    if (isAccountTypeBlank) {
                        // 根据accountDesc设置accountType，并重置targetId
                        accountType = when (bean.accountDesc) {
                            "博收益账户" -> 2
                            "长期投资账户" -> 4
                            "备用金账户" -> 3
                            "专款账户" -> 1
                            else -> accountType // 如果都不匹配，保持原值
                        }
                        targetId = "" // 重置targetId
                    } else {
                        accountType = null
                    }
                    // Rebinds every row so the old row's checkbox, the new row's target area and
                    // the chip highlights all reflect the new state.
                    this@EnterAllAssetSheet.binding.recycleView.originAdapter?.notifyDataSetChanged()
                }

                // Selected rows show the target label and chip area. For rows other than 博收益账户 and
                // 专款账户, fillOtherAccountViews then hides them again.
                if (bean.isSelect == true) {
                    itemBinding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                    itemBinding.tvTarget.setVisible()
                    itemBinding.flowLayout.setVisible()
                } else {
                    itemBinding.tvTarget.setGone()
                    itemBinding.flowLayout.setGone()
                    itemBinding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                }
                itemBinding.tvCode.text = bean.accountDesc
                // Chips are rebuilt on every bind, because a reused row view would otherwise keep
                // the chips of the row it showed before.
                itemBinding.flowLayout.removeAllViews()
                if (bean.accountDesc == "博收益账户") {
                    fillHighIncomeAccountViews(bean, itemBinding)
                } else {
                    fillOtherAccountViews(bean, itemBinding)
                }
            }
            true
        }
        val adapter = binding.recycleView.originAdapter
        if (adapter is BaseRecyclerAdapter) {
            val datas: MutableList<NumberAccountResp> = mutableListOf()
            // Rows always appear in this order: spare, special, high income, long term. A missing
            // account becomes a placeholder. Each row's isSelect is cleared so that only the
            // branch below marks one.
            val spareAmountAccount = accountListDetail?.spareAmountAccount ?: NumberAccountResp(accountDesc = "备用金账户")
            datas.add(spareAmountAccount)
            spareAmountAccount.isSelect = false
            val specialAccount = accountListDetail?.specialAccount ?: NumberAccountResp(accountDesc = "专款账户")
            datas.add(specialAccount)
            specialAccount.isSelect = false
            val highIncomeAccount = accountListDetail?.highIncomeAccount ?: NumberAccountResp(accountDesc = "博收益账户")
            datas.add(highIncomeAccount)
            highIncomeAccount.isSelect = false
            val longTermAccount = accountListDetail?.longTermAccount ?: NumberAccountResp(accountDesc = "长期投资账户")
            datas.add(longTermAccount)
            longTermAccount.isSelect = false
            if (firstLoad) {
                firstLoad = false
                // The asset's accountType maps 1 to the special row (skipped when noDecideFlag is
                // true), 2 to high income, 4 to long term and 3 to spare; other values select
                // nothing. Only selectedAccount and, for 1 and 2, selectedName change here, so
                // accountType and targetId keep their current values until a row or chip is
                // clicked.
                if (assetDetail?.accountAssetInformationInfo?.accountType != null) {
                    val accountType = assetDetail?.accountAssetInformationInfo?.accountType
                    if (accountType == null || accountType != 1) {
                        if (accountType == null || accountType != 2) {
                            if (accountType == null || accountType != 4) {
                                if (accountType != null && accountType == 3) {
                                    spareAmountAccount.isSelect = true
                                    selectedAccount = spareAmountAccount
                                }
                            } else {
                                longTermAccount.isSelect = true
                                selectedAccount = longTermAccount
                            }
                        } else {
                            highIncomeAccount.isSelect = true
                            selectedAccount = highIncomeAccount
                            selectedName = assetDetail?.accountAssetInformationInfo?.accountName ?: ""
                        }
                    } else if (assetDetail?.accountAssetInformationInfo?.noDecideFlag != true) {
                        specialAccount.isSelect = true
                        selectedAccount = specialAccount
                        selectedName = assetDetail?.accountAssetInformationInfo?.assetInvestGoalName ?: ""
                    }
                }
            } else {
                // On later loads the fresh row whose accountDesc equals the previous selection
                // becomes selected. Its name is restored from its first account, or from that
                // account's first target for 专款账户.
                for (numberAccount in datas) {
                    if (numberAccount.accountDesc == selectedAccount?.accountDesc) {
                        numberAccount.isSelect = true
                        selectedAccount = numberAccount
                        // get(0) on an empty list throws; the empty catch leaves selectedName as
                        // it was.
                        try {
                            if (numberAccount.accountDesc == "博收益账户") {
                                selectedName = numberAccount.accountList?.get(0)?.accountName ?: ""
                            } else if (numberAccount.accountDesc == "专款账户") {
                                selectedName = numberAccount.accountList?.get(0)?.targetInfoList?.get(0)?.targetName ?: ""
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            adapter.models = datas
        }
        binding.assetNameText.text = assetDetail?.productName
        val totalAmount = assetDetail?.accountAssetAmountDataInfo?.totalAmount
        // For example, a total formatted by formatAmount is shown inside this sentence, and a null
        // total shows 0.00.
        binding.moneyText.text = "将 ${totalAmount?.formatAmount() ?: "0.00"} 元的"
        binding.cancelButton.setClickWithTrigger {
            // Both buttons report the label of the currently selected row, or an empty string when
            // no row is selected.
            if (type == 1) {
                LongTermAccountTracker.trackTransferPopupOptional(selectedAccount?.accountDesc ?: "", "取消")
                AssetTransferTracker.trackAssetTransferPopup(selectedAccount?.accountDesc ?: "", "取消")
            } else {
                LongTermAccountTracker.trackTransferPopup(selectedAccount?.accountDesc ?: "", "取消")
            }
            dismiss()
        }
        binding.confirmButton.setClickWithTrigger {
            if (type == 1) {
                LongTermAccountTracker.trackTransferPopupOptional(selectedAccount?.accountDesc ?: "", "确定")

                AssetTransferTracker.trackAssetTransferPopup(selectedAccount?.accountDesc ?: "", "确定")
            } else {
                LongTermAccountTracker.trackTransferPopup(selectedAccount?.accountDesc ?: "", "确定")
            }
            val req = TransferInTargetReq()
            req.assetId = assetId
            req.targetId = targetId
            req.accountType = accountType
            // Only accountType 1 and 2 require a target. With accountType null, 3 or 4, the
            // request is sent even when targetId is empty.
            if (targetId.isBlank()) {
                if (accountType == 2) {
                    "请选择具体账户".showToast()
                    return@setClickWithTrigger
                } else if (accountType == 1) {
                    "请选择具体账户".showToast()
                    return@setClickWithTrigger
                }
            }
            // The callback's message is shown as a toast. Dismissal happens in the
            // transferInTarget observer in initObserve.
            viewModel.transferInTarget(req) { msg, _ ->
                msg.showToast()
            }
        }
        return this
    }

    /**
     * Only stores the detail; the rows are rebuilt when updateView is called on the returned
     * sheet.
     */
    fun setAccountListDetail(queryAccountListDetailResp: QueryAccountListDetailResp?): EnterAllAssetSheet {
        accountListDetail = queryAccountListDetailResp
        return this
    }

    /**
     * Adds one chip per account, labelled with the account name, and a trailing + chip. A chip
     * selects that account and its first target id.
     */
    private fun fillHighIncomeAccountViews(bean: NumberAccountResp, itemBinding: ItemEnterAssetsBinding) {
        val accountList = bean.accountList
        itemBinding.tvTarget.text = "具体转入哪个账户"
        accountList?.let {
            for (assetTransferDTO in it) {
                val targetBinding =
                    ItemAssetsTargetSheetBinding.inflate(layoutInflater, itemBinding.flowLayout, false)
                targetBinding.textView.text = assetTransferDTO.accountName
                itemBinding.flowLayout.addView(targetBinding.root)
                val tempId = assetTransferDTO.targetInfoList?.firstOrNull()?.targetId  // 将值赋给val常量

                // Clicking a chip rebinds the whole list so that only the chip matching the new
                // selectedName is highlighted.
                targetBinding.root.setClickWithTrigger {
                    selectedName = assetTransferDTO.accountName ?: ""
                    targetId = tempId ?: ""
                    binding.recycleView.originAdapter?.notifyDataSetChanged()
                }
                if (selectedName == assetTransferDTO.accountName) {
                    targetBinding.textView.setTextColor(requireContext().resources.getColor(R.color.black))
                    targetBinding.textView.background =
                        requireContext().resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                } else {
                    targetBinding.textView.setTextColor(requireContext().resources.getColor(R.color.color_9D9BAF))
                    targetBinding.textView.background =
                        requireContext().resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
                }
            }
        }
        val targetBindingAdd =
            ItemAssetsTargetSheetBinding.inflate(layoutInflater, itemBinding.flowLayout, false)
        targetBindingAdd.textView.text = "+"
        itemBinding.flowLayout.addView(targetBindingAdd.root)
        targetBindingAdd.root.setClickWithTrigger {
            // The + chip opens AccountBoEditActivity with the current number of accounts, or 0
            // when the list is null.
            AccountBoEditActivity.start(requireContext(), size = accountList?.size ?: 0)
        }
    }

    /**
     * For 专款账户 it adds one chip per target of the first account plus a + chip. Every other row in
     * this branch hides its target area.
     */
    private fun fillOtherAccountViews(bean: NumberAccountResp, itemBinding: ItemEnterAssetsBinding) {
        val accountList = bean.accountList
        if (bean.accountDesc == "专款账户") {
            if (accountList != null && accountList.isNotEmpty()) {
                val firstAccount = accountList[0]
                firstAccount.targetInfoList?.let {
                    for (assetTransferDTO in it) {
                        val targetBinding = ItemAssetsTargetSheetBinding.inflate(
                            layoutInflater,
                            itemBinding.flowLayout,
                            false
                        )
                        targetBinding.textView.text = assetTransferDTO.targetName
                        // The label is set inside the loop, so it changes only when the first
                        // account has at least one target.
                        itemBinding.tvTarget.text = "具体转入哪个目标"
                        itemBinding.flowLayout.addView(targetBinding.root)
                        targetBinding.root.setClickWithTrigger {
                            selectedName = assetTransferDTO.targetName ?: ""
                            targetId = assetTransferDTO.targetId ?: ""
                            binding.recycleView.originAdapter?.notifyDataSetChanged()
                        }
                        if (selectedName == assetTransferDTO.targetName) {
                            targetBinding.textView.setTextColor(requireContext().resources.getColor(R.color.black))
                            targetBinding.textView.background =
                                requireContext().resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                        } else {
                            targetBinding.textView.setTextColor(requireContext().resources.getColor(R.color.color_9D9BAF))
                            targetBinding.textView.background =
                                requireContext().resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
                        }
                    }
                }
            }
            val targetBindingAdd = ItemAssetsTargetSheetBinding.inflate(
                layoutInflater,
                itemBinding.flowLayout,
                false
            )
            targetBindingAdd.textView.text = "+"
            itemBinding.flowLayout.addView(targetBindingAdd.root)
            // Opens AccountActionSheet for the first account's id, or null when there is no
            // account, and attaches a listener with no overridden members.
            targetBindingAdd.root.setClickWithTrigger {
                val accountId = bean.accountList?.firstOrNull()?.accountId
                val actionSheet =
                    AccountActionSheet.factory.newInstance(1, 0, null, null, accountId, null)
                actionSheet.setListener(object : AccountActionSheet.ActionListener {
                    // 空实现
                })
                actionSheet.show(childFragmentManager)
            }
        } else {
            itemBinding.tvTarget.setGone()
            itemBinding.flowLayout.setGone()
        }
    }

    private fun initObserve() {
        // The loading dialog follows the view model's flag, so it also covers the initial query
        // and the transfer.
        viewModel.isShowLoading.observe(this) {
            if (it.isShow) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
        // After a transfer result, the sheet closes and other screens observing
        // update_asset_success can refresh.
        viewModel.transferInTarget.observe(this) {
            dismiss()
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        }

        // Every new detail rebuilds the rows. Because firstLoad is already false after the first
        // time, later rebuilds keep the user's current row instead of the asset's type.
        viewModel.accountListDetail.observe(this) {
            setAccountListDetail(it).updateView()
        }
    }

    fun initData() {
        // The query is sent only while the fragment is attached to its host.
        if (isAdded) {
            val req = QueryRelateAssetReq()
            req.accountId = accountId
            viewModel.queryAccountListDetail(req) { message, _ -> message.showToast() }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }
    /**
     * Shows the sheet under a fixed tag.
     */
    fun show(manager: androidx.fragment.app.FragmentManager) {
        show(manager, "EnterAllAssetSheet")
    }
}
