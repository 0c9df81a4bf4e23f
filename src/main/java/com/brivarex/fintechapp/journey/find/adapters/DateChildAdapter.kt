/*
 * Renders one month of days as cells and lets the user pick one. refresh supplies the days
 * together with a shared DateGroup, whose selectDay decides which cell is highlighted. Tapping a
 * cell writes the chosen date into that same DateGroup and calls onDateSelected. The adapter does
 * not redraw itself, so the highlight moves only on the next refresh or rebind. Cells with year
 * 1970 act as blank padding.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemDateChildBinding
import com.brivarex.fintechapp.journey.find.beans.DateChild
import com.brivarex.fintechapp.journey.find.beans.DateGroup

class DateChildAdapter() : RecyclerView.Adapter<DateChildAdapter.ItemViewHolder>() {

    /**
     * These are lateinit, so refresh must run before the list is measured or bound; otherwise
     * getItemCount throws UninitializedPropertyAccessException. context is set only by the
     * secondary constructor.
     */
    private lateinit var dateChildren: List<DateChild>
    private lateinit var context: Context
    private lateinit var selectDateGroup: DateGroup
    private var onDateSelected: (() -> Unit)? = null

    /**
     * The no-argument primary constructor leaves context uninitialized and the callback null, so
     * binding relies on this constructor.
     */
    constructor(context: Context, onDateSelected: () -> Unit) : this() {
        this.context = context
        this.onDateSelected = onDateSelected
    }

    /** Shows the month's [days], marking the day selected in [selectDateGroup]. */
    fun refresh(days: List<DateChild>, selectDateGroup: DateGroup) {
        this.dateChildren = days
        this.selectDateGroup = selectDateGroup
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ItemDateChildBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val dateChild = dateChildren[position]
        // A year of 1970 is drawn as a blank cell. The day, solar term, background and icon are
        // hidden, and any earlier click listener is removed.
        if (dateChild.year == 1970) {
            holder.getBinding().day.visibility = View.INVISIBLE
            holder.getBinding().day.background = null
            holder.getBinding().solarTerms.text = null
            holder.getBinding().icon.setInvisible()
            holder.getBinding().root.setOnClickListener(null)
        } else {
            holder.getBinding().day.visibility = View.VISIBLE
            holder.getBinding().day.text = dateChildren[position].day.toString()
            holder.getBinding().solarTerms.text = dateChildren[position].solarTerms
            // Update the appearance of the date based on whether it is selected
            if (selectDateGroup.selectDay!!.year == dateChild.year && selectDateGroup.selectDay!!.month == dateChild.month && selectDateGroup.selectDay!!.day == dateChild.day) {
                holder.getBinding().icon.setInvisible()
                holder.getBinding().day.background = context.getDrawable(R.drawable.shape_date_red_corner)
                holder.getBinding().day.setTextColor(context.getColor(R.color.white))
                holder.getBinding().solarTerms.setTextColor(context.getColor(R.color.color_C51724))
            } else if (dateChild.year == DateUtils.getCurrentYear() && dateChild.month == DateUtils.getCurrentMonth() - 1 && dateChild.day == DateUtils.getCurrentDay()) {
                holder.getBinding().day.background = null
                holder.getBinding().day.setTextColor(context.getColor(R.color.color_C51724))
                holder.getBinding().solarTerms.setTextColor(context.getColor(R.color.color_16142D))
                holder.getBinding().icon.setVisible()
            } else {
                holder.getBinding().icon.setInvisible()
                holder.getBinding().day.background = null
                holder.getBinding().day.setTextColor(context.getColor(R.color.color_16142D))
                holder.getBinding().solarTerms.setTextColor(context.getColor(R.color.color_16142D))
            }
            // Mutates the shared DateGroup in place, so whoever holds it already sees the new date
            // and selectDay when onDateSelected runs.
            holder.getBinding().root.setOnClickListener {
                selectDateGroup.date = dateChild.date
                selectDateGroup.selectDay = dateChild
                onDateSelected?.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDateChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dateChildren.size
    }
}
