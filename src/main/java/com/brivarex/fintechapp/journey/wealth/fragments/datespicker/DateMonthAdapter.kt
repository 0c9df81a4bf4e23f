/*
 * Shows a scrollable calendar for choosing a date range. The outer adapter draws one row per entry
 * in model.months, and each row holds a seven-column grid of day cells. A tap on a day goes
 * through one shared listener that writes model.startDay and model.endDay. The listener then calls
 * notifySelectionChanged, which sends a select payload to every month row, and each row passes it
 * on to its dated cells. Those cells redraw only their selection styling, and every holder reads
 * the same DatePickerCalendar when it draws.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.datespicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.databinding.ItemDatesPickDayBinding
import com.brivarex.fintechapp.journey.databinding.ItemDatesPickMonthBinding
import com.brivarex.fintechapp.journey.wealth.fragments.datespicker.DatePickerCalendar.DayCell
import com.brivarex.fintechapp.journey.wealth.fragments.datespicker.DatePickerCalendar.MonthItem

/**
 * The model is passed to each DayAdapter and holder, so the selection lives in the model and the
 * adapters keep none of their own.
 */
class DateMonthAdapter(public val model: DatePickerCalendar) :
    RecyclerView.Adapter<DateMonthAdapter.MonthViewHolder>() {

    /**
     * This is an inner class so that onCreateViewHolder can reach the outer dayClickListener.
     */
    inner class DayAdapter(private val model: DatePickerCalendar) :
        RecyclerView.Adapter<DayViewHolder>() {
        /**
         * This is null until setDays runs. getItemCount returns 0 until then, so the non-null
         * assertion in onBindViewHolder is never reached on an empty adapter.
         */
        private var days: List<DayCell>? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DayViewHolder {
            val binding = ItemDatesPickDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Every holder gets the same listener once, at creation. The listener reads dayData at
            // tap time, so a recycled holder reports the cell it shows now.
            return DayViewHolder(binding, model).apply {
                setOnDayClickListener(dayClickListener)
            }
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            holder.bind(days!![position])
        }

        override fun onBindViewHolder(
            holder: DayViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // An empty payload falls back to super, which calls the two-argument bind for a full
            // rebind. A select payload only runs refresh, which leaves the day number text alone.
            // Any other payload is ignored.
            if(payloads.isEmpty()){
                super.onBindViewHolder(holder, position, payloads)
            }else{
                payloads.forEach {
                    if(it == PAY_LOAD_SELECT){
                        holder.refresh()
                    }
                }
            }
        }

        /**
         * This replaces the whole list and redraws every cell. Because
         * MonthViewHolder.refreshSelection notifies by index, the indices must match this list.
         */
        fun setDays(days: List<DayCell>) {
            this.days = days
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return days?.size ?: 0
        }
    }

    inner class DayViewHolder(private val binding: ItemDatesPickDayBinding, private val model: DatePickerCalendar) :
        RecyclerView.ViewHolder(binding.root) {

        private var dayData: DayCell? = null

        /**
         * Highlighted days show the tag: a white oval on the start or end day, a filled shape
         * otherwise. Marked days that are not highlighted hide the tag but keep its space, and all
         * other days remove it from layout.
         */
        private fun updateIndicator() {
            if (dayData?.highlighted == true) {
                binding.tag.setVisible()
                if (dayData == model.startDay || dayData == model.endDay) {
                    binding.tag.setBackgroundResource(R.drawable.shape_oval_white)
                } else {
                    binding.tag.setBackgroundResource(R.drawable.shape_db0011_origin_bg)
                }
            } else if (dayData?.marked == true) {
                binding.tag.setInvisible()
            } else {
                binding.tag.setGone()
            }
        }

        /**
         * Cells with a null dayCalendar are blank placeholders, so they get no tag text and the
         * dark text color.
         */
        private fun updateText() {
            if(dayData?.dayCalendar == null){
                binding.selectedText.text = ""
                binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.color_16142D))
                return
            }
            // This branch is a one-day range (start equals end), so both tags are shown, joined by
            // a slash.
            if (dayData == model.startDay && dayData == model.endDay) {
                binding.selectedText.text =
                    AppContextHolder.context.getString(R.string.start_time_tag) + "/" + AppContextHolder.context.getString(R.string.end_time_tag)
                binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.white))
            } else if (dayData == model.startDay) {
                binding.selectedText.text = AppContextHolder.context.getString(R.string.start_time_tag)
                binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.white))
            } else if (dayData == model.endDay) {
                binding.selectedText.text = AppContextHolder.context.getString(R.string.end_time_tag)
                binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.white))
            } else {
                binding.selectedText.text = ""
                // Today gets white text because updateCircle gives it a filled background.
                if(dayData!!.today){
                    binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.white))
                }else{
                    binding.dayText.setTextColor(AppContextHolder.context.getColor(R.color.color_16142D))
                }
            }
        }

        private fun updateCircle() {
            // This is cleared first because holders are reused and a cell that was today earlier
            // may still carry that background.
            binding.dayText.background = null
            if(dayData?.dayCalendar == null){
                binding.dayBg.setInvisible()
                return
            }
            binding.dayBg.setVisible()
            // This compares dayCalendar values, while updateText and updateIndicator compare whole
            // DayCell objects with equals. With no start or end set, the null dayCalendar on the
            // right never equals a dated cell.
            if (dayData?.dayCalendar == model.startDay?.dayCalendar || dayData?.dayCalendar == model.endDay?.dayCalendar) {
                binding.dayBg.setBackgroundResource(R.drawable.shape_db0011_corner_4dp)
            } else {
                if(dayData!!.today){
                    binding.dayBg.setBackgroundResource(R.color.transparent)
                    binding.dayText.setBackgroundResource(R.drawable.shape_db0011_origin_bg)
                }else{
                    binding.dayBg.setBackgroundResource(android.R.color.transparent)
                }
            }
        }

        private fun updateLabel() {
            if (dayData?.label.isNullOrEmpty()) {
                binding.line.setGone()
            } else {
                binding.line.setVisible()
            }
        }

        private fun applyBackgroundId(startBackgroundId: Int, endBackgroundId: Int) {
        }

        /**
         * Draws the range band. A band is drawn only for inRange dated cells that are not before
         * startDay and not after endDay, and a one-day range gets no band.
         */
        private fun updateBackground() {
            if(dayData?.dayCalendar == null){
                binding.canSelectBg.setBackgroundResource(android.R.color.transparent)
                return
            }
            dayData?.let { data ->
                if (data.inRange) {
                    if (model.startDay != null && data.dayCalendar!!.before(model.startDay?.dayCalendar)) {
                        binding.canSelectBg.setBackgroundResource(android.R.color.transparent)
                        return
                    }

                    if (model.endDay != null && data.dayCalendar!!.after(model.endDay?.dayCalendar)) {
                        binding.canSelectBg.setBackgroundResource(android.R.color.transparent)
                        return
                    }

                    if (data == model.startDay && data == model.endDay) {
                        binding.canSelectBg.setBackgroundResource(android.R.color.transparent)
                        return
                    }

                    // A band piece opens on the start day, the first day, or a Sunday, and closes
                    // on the end day, the last day, or a Saturday. For example, with a range from
                    // a Wednesday to the next Tuesday, Wednesday and Sunday are opening pieces
                    // (tag 1). Saturday and Tuesday are closing pieces (tag 2), and the days
                    // between are middle pieces (tag 4).
                    val isSundayAsStart = data == model.startDay || data.firstDay || data.sunday
                    val isSaturdayAsEnd = data == model.endDay || data.lastDay || data.saturday
                    if(isSundayAsStart && isSaturdayAsEnd){
                        // The view tag records which of the four cases ran last, so
                        // applyBackgroundId runs only when the case changes. Nothing else may set
                        // this tag, because the cast expects an Int or null.
                        val currentTag = binding.canSelectBg.tag as Int?
                        if(currentTag == null || currentTag != 3){
                            applyBackgroundId(R.id.bg_day, R.id.bg_day)
                            binding.canSelectBg.tag = 3
                        }
                        binding.canSelectBg.setBackgroundResource(R.drawable.shape_1adb0011_corner_4dp)
                    }else if (isSundayAsStart) {
                        val currentTag = binding.canSelectBg.tag as Int?
                        if(currentTag == null ||  currentTag != 1){
                            applyBackgroundId(R.id.bg_day, 0)
                            binding.canSelectBg.tag = 1
                        }
                        binding.canSelectBg.setBackgroundResource(R.drawable.shape_1adb0011_corner_4dp)
                    } else if (isSaturdayAsEnd) {
                        val currentTag = binding.canSelectBg.tag as Int?
                        if(currentTag == null || currentTag != 2){
                            applyBackgroundId(0, R.id.bg_day)
                            binding.canSelectBg.tag = 2
                        }
                        binding.canSelectBg.setBackgroundResource(R.drawable.shape_1adb0011_corner_4dp)
                    } else {
                        val currentTag = binding.canSelectBg.tag as Int?
                        if(currentTag == null || currentTag != 4){
                            applyBackgroundId(0, 0)
                            binding.canSelectBg.tag = 4
                        }
                        binding.canSelectBg.setBackgroundResource(R.drawable.shape_1adb0011_corner_4dp)
                    }
                    return
                }
            }

            // Reached only for dated cells that are not inRange.
            binding.canSelectBg.setBackgroundResource(android.R.color.transparent)
        }

        /**
         * The label and its line are set here once per bind. The four update steps read the model,
         * so they also make up refresh.
         */
        fun bind(dayData: DayCell) {
            this.dayData = dayData
            binding.dayText.text = dayData.label
            updateLabel()
            updateIndicator()
            updateText()
            updateCircle()
            updateBackground()
        }

        /**
         * Taps on a holder that has never been bound do nothing, because dayData is still null.
         */
        fun setOnDayClickListener(dayClickListener: DayClickListener) {
            binding.root.setOnClickListener {
                dayData?.let {
                    dayClickListener.onDayClick(it)
                }
            }
        }

        /**
         * Skips the day number and updateLabel, because a change of selection does not change
         * them.
         */
        fun refresh(){
            updateIndicator()
            updateText()
            updateCircle()
            updateBackground()
        }
    }

    /**
     * Each month row owns its own DayAdapter. The seven-column grid places cells by list position,
     * so blank cells with a null dayCalendar fill the columns before the first date.
     */
    inner class MonthViewHolder(private val binding: ItemDatesPickMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var monthData: MonthItem? = null
        private val daysAdapter: DayAdapter

        init {
            daysAdapter = DayAdapter(model)
            binding.monthList.adapter = daysAdapter
            binding.monthList.layoutManager = GridLayoutManager(binding.monthList.context, 7, RecyclerView.VERTICAL, false)
        }

        fun bind(monthData: MonthItem) {
            this.monthData = monthData
            binding.monthText.text = monthData.title
            daysAdapter.setDays(monthData.days)
        }

        /**
         * Only days with a dayCalendar are redrawn. Selection styling changes only for those days, and
         * the others keep what bind gave them.
         */
        fun refreshSelection(){
            // The index here is the adapter position, because bind passed this same days list to
            // setDays.
            monthData?.days?.forEachIndexed { index, it ->
                if(it.dayCalendar != null){
                    daysAdapter.notifyItemChanged(index,
                        PAY_LOAD_SELECT
                    )
                }
            }
        }
    }

    interface DayClickListener {
        fun onDayClick(data: DayCell)
    }

    /**
     * If a full range already exists, a tap starts a new range. With no start, the tap sets the
     * start. With only a start, the tap sets the end unless the day is before the start. For
     * example, with the start on the 10th: tapping the 8th does nothing, and tapping the 12th sets
     * the end. A later tap on the 5th makes the 5th the new start and clears the end.
     */
    private val dayClickListener: DayClickListener = object : DayClickListener {
        override fun onDayClick(data: DayCell) {
            if (data.dayCalendar == null) {
                return
            }
            if(model.endDay != null){
                model.startDay = data
                model.endDay = null
                notifySelectionChanged()
            }else{
                if (model.startDay == null) {
                    model.startDay = data
                    notifySelectionChanged()
                } else if (model.endDay == null) {
                    // A day equal to the start is accepted, which gives the one-day range handled
                    // in updateText and updateBackground.
                    if (!data.dayCalendar!!.before(model.startDay!!.dayCalendar)) {
                        model.endDay = data
                        notifySelectionChanged()
                    }
                }
            }
        }
    }

    /**
     * Notifies every month row with the select payload rather than rebinding it, so day grids are
     * not rebuilt and only dated cells redraw their styling.
     */
    fun notifySelectionChanged(){
        this.notifyItemRangeChanged(
            0,
            itemCount,
            PAY_LOAD_SELECT
        )
    }

    override fun getItemCount(): Int {
        return model.months.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        return MonthViewHolder(
            ItemDatesPickMonthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(model.months[position])
    }

    /**
     * Uses the same payload pattern as DayAdapter. A select payload only refreshes selection, and
     * an empty payload leads to a full bind of the month.
     */
    override fun onBindViewHolder(
        holder: MonthViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            payloads.forEach {
                if(it == PAY_LOAD_SELECT){
                    holder.refreshSelection()
                }
            }
        }
    }

    companion object{
        /**
         * Both adapters compare this value with ==, which means string equality in Kotlin.
         */
        private const val PAY_LOAD_SELECT = "PAY_LOAD_SELECT"
    }
}
