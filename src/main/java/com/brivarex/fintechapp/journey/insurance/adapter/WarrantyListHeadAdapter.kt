/*
 * Supplies a RecyclerView with one warranty-list head row for each entry in its private list, and
 * inflates every row from its view binding. The holder hands that binding back so that binding
 * code can reach the row's views.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemWarrantyListHeadBinding
import com.brivarex.fintechapp.journey.insurance.beans.WarrantyListHeadInfo

class WarrantyListHeadAdapter : RecyclerView.Adapter<WarrantyListHeadAdapter.WarrantyHeadViewHolder>() {
    private var items: ArrayList<WarrantyListHeadInfo> = ArrayList()
    /**
     * The holder keeps the inflated binding and returns it through getBinding for use in
     * onBindViewHolder.
     */
    inner class WarrantyHeadViewHolder(private var binding:ItemWarrantyListHeadBinding):
            RecyclerView.ViewHolder(binding.root){
        fun getBinding()=binding
    }

    override fun onBindViewHolder(holder: WarrantyHeadViewHolder, position: Int) {
        with(holder.getBinding()) {

        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row view to the parent
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyHeadViewHolder =  WarrantyHeadViewHolder(
            ItemWarrantyListHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * The row count is taken from the size of the private list.
     */
    override fun getItemCount(): Int =items.size
}
