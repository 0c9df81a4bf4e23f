/*
 * Lists investment accounts with a title, an update notice, earnings, asset total and share of the
 * whole. displayMode decides at bind time whether the three figures are shown or masked. Changes
 * to it or to mList take effect only after the caller notifies the adapter.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import java.util.Date
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatAmount
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAccountBookInvestmentBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyAccount

/**
 * 账本投资适配器
 */
class InvestmentAdapter(private val context: Context):RecyclerView.Adapter<InvestmentAdapter.InvestmentViewHolder>() {
    var mList = ArrayList<FourMoneyAccount>()
    /**
     * Only the value 2 masks the figures; 1, null or any other value shows them.
     */
    var displayMode: Int? = 1 //1, displayModeEyes  2, displayModeEyesClosed

    inner class InvestmentViewHolder(val binding: ItemAccountBookInvestmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentViewHolder {
        val itemBinding = ItemAccountBookInvestmentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return InvestmentViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    private fun showAssetIncome(account: FourMoneyAccount, binding: ItemAccountBookInvestmentBinding) {
       // Zero or positive income gets a leading "+", so 12.5 is shown as "+" followed by its
       // formatted value, and zero also carries a plus sign. Negative values are shown as
       // formatted, with no prefix added.
       if (account.assetIncomeMoney.toDouble() >= 0){
           binding.tvEarnings.text = "+" + account.assetIncomeMoney.toDouble().formatAmount()
        }else if (account.assetIncomeMoney.toDouble() < 0){
           binding.tvEarnings.text = account.assetIncomeMoney.toDouble().formatAmount()
       }else{
           binding.tvEarnings.text = account.assetIncomeMoney.toDouble().formatAmount()
       }
    }

    private fun showUpdatedTime(l: Long, view: TextView) {
        // Counts the days from the update time to now. More than two days shows the not-updated
        // string with the day count, so 5 days fills in "5". Two days or fewer shows the
        // last-updated string with the date in the yyyy年MM月dd日 pattern.
        val daysBetween = DateUtils.daysBetween(l, System.currentTimeMillis())
        if (daysBetween > 2){
            view.text = String.format(context.resources.getString(R.string.not_updated),daysBetween.toString())
        } else {
            view.text = String.format(context.resources.getString(R.string.last_updated), DateUtils.formatDate(Date(l), "yyyy年MM月dd日"))
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: InvestmentViewHolder, position: Int) {
        val account = mList[position]
        holder.binding.apply {
            tvTitle.text = account.tagName
            val updatedTime = account.updatedDate
            // A null update time hides the line. Visibility is set in both branches because
            // holders are recycled.
            if (updatedTime == null){
                tvUpdate.visibility = View.GONE
            } else {
                tvUpdate.visibility = View.VISIBLE
                showUpdatedTime(updatedTime,tvUpdate)
            }
            if (displayMode == 2) {
                tvEarnings.text = "***"
                tvAccountAsset.text = "***"
                tvProportion.text = "***"
            } else {
                showAssetIncome(account, holder.binding)
                tvAccountAsset.text =
                    (account.totalMoney.toDouble()).formatAmount()
                // assetProportion is treated as a fraction, so 0.256 becomes 25.6 before
                // formatting, and then "%" is appended.
                tvProportion.text =
                    (account.assetProportion.toDouble() * 100).formatAmount() + "%"
            }
        }

    }

}
