/*
 * Shows a row of day tabs over a ViewPager that holds one EventListFragment per day, and fills
 * each page with the view model's focus-activity events that start on that day. `initView` builds
 * the tabs and pages first, so that `bindEventData` has one fragment for each `dateWeekList` entry
 * when data arrives. The day tabs and the pager share the selection: tapping a tab moves the
 * pager, and swiping the pager restyles the tabs. Tapping the root removes this fragment and
 * reports `null` to `dismissBlock`, while a page's go-to-see action removes it and reports 1.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.FragmentActivityFilterCalendarBinding
import com.brivarex.fintechapp.journey.databinding.ItemViewDayBinding
import com.brivarex.fintechapp.journey.find.beans.response.EventInfoResponse
import com.brivarex.fintechapp.journey.find.beans.response.FindActiveResp
import com.brivarex.fintechapp.journey.home.beans.DateWeek
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel
import java.util.ArrayList
import java.util.Date

class FilterCalendarEventListFragment : BaseFragment<HomeFilterEventListViewModel, FragmentActivityFilterCalendarBinding>() {


    /**
     * Passed to every EventListFragment in `setupViewPager`, so `setListener` only reaches the
     * pages if it is called before `initView`.
     */
    private var listener: PermissionRequester? = null

    private var pagerAdapter: MyViewPagerAdapter? = null
    /**
     * Receives `null` when the root is tapped and 1 when a page's go-to-see block fires.
     */
    private var dismissBlock: ((dismissAction: Int?) -> Unit)? = null
    /**
     * Kept in the same order as `dateWeekList`, so index i of each list refers to the same day.
     */
    private val dayBindings = ArrayList<ItemViewDayBinding>()
    /**
     * Cleared by `initData`, so `onStart` reloads only after the first load has been started
     * there.
     */
    private var isFirstLoad: Boolean = true

    /**
     * 所有日期和选择状态
     */
    private val dateWeekList: ArrayList<DateWeek> by lazy {
        // Marks today as the initial selection, so `styleDayView` draws today's tab as selected on
        // first build.
        val result = DateUtils.getDateWeeks()
        result.forEach {
            if (it.isToday) it.isSelected = true
        }
        result
    }

    /**
     * 定义布局参数
     */
    private val tabParams: LinearLayout.LayoutParams by lazy {
        // Zero width with weight 1 splits the row equally among all day tabs.
        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            topMargin = 10.dpToPxInt()
            bottomMargin = 10.dpToPxInt()
            marginStart = 8.dpToPxInt()
            marginEnd = 8.dpToPxInt()
        }
    }

    /**
     * Holds one page per entry of `dateWeekList`, at the same index.
     */
    private val fragmentList = ArrayList<Fragment>()


    override fun initVM() {
        // On a load failure `bindEventData(null)` runs instead, which gives every page an empty
        // list.
        mViewModel.myFocusActivityData.observe(this) {
            bindEventData(it)
        }
    }

    override fun initView() {
        initListeners()
        addWeekViews()
        setupViewPager()
    }

    override fun initData() {
        isFirstLoad = false
        // `true` and `false` are passed as given to the view model; what the flag changes in the
        // load is decided there.
        mViewModel.loadMyFocusActivity(true) { msg, code ->
            bindEventData(null)
        }
    }

    override fun onStart() {
        super.onStart()
        if (isFirstLoad) {
            return
        }
        mViewModel.loadMyFocusActivity(false) { msg, code ->
            bindEventData(null)
        }
    }


    override fun lazyLoadData() {

    }

    override fun initClick() {
        // Removes this fragment from the activity's manager, then reports `null` as the dismiss
        // action.
        mViewBinding.root.click {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this).commitAllowingStateLoss()
            dismissBlock?.invoke(null)
        }
    }

    private fun addWeekViews() {
        with(mViewBinding.weekLayout) {
            // Clearing both the layout and `dayBindings` keeps the two in step if this method runs
            // again.
            removeAllViews()
            dayBindings.clear()
            for (index in dateWeekList.indices) {
                // Inflated with no parent, so the layout parameters come only from `tabParams`
                // when the view is added.
                val binding = ItemViewDayBinding.bind(getDayView2())
                val week = dateWeekList[index]
                binding.tvWeek.text = week.week
                binding.tvDay.text = week.day.toString()
                addView(binding.root, tabParams)
                dayBindings.add(binding)
                styleDayView(binding, week)
                // Updates the model selection, restyles all tabs, then moves the pager, which also
                // fires `onPageSelected` with the same index.
                binding.root.click(100L) {
                    selectDate(index)
                    refreshDayViews(index)
                    mViewBinding.activityPager.currentItem = index
                    AnalyticsTracker.trackDate(week.month, week.week, week.day)
                }
            }

        }
    }

    private fun setupViewPager() {
        fragmentList.clear()
        var curIndex = 0
        for (i in dateWeekList.indices) {
            // Every page gets the same permission requester; pages differ only by the events bound
            // later.
            val fragment = EventListFragment.create()
            fragment.setPermissionRequester(listener)
            fragmentList.add(fragment)
        }
        pagerAdapter = MyViewPagerAdapter(childFragmentManager, fragmentList)
        mViewBinding.activityPager.adapter = pagerAdapter
        // Opens on today's page, so that page matches the tab preselected in `dateWeekList`.
        curIndex = findTodayIndex()
        mViewBinding.activityPager.currentItem = curIndex
        // Setting the limit to the page count keeps every page alive, so `bindEventData` updates
        // fragments that are off screen as well.
        mViewBinding.activityPager.offscreenPageLimit = fragmentList.size


    }

    /**
     * 返回今天的下标，找不到时返回 0
     */
    private fun findTodayIndex(): Int {
        // Example: for seven days where today is third, the loop stops at i = 2; if no day is
        // today, 0 is returned.
        var curIndex = 0
        for (i in dateWeekList.indices) {
            if (dateWeekList[i].isToday) {
                curIndex = i
                break
            }
        }
        return curIndex
    }

    /**
     * Uses the index to pair each fragment with its day, and sets the go-to-see block again on
     * every call.
     */
    private fun bindEventData(eventResult: FindActiveResp?) {
        for (i in fragmentList.indices) {
            val mF = fragmentList[i]
            if (mF is EventListFragment) {
                val mD = dateWeekList[i]
                mF.updateEvents(filterEventsByDate(mD, eventResult))
                // Dismissing from a page reports 1, unlike the root tap, which reports `null`.
                mF.setGoToSeeBlock {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(this).commitAllowingStateLoss()
                    dismissBlock?.invoke(1)
                }
            }
        }
    }

    /**
     * Returns an empty list when the response or its event list is `null`.
     */
    private fun filterEventsByDate(
        targetDateWeek: DateWeek,
        eventResult: FindActiveResp?
    ): ArrayList<EventInfoResponse> {
        val result = arrayListOf<EventInfoResponse>()
        eventResult?.eventInfoResponseList?.map {
            val d = Date(it.holdingStartTime)
            // `holdingStartTime` is read by `Date` as epoch milliseconds; an event matches only if
            // year, month value and day of month all equal the target day's fields.
            if (DateUtils.getYearOf(d) == targetDateWeek.year && DateUtils.getMonthIndex(d) == targetDateWeek.month
                && DateUtils.getDayOfMonth(d) == targetDateWeek.day
            ) {
                result.add(it)
            }
        }

        return result
    }


    private fun getDayView2(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_view_day, null)
    }

    private fun initListeners() {
        // Swipes keep the day tabs in step with the pager.
        mViewBinding.activityPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectDate(position)
                refreshDayViews(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // When the bus reports a cancelled focus, the events are reloaded and bound again to every
        // page.
        EventBus.get().with("cancel_focus_success").observe(this) {
            mViewModel.loadMyFocusActivity(true) { msg, code ->
                bindEventData(null)
            }
        }
    }


    /**
     * Leaves exactly one day selected, or none if `index` is out of range.
     */
    private fun selectDate(index: Int) {
        for (i in dateWeekList.indices) {
            dateWeekList[i].isSelected = (index == i)
        }
    }

    /**
     * 刷新日期视图
     */
    private fun refreshDayViews(index: Int) {
        // Resets each tab to plain style, then applies today's mark, then lets the selected style
        // override it.
        for (i in dayBindings.indices) {
            val binding = dayBindings[i]
            binding.rootLayout.setBackgroundResource(R.color.white)
            binding.tvDay.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_16142D
                )
            )
            binding.tvWeek.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_9297A3
                )
            )
            binding.viewPoint.invisible()
            val week = dateWeekList[i]
            // Today shows a dot and red day text.
            if (week.isToday) {
                binding.viewPoint.visible()
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_C51724
                    )
                )
            }

            // Selection wins over today's mark: white text on the red shape, with the dot hidden.
            if (index == i) {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_date_red_corner)
                binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.viewPoint.invisible()
            }
        }
    }


    /**
     * 只有今天，加选中的日期，都带个红的标记
     */
    private fun styleDayView(binding: ItemViewDayBinding, week: DateWeek) {
        // Applies the same layering as `refreshDayViews`, but reads `isSelected` instead of a
        // passed index.
        binding.rootLayout.setBackgroundResource(R.color.white)
        binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_16142D))
        binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_9297A3))
        binding.viewPoint.invisible()
        if (week.isToday) {
            binding.viewPoint.visible()
            binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_C51724))
        }
        if (week.isSelected) {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_date_red_corner)
            binding.tvDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.viewPoint.invisible()
        }
    }


    /**
     * Must be set before `initView` runs `setupViewPager`, because the requester is copied into
     * the pages there.
     */
    fun setListener(listener: PermissionRequester?) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): FilterCalendarEventListFragment {
            return FilterCalendarEventListFragment()
        }
    }


    /**
     * The block is called after this fragment's removal has been committed.
     */
    fun setDismissBlock(dismissBlock: (dismissAction: Int?) -> Unit) {
        this.dismissBlock = dismissBlock
    }

}
