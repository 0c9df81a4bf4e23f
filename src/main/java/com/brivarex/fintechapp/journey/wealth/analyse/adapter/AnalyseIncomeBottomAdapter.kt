/*
 * Shows a list of AssetIncome entries, one row each, with platform, account, a ledger and asset
 * line, and a coloured income amount. Assigning items replaces the whole list and redraws every
 * row. Each bind fills its row from the entry at that position.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemAnalyseIncomeBottomAdapterBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetIncome

class AnalyseIncomeBottomAdapter(
    private val context: Context,
    private val childClick: () -> Unit
) : RecyclerView.Adapter<AnalyseIncomeBottomAdapter.ItemViewHolder>() {

    /**
     * Null means no list, and getItemCount then reports zero. The setter redraws every row after
     * each assignment, null included, but changing the list in place does not notify the adapter.
     */
    var items: ArrayList<AssetIncome>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items?.apply {
            get(position)?.apply {
                // Each branch sets visibility both ways because a recycled holder may still be
                // hidden by an earlier bind.
                if (platformName.isNullOrBlank()) {
                    holder.binding.targetName.setGone()
                } else {
                    holder.binding.targetName.setVisible()
                    holder.binding.targetName.text = platformName
                }
                if (accountName.isNullOrBlank()) {
                    holder.binding.accountName.setGone()
                } else {
                    holder.binding.accountName.setVisible()
                    holder.binding.accountName.text = accountName
                }
                // Ledger and asset names are joined into one line with " | " between them.
                holder.binding.productName.text = "$ledgerName | $assetName"
                // Commas are stripped before parsing, so grouped text such as "1,234.50" becomes
                // BigDecimal 1234.50 before formatting. A null incomeValue leaves the text null.
                holder.binding.tvAssetValue.text = incomeValue?.replace(",", "")?.toBigDecimal()?.formatAmount()
                // The colour is chosen from the same parsed amount.
                holder.binding.tvAssetValue.setTextColorByAmount(incomeValue?.replace(",", "")?.toBigDecimal())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItemAnalyseIncomeBottomAdapterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ItemViewHolder(val binding: ItemAnalyseIncomeBottomAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Zero rows while items is null.
     */
    override fun getItemCount() = items?.size ?: 0


}
