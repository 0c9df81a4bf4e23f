/*
 * Builds twelve month groups around the current month and shows them through DateGroupAdapter.
 * Each group's day list starts with placeholder entries for the weekday offset of its first day,
 * followed by one entry per day. Each constructor inflates the layout, builds the groups, then
 * scrolls to the month held by the hosting FindCalendarActivity. The activity and the adapter
 * share the chosen group: the scroll methods read or reset the adapter's selection, and
 * submitSelectedGroup copies it back to the activity.
 */
package com.brivarex.fintechapp.journey.find.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setupLayoutManager
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.CustomDateViewBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.adapters.DateGroupAdapter
import com.brivarex.fintechapp.journey.find.beans.DateChild
import com.brivarex.fintechapp.journey.find.beans.DateGroup
import java.util.Calendar
import java.util.Date

class CustomDateView : FrameLayout {

    /**
     * Assigned first in each constructor, before setupAdapter reads lineRv from it.
     */
    private lateinit var binding: CustomDateViewBinding

    /**
     * Null only until setupAdapter runs in the constructor; later methods dereference it with !!.
     */
    private var adapter: DateGroupAdapter? = null

    constructor(context: Context) : super(context) {
        binding = CustomDateViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        setupAdapter()
        // The cast throws unless the view is created with a FindCalendarActivity context, and that
        // activity's selectedGroup must already be readable at this point.
        scrollToSelectedMonth(context as FindCalendarActivity)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = CustomDateViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        setupAdapter()
        scrollToSelectedMonth(context as FindCalendarActivity)
    }

    private fun buildDateGroups(): List<DateGroup> {
        val dateGroups: MutableList<DateGroup> = ArrayList()

        // 生成当前月前后共12个月的数据
        val currentMonth = DateUtils.getCurrentMonth()
        // Twelve passes; the offset passed to addMonths runs from -8 up to +3 (eight months back
        // to three ahead), so groups are ordered oldest first.
        for (i in currentMonth - 9..currentMonth + 2) {
            // Only year, month and day are set below, so the time of day stays at the current
            // time.
            val date = Calendar.getInstance();
            // Calendar.set(year, month, day) takes a zero-based month, hence the minus one; every
            // pass starts again from day 1 of the current month before shifting.
            date[DateUtils.getCurrentYear(), currentMonth - 1] = 1
            val dateNew = DateUtils.addMonths(date.time, i - currentMonth + 1)
            val dates: ArrayList<DateChild> = ArrayList()
            // Groups start with empty day lists; the next loop replaces each one.
            dateGroups.add(DateGroup(dateNew, dates))
        }
        // 按当月第一天的星期偏移量在起始处填充空白日期，再添加当月每一天
        for (i in dateGroups.indices) {
            val dates: ArrayList<DateChild> = ArrayList()
            val firstWeekdayOffset =
                DateUtils.getWeekIndex(dateGroups[i].date)
            // An offset of 0 or 7 adds no padding; an offset of 3 puts three Date(0) entries
            // first, so day 1 lands at index 3.
            if (firstWeekdayOffset != 7 && firstWeekdayOffset > 0) {
                for (i in 0 until firstWeekdayOffset) {
                    dates.add(DateChild(Date(0)))
                }
            }
            // The group's day count bounds the loop, and its month is passed straight to
            // Calendar.set, so group months are zero-based.
            for (j in 1..dateGroups[i].day) {
                val tmpDate = Calendar.getInstance()
                tmpDate[dateGroups[i].year, dateGroups[i].month] = j
                dates.add(DateChild(tmpDate.time))
            }
            dateGroups[i].days = dates
        }
        return dateGroups
    }

    private fun setupAdapter() {
        binding.lineRv.setupLayoutManager()
        // The callback only asks this adapter to redraw whenever it is invoked.
        adapter = DateGroupAdapter(context) { adapter!!.notifyDataSetChanged() }
        binding.lineRv.adapter = adapter
        val groups = buildDateGroups()
        // Groups are assigned after the adapter is attached to the list.
        adapter!!.groups = groups
    }

    fun submitSelectedGroup() {
        (context as FindCalendarActivity).selectedGroup = adapter?.selectDateGroup!!
    }

    fun scrollToCurrentMonth() {
        // Stays 0 if no group matches; if several match, the last one wins. The month is compared
        // as getCurrentMonth() - 1 because group months are zero-based.
        var scrollIndex = 0
        adapter!!.groups.forEachIndexed { index, dateGroup ->
            if (dateGroup.year == DateUtils.getCurrentYear() && dateGroup.month == DateUtils.getCurrentMonth() - 1) {
                scrollIndex = index
            }
        }
        binding.lineRv.scrollToPosition(scrollIndex)
        // The selection is replaced by a group and a day built from the current moment, and then
        // the list is redrawn.
        adapter?.selectDateGroup = DateGroup(Date(), arrayListOf(), DateChild(Date()))
        adapter?.notifyDataSetChanged()
    }

    fun scrollToSelectedMonth(findCalendarActivity: FindCalendarActivity) {
        // loadCurrentMonth runs before the lookup. The lookup compares year and month directly
        // with the activity's selectedGroup and falls back to index 0 when nothing matches.
        adapter!!.loadCurrentMonth()
        var scrollIndex = 0
        adapter!!.groups.forEachIndexed { index, dateGroup ->
            if (dateGroup.year == findCalendarActivity.selectedGroup.year && dateGroup.month == findCalendarActivity.selectedGroup.month) {
                scrollIndex = index
            }
        }
        binding.lineRv.scrollToPosition(scrollIndex)
        adapter?.notifyDataSetChanged()
    }
}
