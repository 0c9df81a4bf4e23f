/*
 * Shows DemandReportData entries as rows with an icon and a name, and reports each bound row to
 * WealthNeedsTracker. updateData supplies both the rows and a title. The title, with its "# "
 * prefix removed, goes to the tracker together with the 1-based row index and the row's name. Row
 * clicks go to the listener set through setOnItemClickListener, with the position captured at bind
 * time.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemPlanNewDemandExploreReportBinding
import com.brivarex.fintechapp.journey.planning.beans.DemandReportData

class PlanDemandExploreReportAdapter() :
    RecyclerView.Adapter<PlanDemandExploreReportAdapter.PlanDemandExploreReportHolder>() {
    private var items: List<DemandReportData>? = null
    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Kept until updateData replaces it; only the text left after removing "# " reaches the
     * tracker.
     */
    private var title: String = "# 健康"


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PlanDemandExploreReportHolder, position: Int) {
        val item = items?.getOrNull(position)
        holder.binding.root.setClickWithTrigger {
            onItemClickListener?.run { this(position) }
        }
        holder.binding.apply {
            reportIcon.let {
                // The icon is set only when an item exists at this position, so otherwise the
                // recycled view keeps its earlier image.
                item?.apply {
                    it.setImageResource(icon)
                }
            }

            reportName.text = item?.name

            val bpIndex = position + 1
            val bpTitle = title.replace("# ", "")
            val bpDetailTitle = item?.name ?: ""
            // Runs on every bind, not on click, and also when item is null, in which case the
            // detail title is empty; for position 2 and title "# X" it sends index 3 and title
            // "X".
            item.let {
                WealthNeedsTracker.trackReportClick(bpIndex, bpTitle, bpDetailTitle,
                    holder.binding.root
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlanDemandExploreReportHolder {
        val binding = ItemPlanNewDemandExploreReportBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanDemandExploreReportHolder(binding)
    }

    fun updateData(reportList: List<DemandReportData>?, bpTitle: String) {
        reportList?.let {
            items = it
            // Every row is redrawn, since the new list replaces whatever rows were shown.
            notifyDataSetChanged()
        }
        // The title changes even when reportList is null, in which case the old rows stay.
        title = bpTitle
    }

    fun setOnItemClickListener(block: ((Int) -> Unit)?) {
        onItemClickListener = block
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class PlanDemandExploreReportHolder(val binding: ItemPlanNewDemandExploreReportBinding) :
        RecyclerView.ViewHolder(binding.root)
}
