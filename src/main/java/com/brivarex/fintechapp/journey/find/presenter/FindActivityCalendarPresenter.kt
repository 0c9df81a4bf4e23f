/*
 * Builds the tab strip and child fragments of the find calendar screen and switches between them.
 * init stores the host objects and then runs initTabs. initTabs derives an ordered title list from
 * a string resource, the floor switch response, a saved order or the calendar behavior, and binds
 * that list to FindCalendarTopAdapter. initFragments then creates one fragment per title, adds
 * them all to one container and shows the first. tabTitles and fragmentList are meant to stay
 * index-aligned, and both are shared with TabItemMoveListener, which reorders them during a drag.
 */
package com.brivarex.fintechapp.journey.find.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.FindCalendarTopAdapter
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout as setupLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserInfoHelper
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.touch.OnItemStateChangedListener
import com.brivarex.fintechapp.journey.databinding.ActivityFindCalendarBinding
import com.brivarex.fintechapp.journey.find.activities.FindCalendarActivity
import com.brivarex.fintechapp.journey.find.beans.response.CalendarBehaviorVo
import com.brivarex.fintechapp.journey.wealth.beans.response.CheckBannerResp as FloorSwitchResp
import com.brivarex.fintechapp.journey.find.fragments.FindActiveFragment
import com.brivarex.fintechapp.journey.find.fragments.FindHealthFragment
import com.brivarex.fintechapp.journey.find.fragments.FindMacroscopicFragment
import com.brivarex.fintechapp.journey.find.fragments.FindWealthFragment

class FindActivityCalendarPresenter {
    /**
     * Set only by init, like the other lateinit fields; any member reading them before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: ActivityFindCalendarBinding
    internal lateinit var findCalendarActivity: FindCalendarActivity
    private lateinit var findCalendarTopAdapter: FindCalendarTopAdapter
    private lateinit var childFragmentManager: FragmentManager
    private lateinit var floorSwitchResp: FloorSwitchResp

    /**
     * Read only inside initTabs during init, so setCalendarBehavior affects the tab order only
     * when it is called before init.
     */
    private var calendarBehavior: CalendarBehaviorVo? = null

    /**
     * Ordered tab titles; initTabs may replace this list wholesale with the resource-derived one,
     * so other code reads it through selectedTabs.
     */
    private var tabTitles: MutableList<String> = mutableListOf()

    val wealthTitle = "财富"
    val healthTitle = "健康"
    val activityTitle = "活动"
    val macroscopicTitle = "宏观"

    /**
     * Returns the live list rather than a copy, so adds in initTabs and swaps in
     * TabItemMoveListener change tabTitles itself.
     */
    val selectedTabs get() = tabTitles
    val selectedPosition get() = findCalendarTopAdapter.selectedIndex
    /**
     * Depends on fragmentList following tab order; throws IndexOutOfBoundsException while
     * fragmentList is empty.
     */
    val currentFragment: Fragment get() = fragmentList[findCalendarTopAdapter.selectedIndex]

    private val itemMoveListener by lazy {
        TabItemMoveListener(this)
    }

    /**
     * When a drag ends, finds the adapter's selected title in the reordered list and reselects its
     * new index, so the highlight follows the moved tab.
     */
    private val stateChangedListener by lazy {
        OnItemStateChangedListener { holder, state ->
            if (state == ItemTouchHelper.ACTION_STATE_IDLE) {
                selectedTabs.forEachIndexed { index, s ->
                    if (s == findCalendarTopAdapter.selectedItem) {
                        findCalendarTopAdapter.selectPosition(index)
                    }
                }
            }
        }
    }

    /**
     * One fragment per title in tabTitles order; a title equal to none of the four title fields
     * gets no entry.
     */
    internal val fragmentList = arrayListOf<BaseFragment<*, *>>()

    fun init(
        childFragmentManager: FragmentManager,
        viewBinding: ActivityFindCalendarBinding,
        floorSwitchResp: FloorSwitchResp,
        findCalendarActivity: FindCalendarActivity
    ) {
        this.findCalendarActivity = findCalendarActivity
        this.floorSwitchResp = floorSwitchResp
        this.viewBinding = viewBinding
        this.childFragmentManager = childFragmentManager

        // initTabs must run first because initFragments builds its fragments from the tabTitles it
        // produces.
        initTabs()
        initFragments()

        onSetupComplete()
    }

    fun setCalendarBehavior(behavior: CalendarBehaviorVo?) {
        this.calendarBehavior = behavior
    }

    private fun onSetupComplete() {
    }

    private fun initFragments() {
        // An unknown title adds no fragment, which would shift every later fragment off its tab
        // index.
        tabTitles.forEach {
            when (it) {
                wealthTitle -> {
                    FindWealthFragment().let {
                        fragmentList.add(it)
                    }
                }
                healthTitle -> {
                    FindHealthFragment().let {
                        fragmentList.add(it)
                    }
                }
                activityTitle -> {
                    FindActiveFragment().let {
                        fragmentList.add(it)
                    }
                }
                macroscopicTitle -> {
                    FindMacroscopicFragment().let {
                        fragmentList.add(it)
                    }
                }
            }
        }

        // All fragments are added to the same container up front and then only shown or hidden, so
        // switching tabs reuses each fragment instance.
        fragmentList.forEach {
            childFragmentManager.beginTransaction()
                .add(viewBinding.viewPagerTab.id, it, it.getTAG()).commitNowAllowingStateLoss()
        }

        showTab(0)
        if (fragmentList.firstOrNull() is FindMacroscopicFragment) {
            viewBinding.filterImage.show()
        } else {
            viewBinding.filterImage.hide()
        }
    }

    private fun initTabs() {
        // Starts from the full resource list; titles of closed floors are removed before any
        // ordering is applied.
        val localTabTitles =
            findCalendarActivity.resources.getStringArray(R.array.find_tab_title).toMutableList()

        tabTitles.clear()

        if (floorSwitchResp.udsFloorInfoVOS.isNotEmpty()) {
            floorSwitchResp.udsFloorInfoVOS.forEach {
                // Floor codes map to titles as 2 macroscopic, 3 health, 4 activity and 5 wealth;
                // any other code changes nothing.
                if (it.floorFlag == 2) { //2是关闭
                    val floorCode = it.floorCode
                    when (floorCode) {
                        2 -> {
                            localTabTitles.remove(macroscopicTitle)
                        }
                        3 -> {
                            localTabTitles.remove(healthTitle)
                        }
                        4 -> {
                            localTabTitles.remove(activityTitle)
                        }
                        5 -> {
                            localTabTitles.remove(wealthTitle)
                        }
                    }
                }
            }
        }

        // Saved tab order, comma-separated titles
        if (SharedPrefsManager.getFindTabOrder().isNullOrEmpty()) {
            // With no saved order, the server sorting result sets the order: each code adds its
            // title only if that floor is still open, and a code listed twice adds its title
            // twice.
            if (calendarBehavior != null) {
                val sortingResult = calendarBehavior?.sortingResult
                if (sortingResult != null) {
                    for (it in sortingResult) {
                        when (it.calendarFloorCode) {
                            "2" -> {
                                if (localTabTitles.contains(macroscopicTitle)) {
                                    selectedTabs.add(macroscopicTitle)
                                }
                            }
                            "3" -> {
                                if (localTabTitles.contains(healthTitle)) {
                                    selectedTabs.add(healthTitle)
                                }
                            }
                            "4" -> {
                                if (localTabTitles.contains(activityTitle)) {
                                    selectedTabs.add(activityTitle)
                                }
                            }
                            "5" -> {
                                if (localTabTitles.contains(wealthTitle)) {
                                    selectedTabs.add(wealthTitle)
                                }
                            }
                        }
                    }
                    // The order built from the sorting result is passed to the activity's
                    // saveTabSelection.
                    findCalendarActivity.saveTabSelection(
                        tabTitles
                    )
                } else {
                    // Without a sorting result or a behavior, the open titles keep their resource
                    // order.
                    tabTitles = localTabTitles
                }
            } else {
                tabTitles = localTabTitles
            }
        } else {
            // A saved order takes priority and drops titles that are no longer open; for example,
            // a saved macroscopicTitle, healthTitle, wealthTitle with floor code 3 closed gives
            // macroscopicTitle then wealthTitle.
            SharedPrefsManager.getFindTabOrder()?.split(",")?.forEach {
                if (localTabTitles.contains(it)) {
                    selectedTabs.add(it)
                }
            }

            // The saved order is passed to applyTabFilters only for logged-in users.
            if(UserInfoHelper.isLoggedIn()){
                findCalendarActivity.applyTabFilters(
                    tabTitles, false)
            }
        }

        // Fallback when the paths above produced nothing, such as a saved order whose titles are
        // all closed; an empty localTabTitles still leaves the strip empty.
        if (tabTitles.size == 0) {
            tabTitles = localTabTitles
        }

        if (tabTitles.size > 0) {
            findCalendarActivity.guidePresenter.showCalendarGuideIfNeeded(tabTitles)
        }


        viewBinding.tabRv.setupLayout(0)
        findCalendarTopAdapter =
            FindCalendarTopAdapter(findCalendarActivity, tabTitles)
        viewBinding.tabRv.adapter = findCalendarTopAdapter
        // Long-press drag sends moves to itemMoveListener and drag end to stateChangedListener;
        // both lazy listeners are created here on first access.
        viewBinding.tabRecycler.setLongPressDragEnabled(true);
        viewBinding.tabRecycler.setOnItemMoveListener(itemMoveListener)
        viewBinding.tabRecycler.setOnItemStateChangedListener(stateChangedListener)
        // Switches fragments only when the tapped index differs from the adapter's selectedIndex
        // at callback time.
        findCalendarTopAdapter.setOnSelectListener { p: Int ->
            if (selectedPosition != p) {
                showTab(p)
            }
        }
    }

    /**
     * Shows the fragment at p and hides every other one, each in its own immediate commit that
     * tolerates state loss, then calls lazyLoadData on the shown one; an empty fragmentList does
     * nothing.
     */
    private fun showTab(p: Int) {
        fragmentList.forEachIndexed { index, it ->
            if (index == p) {
                childFragmentManager.beginTransaction().show(it).commitNowAllowingStateLoss()
                if (it is FindMacroscopicFragment) {
                    viewBinding.filterImage.show()
                } else {
                    viewBinding.filterImage.hide()
                }
                (fragmentList[index] as? BaseFragment<*, *>)?.lazyLoadData()
            } else {
                childFragmentManager.beginTransaction().hide(it).commitNowAllowingStateLoss()
            }
        }
    }

    fun refreshDateStatus() {
        if (fragmentList.isNotEmpty()) {
            // selectDay must be non-null or !! throws; status 1 marks a selected day other than
            // today, 0 marks today.
            if (!DateUtils.isToday(findCalendarActivity.selectedGroup.selectDay!!.date)) {
                viewBinding.calendarImage.setStatus(1)
            } else {
                viewBinding.calendarImage.setStatus(0)
            }
            // Posts the current tab's title on the find_fragment_data_change channel, indexed by
            // the adapter's selectedIndex.
            EventBus.getInstance().with("find_fragment_data_change")
                .postValue(tabTitles[findCalendarTopAdapter.selectedIndex])
        }
    }
}
