/*
 * Lists the assets of one group inside a row of the outer list. Each asset shows its name,
 * optional tags, code, amount, income and a selection toggle. The adapter reads assetInfoList
 * straight from the LedgerAssetDTO it was built with. The toggle flips isSelected on that item in
 * place, so the outer adapter and the hosting activity see the change without any copy being
 * passed back.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.databinding.ItemAssociatedChildBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import me.jessyan.autosize.AutoSize

class AssociatedChildAdapter(
    var context: Context,
    private var ledgerAssetDTO: LedgerAssetDTO
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Zero when the group has no asset list.
        return ledgerAssetDTO.assetInfoList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        // The cast holds because onCreateViewHolder only ever creates RootViewHolder.
        val viewHolder: RootViewHolder = holder as RootViewHolder
        val item = ledgerAssetDTO.assetInfoList?.get(position)

        viewHolder.binding.apply {
            tvAssetName.text = item?.assetName
            // Each optional label is hidden when its source text is null or empty, and shown with
            // that text otherwise. tvAssetCode is also hidden when the code is only whitespace.
            if (item?.platformName.isNullOrEmpty()) {
                tvAssetTag1.gone()
            } else {
                tvAssetTag1.text = item?.platformName
                tvAssetTag1.visible()
            }
            if (item?.targetName.isNullOrEmpty()) {
                tvAssetTag3.gone()
            } else {
                tvAssetTag3.text = item?.targetName
                tvAssetTag3.visible()
            }
            if (item?.accountName.isNullOrEmpty()) {
                tvAssetTag2.gone()
            } else {
                tvAssetTag2.text = item?.accountName
                tvAssetTag2.visible()
            }
            if (item?.extProductCode.isNullOrBlank()) {
                tvAssetCode.gone()
            } else {
                tvAssetCode.visible()
                tvAssetCode.text = item?.extProductCode
            }
            tvMoneyValue.text = item?.assetAmount
            // Thousands separators are removed before parsing, so "1,234.50" becomes 1234.50,
            // which is then passed to formatBigDecimal. A null income leaves the text null.
            tvMoneyRate.text = item?.assetIncome?.replace(",", "")?.toBigDecimal()?.formatBigDecimal()
            // A null item and a false flag both show the unselected icon.
            when(item?.isSelected) {
                true -> {
                    ivSelectedIcon.setImageResource(R.drawable.icon_associated_select)
                }
                else -> {
                    ivSelectedIcon.setImageResource(R.drawable.icon_associated_unselect)
                }
            }

            // The click toggles the item's flag and calls refreshFragment when the context is an
            // AssociatedAssetsActivity. It then redraws this nested list so the icon matches the
            // new state.
            ivSelectedIcon.setClickWithTrigger {
                item?.apply {
                    isSelected = !isSelected
                }
                if(context is AssociatedAssetsActivity){
                    (context as AssociatedAssetsActivity).refreshFragment()
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemAssociatedChildBinding.inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }

    inner class RootViewHolder(val binding: ItemAssociatedChildBinding) : RecyclerView.ViewHolder(binding.root)
}
