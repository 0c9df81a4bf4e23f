/*
 * Shows each entry of a ledger's assetInfoList as a selectable fixed-term asset row with platform,
 * target, account, amount, income and expiry date. Rows read their items straight from the shared
 * LedgerAssetDTO, so a tap on the select icon changes that item's isSelected in place. After a
 * toggle the adapter asks a hosting AssociatedAssetsActivity to refresh its fragment and then
 * rebinds every row, so the icons follow the new state.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAssociatedDqChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import me.jessyan.autosize.AutoSize
import java.util.Date

/**
 * context inflates the rows and, when it is an AssociatedAssetsActivity, receives the refresh call
 * after each toggle.
 */
class AssociatedChildDQAdapter(
    val context: Context,
    private val ledgerAssetDTO: LedgerAssetDTO,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAssociatedDqChildBinding.inflate(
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
        // When assetInfoList is null, getItemCount returns 0, so no position is bound; item fields
        // are still read with safe calls.
        val itemAssetInfoDTO = ledgerAssetDTO.assetInfoList?.get(position)
        with(viewHolder.binding) {
            // A null or empty value hides the label with setGone instead of showing a blank line,
            // and a later bind with a value makes it visible again.
            if (itemAssetInfoDTO?.platformName.isNullOrEmpty()) {
                tvPlatformName.setGone()
            } else {
                tvPlatformName.text = itemAssetInfoDTO?.platformName
                tvPlatformName.setVisible()
            }
            if (itemAssetInfoDTO?.targetName.isNullOrEmpty()) {
                tvTargetName.setGone()
            } else {
                tvTargetName.text = itemAssetInfoDTO?.targetName
                tvTargetName.setVisible()
            }
            if (itemAssetInfoDTO?.accountName.isNullOrEmpty()) {
                tvAccountName.setGone()
            } else {
                tvAccountName.text = itemAssetInfoDTO?.accountName
                tvAccountName.setVisible()
            }
            tvAssetAmount.text = itemAssetInfoDTO?.assetAmount
            // 去掉千分位分隔符后再格式化
            tvAssetIncome.text =
                itemAssetInfoDTO?.assetIncome?.replace(",", "")?.toBigDecimal()?.formatRoundDownDecimal("###,##0.00")
            // expiryDate is read as epoch milliseconds; a null falls back to 0, which still
            // formats as a date rather than leaving the field empty.
            tvExpiryDate.text = DateUtils.formatDate(
                Date(itemAssetInfoDTO?.expiryDate ?: 0), "yyyy-MM-dd"
            )
            if (itemAssetInfoDTO?.isSelected == true) {
                ivSelect.setImageResource(R.drawable.icon_associated_select)
            } else {
                ivSelect.setImageResource(R.drawable.icon_associated_unselect)
            }
            // Flips the shared item's flag, with null counted as false. The activity refresh runs
            // before the full rebind here.
            ivSelect.setClickWithTrigger {
                itemAssetInfoDTO?.isSelected = !(itemAssetInfoDTO?.isSelected ?: false)
                if (context is AssociatedAssetsActivity) {
                    context.refreshFragment()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list means zero rows.
        return ledgerAssetDTO.assetInfoList?.size ?: 0
    }

    inner class RootViewHolder(val binding: ItemAssociatedDqChildBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
