/*
 * Shows a list of risk rows in a RecyclerView, each with a text body, a name and an icon taken
 * from one AssureRiskData entry. setItems stores the list, getItemCount reads its size,
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills that binding
 * by position. Each bound row also gets a click handler that passes its position to an optional
 * listener.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanNewAssureMaybeRiskBinding
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanNewAssureEvaluationViewModel

class PlanNewAssureEvaRiskAdapter : RecyclerView.Adapter<PlanNewAssureEvaRiskAdapter.PlanDemandExploreMsgHolder>() {

    /**
     * Stays null until setItems receives a non-null list, so getItemCount returns 0 before then.
     */
    private var items: List<PlanNewAssureEvaluationViewModel.AssureRiskData>? = null
    private var itemClickListener: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PlanDemandExploreMsgHolder, position: Int) {
        // getOrNull yields null for a position past the end; both texts are then cleared to null,
        // and the icon keeps whatever a recycled view last showed because the let block is
        // skipped.
        val data = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            itemClickListener?.invoke(position)
        }
        holder.binding.apply {
            riskContText.text = data?.cont
            riskNameText.text = data?.name
            data?.let {
                riskIconImage.setImageResource(it.icon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDemandExploreMsgHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanNewAssureMaybeRiskBinding.inflate(inflater, parent, false)
        return PlanDemandExploreMsgHolder(binding)
    }


    fun setItems(data: List<PlanNewAssureEvaluationViewModel.AssureRiskData>?) {
        data?.let {
            this.items = it
            // A null list is ignored; a non-null list replaces any current one and is reported as
            // it.size rows inserted from index 0.
            notifyItemRangeInserted(0, it.size)
        }
    }

    override fun getItemCount(): Int {
        return items?.let { it.size } ?: 0
    }

    inner class PlanDemandExploreMsgHolder(val binding: ItemPlanNewAssureMaybeRiskBinding) :
        RecyclerView.ViewHolder(binding.root)
}
