/*
 * Presents a bottom sheet that lists asset types and lets the user pick one, add a named type,
 * rename or delete an entry, or reorder entries by long-press drag. The adapter holds the list and
 * the current selection. This sheet wires the adapter's callbacks to NewAccountViewModel requests
 * and tracking calls, and keeps its own selectedInfo, which the dismiss listener passes to the
 * callback set by setOnSelectedCallback. bindLedgers fills the list and resets the footer to its
 * collapsed state. Drag moves rewrite the adapter list in place, and an idle state then sends the
 * whole order to sortAssetsList.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomAssetTypeChoseSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetTypeChoseFooterBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.adapter.AssetTypeChoseAdapter
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AddAssetReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.DeleteAssetsReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NewLedgerInfo
import com.brivarex.fintechapp.journey.wealth.longterm.bean.SortListReq
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemMoveListener as ItemMoveListener
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener as ItemStateChangedListener

/*资产类型选择弹窗*/
class AssetTypeChoseSheet(ctx: AppCompatActivity, val viewModel: NewAccountViewModel?, private var selectedInfo: NewLedgerInfo?) : BaseSheet<BottomAssetTypeChoseSheetBinding>(ctx) {

    /**
     * Owns the ledger list that drag moves, sorting and bindLedgers all read or replace, plus the
     * highlighted selection.
     */
    private var adapter: AssetTypeChoseAdapter? = null
    private lateinit var footerBinding: ItemAssetTypeChoseFooterBinding
    /**
     * Receives the chosen info from onSelect and, through dispatchDismiss, on every dismissal;
     * while it is null nothing is notified.
     */
    private var onSelectedCallback: ((NewLedgerInfo?) -> Unit)? = null
    /**
     * Flipped by tapping the footer; true shows the add-type controls and false hides them, both
     * through updateModeUi.
     */
    private var editMode = false
    private var resourceType:String="";   //跳入页面来源

    private val stateChangedListener: ItemStateChangedListener by lazy {
        ItemStateChangedListener { viewHolder, actionState ->
            if (actionState == 0) {
                val request = SortListReq()
                val arrayList = arrayListOf<String>()
                adapter?.ledgerList?.forEach {
                    arrayList.add(it.assetTypeId.toString())
                }
                request.assetTypeIdList = arrayList
                viewModel?.sortAssetsList(request)
            }
        }
    }
    private val itemMoveListener: ItemMoveListener by lazy {
        object : ItemMoveListener {
            override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            }

            /**
             * adapterPosition values are used directly as list indices, so the footer row sits one
             * past the last ledger.
             */
            override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
                val fromPosition = srcHolder.adapterPosition
                val toPosition = targetHolder.adapterPosition
                //不能和最后一个之后的交换
                if ((adapter?.ledgerList?.size ?: 0) - 1 >= toPosition && ((adapter?.ledgerList?.size ?: 0) - 1 >= fromPosition)) { //更换数据源中的数据Item的位置
                    val item = adapter?.ledgerList?.get(fromPosition)
                    adapter?.ledgerList?.removeAt(fromPosition)
                    adapter?.ledgerList?.add(toPosition, item!!)
                    adapter?.notifyItemMoved(fromPosition, toPosition)
                }
                // Returns true even when the bounds check refused the move.
                return true
            }
        }
    }

    init {
        binding = BottomAssetTypeChoseSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.recycleView.setLinearLayout()
        adapter = AssetTypeChoseAdapter(ctx, selectedInfo)
        binding.recycleView.adapter = adapter
        binding.recycleView.setLongPressDragEnabled(true)
        footerBinding = ItemAssetTypeChoseFooterBinding.inflate(layoutInflater, binding.recycleView, false)
        binding.recycleView.addFooterView(footerBinding.root)
        // This later call replaces the one above, so drag starts enabled only if the adapter
        // begins in sort mode.
        binding.recycleView.setLongPressDragEnabled((adapter?.sortMode == true))
        footerBinding.addButton.setClickWithTrigger {
            val request = AddAssetReq()
            // A blank or whitespace-only name sends nothing and leaves the selection as it was.
            if (footerBinding.nameInput.editText.text.toString().isNotBlank()){
                request.assetTypeName = footerBinding.nameInput.editText.text.toString()
                viewModel?.addAssets(request)
                // The local selection carries only ledgerType 140 and the typed name, with no
                // assetTypeId, and is stored in both the sheet and the adapter so a later dismiss
                // reports it.
                val selectInfo = NewLedgerInfo()
                selectInfo.ledgerType = 140
                selectInfo.ledgerName = request.assetTypeName
                setSelectedInfo(selectInfo)
                adapter?.selectedInfo = selectInfo
                AccountTracker.instance.clickAddAssetType(request.assetTypeName?:"","确认")
            }
        }
        // Each suggestion chip only copies its own label into the name input; adding still needs
        // the add button.
        footerBinding.privateEquityChip.setClickWithTrigger {
            footerBinding.nameInput.editText.setText(it.text.toString())
        }
        footerBinding.assetManagerChip.setClickWithTrigger {
            footerBinding.nameInput.editText.setText(it.text.toString())
        }
        footerBinding.advisorChip.setClickWithTrigger {
            footerBinding.nameInput.editText.setText(it.text.toString())
        }
        footerBinding.trustChip.setClickWithTrigger {
            footerBinding.nameInput.editText.setText(it.text.toString())
        }

        binding.recycleView.setOnItemStateChangedListener(stateChangedListener)
        binding.recycleView.setOnItemMoveListener(itemMoveListener)
        // Held in a local so the confirm listener built below can dismiss the same dialog once it
        // has been assigned.
        var editDialog: EditAssetsDialog? = null
        adapter?.itemClickListener = object : AssetTypeChoseAdapter.AssetTypeChoseListener {
            // onRemove opens EditAssetsDialog titled with the ledger name; confirmed nonblank text
            // goes through editAssets as the new name for that assetTypeId, while blank text keeps
            // the dialog open.
            override fun onRemove(info: NewLedgerInfo?) {
                AccountTracker.instance.clickManageAssetType("编辑资产")
                editDialog = EditAssetsDialog().withFragmentManager(ctx.supportFragmentManager)
                    .withTitle(info?.ledgerName?:"")
                    .withListener(object :EditAssetsDialog.OnConfirmListener{
                        override fun onConfirm(text: String) {
                            if (text.isNotBlank()){
                                val request = DeleteAssetsReq()
                                request.assetTypeName = text
                                request.assetTypeId = info?.assetTypeId
                                viewModel?.editAssets(request)
                                editDialog?.dismiss()
                            }
                        }
                    })
                editDialog?.show()
            }

            // onEdit deletes right away by id and name, with no confirm step, and shows the
            // viewModel's message as a toast.
            override fun onEdit(info: NewLedgerInfo?) {
                val request = DeleteAssetsReq()
                request.assetTypeId = info?.assetTypeId
                AccountTracker.instance.clickManageAssetType("删除资产")
                request.assetTypeName = info?.ledgerName
                viewModel?.deleteAssets(request){ msg: String, _: Int ->
                    msg.showToast()
                }
            }

            // The selection is stored before dismiss, so the dismiss listener then invokes
            // onSelectedCallback again with the same info.
            override fun onSelect(info: NewLedgerInfo?) {
                setSelectedInfo(info)

                onSelectedCallback?.invoke(info)
                AccountTracker.instance.clickSelectAssetType(info?.ledgerName?:"")
                dismiss()
            }
        }
        // A tap anywhere on the footer flips editMode and shows or hides the add-type controls.
        footerBinding.root.setClickWithTrigger {
            editMode = !editMode
            AccountTracker.instance.clickManageAssetType("新增资产")
            updateModeUi()
        }
        binding.confirm.setClickWithTrigger{
            val sortMode = adapter?.sortMode
            AccountTracker.instance.clickManageAssetType(binding.confirm.text.toString())
            // The branch reads sortMode before it flips: leaving sort mode shows the edit icon and
            // disables drag, entering it hides the icon and enables drag, and the flip happens at
            // the end.
            if (sortMode==true){
                binding.confirm.text = "编辑"
                binding.ivEdit.setVisible()
                binding.recycleView.setLongPressDragEnabled(false)
            }else{
                binding.confirm.text = "退出"
                binding.ivEdit.setInvisible()
                binding.recycleView.setLongPressDragEnabled(true)
            }
            adapter?.sortMode = !(sortMode ?: false)
        }
        // Every dismissal, whether from cancel, a selection or the system, routes through
        // dispatchDismiss.
        setOnDismissListener { dialog ->
            dispatchDismiss(dialog)
        }

        binding.cancel.setClickWithTrigger{
            dismiss()
        }
        resourceType="";
    }

    /**
     * Reports selectedInfo as stored, which may be the initial value, the last pick or a newly
     * added type.
     */
    private fun dispatchDismiss(dialog: DialogInterface?) {
        onSelectedCallback?.invoke(selectedInfo)
    }

    /**
     * Only the title and the footer's add-type controls change; the list rows are untouched.
     */
    private fun updateModeUi() {
        if (editMode) {
            binding.title.text = "管理资产类型"
            footerBinding.nameInput.setVisible()
            footerBinding.nameLabel.setVisible()
            footerBinding.sectionTitle.setVisible()
            footerBinding.sectionDivider.setVisible()
            footerBinding.addButton.setVisible()
        } else {
            binding.title.text = "选择资产类型"
            footerBinding.nameInput.setGone()
            footerBinding.nameLabel.setGone()
            footerBinding.sectionTitle.setGone()
            footerBinding.sectionDivider.setGone()
            footerBinding.addButton.setGone()
        }
    }

    /**
     * Returns the sheet so the calls can be chained.
     */
    fun setOnSelectedCallback(block: (NewLedgerInfo?) -> Unit): AssetTypeChoseSheet {
        onSelectedCallback = block
        return this
    }
    /**
     * A null list becomes an empty one in the adapter and leaves the chips' visibility as it was.
     */
    fun bindLedgers(ledgers: ArrayList<NewLedgerInfo>?): AssetTypeChoseSheet {
        adapter?.ledgerList = ledgers ?: arrayListOf()
        // a suggestion chip stays hidden once any existing ledger already has its name
        if (ledgers != null) {
            footerBinding.privateEquityChip.setVisible()
            footerBinding.assetManagerChip.setVisible()
            footerBinding.advisorChip.setVisible()
            footerBinding.trustChip.setVisible()
        }
        ledgers?.forEach { item->
            if (item.ledgerName=="私募"){
                footerBinding.privateEquityChip.setGone()
            }
            if (item.ledgerName=="资管"){
                footerBinding.assetManagerChip.setGone()
            }
            if (item.ledgerName=="投顾"){
                footerBinding.advisorChip.setGone()
            }
            if (item.ledgerName=="信托"){
                footerBinding.trustChip.setGone()
            }
        }
        // Clears any typed name and collapses the footer, so each rebind starts in selection mode.
        footerBinding.nameInput.editText.setText("")
        editMode = false
        updateModeUi()
        return this
    }
    fun setResourceType(resourceType :String):AssetTypeChoseSheet{
        this.resourceType = resourceType;
        return this;
    }
    /**
     * Updates only the sheet's copy; the adapter's highlighted selection is not changed here.
     */
    fun setSelectedInfo(selected: NewLedgerInfo?) {
        selectedInfo = selected
    }
}
