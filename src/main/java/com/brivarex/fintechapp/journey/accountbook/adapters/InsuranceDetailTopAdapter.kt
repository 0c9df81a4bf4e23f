/*
 * Shows insurance detail pairs as two-column rows: each InsuranceTopItemBean's title goes in the
 * left text view and its content in the right. onCreateViewHolder inflates each row from
 * ItemInsuranceTopDetailBinding, and onBindViewHolder fills it by position. The row count is the
 * list size.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.InsuranceTopItemBean
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceTopDetailBinding

class InsuranceDetailTopAdapter(private var mContext : Context, private var mList : ArrayList<InsuranceTopItemBean>) : RecyclerView.Adapter<InsuranceDetailTopAdapter.ItemInsuranceDetailTopBindingViewHolder>(){
    override fun getItemViewType(position: Int): Int {
        return mList.size

    }
    /**
     * Both texts are overwritten on every bind, so a recycled row never keeps the previous item's
     * values.
     */
    override fun onBindViewHolder(holder: ItemInsuranceDetailTopBindingViewHolder, position: Int) {
        holder.b.tvLeft.text = mList[position].title
        holder.b.tvRight.text = mList[position].content

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInsuranceDetailTopBindingViewHolder {
        val itemBinding = ItemInsuranceTopDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemInsuranceDetailTopBindingViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mList.size

    }

    inner class ItemInsuranceDetailTopBindingViewHolder(val b: ItemInsuranceTopDetailBinding) :
        RecyclerView.ViewHolder(b.root)

}
