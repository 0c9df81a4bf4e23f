/*
 * Adapter for a list of strings shown as wealth plan rows: setItems stores the list, getItemCount
 * reports its size and onCreateViewHolder inflates one row binding per holder. onBindViewHolder
 * attaches a click handler that passes the row position to the optional listener and writes no
 * string content into the row views.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanWealthPlanBinding

class PlanWealthPlanAdapter : RecyclerView.Adapter<PlanWealthPlanAdapter.APlanWealthReportHolder>() {

    /**
     * Stays null, and the count stays 0, until setItems is given a non-null list.
     */
    private var items: List<String>? = null
    private var itemClickListener: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: APlanWealthReportHolder, position: Int) {
        val data = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            itemClickListener?.invoke(position)
        }
        holder.binding.apply {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): APlanWealthReportHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanWealthPlanBinding.inflate(inflater, parent, false)
        return APlanWealthReportHolder(binding)
    }


    /**
     * A null list is ignored. A non-null list replaces any current one and the adapter reports
     * it.size rows inserted at index 0.
     */
    fun setItems(data: List<String>?) {
        data?.let {
            this.items = it
            notifyItemRangeInserted(0, it.size)
        }
    }

    override fun getItemCount(): Int {
        return items?.let { it.size } ?: 0
    }

    inner class APlanWealthReportHolder(val binding: ItemPlanWealthPlanBinding) :
        RecyclerView.ViewHolder(binding.root)
}
