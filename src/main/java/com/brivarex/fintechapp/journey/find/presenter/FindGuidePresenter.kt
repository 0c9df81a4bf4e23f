/*
 * Positions and shows three first-use guide dialogs on the find screen: a calendar guide, an
 * active-list guide and a macroscopic-market guide. Host fragments register through the two bind
 * methods. Each bind method measures the first row of its list and opens the matching guide just
 * below it. showCalendarGuideIfNeeded opens the calendar guide, and that guide takes priority:
 * both bind methods back off while it is showing, and its create callback re-runs them 100 ms
 * later through the activity's lifecycleScope. The bound fragments and the three dialog references
 * are the state that links these calls.
 */
package com.brivarex.fintechapp.journey.find.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils as ScreenUtils
import com.brivarex.fintechapp.journey.find.fragments.ActiveGuideDialogFragment
import com.brivarex.fintechapp.journey.find.fragments.CalendarGuideDialogFragment
import com.brivarex.fintechapp.journey.find.fragments.FindActiveFragment
import com.brivarex.fintechapp.journey.find.fragments.FindMacroscopicFragment
import com.brivarex.fintechapp.journey.find.fragments.MarcoGuideDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindGuidePresenter(context: FragmentActivity) {

    private val activity: FragmentActivity = context

    private var calendarGuideDialog: CalendarGuideDialogFragment? = null
    private var activeGuideDialog: ActiveGuideDialogFragment? = null
    private var marcoGuideDialog: MarcoGuideDialogFragment? = null

    /**
     * These two fields are stored even when a bind call backs off, so the calendar guide's
     * callback can retry with the latest fragment; passing null to a bind method clears its field.
     */
    private var activeFragment: FindActiveFragment? = null
    private var macroscopicFragment: FindMacroscopicFragment? = null

    // 核心功能：绑定活动Fragment并显示活动引导
    fun bindActiveFragment(fragment: FindActiveFragment?) {
        activeFragment = fragment
        fragment?.let {
            // Backs off while the calendar guide is up; the fragment was already stored above, so
            // the calendar callback can retry it later.
            if (calendarGuideDialog?.isShowing == true) return
            val locationArray = IntArray(2)
            // If the list has no first child yet, the location stays at 0,0 and the height at 0,
            // so the offset comes out as minus the status bar height.
            if (it.mViewBinding.recycleView.getChildAt(0) != null) {
                it.mViewBinding.recycleView.getChildAt(0).getLocationOnScreen(locationArray)
            }
            var deltaY = 0
            if (it.mViewBinding.recycleView.getChildAt(0) != null) {
                deltaY = it.mViewBinding.recycleView.getChildAt(0).height
            }
            // Worked example: a first row with its top at screen y 400, height 200 and a status
            // bar of 60 gives 400 - 60 + 200 = 540, the row's bottom measured from below the
            // status bar.
            val marginHeight = ScreenUtils.getStatusBarHeight(activity)
            // 引导弹窗位置：首项底部减去状态栏高度
            showActiveWindow(locationArray[1] - marginHeight + deltaY)
        }
    }

    /**
     * 外部可控的入口，决定何时展示日历引导
     */
    fun showCalendarGuideIfNeeded(tabTitles: List<String>) {
        if (calendarGuideDialog?.isShowing == true) return
        showCalendarGuideWindow(tabTitles)
    }

    fun bindMacroscopicFragment(fragment: FindMacroscopicFragment?) {
        macroscopicFragment = fragment
        // This check runs before the null check, so binding again while the macroscopic guide is
        // open only updates the stored fragment; showMarcoGuide has no guard of its own.
        if (marcoGuideDialog?.isShowing == true) return
        fragment?.let {
            if (calendarGuideDialog?.isShowing == true) return
            val deltaPosition = IntArray(2)
            if (it.getRecyclerView().getChildAt(0) != null) {
                it.getRecyclerView().getChildAt(0).getLocationOnScreen(deltaPosition)
            }
            val deltaY = it.getRecyclerView().getChildAt(0)?.height ?: 0
            val y = deltaPosition[1]
            showMarcoGuide(y - ScreenUtils.getStatusBarHeight(activity) + deltaY)
        }
    }

    // ========== 各类引导窗口的显示逻辑 ==========

    /**
     * 展示宏观市场引导弹窗
     */
    private fun showMarcoGuide(topDelta: Int) {
        val builder: MarcoGuideDialogFragment.Builder = MarcoGuideDialogFragment.Builder()
        builder.setContext(activity)
        builder.setThemeResId(topDelta)

        val argument = topDelta.toString()
        // The callback given to create records in SharedPrefsManager that this guide was shown.
        marcoGuideDialog = builder.create {
            // 标记宏观市场引导已显示
            SharedPrefsManager.setMarcoGuideShown()
        }
        marcoGuideDialog?.show()
    }

    /**
     * 展示活动引导弹窗
     */
    private fun showActiveWindow(topDelta: Int) {
        // Ignores repeat requests while an earlier active guide is still showing.
        if (activeGuideDialog?.isShowing == true) return

        val builder: ActiveGuideDialogFragment.Builder = ActiveGuideDialogFragment.Builder()
        builder.setActivity(activity)
        builder.setOffset(topDelta)

        activeGuideDialog = builder.create {
            // 标记活动引导已显示
            SharedPrefsManager.setActiveGuideShown()
        }
        activeGuideDialog?.show()
    }

    /**
     * 展示日历引导弹窗
     */
    private fun showCalendarGuideWindow(tabTitles: List<String>) {
        // 0 is the value this dialog's own callback writes, so once that callback has run the
        // calendar guide is not opened again.
        if (SharedPrefsManager.getFindCalendarGuide() == 0) return

        val builder: CalendarGuideDialogFragment.Builder = CalendarGuideDialogFragment.Builder()
        builder.setActivity(activity)
        builder.withTabTitles(tabTitles = tabTitles)
        builder.setOffset(0)

        calendarGuideDialog = builder.create {
            // 标记日历引导已显示
            SharedPrefsManager.setFindCalendarGuide(0)
            // 延迟后重新显示其他引导
            activeFragment?.let {
                // Each retry reads the field after the 100 ms wait, so it uses whichever fragment
                // is bound at that moment; lifecycleScope ties the coroutine to the activity's
                // lifecycle.
                activity.lifecycleScope.launch {
                    delay(100)
                    bindActiveFragment(activeFragment)
                }
            }
            macroscopicFragment?.let {
                activity.lifecycleScope.launch {
                    delay(100)
                    bindMacroscopicFragment(macroscopicFragment)
                }
            }
        }

        calendarGuideDialog?.show()
    }
}
