/*
 * Supplies the inner rows of PlanDemandPensionAdapter, one row inflated from
 * ItemPlanDemandPensionChildBinding per string. The parent calls setItems before assigning this
 * adapter to the nested RecyclerView, so the count is already set when layout first asks
 * getItemCount.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanDemandPensionChildBinding

class PlanDemandPensionChildAdapter() :
    RecyclerView.Adapter<PlanDemandPensionChildAdapter.APlanWealthReportHolder>() {
    /**
     * Null counts as zero rows; the parent passes two empty strings, which gives two rows.
     */
    private var items: List<String>? = null
    private var onItemClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: APlanWealthReportHolder, position: Int) {
        val item = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            onItemClickListener?.run { this(position) }
        }
        holder.binding.apply {

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): APlanWealthReportHolder {
        val binding = ItemPlanDemandPensionChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return APlanWealthReportHolder(binding)
    }

    /**
     * Replaces the list and reports every entry as inserted at the start; a null list leaves
     * everything unchanged.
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

    inner class APlanWealthReportHolder(val binding: ItemPlanDemandPensionChildBinding) :
        RecyclerView.ViewHolder(binding.root)
}
