/*
 * Shows months as full-width headers followed by their days in a grid, and tracks one selected
 * day. Clicks on enabled days go to the current SelectionController, which updates the selection,
 * reports the date to the listener and refreshes the affected rows. DayHolder then highlights the
 * selected day by comparing timestamps. selectDate only marks a day without notifying, so rows
 * already on screen keep their look until rebound.
 */
package com.brivarex.fintechapp.journey.common.arch.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.DatePickDayItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.DatePickMonthItemLayoutBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DatePickAdapter(private val context: Context) :
    BaseSectionListAdapter<Month, Day>() {

    /**
     * Modes for setSelectionMode; any other value is stored but leaves the selector unchanged.
     */
    companion object {
        const val SINGLE_SELECTION = 1
        const val TOGGLE_SELECTION = 2
    }

    interface SelectionController {
        fun getSelected(): Day?

        fun select(day: Day)

        fun setSelectedSilently(day: Day)
    }

    open inner class SingleSelection : SelectionController {
        private var selectedDay: Day? = null

        override fun getSelected(): Day? {
            return selectedDay
        }

        override fun select(day: Day) {
            val old = selectedDay
            // Selecting the same instance again does nothing: no callback and no refresh.
            if (old === day) return
            selectedDay = day
            dateListener?.onDateSelected(selectedDay?.date)

            old?.let {
                notifyItemChanged(indexOfDay(old))
            }
            val pos = indexOfDay(selector.getSelected()!!)
            notifyItemChanged(pos)
        }

        override fun setSelectedSilently(day: Day) {
            selectedDay = day
        }

        protected fun getSelectedDay(): Day? = selectedDay

        protected fun setSelectedDay(day: Day?) {
            selectedDay = day
        }
    }

    // Selecting the already selected day again clears the selection.
    inner class ToggleSelection : SingleSelection() {

        override fun select(day: Day) {
            val oldDay = getSelectedDay()
            var selectedDay = getSelectedDay()
            // Tapping the selected day clears it to null, tapping another day selects that day,
            // and with nothing selected any tap selects the day tapped.
            selectedDay = if (selectedDay === day) null else day
            setSelectedDay(selectedDay)

            // The listener gets null when the tap cleared the selection.
            dateListener?.onDateSelected(getSelectedDay()?.date)
            // Each branch refreshes only the rows whose look changed: one row when toggling the
            // same day or when nothing was selected before, two rows when the selection moves.
            if (day === oldDay) {
                val pos = indexOfDay(oldDay)
                notifyItemChanged(pos)
                return
            }
            if (oldDay == null) {
                val pos = indexOfDay(day)
                notifyItemChanged(pos)
                return
            }
            notifyItemChanged(indexOfDay(oldDay))
            notifyItemChanged(indexOfDay(day))
        }
    }

    /**
     * Replaced whenever setSelectionMode picks a known mode, which drops any current selection.
     */
    private var selector: SelectionController = SingleSelection()

    private fun indexOfDay(old: Day?): Int {
        // Matches by Day equality, so a day with equal date and enable values counts as the same
        // day; returns -1 when no entry matches.
        return sections.indexOfFirst { !it.isHeader && it.t == old }
    }

    private var selectionMode: Int = SINGLE_SELECTION

    /**
     * Switching creates a fresh controller with no selected day and refreshes no rows, so call it
     * before selecting.
     */
    fun setSelectionMode(mode: Int) {
        selectionMode = mode
        when (mode) {
            SINGLE_SELECTION -> selector = SingleSelection()

            TOGGLE_SELECTION -> selector = ToggleSelection()
        }
    }

    private var dateListener: DateSelectionListener? = null

    override fun createSectionHolder(parent: ViewGroup): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.date_pick_month_item_layout, parent, false)
        return SectionHolder(itemView)
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.date_pick_day_item_layout, parent, false)
        return DayHolder(itemView)
    }

    inner class SectionHolder(itemView: View) : BaseViewHolder(itemView) {
        private val binding: DatePickMonthItemLayoutBinding = DatePickMonthItemLayoutBinding.bind(itemView)

        private lateinit var month: Month

        override fun bind(position: Int) {
            val data = sections[position]
            month = data.header
            binding.dateLabel.text = DateUtils.formatDate(month.date, "yyyy-MM-dd")
        }
    }

    inner class DayHolder(itemView: View) : BaseViewHolder(itemView) {

        private val binding: DatePickDayItemLayoutBinding = DatePickDayItemLayoutBinding.bind(itemView)
        private lateinit var day: Day

        /**
         * The click reads day when it fires, so it follows whatever day the holder was last bound
         * to.
         */
        init {
            itemView.setOnClickListener {
                if (!day.enable) return@setOnClickListener
                selector.select(day)
            }
        }

        override fun bind(position: Int) {
            day = sections[position].t
            // Disabled days keep their grid cell but stay invisible, so later days keep their
            // columns.
            if (!day.enable) {
                itemView.visibility = View.INVISIBLE
                return
            }

            itemView.visibility = View.VISIBLE

            val date = Calendar.getInstance()
            date.time = day.date
            binding.tvDay.text = date.get(Calendar.DAY_OF_MONTH).toString()

            val selected = selector.getSelected()
            // Compares millisecond timestamps, not object identity, so an equal date held by
            // another Day object still highlights.
            if (selected != null && selected.date.time == day.date.time) {
                binding.dateBg.setBackgroundResource(R.drawable.shape_btn_red_corner_4)
                binding.tvDay.setTextColor(Color.WHITE)
            } else {
                binding.dateBg.setBackgroundColor(Color.TRANSPARENT)
                binding.tvDay.setTextColor(Color.parseColor("#16142D"))
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun selectDate(date: String) {
        // Formats each day in the default time zone and compares the text, so the input must
        // follow the same pattern; the first match wins.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        sections.forEachIndexed { _, data ->
            if (!data.isHeader && format.format(data.t.date) == date) {
                selector.setSelectedSilently(data.t)
                return
            }
        }
    }

    fun createLayoutManager(span: Int): GridLayoutManager {
        val layoutManager = GridLayoutManager(context, span)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers span the whole row so each month starts on a new line; with span 7, a
                // header takes 7 cells and each day takes 1.
                if (isHeaderAt(position)) return layoutManager.spanCount
                return 1
            }
        }
        return layoutManager
    }

    fun setDateListener(listener: DateSelectionListener) {
        dateListener = listener
    }

    /**
     * Receives the newly selected date, or null when a toggle cleared the selection.
     */
    interface DateSelectionListener {
        fun onDateSelected(date: Date?)
    }
}
