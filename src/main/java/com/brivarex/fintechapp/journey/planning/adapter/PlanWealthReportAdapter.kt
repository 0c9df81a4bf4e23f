/*
 * Shows wealth report menu rows, each with a name, a count followed by the 份 suffix and an
 * optional tips marker, taken from WealthMenuBean entries. The owner supplies the list through
 * setItems and a position callback through setItemClickListener. onBindViewHolder reads the list
 * by position and wires the row click to that callback.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanWealthReportBinding
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanWealthReportViewModel

class PlanWealthReportAdapter :
    RecyclerView.Adapter<PlanWealthReportAdapter.APlanWealthReportHolder>() {

    private var items: List<PlanWealthReportViewModel.WealthMenuBean>? = null
    /**
     * Read when the row is clicked, not when it is bound, so a listener set or replaced after
     * binding still receives later clicks.
     */
    private var itemClickListener: ((position: Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: APlanWealthReportHolder, position: Int) {
        val data = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            itemClickListener?.invoke(position)
        }
        holder.binding.apply {
            name.text = data?.name
            // With data present the text is num followed by 份; a num of 3 gives "3份".
            num.text = "${data?.num}份"
            // Only an explicit true shows the tips; false, null or a missing row hide it with
            // INVISIBLE, so the row keeps its layout space.
            tips.visibility = if (data?.isShowTips == true) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): APlanWealthReportHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanWealthReportBinding.inflate(inflater, parent, false)
        return APlanWealthReportHolder(binding)
    }


    /**
     * A null list is ignored; a non-null list replaces the items and every row is redrawn.
     */
    fun setItems(data: List<PlanWealthReportViewModel.WealthMenuBean>?) {
        data?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    /**
     * Passing null removes the listener, after which clicks only run the empty safe call.
     */
    fun setItemClickListener(listener: ((position: Int) -> Unit)?) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items?.let { it.size } ?: 0
    }

    inner class APlanWealthReportHolder(val binding: ItemPlanWealthReportBinding) :
        RecyclerView.ViewHolder(binding.root)
}
