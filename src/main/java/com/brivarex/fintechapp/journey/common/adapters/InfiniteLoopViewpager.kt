/*
 * Supplies a large pager of DateFragment pages, each showing one seven-day week relative to the
 * date of the calendar screen's secondaryGroup. The shared baseIndex turns a page position into a
 * day offset: the page at baseIndex shows that date's week, and each step away shifts by seven
 * days. Created fragments are kept by position until destroyed. A date tap then asks the screen's
 * presenter to refresh status and redraws every added page.
 */
package com.brivarex.fintechapp.journey.common.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.fragments.DateFragment
import com.brivarex.fintechapp.journey.find.beans.DateChild
import com.brivarex.fintechapp.journey.find.beans.DateGroup
import java.util.Date

class InfiniteLoopViewpager(
    fm: FragmentManager,
    private val findCalendarActivity: FindCalendarActivity
) : FragmentStatePagerAdapter(fm) {

    /**
     * Live pages by position, added in getItem and removed in destroyItem.
     */
    private val fragments = hashMapOf<Int, DateFragment>()

    fun refreshFragments() {
        fragments.forEach {
            // Only fragments attached to their host are redrawn.
            if (it.value.isAdded) {
                it.value.initView()
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        return DateFragment().apply {
            setDateClickListener(object : DateFragment.DateClickListener {
                override fun onDateSelected() {
                    findCalendarActivity.findActivityCalendarPresenter.refreshDateStatus()
                    refreshFragments()
                }
            })
            // With baseIndex 500, position 498 gives an offset of 7 * 2 = 14 days, the week two
            // weeks before the one at baseIndex.
            setDateGroup(weekGroup(7 * (baseIndex - position), findCalendarActivity.secondaryGroup.date))
            fragments[position] = this
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    companion object {
        /**
         * Both values sit in the companion object, so setPageCount and setBaseIndex change them
         * for every adapter instance.
         */
        private var pageCount = 1000

        private var baseIndex = 0

        fun setBaseIndex(index: Int) {
            baseIndex = index
        }

        fun setPageCount(page: Int) {
            pageCount = page
        }
    }
}

/**
 * The week (Sunday to Saturday, like the month grid of the calendar screen) holding [date] moved
 * back by [offsetDays] days, as a DateFragment shows it.
 */
private fun weekGroup(offsetDays: Int, date: Date): DateGroup {
    val day = DateUtils.minusDays(date, offsetDays)
    // Steps back by getWeekIndex(day) % 7 days to the week's first day; the modulo keeps the step
    // between 0 and 6.
    val sunday = DateUtils.minusDays(day, DateUtils.getWeekIndex(day) % 7)
    val days = ArrayList<DateChild>()
    for (i in 0 until 7) days.add(DateChild(DateUtils.addDays(sunday, i)))
    // The group keeps the shifted day along with the seven consecutive days of its week.
    return DateGroup(day, days)
}
