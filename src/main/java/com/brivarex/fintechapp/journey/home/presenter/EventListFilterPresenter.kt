/*
 * Drives the filter bar above an event list: five tab views open, close or toggle filter panels
 * and push the chosen options into one shared request that the view model loads. Tab clicks swap
 * one of two fragments into the fl_filter container, and the callbacks those fragments raise
 * update the request, the remembered selections and the tab styling. filterMode records which tab
 * is active (0 none, 1 live broadcast, 2 my filter, 3 city, 4 theme, 5 calendar). selectedItems
 * keeps the last confirmed options so a panel can be reopened with them. Every fetch that starts
 * from a tab or callback first sets the request's page back to 1 and asks for a refresh.
 */
package com.brivarex.fintechapp.journey.home.presenter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.brivarex.fintechapp.journey.R
import app.tracking2.CampaignListTracker
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.ActivityFilterEventListBinding
import com.brivarex.fintechapp.journey.home.beans.FilerActivityReq
import com.brivarex.fintechapp.journey.home.fragments.FilterCalendarEventListFragment
import com.brivarex.fintechapp.journey.home.fragments.FilterEventListFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeFilterEventListViewModel

/**
 * The fragments and the request are built in property initializers and stay the same for the
 * presenter's whole life. They are shared by all the click handlers and callbacks below.
 */
class EventListFilterPresenter(
    private val mViewBinding: ActivityFilterEventListBinding,
    private val activity: FragmentActivity,
    private val mViewModel: HomeFilterEventListViewModel,
    private val helper: PermissionRequester?) {
    /**
     * Set by the tab handlers to the mode of the open or last opened panel; the dismiss callbacks
     * return it to 0 only in some cases. Panel handlers compare against it to decide whether a
     * click opens, reopens or closes.
     */
    private var filterMode: Int = 0
    /**
     * The last options confirmed in the list panel. They are cleared whenever a different list tab
     * opens, and restored into the panel when the same tab is reopened.
     */
    private val selectedItems = arrayListOf<String>()

    ////list fragment
    val eventListFragment = FilterEventListFragment.newInstance()

    ////canendar fragment
    private val calendarFragment = FilterCalendarEventListFragment.newInstance()

    ////current choosed options
    val mFilerActivityReq: FilerActivityReq by lazy { FilerActivityReq() }

    ////page request number
    var pageIndex: Int = 1

    /**
     * Kotlin runs property initializers in declaration order before this block. That is why both
     * fragments already exist when their callbacks and click handlers are attached here; moving
     * this block above those declarations would expose uninitialized fragments.
     */
    init {
        initTabClicks()
        initListeners()
    }

    /**
     * Restyles the tabs. First every tab is set to unselected colour and background, with down
     * arrows and a plain calendar icon. Then currentState gets the selected style, with an up
     * arrow for 2 to 4 (panel open). Finally oldState gets the selected style with a down arrow
     * (filter applied, panel closed). For example, (0, 3) leaves only the city tab highlighted
     * with a down arrow. State 0 highlights nothing.
     */
    private fun updateFilterTabs(currentState: Int, oldState: Int? = null) {
        mViewBinding.tvLiveBroadcast.setTextColor(ContextCompat.getColor(activity, R.color.color_5C587A))
        mViewBinding.tvFilter.setTextColor(ContextCompat.getColor(activity, R.color.color_5C587A))
        mViewBinding.tvActivityCity.setTextColor(ContextCompat.getColor(activity, R.color.color_5C587A))
        mViewBinding.tvActivityTheme.setTextColor(ContextCompat.getColor(activity, R.color.color_5C587A))

        mViewBinding.tvLiveBroadcast.setBackgroundResource(R.drawable.shape_activity_filter_unselected)
        mViewBinding.tvFilter.setBackgroundResource(R.drawable.shape_activity_filter_unselected)
        mViewBinding.tvActivityCity.setBackgroundResource(R.drawable.shape_activity_filter_unselected)
        mViewBinding.tvActivityTheme.setBackgroundResource(R.drawable.shape_activity_filter_unselected)

        mViewBinding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
            null)
        mViewBinding.tvActivityCity.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
            null)
        mViewBinding.tvActivityTheme.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            null,
            ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
            null)
        mViewBinding.ivCalendar.setImageResource(R.drawable.icon_activity_filter_calendar_unselected)


        when (currentState) {
            0 -> {

            }

            1 -> {
                mViewBinding.tvLiveBroadcast.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvLiveBroadcast.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            2 -> {
                mViewBinding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_up_arrow),
                    null)
                mViewBinding.tvFilter.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvFilter.setBackgroundResource(R.drawable.shape_activity_filter_selected)

            }

            3 -> {
                mViewBinding.tvActivityCity.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_up_arrow),
                    null)
                mViewBinding.tvActivityCity.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvActivityCity.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            4 -> {
                mViewBinding.tvActivityTheme.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_up_arrow),
                    null)
                mViewBinding.tvActivityTheme.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvActivityTheme.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            5 -> {
                mViewBinding.ivCalendar.setImageResource(R.drawable.icon_activity_filter_calendar_selected)
            }
        }
        // Applied after currentState, so when both name the same tab, the down arrow set here
        // wins. For example, (2, 2) ends with the my filter tab selected and its arrow pointing
        // down.
        when (oldState) {
            1 -> {
                mViewBinding.tvLiveBroadcast.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvLiveBroadcast.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            2 -> {
                mViewBinding.tvFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
                    null)
                mViewBinding.tvFilter.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvFilter.setBackgroundResource(R.drawable.shape_activity_filter_selected)

            }

            3 -> {
                mViewBinding.tvActivityCity.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
                    null)
                mViewBinding.tvActivityCity.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvActivityCity.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            4 -> {
                mViewBinding.tvActivityTheme.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(activity, R.drawable.icon_activity_filter_down_arrow),
                    null)
                mViewBinding.tvActivityTheme.setTextColor(ContextCompat.getColor(activity, R.color.color_16142D))
                mViewBinding.tvActivityTheme.setBackgroundResource(R.drawable.shape_activity_filter_selected)
            }

            5 -> {
                mViewBinding.ivCalendar.setImageResource(R.drawable.icon_activity_filter_calendar_selected)
            }
        }


    }

    /**
     * The view model does the loading; this presenter only prepares the request it receives.
     */
    fun fetchEvents(filerActivityReq: FilerActivityReq, isRefresh: Boolean = false) {
        mViewModel.loadFilterActivity(filerActivityReq, isRefresh)
    }


    /**
     * Returns the new value so callers can copy the reset page number into the request in one
     * assignment.
     */
    fun resetPageIndex(): Int {
        pageIndex = 1
        return pageIndex
    }

    private fun initTabClicks() {
        //current event filter button
        mViewBinding.tvLiveBroadcast.throttleClick(100L) {
            // Both panels are removed before any check, so a click always closes whatever panel is
            // open. This happens even when filterData has no value and nothing else runs.
            CampaignListTracker.trackFilterBar(mViewBinding.tvLiveBroadcast.text.toString())
            activity.supportFragmentManager.beginTransaction().remove(eventListFragment)
                .commitAllowingStateLoss()
            activity.supportFragmentManager.beginTransaction().remove(calendarFragment)
                .commitAllowingStateLoss()
            mViewModel.filterData.value?.let {
                // A second click on an active live broadcast tab clears the filter and reloads
                // unfiltered. Any other click turns the filter on.
                if (filterMode == 1) {
                    //reset
                    filterMode = 0
                    updateFilterTabs(filterMode)
                    mFilerActivityReq.initData()
                    mFilerActivityReq.pageIndex = resetPageIndex()
                    fetchEvents(mFilerActivityReq, true)
                } else {
                    // initData must run before setEventMode, or clearing the request would erase
                    // the event mode just copied from filterData.
                    mFilerActivityReq.initData()
                    filterMode = 1
                    updateFilterTabs(filterMode)
                    mFilerActivityReq.pageIndex = resetPageIndex()
                    mFilerActivityReq.setEventMode(it.eventMode)
                    fetchEvents(mFilerActivityReq, true)
                }
            }
        }
        //filter by myfilter button
        mViewBinding.tvFilter.throttleClick(100L) {
            CampaignListTracker.trackFilterBar(mViewBinding.tvFilter.text.toString())
            // Opens the panel unless this tab's panel is already attached. Reopening after a
            // dismiss keeps filterMode at 2, so the first inner branch restores the remembered
            // selections.
            if (filterMode != 2 || !eventListFragment.isAdded) {
                if (filterMode == 2) {
                    eventListFragment.setSelected(selectedItems)
                } else {
                    // Switching from another tab drops the earlier request fields and selections
                    // without fetching. The next confirm then builds a request holding only this
                    // tab's options.
                    mFilerActivityReq.initData()
                    selectedItems.clear()
                    eventListFragment.setSelected(selectedItems)
                }
                filterMode = 2
                updateFilterTabs(filterMode)

                // The list fragment is one instance shared by tabs 2 to 4. Its filter type and
                // options must be set before it is shown, so it renders the right option set.
                eventListFragment.setFilterType(filterMode)
                eventListFragment.updateOptions(mViewModel.filterData.value)
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_filter, eventListFragment).commitAllowingStateLoss()
            } else {
                // Closing the open panel: the tab stays highlighted with a down arrow only if a
                // selection was confirmed earlier. filterMode itself stays 2.
                when {
                    selectedItems.isEmpty() -> {
                        updateFilterTabs(0)
                    }

                    else -> {
                        updateFilterTabs(0, 2)
                    }
                }
                eventListFragment.setFilterType(0)
                activity.supportFragmentManager.beginTransaction().remove(eventListFragment)
                    .commitAllowingStateLoss()
            }
        }

        //filter by city button
        mViewBinding.tvActivityCity.throttleClick(100L) {
            CampaignListTracker.trackFilterBar(mViewBinding.tvActivityCity.text.toString())
            // Same open, reopen and close logic as the my filter tab, keyed on mode 3.
            if (filterMode != 3 || !eventListFragment.isAdded) {
                if (filterMode == 3) {
                    eventListFragment.setSelected(selectedItems)
                } else {
                    mFilerActivityReq.initData()
                    selectedItems.clear()
                    eventListFragment.setSelected(selectedItems)
                }

                filterMode = 3
                updateFilterTabs(filterMode)

                eventListFragment.setFilterType(filterMode)
                eventListFragment.updateOptions(mViewModel.filterData.value)
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_filter, eventListFragment).commitAllowingStateLoss()
            } else {
                // Closing with nothing confirmed leaves all tabs plain. Otherwise the city tab
                // shows as applied.
                when {
                    selectedItems.isEmpty() -> {
                        updateFilterTabs(0)
                    }

                    else -> {
                        updateFilterTabs(0, 3)
                    }
                }
                //reset
                eventListFragment.setFilterType(0)
                activity.supportFragmentManager.beginTransaction().remove(eventListFragment)
                    .commitAllowingStateLoss()
            }
        }

        //filter by topic button
        mViewBinding.tvActivityTheme.throttleClick(100L) {
            CampaignListTracker.trackFilterBar(mViewBinding.tvActivityTheme.text.toString())
            // Same open, reopen and close logic as the other list tabs, keyed on mode 4.
            if (filterMode != 4 || !eventListFragment.isAdded) {
                if (filterMode == 4) {
                    eventListFragment.setSelected(selectedItems)
                } else {
                    mFilerActivityReq.initData()
                    selectedItems.clear()
                    eventListFragment.setSelected(selectedItems)
                }

                filterMode = 4
                updateFilterTabs(filterMode)
                eventListFragment.setFilterType(filterMode)
                eventListFragment.updateOptions(mViewModel.filterData.value)
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_filter, eventListFragment).commitAllowingStateLoss()
            } else {
                // Same close styling as the other list tabs: the theme tab stays marked only when
                // selections exist.
                when {
                    selectedItems.isEmpty() -> {
                        updateFilterTabs(0)
                    }

                    else -> {
                        updateFilterTabs(0, 4)
                    }
                }
                //reset
                eventListFragment.setFilterType(0)
                activity.supportFragmentManager.beginTransaction().remove(eventListFragment)
                    .commitAllowingStateLoss()
            }
        }

        //filter by calendar button
        mViewBinding.ivCalendar.throttleClick(100L) {
            // The red dot is hidden on the first calendar click and stays hidden for later ones.
            mViewBinding.ivRedPoint.setGone()
            // A fixed label is tracked here because this tab is an icon and has no text to read.
            CampaignListTracker.trackFilterBar("活动日历")
            // The request is cleared on both opening and closing, before the toggle is decided. No
            // fetch follows on this path.
            mFilerActivityReq.initData()
            // Closes only when mode 5 is current and the calendar panel is still attached.
            // Otherwise the calendar panel replaces whatever is in fl_filter.
            if (filterMode == 5 && calendarFragment.isAdded) {
                //reset
                filterMode = 0
                updateFilterTabs(filterMode)
                activity.supportFragmentManager.beginTransaction().remove(calendarFragment)
                    .commitAllowingStateLoss()
            } else {
                filterMode = 5
                updateFilterTabs(filterMode)
                // The nullable permission helper from the constructor is handed to the calendar
                // fragment each time it opens.
                calendarFragment.setListener(helper)
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_filter, calendarFragment).commitAllowingStateLoss()

            }
        }
    }

    private fun initListeners() {
        // Runs when the list panel is dismissed without a confirm. If nothing was confirmed
        // before, all tabs return to plain and mode 0. Otherwise the panel's tab is shown as
        // applied, and filterMode is left unchanged.
        eventListFragment.setDismissBlock{ filterType, selected ->
            when {
                selectedItems.isEmpty() -> {
                    filterMode = 0
                    updateFilterTabs(filterMode)
                }

                else -> {
                    // The same state twice gives a selected tab with a down arrow, because the
                    // oldState pass overwrites the up arrow.
                    updateFilterTabs(filterType, filterType)
                }
            }
        }
        // The calendar dismiss always clears the request and resets the tabs to mode 0. It fetches
        // only when the fragment reports 1, starting again from page 1.
        calendarFragment.setDismissBlock {
            mFilerActivityReq.initData()

            when (it) {
                1 -> {
                    mFilerActivityReq.pageIndex = resetPageIndex()
                    fetchEvents(mFilerActivityReq, true)
                }

                else -> {

                }
            }

            filterMode = 0
            updateFilterTabs(filterMode)
        }

        // Styling comes first: a null or empty list leaves every tab plain, and any other list
        // marks the confirming tab as applied. filterMode is not changed here.
        eventListFragment.setConfirmBlock { filterType, list ->
            if (list.isNullOrEmpty()) {
                updateFilterTabs(0)
            } else {
                updateFilterTabs(0, filterType)
            }
            // A null list stops here and keeps the earlier selections. A non-null list, even an
            // empty one, replaces them.
            list?.let {
                selectedItems.clear()
                selectedItems.addAll(it)
                // Each type writes its own field of the request and reloads from page 1. Types 2
                // to 4 pass the whole list; type 1 uses only its first element as the event mode.
                when (filterType) {
                    1 -> {
                        mFilerActivityReq.pageIndex = resetPageIndex()
                        mFilerActivityReq.setEventMode(it[0])
                        fetchEvents(mFilerActivityReq, true)
                    }

                    2 -> {
                        mFilerActivityReq.pageIndex = resetPageIndex()
                        mFilerActivityReq.setMyFilter(it)
                        fetchEvents(mFilerActivityReq, true)
                    }

                    3 -> {
                        mFilerActivityReq.pageIndex = resetPageIndex()
                        mFilerActivityReq.setCity(it)
                        fetchEvents(mFilerActivityReq, true)
                    }

                    4 -> {
                        mFilerActivityReq.pageIndex = resetPageIndex()
                        mFilerActivityReq.setTopic(it)
                        fetchEvents(mFilerActivityReq, true)
                    }

                    else -> {

                    }
                }
            }

        }

        // Clears the request and the remembered selections, then reloads. It leaves tab styling
        // and filterMode as they are, and it does not reset pageIndex.
        eventListFragment.setResetBlock {
            mFilerActivityReq.initData()
            selectedItems.clear()
            fetchEvents(mFilerActivityReq, true)
        }


    }
}
