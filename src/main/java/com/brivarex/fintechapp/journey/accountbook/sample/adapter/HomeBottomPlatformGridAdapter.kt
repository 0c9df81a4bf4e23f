/*
 * Shows a list of platform ledger entries as a grid with three cell layouts, chosen per position
 * by getItemViewType. An entry whose liability amount parses negative gets the "other" cell, which
 * shows a record count. A non-negative entry with platform code "-1" gets the add cell, and any
 * other entry gets the normal cell with its total amount and share. setPlatformList replaces the
 * data and setHideAmount masks the figures, and both redraw every cell. Each cell's click handler
 * opens the fragment's download dialog.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.sample.beans.PlatformLedgerInfoList
import com.brivarex.fintechapp.journey.accountbook.sample.fragment.AccountSampleFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemHomeGridViewPlatformAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeGridViewPlatformBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeGridViewPlatformOtherBinding

class HomeBottomPlatformGridAdapter(
    val fragment: AccountSampleFragment,
    private val enableJump: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these values and onCreateViewHolder matches them to pick a layout,
     * so the two must stay in step.
     */
    companion object {
        const val ITEM_TYPE_NORMAL = 0
        const val ITEM_TYPE_OTHER = 1
        const val ITEM_TYPE_ADD = 2
    }

    private var platformList = ArrayList<PlatformLedgerInfoList>()
    /**
     * This flag is read only at bind time, so changing it has no effect on screen until the cells
     * are redrawn.
     */
    private var hideAmount: Boolean = false

    fun setHideAmount(value: Boolean) {
        hideAmount = value
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPlatformList(list: ArrayList<PlatformLedgerInfoList>?) {
        // A null list becomes an empty one, so getItemCount returns 0. The caller's list is kept
        // by reference, so changes the caller makes later show up on the next redraw.
        this.platformList = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return platformList.size
    }

    override fun getItemViewType(position: Int): Int {
        val bean = platformList[position]
        // A missing or non-numeric amount counts as 0.0 and falls into the non-negative branch.
        // For example, "-120.50" parses to -120.5 and gives ITEM_TYPE_OTHER, while "abc" parses to
        // 0.0 and gives normal or add.
        val amount = bean.platformLiabilityAmount?.realAmountVo?.amountStr?.toDoubleOrNull() ?: 0.0
        // A negative amount wins over the "-1" code, so an add entry with a negative liability is
        // drawn as an "other" cell.
        if (amount >= 0) {
            // the "-1" platform code marks the add entry
            return if (bean.platformCode == "-1") {
                ITEM_TYPE_ADD
            } else {
                ITEM_TYPE_NORMAL
            }
        }

        return ITEM_TYPE_OTHER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            ITEM_TYPE_OTHER -> {
                val mBinding = ItemHomeGridViewPlatformOtherBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), parent, false
                )
                ViewHolderOther(mBinding)
            }
            ITEM_TYPE_NORMAL -> {
                val mBinding = ItemHomeGridViewPlatformBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), parent, false
                )
                ViewHolderNormal(mBinding)
            }
            else -> {
                val mBinding = ItemHomeGridViewPlatformAddBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()), parent, false
                )
                ViewHolderAdd(mBinding)
            }
        }
    }

    inner class ViewHolderNormal(val binding: ItemHomeGridViewPlatformBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderOther(val binding: ItemHomeGridViewPlatformOtherBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderAdd(val binding: ItemHomeGridViewPlatformAddBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Holders are recycled, so the data and the click handler are set again on every bind. Add
         * cells bind no data.
         */
        if (holder is ViewHolderNormal) {
            bindNormal(holder, position)
            holder.binding.root.setClickWithTrigger {
                fragment.showDownloadDialog()
            }
        } else if (holder is ViewHolderOther) {
            bindOther(holder, position)
            // Only "other" cells take their enabled state from enableJump. Normal and add cells
            // keep their default state.
            holder.binding.root.isEnabled = enableJump
            holder.binding.root.setClickWithTrigger {
                fragment.showDownloadDialog()
            }
        }
        else if(holder is ViewHolderAdd){
            holder.binding.root.setClickWithTrigger {
                fragment.showDownloadDialog()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindNormal(normal: ViewHolderNormal, position: Int) {
        val model = platformList[position]
        normal.binding.ivGrid.setImageResource(model.getBitmapDrawable())
        normal.binding.tvFirstType.text = model.platformName
        val amountTc = model.platformTotalAmount?.amountUnitVo?.amountTc
        // The raw amount string is passed together with the hide flag, and the display text falls
        // back to "0.00" when amountTc is null or blank.
        normal.binding.tvTotalAmount.setValue(model.platformTotalAmount?.amountUnitVo?.amountStr)
            .setHidden(hideAmount)
            .displayText(if (amountTc.isNullOrBlank()) "0.00" else amountTc)

        // A null proportion is shown as "0.00%".
        normal.binding.tvLastText.text = "资产占比：" + (model.platformAmountProportion ?: "0.00") + "%"
    }

    private fun bindOther(other: ViewHolderOther, position: Int) {
        val model = platformList[position]
        other.binding.ivGrid.setImageResource(model.getBitmapDrawable())
        other.binding.tvFirstType.text = model.platformName

        // The count is the sum of assetCount over the ledger entries, with a null count taken as 0
        // and a null list giving 0. For example, counts 2, null and 3 give 5.
        var sum = 0
        model.ledgerSimplifyInfoList?.forEach {
            sum += it.assetCount ?: 0
        }
        // When amounts are hidden, a single "*" replaces the count no matter how many digits it
        // has.
        if (hideAmount) {
            other.binding.tvTotalAmount.text = "*"
        } else {
            other.binding.tvTotalAmount.text = "$sum"
        }

        other.binding.tvLastText.text = "笔记录"

    }

}
