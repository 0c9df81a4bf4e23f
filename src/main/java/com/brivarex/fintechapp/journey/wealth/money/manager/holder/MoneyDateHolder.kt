/*
 * Renders a list row that shows a date strip paged horizontally in seven-column grids, plus the
 * events of one selected day below it. bind() reads a MoneyDate from the listener and passes it
 * through bindPage and bindHeader, which fill the pages, scroll to the stored page index and
 * reload the event list. The row keeps selectedDate, a yyyy-MM-dd string, and an optional
 * start/end range; day taps, range picks and page swipes update them. Any edit to events, the
 * range or the page index is reported through listener.onDataChanged().
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.holder

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.tracking.MoneyManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.CalendarDetail
import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.arch.list.ListComponent
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.MoneyManagerDateLayoutBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerDateLayoutEventItem1Binding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerDateLayoutPageBinding
import com.brivarex.fintechapp.journey.databinding.MoneyManagerDateLayoutPageItemBinding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder.EmptyStateRenderer
import com.brivarex.fintechapp.journey.wealth.money.MoneyTabDefaults
import com.brivarex.fintechapp.journey.wealth.money.manager.DatePickDialogFragment
import com.brivarex.fintechapp.journey.wealth.money.manager.DateVO
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyDate
import com.brivarex.fintechapp.journey.wealth.money.manager.event.DateEventEditorDialogFragment
import com.brivarex.fintechapp.journey.wealth.money.manager.event.EventVO
import java.util.Calendar
import java.util.Date

/**
 * Owns three nested lists: the pages in mPages, each page's day grid, and the events in mEvents.
 * bind() must run before any click or scroll callback, because those callbacks read the lateinit
 * item.
 */
class MoneyDateHolder(private val binding: MoneyManagerDateLayoutBinding, private val listener: DateHolderListener) :
    BaseViewHolder(binding.root) {

    /**
     * Gets items through ItemProvider.getItem and reports every change to the host. The row has no
     * other way to persist state or reach a FragmentManager.
     */
    interface DateHolderListener : ItemProvider<MoneyDate> {
        fun onDateRangeChanged(start: Date, end: Date)
        fun onDataChanged()
        fun onCloseHint(event: CalendarDetail)
        fun getFragmentManager(): FragmentManager
    }

    /**
     * Set only in bind(). Tap, scroll and lookup code reads it, so touching it before the first
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: MoneyDate
    /**
     * Each element is one page, a list of DateVO, taken from MoneyDate.dates in bindHeader.
     */
    private val mPages =
        object :
            ListComponent<ArrayList<DateVO>>(binding.pageRecyclerView) {
            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return PageHolder(
                    MoneyManagerDateLayoutPageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

        }

    /**
     * One horizontal page; its days are laid out in a grid with seven columns.
     */
    inner class PageHolder(private val pageBinding: MoneyManagerDateLayoutPageBinding) :
        BaseViewHolder(pageBinding.root) {

        private val dateWeeks = object : ListComponent<DateVO>(pageBinding.recyclerView) {
            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return ItemHolder(
                    MoneyManagerDateLayoutPageItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

        init {
            // Seven spans put seven DateVO entries on each grid row, so a page with 14 dates shows
            // two rows.
            dateWeeks.setLayoutManager(GridLayoutManager(itemView.context, 7))
        }

        /**
         * One day cell. Its tap handler and styling both depend on DateVO.enable.
         */
        inner class ItemHolder(private val dateBinding: MoneyManagerDateLayoutPageItemBinding) :
            BaseViewHolder(dateBinding.root) {
            private lateinit var item: DateVO

            init {
                itemView.setOnClickListener {
                    // Taps on disabled days do nothing; enabled taps change selectedDate and
                    // rebind the whole page.
                    if (item.enable) {
                        updateSelectedDate(item.date)
                    }
                }
            }

            /**
             * Maps Calendar.DAY_OF_WEEK to a one-character label. SUNDAY, and any value not
             * listed, falls through to the else branch.
             */
            private fun getWeekLabel(week: Int): String {
                return when (week) {
                    Calendar.MONDAY -> "一"
                    Calendar.TUESDAY -> "二"
                    Calendar.WEDNESDAY -> "三"
                    Calendar.THURSDAY -> "四"
                    Calendar.FRIDAY -> "五"
                    Calendar.SATURDAY -> "六"
                    else -> "日"
                }
            }

            override fun bind(position: Int) {
                item = dateWeeks.items[position]
                val calendar = Calendar.getInstance()
                calendar.time = item.date
                dateBinding.weekLabel.text = getWeekLabel(calendar.get(Calendar.DAY_OF_WEEK))

                // Dates are compared as yyyy-MM-dd strings, so the time of day in item.date does
                // not affect the match with today.
                val today = DateUtils.formatNow("yyyy-MM-dd")
                if (today == DateUtils.formatDate(item.date, "yyyy-MM-dd")) {
                    dateBinding.dayLabel.text = "今"
                } else {
                    dateBinding.dayLabel.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                }
                // The selected-day style overrides the enabled/disabled colours, so a selected day
                // keeps white text even when it is disabled.
                if (DateUtils.formatDate(
                        item.date,
                        "yyyy-MM-dd"
                    ) == selectedDate
                ) {
                    dateBinding.dayLabel.setTextColor(Color.WHITE)
                    dateBinding.weekLabel.setTextColor(Color.WHITE)
                    dateBinding.dayDot.setBackgroundResource(R.drawable.shape_white_dot_bg)
                    dateBinding.dayBackground.setBackgroundResource(R.drawable.shape_btn_red_corner_4)
                } else {
                    dateBinding.weekLabel.setTextColor(Color.parseColor("#9297A3"))
                    dateBinding.dayDot.setBackgroundResource(R.drawable.shape_red_dot_bg)
                    dateBinding.dayBackground.setBackgroundColor(Color.TRANSPARENT)
                    if (item.enable) {
                        dateBinding.dayLabel.setTextColor(Color.parseColor("#16142D"))
                    } else {
                        dateBinding.dayLabel.setTextColor(Color.parseColor("#9D9BAF"))
                    }
                }

                // A day with events still hides its dot when it is disabled.
                if (hasEvents(item.date) && item.enable) {
                    dateBinding.dayDot.visibility = View.VISIBLE
                } else {
                    dateBinding.dayDot.visibility = View.GONE
                }
            }
        }

        /**
         * Replaces the grid contents with the page at this adapter position and refreshes the
         * whole grid.
         */
        override fun bind(position: Int) {
            dateWeeks.items.clear()
            dateWeeks.items.addAll(mPages.items[position])
            dateWeeks.adapter.notifyDataSetChanged()
        }
    }

    /**
     * One event row. Clicking the row opens details; the remind image hides the hint through the
     * host.
     */
    inner class Holder(private val itemBinding: MoneyManagerDateLayoutEventItem1Binding) :
        BaseViewHolder(itemBinding.root) {

        private lateinit var event: CalendarDetail

        init {
            itemView.setOnClickListener {
                showDetail(event)
            }
            itemBinding.remindImage.setOnClickListener {
                MoneyManagerTracker.trackCalendarClick(event.title + "_" + event.label + "_" + event.content, "关闭提示")
                listener.onCloseHint(event)
            }
        }

        /**
         * Custom events open the editor dialog wired to eventListener, so saving or deleting
         * triggers onDataChanged. Other events open jumpLink in a web view.
         */
        private fun showDetail(event: CalendarDetail) {
            MoneyManagerTracker
                .trackCalendarClick(event.title + "_" + event.label + "_" + event.content, "查看详情")
            if (event.isCustomEvent()) {
                DateEventEditorDialogFragment.newInstance(EventVO.fromCalendarDetail(event))
                    .withListener(eventListener)
                    .show(listener.getFragmentManager(), "")
            } else {
                Internals.startActivity(
                    itemView.context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to event.jumpLink), true
                )
            }
        }

        override fun bind(position: Int) {
            event = mEvents.items[position]
            // INVISIBLE rather than GONE keeps the tag's space in the layout, so titles stay
            // aligned across rows with and without a tag.
            if (event.label.isNullOrEmpty()) {
                itemBinding.eventTagLabel.visibility = View.INVISIBLE
            } else {
                itemBinding.eventTagLabel.visibility = View.VISIBLE
            }
            itemBinding.eventTagLabel.text = event.label
            itemBinding.eventTitleLabel.text = event.title
            // content is parsed as HTML; a null content becomes an empty string.
            itemBinding.eventContentLabel.text = Html.fromHtml(event.content ?: "")
            // The close image is shown only when eventType equals 3; null and every other value
            // hide it.
            if (event.eventType != null && event.eventType == 3) {
                itemBinding.remindImage.visibility = View.VISIBLE
            } else {
                itemBinding.remindImage.visibility = View.GONE
            }
        }
    }

    private val mEvents =
        object : ListComponent<CalendarDetail>(binding.dateEventRecyclerView) {
            override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                return Holder(
                    MoneyManagerDateLayoutEventItem1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

    /**
     * All three dialog outcomes collapse into the same onDataChanged call, leaving the host to
     * reload the data.
     */
    private val eventListener = object : DateEventEditorDialogFragment.DateEventListener {
        override fun onEventDeleted() {
            listener.onDataChanged()
        }

        override fun onEventAdded() {
            listener.onDataChanged()
        }

        override fun onEventEdited() {
            listener.onDataChanged()
        }
    }

    /**
     * startDate and endDate are set together only in applyRange, so they are either both null or
     * both set; bindHeader relies on this for its !! calls.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Starts as today. Every comparison with it is plain string equality against dates formatted
     * as yyyy-MM-dd.
     */
    private var selectedDate: String = DateUtils.formatNow("yyyy-MM-dd");
    /**
     * A single list returned by getEventsOn whenever a day has no entries. bindEvents copies it
     * into mEvents, so it is never filled.
     */
    private val emptyEvents: MutableList<CalendarDetail> = mutableListOf()

    init {
        // A new event starts on the currently selected day, parsed back from its yyyy-MM-dd
        // string.
        binding.eventAddLabel.setClickWithTrigger {
            MoneyManagerTracker.trackCalendar("新建")
            val event = EventVO()
            event.startDate = DateUtils.parseDefaultDate(selectedDate)
            DateEventEditorDialogFragment.newInstance(
                event
            ).withListener(eventListener)
                .show(listener.getFragmentManager(), "")
        }
        mPages.setLayoutManager(
            LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        // Snapping makes each swipe settle on exactly one page, and findSnapView depends on the
        // same helper below.
        val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mPages.recyclerView)

        // Report the snapped page once scrolling has settled
        mPages.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
                    view?.let {
                        val position = recyclerView.getChildAdapterPosition(it)
                        // getChildAdapterPosition returns a negative value (NO_POSITION) for a
                        // view with no adapter position, such as one being removed; that case is
                        // skipped.
                        if (position >= 0) {
                            // Posting runs onPageChanged on a later pass of the main loop instead
                            // of inside the scroll-state callback.
                            it.post {
                                onPageChanged(position)
                            }
                        }
                    }
                }
            }
        })

        binding.dateLayout.setOnClickListener {
            MoneyManagerTracker.trackCalendar("选择日期范围")
            // An unset range is passed to the picker as two empty strings.
            val startText = if (startDate == null) {
                ""
            } else {
                DateUtils.formatDate(startDate!!, "yyyy-MM-dd")
            }
            val endText = if (endDate == null) {
                ""
            } else {
                DateUtils.formatDate(endDate!!, "yyyy-MM-dd")
            }
            val fragment = DatePickDialogFragment.newInstance(startText, endText)
            fragment.setListener(object :
                DatePickDialogFragment.DateRangeListener {
                override fun onDateRangeSelected(start: Date, end: Date) {
                    // A pick is applied only when it differs from the stored range. Re-picking the
                    // same two instants to the millisecond changes nothing and sends no callbacks.
                    if (startDate == null || startDate!!.time != start.time || endDate == null || endDate!!.time != end.time) {
                        applyRange(start, end)
                    }
                }
            })
            fragment.show(listener.getFragmentManager(), "")
        }
        // Events are listed vertically, one row each.
        mEvents.setLayoutManager(LinearLayoutManager(itemView.context))
    }

    private fun bindPage(item: MoneyDate) {
        bindHeader(item)
        // The event list is rebuilt only if selectedDate matches one of getPageDates(). Otherwise
        // the list keeps whatever it showed before.
        for (date in item.getPageDates()) {
            if (selectedDate == DateUtils.formatDate(date.date, "yyyy-MM-dd")) {
                bindEvents(getEventsOn(DateUtils.parseDefaultDate(selectedDate).time))
                break
            }
        }
    }

    private fun bindHeader(item: MoneyDate) {
        // Both dates null gives the default label; otherwise the label is start and end as MMdd,
        // so 5 March to 4 June reads 0305 and 0604 joined by a tilde.
        if (startDate == null && endDate == null) {
            binding.dateLabel.text = "近三月"
        } else {
            binding.dateLabel.text =
                DateUtils.formatDate(startDate!!, "MMdd") + "～" + DateUtils.formatDate(endDate!!, "MMdd")
        }
        mPages.items.clear()
        mPages.items.addAll(item.dates)
        mPages.adapter.notifyDataSetChanged()
        // Restores the page the user last settled on, since the adapter was just reset.
        binding.pageRecyclerView.scrollToPosition(item.pageIndex)
    }

    /**
     * Copies the given list into mEvents, then chooses between the empty state and the list.
     */
    private fun bindEvents(list: List<CalendarDetail>) {
        mEvents.items.clear()
        mEvents.items.addAll(list)
        mEvents.adapter.notifyDataSetChanged()
        if (list.isEmpty()) {
            binding.eventLoadingView.applyStatus(EmptyStateRenderer(emptyMessage = "暂无理财事件"))
            binding.eventTipLabel.visibility = View.GONE
            binding.dateEventRecyclerView.visibility = View.GONE
        } else {
            binding.dateEventRecyclerView.visibility = View.VISIBLE
            binding.eventLoadingView.showContent()
            // The count tip appears only for two or more events; three events put "3" before the
            // suffix, while one event hides the tip.
            if (list.size >= 2) {
                binding.eventTipLabel.text = list.size.toString() + "个事件"
                binding.eventTipLabel.visibility = View.VISIBLE
            } else {
                binding.eventTipLabel.visibility = View.GONE;
            }
        }
    }

    // Falls back to a shared empty list when the day has no calendar entries
    private fun getEventsOn(timeStamp: Long): List<CalendarDetail> {
        // calendarInfo is keyed by epoch milliseconds. A lookup hits only when the Long equals a
        // key exactly, so a Date carrying a different time of day finds nothing.
        val response = (item.financialcalendarResource.data as FinancialcalendarResponse?)
        return if (response != null && response.calendarInfo != null && response.calendarInfo!!.containsKey(
                timeStamp
            )
        ) {
            response.calendarInfo!![timeStamp]!!
        } else {
            emptyEvents
        }
    }

    /**
     * Runs once for every bound day cell, with a map lookup each time.
     */
    private fun hasEvents(date: Date): Boolean {
        return getEventsOn(date.time).isNotEmpty()
    }

    private fun updateSelectedDate(date: Date) {
        selectedDate = DateUtils.formatDate(date, "yyyy-MM-dd")
        // Rebinding the page restyles every cell and reloads the events for the new day.
        bindPage(item)
    }

    private fun onPageChanged(position: Int) {
        // Settling on the page already stored is ignored; with pageIndex 2, stopping on page 2
        // sends no onDataChanged.
        if (item.pageIndex == position) {
            return
        } else {
            MoneyTabDefaults.log("onPageChanged old=${item.pageIndex} new=$position")
            item.pageIndex = position
            listener.onDataChanged()
        }
    }

    private fun applyRange(start: Date, end: Date) {
        // A new range moves the selection to the range's first day, so the events shown follow the
        // new range.
        val date = DateUtils.formatDate(start, "yyyy-MM-dd")
        if (selectedDate != date) {
            selectedDate = date
        }
        startDate = start
        endDate = end
        // The range is reported before the generic data-change call, so the host learns the new
        // bounds before it refreshes.
        listener.onDateRangeChanged(start, end)
        listener.onDataChanged()
    }

    override fun bind(position: Int) {
        // Fetches a fresh MoneyDate from the host on every bind. The row's own fields,
        // selectedDate and the range, persist across binds.
        item = listener.getItem(position)
        bindPage(item)
    }

}
