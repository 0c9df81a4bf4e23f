/*
 * Shows a list of ledgers followed by one extra "add" row, using two holder types chosen by
 * position. getItemCount reports mList.size plus one, getItemViewType marks only the last position
 * as the add row, and onCreateViewHolder inflates the matching binding from that ordinal.
 * onBindViewHolder fills ledger rows from mList and sends taps on either row type to
 * itemClickListener. That listener stays null until setOnItemClickListener or a direct assignment
 * sets it.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounced
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.databinding.ItemAccountBookBinding
import com.brivarex.fintechapp.journey.databinding.ItemAddAccountBookBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerInfo

class AccountBookAdapter
    (val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Public and mutable, and the adapter never notifies itself, so a caller that replaces or
    // edits this list must notify the adapter for rows to change. Its indices match adapter
    // positions because the add row comes after the last ledger.
    var mList = ArrayList<LedgerInfo>()
    var itemClickListener: OnItemClickListener? = null

    // Only the ordinals are used, as the view type integers.
    enum class ItemType {
        ACCOUNT_BOOK,
        ADD_ACCOUNT_BOOK
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    inner class AccountBookViewHolder(val binding: ItemAccountBookBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AddAccountBookViewHolder(val binding: ItemAddAccountBookBinding) : RecyclerView.ViewHolder(binding.root)

    //创建ViewHolder，返回每一项的布局
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ItemType.ACCOUNT_BOOK.ordinal){
            val itemBinding = ItemAccountBookBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            AccountBookViewHolder(itemBinding)
        } else {
            val itemBinding = ItemAddAccountBookBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            AddAccountBookViewHolder(itemBinding)
        }
    }

    // Balances above 10000 are divided by 10000 and shown with the larger unit string, so 25000
    // becomes 2.5 before formatting. Exactly 10000 stays in the plain unit branch. The unit label
    // and the amount are both written to the same row.
    private fun showTotalAmount(totalBalance:Double, binding: ItemAccountBookBinding){
        var format:String
        if (totalBalance > 10000){
            format = (totalBalance / 10000).formatAmount()
            binding.tvUnit.text = context.resources.getString(R.string.total_amount_thousand_yuan)
        } else {
            format = totalBalance.formatAmount();
            binding.tvUnit.text = context.resources.getString(R.string.total_amount_yuan)
        }
        applyAmountSpan(format,binding)
    }

    private fun applyAmountSpan(format: String, binding: ItemAccountBookBinding) {
        val ssb = SpannableStringBuilder(format)
        // The last two characters of the formatted amount are drawn at 12sp, so format must be at
        // least two characters long or the span start falls below zero.
        ssb.setSpan(AbsoluteSizeSpan(12f.spToPxFloat().toInt()),format.length - 2, format.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvTotalBalance.text = ssb
    }

    //给ViewHolder内的控件绑定数据
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is AccountBookViewHolder){
            val ledgerInfo = mList[position]
            // The branches below set both states of each view (text and icon, shown and hidden)
            // because holders are recycled and would otherwise keep values from a previous ledger.
            holder.binding.apply {
                tvTitle.text = ledgerInfo.ledgerName
                if (ledgerInfo.assetCount > 0){
                    tvTips.text = ledgerInfo.assetCount.toString();
                    tvTips.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.icon_edit),null,null,null)
                } else {
                    tvTips.text = ledgerInfo.description
                    tvTips.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                }

                // A balance of zero or less hides the balance block.
                if (ledgerInfo.totalBalance > 0){
                    llBalance.show()
                    showTotalAmount(ledgerInfo.totalBalance,this)
                } else {
                    llBalance.hide()
                }

                //按账本类型显示对应图标
                when(ledgerInfo.ledgerType){
                    101 -> {
                        ivIcon.setImageResource(R.drawable.icon_fund_account_book)
                    }
                    102 -> {
                        ivIcon.setImageResource(R.drawable.icon_stock_account_book)
                    }
                    103 -> {
                        ivIcon.setImageResource(R.drawable.icon_bank_inancing_account_book)
                    }
                    104 -> {
                        ivIcon.setImageResource(R.drawable.icon_cash_balance_account_book)

                    }
                    105 -> {
                        // Ledger type 105 shows expenseBalance instead, overriding the
                        // totalBalance check above. A null or non-positive value hides the block
                        // even when totalBalance is positive.
                        val expenseBalance = ledgerInfo.expenseBalance
                        if (expenseBalance != null && expenseBalance > 0){
                            showTotalAmount(expenseBalance,this)
                            llBalance.show()
                        } else {
                            llBalance.hide()
                        }
                        ivIcon.setImageResource(R.drawable.icon_income_expenditure_account_book)
                    }
                    106 -> {
                        ivIcon.setImageResource(R.drawable.icon_own_account_book)
                    }
                    107 -> {
                        ivIcon.setImageResource(R.drawable.icon_insurance_account_book)
                    }
                    108 -> {
                        ivIcon.setImageResource(R.drawable.icon_loan_account_book)
                    }
                    110 -> {
                        ivIcon.setImageResource(R.drawable.icon_bond_account_book)
                    }
                    else -> {
                        // Any unlisted type clears the icon so a recycled holder does not show the
                        // previous ledger's image.
                        ivIcon.setImageDrawable(null)
                    }
                }
            }
            // The listener captures this position's ledgerInfo and is replaced on each bind, so a
            // tap reports the ledger last bound to this holder.
            holder.binding.root.setOnClickListener {
                itemClickListener?.onItemClick(it,ledgerInfo)
            }

        }else if (holder is AddAccountBookViewHolder){
            // Goes through clickDebounced rather than a plain click listener. With no listener
            // set, taps do nothing.
            holder.binding.btnAddWarranty.clickDebounced {
                itemClickListener?.onAddClick(it)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty mList the count is 1, so position 0 is the add row.
        return if (position == itemCount - 1) ItemType.ADD_ACCOUNT_BOOK.ordinal else ItemType.ACCOUNT_BOOK.ordinal
    }

    //返回要显示的item个数
    override fun getItemCount(): Int {
        //关联holder的个数
        return mList.size +1
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        itemClickListener = onItemClick
    }


    // onItemClick receives the LedgerInfo of the tapped row as data, and onAddClick serves the
    // trailing add row.
    interface OnItemClickListener{
        fun onItemClick(view: View, data: Any)
        fun onAddClick(view: View)
    }
}
