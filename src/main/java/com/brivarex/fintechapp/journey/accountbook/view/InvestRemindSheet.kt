/*
 * Bottom-sheet dialog that lets the user pick a reminder time. The choice is either one of three
 * presets (tomorrow, this weekend or next week, each at 09:00) or a custom date from a scrollable
 * month calendar plus hour and minute wheels in ten-minute steps. showAt runs initView through
 * executor, then matches an incoming Date to a preset at minute precision, or falls back to custom
 * mode and preselects that day. dayType decides which controls are highlighted and how confirm
 * builds result, and the tvDate and tvHour text is what parseSelectedTime and confirm parse back
 * into a Date. Confirm rejects a past custom time, reports to a tracker chosen by the host
 * context's type, dismisses, then passes result to save.
 */
package com.brivarex.fintechapp.journey.accountbook.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils as ScreenUtils2
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.ItemInvestNoteDateBinding
import com.brivarex.fintechapp.journey.databinding.ItemInvestNoteYearMonthBinding
import com.brivarex.fintechapp.journey.databinding.SheetInvestRemindBinding
import com.brivarex.fintechapp.journey.wealth.activities.AccountConfirmUpdateActivity
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetEditActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetEditActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewBankEditAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewBondAssetEditActivity
import com.brivarex.fintechapp.journey.wealth.activities.NewFundAssetEditActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView.OnItemSelectedListener
import app.tracking5.AccountTracker

/**
 * save is called null-safely on confirm, so a null callback only dismisses the sheet.
 */
class InvestRemindSheet(
    val ctx: Context,
    val save: ((RemindTime) -> Unit)?
) : BaseAppCompatDialog(ctx, R.style.capitaldialog) {
    /**
     * One entry per calendar month, from the current month to the same month three years later,
     * built by initMonths. It stays null until initDateRecycler runs, and once it holds data the
     * calendar is not rebuilt.
     */
    var months: ArrayList<MonthModel>? = null
    /**
     * Index into months of the month holding the checked day. Click handlers clear checks only in
     * this month, so it must follow the checked day whenever a day in another month is checked.
     */
    var monthPos: Int = 0
    /**
     * initHourWheel fills it with 24 entries, so a wheel index equals the hour it shows. setDate
     * clears it to force a rebuild.
     */
    var hours: ArrayList<BasicBean> = ArrayList()
    /**
     * Holds six entries, 00 to 50, so the minute is the wheel index times ten; for example, index
     * 3 shows 30.
     */
    var minutes: ArrayList<BasicBean> = ArrayList()
    /**
     * Title pattern for each month header, with the year and month unit words taken from string
     * resources.
     */
    var monthTitleFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy${ctx.getString(R.string.year)}MM${ctx.getString(R.string.month)}")
    /**
     * Parses the combined tvDate and tvHour text back into a Date, so both views must hold text
     * that matches this pattern.
     */
    private var dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private var timeFormat = SimpleDateFormat("HH:mm")
    private var displayDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var dateFormat = SimpleDateFormat("yyyy-MM-dd")
    var burying: Burying? = null
    /**
     * Captured once when the sheet is constructed and never refreshed. getNowDate returns it, so
     * the calendar greys out and blocks days relative to this moment, not the live clock.
     */
    private var now = Date()
    private var nowCalendar = Calendar.getInstance().apply {
        time = now
    }
    /**
     * Day last tapped in the calendar. The hour wheel listener uses it to decide whether the
     * minimum-hour limit applies, and it counts as today until a day is tapped.
     */
    var selectedDate = Date()
    /**
     * Working calendar for the custom time. setDate replaces it, and parseSelectedTime overwrites
     * its time from the displayed text.
     */
    private var selectedCalendar = Calendar.getInstance()
    var selectedHour: BasicBean? = null
    var selectedMinute: BasicBean? = null
    /**
     * hourIndex and minuteIndex hold the wheel positions that are restored when a day other than
     * today is picked.
     */
    var hourIndex: Int = 0
    var minuteIndex: Int = 0
    /**
     * Lowest selectable hour and minute indexes. refreshTime sets them to non-zero values only
     * when the custom date is today, and the wheel listeners enforce them.
     */
    private var minHourIndex: Int = 0
    private var minMinuteIndex: Int = 0
    /**
     * Drives applyDayType's early return and confirm's branch, and is passed to the trackers on
     * cancel and confirm.
     */
    var dayType = -1 // -1:选择时间 0:明天 1:本周末 2:下周
    /**
     * One instance is reused for the dialog's lifetime. Presets write its date at once, while
     * custom mode writes it only on confirm.
     */
    val result = RemindTime()
    private val binding = SheetInvestRemindBinding.inflate(LayoutInflater.from(context))
    /**
     * Runs initView from showAt.
     */
    private val executor = ExecuteOnce()

    /**
     * Set from a preset's label or from the custom date and time text.
     */
    private var selectedText = ""


    /**
     * Holds the first day of a month and that month's grid cells.
     */
    class MonthModel(
        var date: Date? = null,
        var dataList: ArrayList<DayModel>? = null
    )

    /**
     * One calendar cell. type is the day of the month, or -1 for a blank cell before the 1st; now
     * marks today and check marks the selected cell.
     */
    class DayModel(
        var type: Int = -1,
        var date: Date? = null,
        var now: Boolean = false,
        var check: Boolean = false
    )

    /**
     * Value delivered to save; date is the chosen reminder moment.
     */
    class RemindTime(
        var date: Date? = null,
        private val suffix: String? = null
    )

    /**
     * Sets up a vertical list of months, each binding a nested seven-column grid of days, then
     * fills it through initMonths. A day tap switches to custom mode, and for today it recomputes
     * the wheels so a past time cannot be chosen.
     */
    private fun initDateRecycler() {

        /**
         * Only the first call builds the adapters; later calls return once months holds data.
         */
        if (!CollectionUtils.isListEmpty(months)) {

            return
        }
        binding.customDate.setLinearLayoutManager().setup {
            addType<MonthModel>(R.layout.item_invest_note_year_month)
        }.onBind {
            val monthModel = getModel<MonthModel>()
            val itemBinding = getBinding<ItemInvestNoteYearMonthBinding>()
            // Captured here so the nested day click can record which month it belongs to.
            val monthPosition = adapterPosition
            val startDate = monthTitleFormat.format(monthModel.date)
            itemBinding.titleTxt.text = startDate
            // Seven columns match the Sunday-first blank cells that initMonths puts before the
            // 1st.
            itemBinding.day.setGridLayoutManager(7).setup {
                addType<DayModel>(R.layout.item_invest_note_date)
            }.onBind {
                val dayModel = getModel<DayModel>()
                val dayBinding = getBinding<ItemInvestNoteDateBinding>()
                // Blank cells before the 1st hide their content.
                if (dayModel.type == -1) {
                    dayBinding.itemLayout.setGone()
                } else {
                    dayBinding.itemLayout.setVisible()
                    dayBinding.dayTxt.text = dayModel.type.toString()

                    // 今天显示标记
                    if (dayModel.now) {
                        dayBinding.tipIcon.setVisible()
                    } else {
                        dayBinding.tipIcon.setInvisible()
                    }

                    // The selected cell is drawn white on the check background. Unselected cells
                    // drop the background and are coloured by whether they fall before now.
                    if (dayModel.check) {
                        dayBinding.dayTxt.setTextColor(Color.WHITE)
                        dayBinding.checkBg.setBackgroundResource(R.drawable.shape_invest_remind_day_check)
                        dayBinding.checkBg.setVisible()
                    } else {
                        dayBinding.checkBg.setGone()
                        dayBinding.checkBg.setBackgroundResource(0)

                        // 已过去的日期置灰
                        if ((dayModel.date?.time ?: 0L) < getNowDate().time)
                            // Each day's Date carries the time of day at which initMonths ran,
                            // which is later than now. So today's cell stays dark and selectable
                            // while earlier days are greyed.
                            dayBinding.dayTxt.setTextColor(ctx.getColor(R.color.color_9d9BAF))
                        else
                            dayBinding.dayTxt.setTextColor(ctx.getColor(R.color.color_16142D))
                    }
                }
                dayBinding.itemLayout.setOnClickListener {
                    // 已过去的日期不可选
                    if ((dayModel.date?.time ?: 0L) < getNowDate().time)
                        // Taps on earlier days are ignored, matching the grey colouring.
                        return@setOnClickListener
                    // Only the month at monthPos is cleared before this day is checked. The whole
                    // list is then redrawn, so the previous month's cell loses its mark, and
                    // monthPos moves to this month.
                    months?.get(monthPos)?.dataList?.forEach {
                        it.check = false
                    }
                    dayModel.check = true
                    binding.customDate.getBaseAdapter().notifyDataSetChanged()
                    monthPos = monthPosition
                    selectedDate = dayModel.date ?: Date()
                    binding.tvDate.text = dateFormat.format(selectedDate)
                    // Switches to custom mode without changing which panels are visible, because
                    // -1 leaves visibility alone.
                    applyDayType(-1)
                    // For today, setDate rebuilds the wheels at now plus ten minutes, rounded
                    // down. For any other day the limits are cleared and the previously chosen
                    // wheel positions are restored.
                    if (DateUtils.isToday(selectedDate)) {
                        setDate()
                    } else {
                        minHourIndex = 0
                        minMinuteIndex = 0
                        binding.wheelMinute.setCurrentItem(minuteIndex)
                        selectedMinute = minutes[minuteIndex]
                        binding.wheelHour.setCurrentItem(hourIndex)
                        selectedHour = hours[hourIndex]
                        updateSelectedText()
                    }
                }
                false
            }.setData(monthModel.dataList)
            false
        }
        /**
         * initMonths hands its data to the outer adapter configured above, so it must run after
         * setup.
         */
        initMonths()
    }

    /**
     * Puts selectedCalendar at date, or at now plus ten minutes if date is not in the future. It
     * then rounds the minutes down to a multiple of ten, shows the result in tvDate and tvHour,
     * and rebuilds both wheels.
     */
    private fun setDate(date: Date = Date()) {
        // Clearing hours is what lets initHourWheel pass its empty-list guard and rebuild the
        // wheels at the new position.
        hours.clear()
        minutes.clear()
        selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = date

        // 时间已过去则取当前时间往后10分钟
        if (date.time <= Date().time) {
            // At 14:37 this gives 14:47, which is rounded below to 14:40. At 23:55 it rolls over
            // to 00:05 the next day and becomes 00:00.
            selectedCalendar.time = Date()
            selectedCalendar.add(Calendar.MINUTE, 10)
        }
        // 分钟按10分钟向下取整
        val minute = selectedCalendar.get(Calendar.MINUTE) / 10 * 10
        // Integer division truncates, so 47 / 10 * 10 = 40.
        selectedCalendar.set(Calendar.MINUTE, minute)

        binding.tvDate.setText(displayDateFormat.format(selectedCalendar.time))
        binding.tvHour.setText(timeFormat.format(selectedCalendar.time))

        initHourWheel()
    }

    /**
     * Each preset handler highlights its option, records its label and stores its 09:00 date in
     * result at once, so confirm needs no parsing for presets.
     */
    private fun onTomorrowClick() {
        applyDayType(0)
        selectedText = "\u660e\u5929"
        result.date = resolveDate(0)
    }

    private fun onWeekendClick() {
        applyDayType(1)
        selectedText = "\u672c\u5468\u672b"
        result.date = resolveDate(1)
    }

    private fun onNextWeekClick() {
        applyDayType(2)
        selectedText = "\u4e0b\u5468"
        result.date = resolveDate(2)
    }

    /**
     * Fills the minute list, positions both wheels from selectedCalendar, and copies the positions
     * into the selected beans and indexes; refreshTime then applies today's limits. It reads
     * hours, which initHourWheel fills before calling it.
     */
    private fun initMinuteWheel() {
        minutes.clear()
        // i takes the values 0, 10, 20, 30, 40 and 50. 0 is padded to "00" so that tvHour text
        // keeps the HH:mm form.
        for (i in 0..59 step 10) {
            if (i < 10) {
                minutes.add(BasicBean("0${i}", false, i))
            } else {
                minutes.add(BasicBean("${i}", false, i))
            }
        }
        binding.wheelMinute.setItemsVisibleCount(7)
        binding.wheelMinute.setTextSize(14f)
        binding.wheelMinute.setAdapter(StringDataSource(ArrayList(minutes.map { it.title ?: "" })))

        // The hour wheel index equals the hour of day and the minute index is minute / 10, so
        // 14:40 gives 14 and 4.
        binding.wheelHour.setCurrentItem(selectedCalendar.get(Calendar.HOUR_OF_DAY))
        binding.wheelMinute.setCurrentItem(selectedCalendar.get(Calendar.MINUTE) / 10)
        "initWheelMin: ${selectedCalendar.get(Calendar.YEAR)}"

        selectedHour = hours[binding.wheelHour.currentItem]
        selectedMinute = minutes[binding.wheelMinute.currentItem]
        minuteIndex = binding.wheelMinute.currentItem
        hourIndex = binding.wheelHour.currentItem
        refreshTime()
    }

    /**
     * Builds the hour list and adapter only when hours is empty, then continues into
     * initMinuteWheel. setDate clears the list before calling this, so each setDate call rebuilds
     * both wheels.
     */
    private fun initHourWheel() {
        if (!CollectionUtils.isListEmpty(hours)) {
            return
        }
        for (i in 0..23) {
            // Padding keeps hour titles at two digits, so the parsed HH:mm text stays valid.
            if (i < 10) {
                hours.add(BasicBean("0${i}", false, i))
            } else {
                hours.add(BasicBean("${i}", false, i))
            }
        }
        binding.wheelHour.setItemsVisibleCount(7)
        binding.wheelHour.setTextSize(14f)
        binding.wheelHour.setAdapter(StringDataSource(ArrayList(hours.map { it.title ?: "" })))
        initMinuteWheel()
    }

    // 今天是否为周末(周六或周日)
    private fun isWeekend(): Boolean {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. After subtracting one, Monday to
        // Friday are 1 to 5 and any other value counts as weekend.
        val c = Calendar.getInstance()
        c.time = Date()
        var weekDay = c.get(Calendar.DAY_OF_WEEK) - 1
        val weeks = arrayOf(1, 2, 3, 4, 5)
        val weekList = weeks.toList()
        return !weekList.contains(weekDay)

    }

    // 选中回到第一个月的今天
    private fun resetDaySelection() {
        // Unchecks the current month, checks today in the first month, redraws both rows and
        // scrolls to the top. monthPos is reset to 0 only after the old position has been
        // notified.
        months?.get(monthPos)?.dataList?.forEach {
            it.check = false
        }
        val today = months?.firstOrNull()?.dataList?.find { it.now }
        today?.check = true
        binding.customDate.getBaseAdapter().notifyItemChanged(monthPos)
        binding.customDate.getBaseAdapter().notifyItemChanged(0)
        monthPos = 0
        (binding.customDate.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }


    /**
     * Writes the selected hour and minute titles into tvHour, reparses date and time into
     * selectedCalendar, and rebuilds selectedText from the displayed text.
     */
    private fun updateSelectedText() {
        binding.tvHour.setText(selectedHour?.title + ":" + selectedMinute?.title)

        parseSelectedTime()

        selectedText = binding.tvDate.text.toString() + " " + binding.tvHour.text
    }

    /**
     * Resets all three preset indicators and both custom fields to unselected, then highlights the
     * chosen type. Presets also hide the calendar, the week header and the wheels, while -1 leaves
     * panel visibility to the caller. It returns early when the type is unchanged, so repeating a
     * type does not hide panels again.
     */
    private fun applyDayType(type: Int) {
        if (dayType == type) return
        dayType = type
        binding.ivTomorrow.setStatus(false)
        binding.ivWeekend.setStatus(false)
        binding.ivNext.setStatus(false)
        binding.tomorrowIcon.setInvisible()
        binding.weekendIcon.setInvisible()
        binding.nextIcon.setInvisible()
        binding.tomorrowTimeText.setTextColor(ctx.getColor(R.color.color_5C587A))
        binding.weekendTimeText.setTextColor(ctx.getColor(R.color.color_5C587A))
        binding.nextTimeText.setTextColor(ctx.getColor(R.color.color_5C587A))
        binding.tvDate.setStatus(false)
        binding.tvHour.setStatus(false)
        // Types other than -1, 0, 1 and 2 leave everything unselected.
        when (type) {
            -1 -> {
                binding.tvDate.setStatus(true)
                binding.tvHour.setStatus(true)
            }
            0 -> {
                binding.ivTomorrow.setStatus(true)
                binding.tomorrowIcon.setVisible()
                binding.tomorrowTimeText.setTextColor(ctx.getColor(R.color.color_16142D))
                binding.weekLayout.setGone()
                binding.wheelLayout.setGone()
                binding.customDate.setGone()
            }
            1 -> {
                binding.ivWeekend.setStatus(true)
                binding.weekendIcon.setVisible()
                binding.weekendTimeText.setTextColor(ctx.getColor(R.color.color_16142D))
                binding.weekLayout.setGone()
                binding.wheelLayout.setGone()
                binding.customDate.setGone()
            }
            2 -> {
                binding.ivNext.setStatus(true)
                binding.nextIcon.setVisible()
                binding.nextTimeText.setTextColor(ctx.getColor(R.color.color_16142D))
                binding.weekLayout.setGone()
                binding.wheelLayout.setGone()
                binding.customDate.setGone()
            }
        }
    }

    // 选中今天时限制可选的最小小时和分钟
    private fun refreshTime(reset: Boolean = true) {
        // With reset, the minimum hour is selectedCalendar's hour when the date is today and 0
        // otherwise. The minimum minute applies only when the selected hour equals the current
        // hour.
        val isToday = DateUtils.isToday(selectedCalendar.time)

        if (reset) {
            if (isToday)
                minHourIndex = selectedCalendar.get(Calendar.HOUR_OF_DAY)
            else
                minHourIndex = 0
        }
        if (isToday) {
            // title is two digits such as "09", which toInt turns into 9 for the comparison.
            if (DateUtils.getCurrentHour() == (selectedHour?.title?.toInt())) {
                // 当前小时内最早可选:当前时间往后10分钟,按10分钟取整
                val c = Calendar.getInstance()
                c.time = Date()
                // At 14:37 this yields 14:47, rounded to 14:40, so the index is 4. At 14:55 it
                // yields 15:00, so the index is 0.
                c.add(Calendar.MINUTE, 10)
                c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / 10 * 10)
                minMinuteIndex = c.get(Calendar.MINUTE) / 10

                // Without reset, which is how the hour listener calls it, the minute wheel is also
                // moved to the minimum.
                if (!reset) {
                    selectedMinute = minutes[minMinuteIndex]
                    binding.wheelMinute.setCurrentItem(minMinuteIndex)
                }
            } else
                minMinuteIndex = 0
        } else {
            minMinuteIndex = 0
        }
        updateSelectedText()
    }

    /**
     * Expects tvDate to hold yyyy-MM-dd and tvHour to hold HH:mm, which together form
     * dateTimeFormat's pattern.
     */
    private fun parseSelectedTime() {
        var data = binding.tvDate.text.toString() + " " + binding.tvHour.text
        selectedCalendar.time = dateTimeFormat.parse(data)
    }

    // 生成从本月起三年内的月份和日期
    private fun initMonths() {
        // Upper bound is the same month three years ahead, keeping today's day and time of day.
        val maxCalendar = Calendar.getInstance()
        maxCalendar.set(Calendar.YEAR, DateUtils.getCurrentYear() + 3)
        maxCalendar.set(Calendar.MONTH, DateUtils.getCurrentMonth() - 1)

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, DateUtils.getCurrentYear())
        calendar.set(Calendar.MONTH, DateUtils.getCurrentMonth() - 1)
        // Starts on the 1st of the current month. The time of day stays that of this call, and
        // every generated day inherits it.
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        months = ArrayList()
        var hasNext = true

        // Each pass adds one month and its day grid, then moves to the next month. The loop ends
        // once the next 1st lies after maxCalendar.
        while (hasNext) {
            val monthModel = MonthModel(calendar.time)
            months?.add(monthModel)

            val weekCalendar = Calendar.getInstance()
            weekCalendar.time = calendar.time
            // Sunday gives 0 blanks and Saturday gives 6. A month starting on a Wednesday
            // (DAY_OF_WEEK 4) gets three blank cells.
            var weekOfFirstDay = weekCalendar.get(Calendar.DAY_OF_WEEK) - 1
            val days = ArrayList<DayModel>()
            // 月初之前的空位
            for (i in 0 until weekOfFirstDay) {
                days.add(DayModel(-1))
            }

            // getActualMaximum follows month lengths and leap years, giving 29 for February in a
            // leap year.
            val dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..dayCount) {
                weekCalendar.set(Calendar.DAY_OF_MONTH, i)
                val dayModel = DayModel(i, weekCalendar.time)
                days.add(dayModel)
                // Today's cell is both marked and preselected when the calendar is first built.
                if (weekCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) && weekCalendar.get(
                        Calendar.MONTH
                    ) == nowCalendar.get(Calendar.MONTH) && weekCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(
                        Calendar.DAY_OF_MONTH
                    )
                ) {
                    dayModel.now = true
                    dayModel.check = true
                }
            }
            // Reset to 0 because today falls in the first month generated.
            monthPos = 0
            monthModel.dataList = days

            calendar.add(Calendar.MONTH, 1)
            if (calendar.time.time > maxCalendar.time.time) {
                hasNext = false
            }
        }


        // Hands the finished month list to the outer adapter in one call.
        binding.customDate.getBaseAdapter().setData(months)
    }

    /**
     * Sets the tomorrow label to tomorrow's weekday name plus 09:00, sets the weekend label, and
     * decides whether the weekend option is shown.
     */
    private fun initLabels() {
        // Subtracting one gives 0 for Sunday, which is the index used in the week_sunday array.
        val tomorrowWeek = DateUtils.getTomorrowCalendar().get(Calendar.DAY_OF_WEEK) - 1
        val weekArray = ctx.resources.getStringArray(R.array.week_sunday)
        binding.tomorrowTimeText.text = weekArray[tomorrowWeek] + " 09:00"

        val c = Calendar.getInstance()
        c.time = Date()
        val clickWeek = c.get(Calendar.DAY_OF_WEEK) - 1
        // On weekdays the weekend option keeps its current visibility. On Saturday it stays
        // visible only before 09:00, and on Sunday it is hidden.
        if (!isWeekend()) {
            binding.weekendTimeText.text = "\u5468\u516d 09:00"
        } else {
            binding.weekendTimeText.text = "\u5468\u516d 09:00"
            val currentHour = DateUtils.getCurrentHour()
            if (clickWeek == 6) {
                // 周六9点前仍可选本周末
                if (currentHour < 9) {
                    binding.weekendLayout.setVisible()
                } else {
                    binding.weekendLayout.setGone()
                }
            } else {
                binding.weekendLayout.setGone()
            }
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The initial date text must match yyyy-MM-dd so that parseSelectedTime can read it.
        binding.tvDate.setText(sdf.format(Date()))

        resolveDate(0)
        resolveDate(1)
        resolveDate(2)

    }

    // 0:明天9:00 1:本周六9:00 2:下周一9:00
    private fun resolveDate(type: Int): Date {
        // Each branch formats the target day as yyyy-MM-dd and parses it back with 09:00 appended,
        // which drops the current time of day.
        return when (type) {
            0 -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val strDate = sdf.format(DateUtils.getNextDay(Date()))
                val nextDaySDF = SimpleDateFormat("yyyy-MM-dd HH:mm")
                nextDaySDF.parse("$strDate 09:00")
            }
            1 -> {
                val c = Calendar.getInstance()
                // Moves to Saturday of the current calendar week.
                c.set(Calendar.DAY_OF_WEEK, 7)
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateStr = sdf.format(c.time)
                val weekendSDF = SimpleDateFormat("yyyy-MM-dd HH:mm")
                weekendSDF.parse("$dateStr 09:00")
            }
            2 -> {
                val c = Calendar.getInstance()
                c.time = Date()
                // 1:周日 2:周一 ... 7:周六
                val week = c.get(Calendar.DAY_OF_WEEK)
                var day = 0
                if (week == 1) {
                    day = 1
                } else {
                    // Wednesday (4) adds 5 days, Saturday (7) adds 2 and Sunday adds 1, so each
                    // case lands on the coming Monday.
                    day = 9 - week
                }
                c.add(Calendar.DATE, day)
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateStr = sdf.format(c.time)
                val weekendSDF = SimpleDateFormat("yyyy-MM-dd HH:mm")
                weekendSDF.parse("$dateStr 09:00")
            }
            else -> Date()
        }
    }

    /**
     * Returns the construction time, not the current time.
     */
    fun getNowDate() = now

    /**
     * Returns the date-and-time parser that confirm applies to the custom text.
     */
    fun getDisplayDateFormat(): SimpleDateFormat {
        return dateTimeFormat
    }


    /**
     * Sets the static labels, background colour and all listeners, selects the tomorrow preset and
     * builds the calendar. showAt calls it after the dialog is shown, so onCreate has already set
     * the content view.
     */
    fun initView() {
        initLabels()
        // dayType starts at -1, so this call passes applyDayType's guard and highlights tomorrow.
        applyDayType(0)

        val d = binding.rootLayout.background as GradientDrawable
        // mutate gives this view its own drawable state, so recolouring it does not change other
        // views sharing the same background.
        d.mutate()
        d.setColor(ctx.getColor(R.color.color_F6F7FA))

        // Cancel reports the active option and result.date before dismissing. For asset pages the
        // host activity is reached through the ContextThemeWrapper's baseContext.
        binding.cancelText.setClickWithTrigger {
            ctx.let {
                if (it is AccountConfirmUpdateActivity) {
                    BuryingPointTracker.reportNoteReminderCancel(dayType, TradeTimeUtils.formatDate(result.date?.time, "yyyy-MM-dd HH:mm"))
                } else if (it is ContextThemeWrapper) {
                    val baseContext = it.baseContext
                    if (baseContext is NewFundAssetEditActivity || baseContext is NewBankEditAssetDetailActivity || baseContext is NewBondAssetEditActivity || baseContext is CarAssetEditActivity || baseContext is HouseAssetEditActivity || baseContext is FundAssetDetailActivity || baseContext is BankAssetDetailActivity || baseContext is CarAssetDetailActivity || baseContext is StockBondAssetDetailActivity) {
                        BuryingPointTracker.reportNoteReminderCancelOnAssetPage(dayType, TradeTimeUtils.formatDate(result.date?.time, "yyyy-MM-dd HH:mm"))
                    }
                }
            }
            dismiss()
        }

        binding.confirmText.setClickWithTrigger {
            // 自定义时间需校验是否已过去
            if (dayType == -1) {
                // In custom mode result.date is taken from the displayed text at confirm time. A
                // past time shows a toast and keeps the sheet open without calling save.
                var dateStr = binding.tvDate.text.toString() + " " + binding.tvHour.text
                result.date = getDisplayDateFormat().parse(dateStr)
                if ((result.date?.time ?: 0L) < Date().time) {
                    ToastUtils.showToast(ctx, ctx.getString(R.string.invest_remind_timeout_tips))
                    return@setClickWithTrigger
                }
            }
            // Tracking goes to one reporter chosen by the host's type; other hosts report nothing.
            ctx.let {
                if (it is AccountConfirmUpdateActivity) {
                    BuryingPointTracker.reportNoteReminderSave(dayType, TradeTimeUtils.formatDate(result.date?.time, "yyyy-MM-dd HH:mm"))
                } else if (it is EnterAssetsActivity) {
                    AccountTracker.clickInvestNoteReminder(dayType, TradeTimeUtils.formatDate(result.date?.time, "yyyy-MM-dd HH:mm"))
                } else if (it is ContextThemeWrapper) {
                    val baseContext = it.baseContext
                    if (baseContext is NewFundAssetEditActivity || baseContext is NewBankEditAssetDetailActivity || baseContext is NewBondAssetEditActivity || baseContext is CarAssetEditActivity || baseContext is HouseAssetEditActivity || baseContext is FundAssetDetailActivity || baseContext is BankAssetDetailActivity || baseContext is CarAssetDetailActivity || baseContext is StockBondAssetDetailActivity) {
                        BuryingPointTracker.reportNoteReminderSaveOnAssetPage(dayType, TradeTimeUtils.formatDate(result.date?.time, "yyyy-MM-dd HH:mm"))
                    }
                }
            }
            // dismiss runs before save. The callback receives the same result instance that later
            // showAt calls write into.
            dismiss()
            save?.invoke(result)
        }

        binding.tvHour.setClickWithTrigger {
            // The hour field shows the wheels and hides the calendar; the date field does the
            // reverse.
            applyDayType(-1)
            binding.wheelLayout.setVisible()
            binding.customDate.setGone()
            binding.weekLayout.setGone()
        }
        binding.tvDate.setClickWithTrigger {
            applyDayType(-1)
            binding.wheelLayout.setGone()
            binding.customDate.setVisible()
            binding.weekLayout.setVisible()
        }

        // Presets use plain click listeners, so the performClick below runs the tomorrow handler.
        binding.tomorrowLayout.setOnClickListener {
            onTomorrowClick()
        }
        binding.weekendLayout.setOnClickListener {
            onWeekendClick()
        }
        binding.nextLayout.setOnClickListener {
            onNextWeekClick()
        }
        binding.wheelHour.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {

                // For today the hour cannot go below minHourIndex, and the wheel snaps back if it
                // does. refreshTime(false) then raises the minute if the current hour is chosen.
                if (DateUtils.isToday(selectedDate)) {
                    if (index < minHourIndex) {
                        binding.wheelHour.setCurrentItem(minHourIndex)
                        selectedHour = hours[minHourIndex]
                        hourIndex = minHourIndex
                    } else {
                        selectedHour = hours[index]
                        hourIndex = index
                    }
                    updateSelectedText()
                    refreshTime(false)
                } else {
                    // For other days any hour is allowed: the limits are cleared and the minute
                    // wheel is restored to minuteIndex.
                    minHourIndex = 0
                    minMinuteIndex = 0
                    hourIndex = index
                    binding.wheelMinute.setCurrentItem(minuteIndex)
                    selectedMinute = minutes[minuteIndex]
                    binding.wheelHour.setCurrentItem(hourIndex)
                    selectedHour = hours[hourIndex]
                    updateSelectedText()
                }
            }

        })

        binding.wheelMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Minutes below minMinuteIndex snap back to the minimum, which is non-zero only
                // for the current hour of today.
                if (index < minMinuteIndex) {
                    binding.wheelMinute.setCurrentItem(minMinuteIndex)
                    selectedMinute = minutes[minMinuteIndex]
                } else {
                    selectedMinute = minutes[index]
                }
                minuteIndex = index
                updateSelectedText()
            }

        })

        // 默认选中明天
        binding.tomorrowLayout.performClick()

        // Runs last, after tomorrow is selected, so the calendar is built while it is hidden.
        initDateRecycler()
    }

    /**
     * Shows the dialog and initialises the views through executor. It then selects a preset when
     * date is null or equals a preset at minute precision, and otherwise switches to custom mode
     * on date. Each preset path resets the wheels to now and the calendar to today.
     */
    fun showAt(date: Date?) {
        super.show()
        executor.execute {
            initView()
        }
        // A null date falls back to the tomorrow preset.
        if (date == null) {
            applyDayType(0)
            result.date = resolveDate(0)
            setDate(Date())
            resetDaySelection()
        } else {

            binding.weekLayout.setGone()
            binding.customDate.setGone()

            // 明天
            val c = Calendar.getInstance()
            // Tomorrow at 09:00 keeps the current seconds. Dividing both times by 60000 compares
            // whole minutes, so the seconds do not matter.
            c.add(Calendar.DAY_OF_MONTH, 1)
            c.set(Calendar.HOUR_OF_DAY, 9)
            c.set(Calendar.MINUTE, 0)
            if ((date.time / 1000 / 60) == (c.time.time / 1000 / 60)) {
                applyDayType(0)
                result.date = resolveDate(0)
                setDate(Date())
                resetDaySelection()
                return
            }

            // 本周末
            val weekDay = Calendar.getInstance()
            // Saturday 09:00 of the current calendar week, the same moment resolveDate(1)
            // produces.
            weekDay.set(Calendar.DAY_OF_WEEK, 7)
            weekDay.set(Calendar.HOUR_OF_DAY, 9)
            weekDay.set(Calendar.MINUTE, 0)
            if ((date.time / 1000 / 60) == (weekDay.time.time / 1000 / 60)) {
                applyDayType(1)
                result.date = resolveDate(1)
                setDate(Date())
                resetDaySelection()
                return
            }
            // 下周
            var nextWeekDay = Calendar.getInstance()
            nextWeekDay.time = Date()
            val week = nextWeekDay.get(Calendar.DAY_OF_WEEK)
            // Uses the same offset rule as resolveDate(2) to reach the coming Monday.
            var dayOffset = 0
            if (week == 1) {
                dayOffset = 1
            } else {
                dayOffset = 9 - week
            }
            nextWeekDay.add(Calendar.DATE, dayOffset)
            nextWeekDay.set(Calendar.HOUR_OF_DAY, 9)
            nextWeekDay.set(Calendar.MINUTE, 0)
            if ((date.time / 1000 / 60) == (nextWeekDay.time.time / 1000 / 60)) {
                applyDayType(2)
                result.date = resolveDate(2)
                setDate(Date())
                resetDaySelection()
                return
            }

            // 自定义时间
            applyDayType(-1)
            binding.weekLayout.setVisible()
            binding.customDate.setVisible()
            binding.wheelLayout.setGone()
            // setDate moves a past date to now plus ten minutes. dateTime makes the same choice
            // for the calendar, so a past date preselects today.
            setDate(date)
            val dateTime = if (date.time < Date().time) Date() else date
            // Returns here if the calendar has not been built yet.
            if (CollectionUtils.isListEmpty(months)) {
                return
            }
            val calendar = Calendar.getInstance()
            calendar.time = dateTime
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // Finds the month matching dateTime and scrolls to it. It then clears the previous
            // month's check, checks the matching day and redraws both rows before moving monthPos.
            months?.forEachIndexed { index, model ->
                val mc = Calendar.getInstance()
                mc.time = model.date
                val monthYear = mc.get(Calendar.YEAR)
                val monthMonth = mc.get(Calendar.MONTH)
                if (monthYear == year && monthMonth == month) {
                    (binding.customDate.layoutManager as LinearLayoutManager).scrollToPosition(
                        index
                    )
                    months?.get(monthPos)?.dataList?.forEach {
                        it.check = false
                    }
                    // Blank cells have a null date and never match.
                    val selectedDay = model.dataList?.find {
                        val tc = Calendar.getInstance()
                        if (it.date != null) {
                            tc.time = it.date ?: Date()
                            day == tc.get(Calendar.DAY_OF_MONTH)
                        } else {
                            false
                        }
                    }
                    selectedDay?.check = true
                    binding.customDate.getBaseAdapter().notifyItemChanged(monthPos)
                    binding.customDate.getBaseAdapter().notifyItemChanged(index)
                    monthPos = index
                }
            }
        }
    }


    /**
     * The content is the inflated binding. The window is pinned to the bottom at full screen width
     * and screen height, and can be dismissed with back or an outside touch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val isCancelable = true
        setCanceledOnTouchOutside(isCancelable)
        setCancelable(isCancelable)
        val window: Window? = getWindow()
        val lp: WindowManager.LayoutParams? = window?.getAttributes()
        window?.setGravity(Gravity.BOTTOM)
        lp?.alpha = 1f
        lp?.width = ScreenUtils2.getScreenWidth() * 1
        lp?.height = ScreenUtils2.getScreenHeight()
        getWindow()!!.setAttributes(lp)
    }
}
