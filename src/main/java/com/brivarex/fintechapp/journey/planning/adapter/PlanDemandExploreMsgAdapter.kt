/*
 * Adapts a nullable list of strings to rows inflated from ItemPlanNewDemandExploreMsgBinding, one
 * row per entry. onCreateViewHolder inflates each row against its parent without attaching it.
 * onBindViewHolder wires that row's click to the optional listener, passing the position the row
 * was bound at.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanNewDemandExploreMsgBinding

class PlanDemandExploreMsgAdapter() :
    RecyclerView.Adapter<PlanDemandExploreMsgAdapter.PlanDemandExploreMsgHolder>() {
    /**
     * Null until assigned; a null list counts as zero rows, so nothing is shown.
     */
    private var items: List<String>? = null
    private var onItemClickListener: ((Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PlanDemandExploreMsgHolder, position: Int) {
        val item = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            // The position is captured when the row is bound, and a click does nothing when no
            // listener is set.
            onItemClickListener?.run { this(position) }
        }
        holder.binding.apply {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDemandExploreMsgHolder {
        val binding = ItemPlanNewDemandExploreMsgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanDemandExploreMsgHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PlanDemandExploreMsgHolder(val binding: ItemPlanNewDemandExploreMsgBinding) :
        RecyclerView.ViewHolder(binding.root)
}
