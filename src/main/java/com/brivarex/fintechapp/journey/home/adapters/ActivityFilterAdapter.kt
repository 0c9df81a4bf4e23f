/*
 * Renders filter labels as toggleable rows whose selection is kept in a list the caller owns.
 * Binding paints a row in the accent color with a trailing check icon when its label is in
 * selectedItems, and in the dark color with no icon otherwise. The row's click handler flips that
 * membership and repaints the same row directly instead of notifying the adapter. The listener is
 * called before the toggle, so it sees the selection as it was before the click.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemActivityFilterBinding

/**
 * The empty primary constructor leaves every lateinit property unset, so the secondary constructor
 * must be used, or all four properties set, before the adapter is bound.
 */
class ActivityFilterAdapter() : RecyclerView.Adapter<ActivityFilterAdapter.ViewHolder>() {
    lateinit var listener: (String) -> Any
    lateinit var context: Context
    lateinit var items: ArrayList<String>
    /**
     * Held by reference, so the labels added and removed on click are visible to whoever passed
     * the list in.
     */
    lateinit var selectedItems: ArrayList<String>

    constructor(context: Context, items: ArrayList<String>, selectedItems: ArrayList<String>, listener: (String) -> Any) : this() {
        this.context = context
        this.items = items
        this.selectedItems = selectedItems
        this.listener = listener
    }

    /**
     * Linear search by equality, so the cost grows with the number of selected labels.
     */
    fun isSelected(data: String): Boolean {
        return selectedItems.indexOf(data) >= 0
    }

    inner class ViewHolder(b: ItemActivityFilterBinding) : RecyclerView.ViewHolder(b.root) {
        var binding = b
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemActivityFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        with(binding) {
            filterText.text = item
            if (isSelected(item)) {
                filterText.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                filterText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.icon_activity_filter_choose),
                    null
                )
            } else {
                filterText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                filterText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            // The handler is reassigned on every bind, so it captures the label this holder
            // currently shows; the 100L argument goes to setClickWithTrigger.
            root.setClickWithTrigger(100L, block = {
                listener.invoke(item)
                if (isSelected(item)) {
                    selectedItems.remove(item)
                    filterText.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
                    filterText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    selectedItems.add(item)
                    filterText.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                    filterText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.icon_activity_filter_choose),
                        null
                    )
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
