/*
 * Shows filter labels as chips whose selection lives in a HashSet the caller supplies, with either
 * multiple or single choice. A click calls block with the label, updates the set, and posts a
 * SELECTED payload for the affected rows. The payload overload then only restyles those rows
 * rather than rebinding text and click handlers. With singleChoice on, the previously selected
 * label is cleared and its row restyled before the new label is added.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.databinding.ItemActivityFilterBinding

class ActivityListFilterAdapter(
    private val list: ArrayList<String>,
    val selected: HashSet<String>,
    val block: (String) -> Any,
) :
    RecyclerView.Adapter<ActivityListFilterAdapter.ViewHolder>() {

    /**
     * While true, selecting an item first empties the set, so at most one label stays selected.
     */
    var singleChoice: Boolean = false

    companion object {
        /**
         * Payload that marks a change as affecting selection styling only.
         */
        const val SELECTED = "selected"
    }

    inner class ViewHolder(b: ItemActivityFilterBinding) : RecyclerView.ViewHolder(b.root) {
        var binding = b
    }

    /**
     * Remembers the last label met while iterating and notifies only that row; in single-choice
     * use the set holds at most one label, so that is the row to repaint. A label that is not in
     * list is cleared without any notification.
     */
    private fun clearSelection() {
        var clearedItem = ""
        for (item in selected) {
            clearedItem = item
        }
        selected.clear()
        if (list.indexOf(clearedItem) >= 0) {
            notifyItemChanged(list.indexOf(clearedItem), SELECTED)
        }
    }

    private fun updateItemStyle(
        holder: ViewHolder,
        item: String,
    ) {
        holder.binding.apply {
            if (isSelected(item)) {
                filterText.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_DB0011))
                filterText.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            } else {
                filterText.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_111111))
                filterText.setBackgroundResource(R.drawable.shape_activity_filter_unselected)
            }
        }
    }

    fun isSelected(data: String): Boolean {
        return selected.contains(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        binding.filterText.text = item
        updateItemStyle(holder, item)

        binding.root.setClickWithTrigger(100L, block = {
            if (!isSelected(item)) {
                block.invoke(item)
                if (singleChoice) {
                    clearSelection()
                }
                selected.add(item)
                // Restyling happens in the payload overload, not inline here.
                notifyItemChanged(position, SELECTED)
            } else {
                block.invoke(item)
                selected.remove(item)
                notifyItemChanged(position, SELECTED)
            }
        })
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                // Any other payload is ignored, leaving the row as it was.
                if (payload is String && payload == SELECTED) {
                    val item = list[position]
                    updateItemStyle(holder, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemActivityFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }
}
