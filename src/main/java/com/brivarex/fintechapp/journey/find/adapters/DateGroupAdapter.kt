/*
 * Lists month blocks, each holding a seven-column grid of days drawn by a nested DateChildAdapter
 * that shares the childClick callback and the current selection held in selectDateGroup.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemDateGroupBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.beans.DateChild
import com.brivarex.fintechapp.journey.find.beans.DateGroup

class DateGroupAdapter(val context: Context, val childClick: () -> Unit) :
    RecyclerView.Adapter<DateGroupAdapter.ItemViewHolder>() {

    /**
     * Assigning a new list rebinds every month block.
     */
    var groups: List<DateGroup> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Copies the calendar screen's selected month and day into selectDateGroup; context must be a
     * FindCalendarActivity with a non-null selectDay, or the cast or the !! throws.
     */
    fun loadCurrentMonth() {
        selectDateGroup = DateGroup(
            (context as FindCalendarActivity).selectedGroup.date, arrayListOf(),
            DateChild(context.selectedGroup.selectDay!!.date)
        )
    }

    /**
     * Must be set through loadCurrentMonth before any bind, because onBindViewHolder passes it to
     * each child grid.
     */
    lateinit var selectDateGroup: DateGroup

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dateGroup = groups[position]
        val binding = holder.binding
        // The layout manager and child adapter are created once per holder and kept when the
        // holder is recycled; only the data is refreshed on each bind.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 7)
        }
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = DateChildAdapter(context, childClick)
        }
        val dateChildAdapter = binding.recyclerView.adapter as DateChildAdapter
        dateChildAdapter.refresh(groups[position].days, selectDateGroup)
        // The stored month is shown plus one, so a month value of 0 displays as 1月.
        binding.month.text = "${dateGroup.year}年${dateGroup.month + 1}月"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate =
            ItemDateGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(inflate)
    }

    inner class ItemViewHolder(val binding: ItemDateGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

}
