/*
 * Runs a calendar-driven discovery screen with a looping pager of calendar rows covering eight
 * months back to three months ahead, tab fragments built once the floor-switch result arrives, and
 * two popups for filters and date choice that close each other. initView creates the presenter and
 * sizes the pager from calculateMaxPages, and initVM later passes the banner result to
 * presenter.init. Choosing a date submits it, closes the popup and moves the pager to the row
 * found by calculateSelectedRow. Filter confirmation, login and logout all end in the presenter's
 * refreshDateStatus. The selected DateGroup and the last confirmed area and importance are held on
 * the activity, which is handed to the presenter and the date view.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import app.tracking.DiscoveryTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.InfiniteLoopViewpager
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottleClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.databinding.ActivityFindCalendarBinding
import com.brivarex.fintechapp.journey.find.beans.DateChild
import com.brivarex.fintechapp.journey.find.beans.DateGroup
import com.brivarex.fintechapp.journey.find.common.CustomDateView
import com.brivarex.fintechapp.journey.find.fragments.FindActiveFragment
import com.brivarex.fintechapp.journey.find.fragments.FindMacroscopicFragment
import com.brivarex.fintechapp.journey.find.presenter.FindActivityCalendarPresenter
import com.brivarex.fintechapp.journey.find.presenter.FindGuidePresenter
import com.brivarex.fintechapp.journey.find.viewmodels.FindViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * 发现-日历界面：
 */
class FindCalendarActivity : BaseActivity<FindViewModel, ActivityFindCalendarBinding>() {
    /**
     * Created in initView; every handler below calls it, so none of them may run before initView.
     */
    lateinit var findActivityCalendarPresenter: FindActivityCalendarPresenter
    /**
     * Pager position last chosen here: today's row at start, then the row of the submitted date.
     */
    private var currentIndex = 0
    private lateinit var infiniteLoopViewpager: InfiniteLoopViewpager
    /**
     * Starts as today with no days; calculateSelectedRow and the calendar button read its
     * selectDay with !!, so selectDay must stay non-null.
     */
    private var currentGroup =
        DateGroup(Date(), arrayListOf(), DateChild(Date()))
    /**
     * Plain alias over currentGroup; reads and writes go straight to that field.
     */
    var selectedGroup: DateGroup
        get() = currentGroup
        set(value) {
            currentGroup = value
        }

    /**
     * Set by calculateMaxPages to the start of the earliest shown month; lastDate is the start of
     * the day after the last shown day, so the range is half-open.
     */
    lateinit var firstDate: Date
    lateinit var lastDate: Date

    val secondaryGroup = DateGroup(Date(), arrayListOf(), DateChild(Date()))

    /**
     * Last confirmed filter values, empty until the filter popup is confirmed, and fed back to the
     * popup each time it opens.
     */
    var areaData = ""
    var importance = ""
    val guidePresenter = FindGuidePresenter(this)

    /** Serves the discover floor switch (sapp/biz/found/open/floor/switch) that decides the tabs. */
    private val floorSwitchViewModel by lazy { ViewModelProvider(this)[NewAccountBookViewModel::class.java] }

    override fun initView() {
        findActivityCalendarPresenter = FindActivityCalendarPresenter()
        // Kept in the companion so getHelper can hand it out; each newly initialised instance
        // replaces the previous helper.
        helper = PermissionRequester()
        helper!!.attachActivity(this)
        // mutate gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same drawable resource.
        mViewBinding.fragmentFindCalendarView.root.background.mutate().setAlpha(255)
        setupViewPager()
        setupToolbar()
    }

    private fun setupViewPager() {
        // Index 0 is the total row count and index 1 today's zero-based row; both are set on the
        // pager class before its adapter is created, and the pager opens on today's row.
        val maxPages = calculateMaxPages()
        InfiniteLoopViewpager.setPageCount(maxPages.get(0))
        InfiniteLoopViewpager.setBaseIndex(maxPages.get(1))
        infiniteLoopViewpager = InfiniteLoopViewpager(supportFragmentManager, this)
        mViewBinding.viewPager.adapter = infiniteLoopViewpager
        mViewBinding.viewPager.currentItem = maxPages.get(1)
        currentIndex = mViewBinding.viewPager.currentItem
    }

    private fun setupToolbar() {
        mViewBinding.topToolbar.titleText.text = getString(R.string.calendar)
        mViewBinding.topToolbar.titleText.setTextColor(ContextCompat.getColor(this, R.color.black))
        mViewBinding.topToolbar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F6F7FA))
        setBackToolBarResource(R.drawable.icon_back)
        mToolbar?.let { it ->
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initData() {
        // The tabs follow the floor switch; no endpoint in the tree serves a personalised calendar
        // order (CalendarBehaviorVo), so the saved order applies whether logged in or not.
        floorSwitchViewModel.checkBanner()

        // Login and logout both only refresh the presenter's date status; the Boolean payload is
        // ignored.
        EventBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this, { aBoolean ->
                findActivityCalendarPresenter.refreshDateStatus()
            })

        EventBus.getInstance().getOrCreateLiveData("key_login_out", Boolean::class.java)
            .observe(this, { aBoolean ->
                findActivityCalendarPresenter.refreshDateStatus()
            })

        // After a fixed half-second loading pause, the guide is bound only if the macro fragment
        // is current and visible and the calendar popup is closed, so the guide never appears over
        // the popup.
        EventBus.getInstance().getOrCreateLiveData("find_fragment_show_macro_guide", Int::class.java)
            .observe(this, { position ->
                lifecycleScope.launch {
                    showLoading()
                    delay(500)
                    dismissLoading()
                    if (findActivityCalendarPresenter.currentFragment is FindMacroscopicFragment
                        && findActivityCalendarPresenter.currentFragment.isVisible
                        && mViewBinding.fragmentFindCalendarView.root.visibility != View.VISIBLE
                    ) {
                        guidePresenter.bindMacroscopicFragment(
                            findActivityCalendarPresenter.currentFragment as? FindMacroscopicFragment
                        )
                    }
                }
            })

        // Same gate as the macro guide, for the active tab; the String payload is ignored.
        EventBus.getInstance().getOrCreateLiveData("find_fragment_show_active_guide", String::class.java)
            .observe(this, {
                lifecycleScope.launch {
                    showLoading()
                    delay(500)
                    dismissLoading()
                    if (findActivityCalendarPresenter.currentFragment is FindActiveFragment
                        && findActivityCalendarPresenter.currentFragment.isVisible
                        && mViewBinding.fragmentFindCalendarView.root.visibility != View.VISIBLE
                    ) {
                        guidePresenter.bindActiveFragment(
                            findActivityCalendarPresenter.currentFragment as? FindActiveFragment
                        )
                    }
                }
            })
    }

    override fun initVM() {
        // Every emission of the floor-switch result re-runs presenter.init, so the tabs exist only
        // once the response has arrived.
        floorSwitchViewModel.getCheckBannerLiveData().observe(this, {
            findActivityCalendarPresenter.init(
                supportFragmentManager, mViewBinding, it, this
            )
        })
    }


    private fun toggleFilterPopup() {
        // The popup receives the last confirmed values before toggling, so reopening shows the
        // current filter; status 1 marks the filter icon open and 0 closed.
        mViewBinding.fragmentFindIbFilter.setData(areaData, importance)
        mViewBinding.fragmentFindIbFilter.background.mutate().setAlpha(255)
        if (mViewBinding.fragmentFindIbFilter.visibility == View.VISIBLE) {
            mViewBinding.filterImage.setStatus(0)
            mViewBinding.fragmentFindIbFilter.hide()
        } else {
            mViewBinding.filterImage.setStatus(1)
            mViewBinding.fragmentFindIbFilter.show()
        }
    }

    private fun toggleCalendarPopup() {
        // Scrolls to the selected month on every toggle, open or close, so the next opening starts
        // at the current selection.
        mViewBinding.fragmentFindCalendarView.root.findViewById<CustomDateView>(R.id.pop_customDateView)
            .apply {
                scrollToSelectedMonth(this@FindCalendarActivity)
            }
        if (mViewBinding.fragmentFindCalendarView.root.visibility == View.VISIBLE) {
            mViewBinding.fragmentFindCalendarView.root.hide()
        } else {
            mViewBinding.fragmentFindCalendarView.root.show()
            // Tracked only when the popup opens.
            DiscoveryTracker.trackToolbarClick(getString(R.string.calendar))
        }
    }

    /**
     * Zero-based row of selectDay across the same twelve months as calculateMaxPages, where a day
     * with week index 6 closes a row. Row is incremented before the match, so an index-6 day
     * yields its row plus one, which the final check takes back. Example: with 20 rows closed
     * before the day, another index gives 20, while an index-6 day closing row 20 gives 21 - 1 =
     * 20.
     */
    private fun calculateSelectedRow(): Int {
        val currentMonth = DateUtils.getCurrentMonth()
        val months = mutableListOf<DateGroup>()
        // Twelve months at offsets -8 to +3; e.g. in month 5, i runs from -4 to 7 and i -
        // currentMonth + 1 from -8 to 3.
        for (i in currentMonth - 9..currentMonth + 2) {
            val firstDateOfMonth = Calendar.getInstance().apply {
                set(DateUtils.getCurrentYear(), currentMonth - 1, 1)
            }.time
            val month = DateUtils.addMonths(firstDateOfMonth, i - currentMonth + 1)
            val days = arrayListOf<DateChild>()
            months.add(DateGroup(month, days))
        }

        if (months.size > 0) {
            for (i in months.indices) {
                val dateDays = arrayListOf<DateChild>()
                val firstIndex = DateUtils.getWeekIndex(months[i].date)
                // One Date(0) placeholder per week-index step fills the cells before the first
                // day; an index of 0 or 7 adds none.
                if (firstIndex != 7 && firstIndex > 0) {
                    for (firstDay in 0 until firstIndex) {
                        dateDays.add(DateChild(Date(0)))
                    }
                }
                // months[i].day bounds the loop as the last day number, and each date is built
                // from the group's own year and month.
                for (j in 1..months[i].day) {
                    val date = Calendar.getInstance().apply {
                        set(months[i].year, months[i].month, j)
                    }.time
                    dateDays.add(DateChild(date))
                }
                months[i].days = dateDays
            }
        }

        var count = -1
        var row = 0
        // map is used only to walk the days; its Unit results are discarded.
        months.map {
            it.days.map { dayDate ->
                if (DateUtils.getWeekIndex(dayDate.date) == 6) {
                    row++
                }

                // Compares year, month and day fields, so the time of day does not matter.
                if (selectedGroup.selectDay!!.year == dayDate.year && selectedGroup.selectDay!!.month == dayDate.month && selectedGroup.selectDay!!.day == dayDate.day) {
                    count = row
                }
                Unit
            }
        }

        // A last day without week index 6 ends a partial row, which counts as one more.
        if (DateUtils.getWeekIndex(months[months.size - 1].days[months[months.size - 1].days.size - 1].date) != 6) row++

        if (count == -1)
            // A selected day outside the twelve months falls back to the total row count.
            count = row

        if (DateUtils.getWeekIndex(currentGroup.selectDay!!.date) == 6) {
            return count - 1
        }

        return count

    }

    /**
     * Returns [total rows, today's zero-based row] for the twelve months and sets firstDate and
     * lastDate. Unlike calculateSelectedRow, the match is recorded before an index-6 day
     * increments row, so no correction is needed. Example: if 52 rows end on index-6 days and the
     * last day sits mid-row, the list starts with 53.
     */
    private fun calculateMaxPages(): ArrayList<Int> {
        val currentMonth = DateUtils.getCurrentMonth()

        //过去8个月,未来3个月
        val months = mutableListOf<DateGroup>()
        // The range holds twelve values, giving month offsets from -8 up to +3; months.get(11)
        // below depends on exactly twelve entries.
        for (i in currentMonth - 9..currentMonth + 2) {
            val firstDateOfMonth = Calendar.getInstance().apply {
                set(DateUtils.getCurrentYear(), currentMonth - 1, 1)
            }.time
            val month = DateUtils.addMonths(firstDateOfMonth, i - currentMonth + 1)
            val days = arrayListOf<DateChild>()
            months.add(DateGroup(month, days))
        }

        this.firstDate = DateUtils.startOfDay(months.get(0).date)

        if (months.size > 0) {
            for (i in months.indices) {
                val dateDays = arrayListOf<DateChild>()
                val firstIndex = DateUtils.getWeekIndex(months[i].date)
                if (firstIndex != 7 && firstIndex > 0) {
                    for (firstDay in 0 until firstIndex) {
                        dateDays.add(DateChild(Date(0)))
                    }
                }
                for (j in 1..months[i].day) {
                    val date = Calendar.getInstance().apply {
                        set(months[i].year, months[i].month, j)
                    }.time
                    dateDays.add(DateChild(date))
                }
                months[i].days = dateDays
            }
        }

        var count = 0
        var row = 0
        var count1 = 0
        months.map {
            it.days.map { dayDate ->
                val weekIndex = DateUtils.getWeekIndex(dayDate.date)
                // Months are zero-based in the day data, so today's month is compared as
                // getCurrentMonth() - 1.
                if (dayDate.year == DateUtils.getCurrentYear() && dayDate.month == DateUtils.getCurrentMonth() - 1 && dayDate.day == DateUtils.getCurrentDay()) {
                    count1 = row
                }
                if (weekIndex == 6) {
                    row++
                }
                Unit
            }
        }

        if (DateUtils.getWeekIndex(months[months.size - 1].days[months[months.size - 1].days.size - 1].date) != 6) row++
        count = row
        val list = arrayListOf<Int>()
        list.add(count)
        list.add(count1)
        // Padding only precedes the first day, so the last entry of the twelfth month is a real
        // date; the day after it is the exclusive end.
        this.lastDate = DateUtils.addDays(DateUtils.startOfDay(months.get(11).days[months.get(11).days.size - 1].date), 1)
        return list
    }

    /**
     * Hands the titles to saveTabSelection; a title outside the four known ones gets no code.
     */
    fun applyTabFilters(tabTitles: List<String>, needRefresh: Boolean) {
        val selectItems = arrayListOf<Int>()
        tabTitles.map {
            when (it) {
                "健康" -> selectItems.add(3)
                "宏观" -> selectItems.add(2)
                "活动" -> selectItems.add(4)
                "财富" -> selectItems.add(5)
                else -> Unit
            }
        }
        // selectItems are the floor codes of the order; no endpoint in the tree stores it for the
        // user, so it is kept locally only.
        saveTabSelection(tabTitles)
    }

    /**
     * Saves the tab order as one comma-joined string, with known titles in the given order,
     * unknown ones dropped and missing ones appended in a fixed order. Example: ["财富","健康"] gives
     * "财富,健康,宏观,活动", and an empty list gives "宏观,活动,财富,健康". A repeated title is kept twice.
     */
    fun saveTabSelection(tabTitles: List<String>) {
        var sortTab = ""
        tabTitles.mapIndexed { index, s ->
            when (s) {
                "健康" -> sortTab += if (index == tabTitles.size - 1) "健康" else "健康,"
                "宏观" -> sortTab += if (index == tabTitles.size - 1) "宏观" else "宏观,"
                "活动" -> sortTab += if (index == tabTitles.size - 1) "活动" else "活动,"
                "财富" -> sortTab += if (index == tabTitles.size - 1) "财富" else "财富,"
            }
            Unit
        }
        // A trailing comma remains when the last title is unknown; this drops it.
        sortTab = sortTab.removeSuffix(",")
        // contains is a substring test on the joined string.
        if (!sortTab.contains("宏观")) {
            sortTab += ",宏观"
        }
        if (!sortTab.contains("活动")) {
            sortTab += ",活动"
        }
        if (!sortTab.contains("财富")) {
            sortTab += ",财富"
        }
        if (!sortTab.contains("健康")) {
            sortTab = "$sortTab,健康"
        }
        // When no known title came in, the string starts with ",宏观"; this strips that comma.
        sortTab = sortTab.removePrefix(",")
        SharedPrefsManager.saveFindTabs(sortTab)
    }

    private fun refreshCurrentPage() {
        // Setting currentItem to the page already shown does not change the page, so in that case
        // the fragments are refreshed directly.
        currentIndex = calculateSelectedRow()
        if (mViewBinding.viewPager.currentItem == currentIndex) {
            infiniteLoopViewpager.refreshFragments()
        } else
            mViewBinding.viewPager.currentItem = currentIndex
    }

    override fun initClick() {
        mViewBinding.fragmentFindIbFilter.setOnConfirmListener { area, level ->
            this.areaData = area
            this.importance = level
            findActivityCalendarPresenter.refreshDateStatus()
            mViewBinding.filterImage.setStatus(0)
            mViewBinding.fragmentFindIbFilter.gone()
        }

        mViewBinding.filterImage.setThrottleClick {
            // Closes the calendar popup first through its own button handler, so only one popup is
            // open at a time.
            if (mViewBinding.fragmentFindCalendarView.root.visibility == View.VISIBLE) {
                mViewBinding.calendarImage.callOnClick()
            }
            DiscoveryTracker.trackToolbarClick("筛选")
            toggleFilterPopup()
        }

        mViewBinding.calendarImage.setThrottleClick {
            // Closes an open filter popup first; the icon then gets status 1 when the selected day
            // is not today and 0 otherwise, before the calendar popup toggles.
            if (mViewBinding.fragmentFindIbFilter.visibility == View.VISIBLE) {
                toggleFilterPopup()
            }
            if (!DateUtils.isToday(selectedGroup.selectDay!!.date)) {
                it.setStatus(1)
            }else{
                it.setStatus(0)
            }
            toggleCalendarPopup()
        }

        mViewBinding.fragmentFindCalendarView.root.findViewById<Button>(R.id.popup_find_return_today)
            .setOnClickListener {
                mViewBinding.fragmentFindCalendarView.root.findViewById<CustomDateView>(R.id.pop_customDateView)
                    .apply {
                        // Only scrolls the date view to the current month; nothing is submitted
                        // until the confirm button.
                        scrollToCurrentMonth()
                    }
            }

        mViewBinding.fragmentFindCalendarView.root.findViewById<Button>(R.id.popup_find_sure)
            .setOnClickListener {
                mViewBinding.fragmentFindCalendarView.root.findViewById<CustomDateView>(R.id.pop_customDateView)
                    .apply {
                        // Order matters: the submit runs first, then the simulated button click
                        // closes the visible popup and sets the icon from the submitted day, then
                        // the pager moves to the new row and the presenter refreshes.
                        submitSelectedGroup()
                        mViewBinding.calendarImage.callOnClick()
                        refreshCurrentPage()
                        findActivityCalendarPresenter.refreshDateStatus()
                    }
            }

        // 拦截弹窗内部点击
        mViewBinding.fragmentFindCalendarView.root.findViewById<LinearLayout>(R.id.pop_find_calendar_ll)
            .setThrottleClick {

            }

        mViewBinding.fragmentFindCalendarView.root.findViewById<CustomDateView>(R.id.pop_customDateView)
            .setThrottleClick {

            }
    }

    override fun onDestroy() {
        // Clears the static reference so getHelper returns null and the companion no longer holds
        // this activity's helper.
        helper = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the view tracking in onResume.
        DiscoveryTracker.trackDiscoveryLeave()
    }


    override fun onResume() {
        super.onResume()
        // Skipped on the first resume and until the presenter has fragments; afterwards the
        // current tab title is posted, which requires selectedPosition to index into selectedTabs.
        if (!isFirstResume && findActivityCalendarPresenter.fragmentList.isNotEmpty()) {
            // 非首次回到页面时（如从其他界面返回），通知当前标签的数据变化
            EventBus.getInstance().getOrCreateLiveData("find_fragment_data_change", String::class.java)
                .postValue(findActivityCalendarPresenter.selectedTabs.get(findActivityCalendarPresenter.selectedPosition))
        }
        isFirstResume = false
        DiscoveryTracker.onDiscoveryView(getString(R.string.calendar))
    }

    /**
     * Declared below onResume but initialised at construction, so it is true on the first call.
     */
    private var isFirstResume = true

    companion object {
        private var helper: PermissionRequester? = null

        /**
         * Returns the helper of the most recently initialised instance, or null before initView or
         * after onDestroy.
         */
        fun getHelper(): PermissionRequester? {
            return helper
        }
    }
}
