/*
 * Binds a list of financial ledger entries into a grid with two cell layouts. getItemViewType
 * picks the compact count layout for financial types 5 and 6 and the amount layout for all others,
 * and onCreateViewHolder inflates the matching binding. setFinancialList and setAmountHidden each
 * store their value and then rebind the whole list. Every cell opens the fragment's download
 * dialog when tapped.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.sample.beans.FinancialLedgerInfoResp
import com.brivarex.fintechapp.journey.accountbook.sample.fragment.AccountSampleFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemHomeGridViewFinancialBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeGridViewFinancialOtherBinding

class HomeBottomFinancialGridAdapter(
    val fragment: AccountSampleFragment,
    private val enableJump: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var financialList: ArrayList<FinancialLedgerInfoResp> = arrayListOf()

    fun setFinancialList(list: ArrayList<FinancialLedgerInfoResp>?) {
        // A null list clears the grid rather than keeping the old entries.
        financialList = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    private var amountHidden: Boolean = false

    fun setAmountHidden(hidden: Boolean) {
        amountHidden = hidden
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return financialList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, type 6 yields view type 1 and a ViewHolderOther, while type 4 yields 0 and
        // a ViewHolderNormal.
        return if (financialList[position].financialType == 5 || financialList[position].financialType == 6) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderNormal) {
            val bean = financialList[position]
            holder.binding.ivGrid.setImageResource(bean.getBitmapDrawable())
            holder.binding.firstType.text = bean.financialName
            // The text colour comes from the entry's resource and is resolved through the hosting
            // activity, so binding needs the fragment to be attached.
            holder.binding.firstType.setTextColor(fragment.requireActivity().getColor(bean.getTextColor()))
            // The amount view gets the raw string, the hidden flag and a display text that falls
            // back to 0.00 when amountTc is null or empty.
            val amount = bean.financialAmount?.amountUnitVo?.amountTc
            holder.binding.totalAmount.setValue(bean.financialAmount?.amountUnitVo?.amountStr)
                .setHidden(amountHidden)
                .displayText(if (amount.isNullOrEmpty()) "0.00" else amount)
            val proportion = "0.00"
            // Type 4 uses the debt-to-asset ratio label and every other normal type uses the
            // asset-share label; a missing proportion prints 0.00%.
            if (bean.financialType == 4) {
                holder.binding.lastText.text = "资产负债比：${bean.financialAmountProportion ?: proportion}%"
            } else {
                holder.binding.lastText.text = "资产占比：${bean.financialAmountProportion ?: proportion}%"
            }
            holder.binding.root.setClickWithTrigger {
                fragment.showDownloadDialog()
            }
        } else if (holder is ViewHolderOther) {
            val bean = financialList[position]
            holder.binding.ivGrid.setImageResource(bean.getBitmapDrawable())
            holder.binding.tvFirstType.text = bean.financialName
            holder.binding.tvFirstType.setTextColor(fragment.requireActivity().getColor(bean.getTextColor()))
            holder.binding.tvLastText.text =
                if (bean.financialType == 6) "笔记录" else "项资产"
            holder.binding.tvTotalAmount.text =
                if (amountHidden) "*" else (bean.assetCount ?: "0").toString()
            holder.binding.root.setClickWithTrigger {
                fragment.showDownloadDialog()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the compact layout, which matches the 1 returned by
        // getItemViewType.
        return if (viewType == 0) {
            ViewHolderNormal(
                ItemHomeGridViewFinancialBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    parent,
                    false,
                )
            )
        } else {
            ViewHolderOther(
                ItemHomeGridViewFinancialOtherBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    parent,
                    false,
                )
            )
        }
    }

    inner class ViewHolderNormal(val binding: ItemHomeGridViewFinancialBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderOther(val binding: ItemHomeGridViewFinancialOtherBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object
}
