/*
 * Shows each entry of a ledger's assetInfoList as a selectable demand-asset row with name, amount,
 * platform, account and target. Items are read directly from the shared LedgerAssetDTO, so a tap
 * on the select icon mutates that item's isSelected in place. After each toggle the adapter tells
 * a hosting AssociatedAssetsActivity to refresh its fragment and then redraws all rows, so the
 * selection icons match the data.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemAssociatedHqChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import me.jessyan.autosize.AutoSize

/**
 * When context is an AssociatedAssetsActivity, it is also the target of refreshFragment after a
 * toggle.
 */
class AssociatedChildHQAdapter(
    val context: Context,
    private val ledgerAssetDTO: LedgerAssetDTO,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAssociatedHqChildBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RootViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reapplies AutoSize's global density for the activity behind context before any view is
        // filled.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity());
        val viewHolder: RootViewHolder = holder as RootViewHolder
        // A null list gives zero rows, so this lookup only runs for positions inside the list.
        val itemAssetInfoDTO = ledgerAssetDTO.assetInfoList?.get(position)
        with(viewHolder.binding) {
            // Name and amount are always shown; a null value simply clears the text.
            tvAssetName.text = itemAssetInfoDTO?.assetName
            tvAssetAmount.text = itemAssetInfoDTO?.assetAmount
            // A null or empty optional field hides its label with setGone, and a later bind with a
            // value shows it again.
            if (itemAssetInfoDTO?.platformName.isNullOrEmpty()) {
                tvPlatformName.setGone()
            } else {
                tvPlatformName.text = itemAssetInfoDTO?.platformName
                tvPlatformName.setVisible()
            }
            if (itemAssetInfoDTO?.accountName.isNullOrEmpty()) {
                tvAccountName.setGone()
            } else {
                tvAccountName.text = itemAssetInfoDTO?.accountName
                tvAccountName.setVisible()
            }
            if (itemAssetInfoDTO?.targetName.isNullOrEmpty()) {
                tvTargetName.setGone()
            } else {
                tvTargetName.text = itemAssetInfoDTO?.targetName
                tvTargetName.setVisible()
            }
            // The icon reflects only isSelected == true; a null flag shows the unselected image.
            if (itemAssetInfoDTO?.isSelected == true) {
                ivSelect.setImageResource(R.drawable.icon_associated_select)
            } else {
                ivSelect.setImageResource(R.drawable.icon_associated_unselect)
            }
            // Toggles the shared item's flag, treating null as false, asks the activity to
            // refresh, then rebinds every row.
            ivSelect.setClickWithTrigger() {
                itemAssetInfoDTO?.isSelected = !(itemAssetInfoDTO?.isSelected ?: false)
                if (context is AssociatedAssetsActivity) {
                    context.refreshFragment()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return ledgerAssetDTO.assetInfoList?.size ?: 0
    }

    inner class RootViewHolder(val binding: ItemAssociatedHqChildBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
