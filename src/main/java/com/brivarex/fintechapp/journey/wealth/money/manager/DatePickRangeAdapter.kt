/*
 * Builds a month-by-month calendar grid where the user taps a start day and an end day. Its rows
 * come from the inherited sections list, where each row is either a Month header or a Day.
 * createLayoutManager lays the rows out seven to a line, with each header taking a full row.
 * getItemViewType compares each day with startDay and endDay to choose RangeHolder or DayHolder.
 * Taps go through selectDay, which updates the two fields, tells the listener, and rebinds every
 * row so the view types are worked out again.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseSectionListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.Day
import com.brivarex.fintechapp.journey.common.arch.list.Month
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.DatePickMonthItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.DatePickRangeDayNormalItemLayoutBinding
import com.brivarex.fintechapp.journey.databinding.DatePickRangeDayRangeItemLayoutBinding
import java.util.Calendar
import java.util.Date

class DatePickRangeAdapter(private val context: Context) :
    BaseSectionListAdapter<Month, Day>() {

    companion object

    /**
     * The selection is read by getItemViewType and by both holders. Only selectDay and the two
     * setters change it, so outside code can read it but not assign it.
     */
    var startDay: Day? = null
        private set
    var endDay: Day? = null
        private set
    private var listener: DateRangeListener? = null

    /**
     * Seven columns give one week per row. A header row spans all columns, so each month label
     * sits alone on its line, and each day takes one cell.
     */
    fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isHeaderAt(position)) spanCount else 1
                }
            }
        }
    }

    override fun createSectionHolder(parent: ViewGroup): BaseViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.date_pick_month_item_layout, parent, false)
        return SectionHolder(inflate)
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // getItemViewType returns 3 only for days in the current selection, so those get
        // RangeHolder; any other day type, such as 2, gets the plain DayHolder.
        return if (viewType == 3) {
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.date_pick_range_day_range_item_layout, parent, false)
            RangeHolder(inflate)
        } else {
            //正常显示
            val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.date_pick_range_day_normal_item_layout, parent, false)
            DayHolder(inflate)
        }
    }

    /**
     * With only a start picked, just that day is type 3. With both picked, every day between them
     * is type 3, for example the 3rd, 4th and 5th for a start on the 3rd and an end on the 5th.
     * The type depends on the selection, so a change must rebind every row.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isHeaderAt(position)) {
            val data = sections[position]
            val currentDate = data.t.date

            //先判断是否在时间范围内
            if (startDay != null && endDay == null) {

                if (startDay!!.date == currentDate) {
                    return 3
                } else {
                    return 2
                }
            } else if (startDay != null && endDay != null) {
                // Date comparison uses compareTo, so both the start and the end count as inside
                // the range.
                if (currentDate >= startDay!!.date && currentDate <= endDay!!.date) {
                    return 3
                } else {
                    return 2
                }
            }
            return 2
        }
        return super.getItemViewType(position)
    }

    /**
     * Matches on the exact millisecond value, so the date must be the same instant as the stored
     * day. It returns 0 when nothing matches, the same value as the first row.
     */
    fun indexOfDate(date: Date): Int {
        sections.forEachIndexed { index, data ->
            if (!data.isHeader && date.time == data.t.date.time) {
                return index
            }
        }
        return 0
    }

    /**
     * The month header row shows the section's month date with a year-month-day pattern.
     */
    inner class SectionHolder(itemView: View) : BaseViewHolder(itemView) {

        private lateinit var month: Month
        private val binding = DatePickMonthItemLayoutBinding.bind(itemView)

        override fun bind(position: Int) {
            month = sections[position].header
            binding.dateLabel.text = DateUtils.formatDate(month.date, "yyyy-MM-dd")
        }

    }

    /**
     * The click handler reads day, which only bind assigns, so a tap works only on a bound holder;
     * disabled days ignore taps.
     */
    inner class DayHolder(itemView: View) : BaseViewHolder(itemView) {

        private lateinit var day: Day
        private val binding = DatePickRangeDayNormalItemLayoutBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                if (day.enable) {
                    selectDay(day)
                }
            }
        }

        override fun bind(position: Int) {
            day = sections[position].t
            // Disabled days keep their cell but are invisible, so the week columns stay aligned.
            if (!day.enable) {
                itemView.visibility = View.INVISIBLE
                return
            }
            itemView.visibility = View.VISIBLE

            val calendar = Calendar.getInstance()
            calendar.time = day.date

            //今天
            if (isToday(day.date)) {
                binding.tvDay.text = "今"
                binding.tvDay.setTextColor(Color.WHITE)
                binding.dateNowBg.visibility = View.VISIBLE
            } else {
                binding.tvDay.text = "${calendar.get(Calendar.DAY_OF_MONTH)}"
                binding.tvDay.setTextColor(Color.parseColor("#16142D"))
                binding.dateNowBg.visibility = View.INVISIBLE
            }

        }

    }

    inner class RangeHolder(itemView: View) : BaseViewHolder(itemView) {

        private lateinit var day: Day
        private val binding = DatePickRangeDayRangeItemLayoutBinding.bind(itemView)
        /**
         * One Calendar is reused across binds. bind sets its time before showEndStyle and
         * showStartStyle read the weekday from it.
         */
        private val calendar = Calendar.getInstance()

        init {
            itemView.setOnClickListener {
                if (day.enable) {
                    selectDay(day)
                }
            }
        }

        override fun bind(position: Int) {
            day = sections[position].t
            if (!day.enable) {
                itemView.visibility = View.INVISIBLE
                return
            }
            calendar.time = day.date

            itemView.visibility = View.VISIBLE

            if (isToday(day.date)) {
                binding.tvDay.text = "今"
            } else {
                binding.tvDay.text = "${calendar.get(Calendar.DAY_OF_MONTH)}"
            }
            binding.tvDay.setTextColor(Color.parseColor("#16142D"))

            // Holders are recycled, so every mark is hidden first and each branch below turns on
            // only what it needs.
            hideAllMarks()

            //首先看看当前时间，是不是开始 或者 结束时间
            val startIsMatched = startDay != null
                    && startDay!!.date != null
                    && (day.date.time == startDay!!.date.time)
            // The start day gets the 起始 tag and showEndStyle, and the early return skips the band
            // logic below.
            if (startIsMatched) {
                binding.tvTag.text = "起始"
                showEndStyle()
                return
            }

            val endIsMatched = endDay != null
                    && endDay!!.date != null
                    && day.date.time == endDay!!.date.time

            // The end day gets the 终止 tag and showStartStyle.
            if (endIsMatched) {
                binding.tvTag.text = "终止"
                showStartStyle()
                return
            }

            // Days strictly inside the range start here: today gets its own filled background, and
            // other days keep dayBg hidden.
            if (isToday(day.date)) {
                binding.dayBg.setBackgroundResource(R.drawable.shape_date_range_now)
                binding.dayBg.visibility = View.VISIBLE
                binding.tvDay.setTextColor(Color.WHITE)
            } else {
                binding.dayBg.setBackgroundResource(R.drawable.shape_date_range_start_or_end)
                binding.tvDay.setTextColor(Color.parseColor("#16142D"))
                binding.dayBg.visibility = View.INVISIBLE
            }

            //非开始/结束时间判断首位特效
            if (calendar.get(Calendar.DAY_OF_MONTH) == 1 && calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                //当前时间既是周日，又是当月1号，需加上单边框
                binding.dayBg.visibility = View.VISIBLE
                // Calendar.SUNDAY is 1 and MONDAY is 2. Weeks start on Monday, so a Sunday that is
                // also the 1st stands alone in its band row and gets the single inner background.
                binding.dayBg.setBackgroundResource(R.drawable.shape_date_range_start_or_end_inner)
                return
            } else if (calendar.get(Calendar.DAY_OF_MONTH) == 1 || calendar.get(Calendar.DAY_OF_WEEK) == 2) {
                //周一 或者 当月1号，显示左圆角
                binding.rangeStartBg.visibility = View.VISIBLE
                // A Monday, or a 1st on any weekday (for example a Tuesday the 1st), opens a band
                // segment, so only rangeStartBg shows.
                return
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                //周日，显示右圆角
                binding.rangeEndBg.visibility = View.VISIBLE
                // A Sunday closes its row, so only rangeEndBg shows; every other day falls through
                // to the middle piece.
                return
            }

            //都不是，一致显示中间色块即可
            binding.rangeMiddleBg.visibility = View.VISIBLE
        }

        /**
         * Used for the start day: a filled background with white text. rangeStartBg is added only
         * when an end day exists and the day is not a Sunday, the last cell of its row.
         */
        private fun showEndStyle() {
            binding.tvTag.visibility = View.VISIBLE
            binding.dayBg.visibility = View.VISIBLE
            binding.dayBg.setBackgroundResource(R.drawable.shape_date_range_start_or_end)
            binding.tvDay.setTextColor(Color.WHITE)

            if (endDay != null && calendar.get(Calendar.DAY_OF_WEEK) != 1) {
                binding.rangeStartBg.visibility = View.VISIBLE
            }
        }

        /**
         * Used for the end day: the same filled look, with rangeEndBg added unless the day is a
         * Monday, the first cell of its row. RangeHolder only appears when startDay is set, so
         * startDay needs no check here.
         */
        private fun showStartStyle() {
            binding.tvTag.visibility = View.VISIBLE
            binding.dayBg.visibility = View.VISIBLE
            binding.dayBg.setBackgroundResource(R.drawable.shape_date_range_start_or_end)
            binding.tvDay.setTextColor(Color.WHITE)

            if (calendar.get(Calendar.DAY_OF_WEEK) != 2) {
                binding.rangeEndBg.visibility = View.VISIBLE
            }
        }

        private fun hideAllMarks() {
            binding.rangeMiddleBg.visibility = View.INVISIBLE
            binding.tvTag.visibility = View.INVISIBLE
            binding.dayBg.visibility = View.INVISIBLE
            binding.rangeStartBg.visibility = View.INVISIBLE
            binding.rangeEndBg.visibility = View.INVISIBLE
        }

    }

    /**
     * A tap after a full range clears it and starts over. A tap on or before the start moves the
     * start, and a later tap sets the end. For example, taps on the 10th, the 5th and the 12th
     * leave start 5th and end 12th; a fourth tap on the 1st makes it the new start with no end.
     */
    private fun selectDay(day: Day) {

        if (startDay != null && endDay != null) {
            //重置
            startDay = null
            endDay = null
        }

        if (startDay == null) {
            startDay = day
            listener?.onRangeSelected(day.date, endDay?.date)
            notifyDataSetChanged()
            return
        }

        // A day equal to or before the start replaces the start, so the end never comes before the
        // start.
        if (startDay!!.date >= day.date) {
            startDay = day
            listener?.onRangeSelected(day.date, endDay?.date)
            notifyDataSetChanged()
            return
        }

        //点击的日期比已选定的开始时间还大
        if (endDay == null) {
            //没有结束日期则记录结束日期
            endDay = day
            // This is reached only with a start set and no end, because a complete range was
            // cleared above.
            listener?.onRangeSelected(startDay?.date, endDay?.date)
            notifyDataSetChanged()
            return
        }

    }

    private fun isToday(date: Date): Boolean = com.brivarex.fintechapp.journey.common.utils.DateUtils.isToday(date)


    /**
     * An unmatched date sets null. Neither setter redraws rows or calls the listener, so rows on
     * screen keep their old type until the list is refreshed.
     */
    fun setStartDate(start: Date) {
        startDay = findDay(start)
    }

    fun setEndDate(end: Date) {
        endDay = findDay(end)
    }

    private fun findDay(date: Date): Day? {
        sections.forEach {
            if (!it.isHeader && date.time == it.t.date.time) {
                return it.t
            }
        }
        return null
    }

    fun setListener(listener: DateRangeListener) {
        this.listener = listener
    }

    /**
     * Called after every selection change, with end null while only a start is picked.
     */
    interface DateRangeListener {

        fun onRangeSelected(start: Date?, end: Date?)

    }

}
