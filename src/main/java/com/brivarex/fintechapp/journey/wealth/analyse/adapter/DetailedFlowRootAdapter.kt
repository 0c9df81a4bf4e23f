/*
 * Shows flow records grouped by yearMonth. Each group row prints its yearMonth and hosts a nested
 * list driven by a new DetailedFlowChildAdapter. The listener stored here is passed to each child
 * adapter only when a group binds, so it should be set before rows bind. groups is replaced whole
 * through its setter or extended page by page through appendGroups, which merges groups that share
 * a yearMonth. The first and last rows get top-rounded and bottom-rounded backgrounds.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.ItemDetailedFlowContentRootBinding
import com.brivarex.fintechapp.journey.wealth.analyse.bean.AssetFlowGroupByDateResp

class DetailedFlowRootAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list replaces all groups and redraws every row.
     */
    var groups: ArrayList<AssetFlowGroupByDateResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Appends groups, merging the entries of those whose year-month is already present.
     */
    fun appendGroups(appendGroups: ArrayList<AssetFlowGroupByDateResp>?) {
        // Each incoming group with a yearMonth that already exists has its entries added to the
        // end of the existing group's list and is marked as a conflict. Other incoming groups are
        // collected once each. For example, with existing [A] and incoming [A, B], A's entries are
        // merged and only B is appended.
        val diffGroup = ArrayList<AssetFlowGroupByDateResp>()
        val conflict = ArrayList<AssetFlowGroupByDateResp>()
        // With an empty current list the nested loop never runs, so every incoming group is
        // appended as-is.
        if (groups?.isEmpty() == true) appendGroups?.let { diffGroup.addAll(it) }
        groups?.forEach { oldItem ->
            appendGroups?.forEach { newItem ->
                if (oldItem.yearMonth == newItem.yearMonth) {
                    oldItem.assetFlowInfoList?.apply {
                        addAll(newItem.assetFlowInfoList ?: arrayListOf())
                    }
                    conflict.add(newItem)
                } else {
                    if (!diffGroup.contains(newItem)) {
                        diffGroup.add(newItem)
                    }
                }
            }
        }
        // Removing the conflicts leaves only the months not already present. contains and
        // removeAll here compare groups with equals.
        diffGroup.removeAll(conflict)
        groups?.addAll(diffGroup)

        notifyDataSetChanged()
    }


    /**
     * The listener is handed to each child adapter when its group binds. Changing it later reaches
     * a row only after that row binds again.
     */
    private var listener: DetailedFlowChildAdapter.OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: DetailedFlowChildAdapter.OnItemClickListener) {
        listener = onItemClickListener
    }

    override fun getItemCount(): Int = groups?.size ?: 0


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RootViewHolder) {
            val item = groups?.get(position)

            // The first check wins, so when there is a single group it gets only the top-rounded
            // shape.
            if (position == 0) {
                holder.binding.root.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_top_corner_8dp_white
                    )
            } else if (position == ((groups?.size ?: 0) - 1)) {
                holder.binding.root.background =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.shape_bottom_corner_8dp_white
                    )
            } else {
                holder.binding.root.setBackgroundColor(context.resources.getColor(R.color.other_white))
            }
            holder.binding.recyclerView.setLinearLayout()
            // A new child adapter is created on every bind. Setting its flowList below triggers
            // its own full refresh.
            val adapter = DetailedFlowChildAdapter(context)
            holder.binding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener(listener)

            adapter.flowList = item?.assetFlowInfoList
            holder.binding.tvTime.text = item?.yearMonth
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDetailedFlowContentRootBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(binding)
    }

    inner class RootViewHolder(val binding: ItemDetailedFlowContentRootBinding) :
        RecyclerView.ViewHolder(binding.root)


}
