/*
 * Shows fund holdings as list rows, limited to the first five entries until expanded is set true,
 * which redraws the whole list. Each row shows one FundConfigVO's description, held amount and
 * proportion, and its detail control opens LongAccountHoldingFundsSheet with that entry's nested
 * list. Changing stocks does not refresh the adapter by itself.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemConfigStockItemV2Binding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundConfigVO
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountHoldingFundsSheet

class StockAdapterV2 : BaseListAdapter() {

    val stocks = arrayListOf<FundConfigVO>()
    var expanded = false
        set(value) {
            field = value
            // The row count depends on expanded, so a full refresh is needed: with 8 stocks,
            // setting true grows the list from 5 rows to 8.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = FragmentAccountLongFundItemConfigStockItemV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    // When collapsed, at most five stocks are shown.
    override fun getItemCount(): Int =
        if (expanded) stocks.size else if (stocks.size > 5) 5 else stocks.size

    inner class Holder(private val binding: FragmentAccountLongFundItemConfigStockItemV2Binding) :
        BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            // Position indexes stocks directly, which stays in range because the item count never
            // exceeds stocks.size.
            val stock = stocks[position]
            binding.tvName.text = stock.desc
            binding.tvHoldAmount.text = stock.holdAmount
            binding.tvProportion.text = "持仓占比 ${stock.proportion}"
            // The listener is set on every bind, so a recycled holder opens the list of the stock
            // it currently shows.
            binding.tvDetail.setClickWithTrigger {
                val context = binding.root.context
                LongAccountHoldingFundsSheet.open(context, stock.list)
            }
        }

    }
}
