/*
 * Lists a nullable list of strings and gives every row its own PlanDemandPensionChildAdapter,
 * placed in the row's childRecyclerView through setLinearLayoutManager. Binding does not read the
 * row's own string. The nested list always gets two empty strings, so each row shows two child
 * rows. Clicks report the bound position to the optional listener.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanDemandPensionBinding

class PlanDemandPensionAdapter() :
    RecyclerView.Adapter<PlanDemandPensionAdapter.APlanWealthReportHolder>() {
    private var items: List<String>? = null
    private var onItemClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: APlanWealthReportHolder, position: Int) {
        val item = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            onItemClickListener?.run { this(position) }
        }
        holder.binding.apply {
            // A new child adapter and list are built on each bind, so a recycled row never keeps
            // the child rows of the item it showed before.
            var data = ArrayList<String>()
            data.add("")
            data.add("")
            val adapter = PlanDemandPensionChildAdapter()
            adapter.setItems(data)
            childRecyclerView.setLinearLayoutManager().adapter = adapter

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): APlanWealthReportHolder {
        val binding = ItemPlanDemandPensionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return APlanWealthReportHolder(binding)
    }

    /**
     * A null list is ignored; otherwise the new items are reported as inserted from position 0.
     */
    fun setItems(list: List<String>?) {
        list?.let {
            items = it
            notifyItemRangeInserted(0, it.size)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class APlanWealthReportHolder(val binding: ItemPlanDemandPensionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
