/*
 * Shows a list of insurance balance-change records as RecyclerView rows, one record per row. The
 * caller supplies the context and the record list. onCreateViewHolder inflates the row binding,
 * and onBindViewHolder fills in the title, date, signed amount and remaining coverage from the
 * record at that position. The adapter reads the list as given and never modifies it.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.RecordInfoX
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceDetailRecordBinding

class InsuranceDetailBottomAdapter(private var mContext : Context, private var mList : ArrayList<RecordInfoX>) : RecyclerView.Adapter<InsuranceDetailBottomAdapter.ItemInsuranceDetailRecordBindingViewHolder>(){
    override fun getItemViewType(position: Int): Int {
        return mList.size

    }
    override fun onBindViewHolder(holder: ItemInsuranceDetailRecordBindingViewHolder, position: Int) {
        holder.b.tvTitle.text = mList[position].recordTypeDesc
        // The change time is formatted by DateUtils.formatTime with a year/month/day pattern, so
        // the row shows only the date.
        holder.b.tvTime.text = DateUtils.formatTime(mList[position].changeTime,"yyyy/MM/dd")
        // Only changeType 1 gets a plus sign; any other value, including 0, gets a minus sign. In
        // both cases AssetUtils.formatAmount formats the amount, so for changeType 2 and
        // balanceChange 50 the text is "-¥ " followed by the formatted 50.
        if(mList[position].changeType == 1){
            holder.b.tvMoney.text = "+¥ ${AssetUtils.formatAmount(mList[position].balanceChange)}"
        }else{
            holder.b.tvMoney.text =  "-¥ ${AssetUtils.formatAmount(mList[position].balanceChange)}"
        }
        // The coverage text is the localized insurance_money label joined directly to "¥ " and the
        // formatted balance, with no separator added between them.
        holder.b.tvCoverage.text = mContext.resources.getString(R.string.insurance_money)+"¥ ${AssetUtils.formatAmount(mList[position].balance)}"


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInsuranceDetailRecordBindingViewHolder {
        val itemBinding = ItemInsuranceDetailRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemInsuranceDetailRecordBindingViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mList.size

    }

    inner class ItemInsuranceDetailRecordBindingViewHolder(val b: ItemInsuranceDetailRecordBinding) :
        RecyclerView.ViewHolder(b.root)

}
