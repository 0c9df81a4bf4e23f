/*
 * Links a TabLayout to a ViewPager2 using custom tab views that carry two copies of the title. A
 * selected tab shows wealth_tab_tv and hides wealth_tab_tv1; unselected tabs do the reverse. In
 * setupTabs, the mediator builds the tabs first, the default tab is styled by hand, and only then
 * are the listener added and the page set.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.view.View
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setTouchSlopScale

class WealthTabHelper {

    fun setupTabs(tabLayout: TabLayout, viewPager: ViewPager2, adapter: FragmentStateAdapter, tabList: List<String>, defaultPos:Int? = 0) {
        viewPager.adapter = adapter
        viewPager.setTouchSlopScale(2)
        viewPager.offscreenPageLimit = tabLayout.childCount
        TabLayoutMediator(tabLayout, viewPager) { tab, i ->
            configureTab(tabList, tab, i)
        }.attach()

        // Styled manually because the selection listener is not yet registered when the mediator
        // creates and selects tabs; a null defaultPos falls back to 0.
        tabLayout.getTabAt(defaultPos?:0)?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.VISIBLE
        tabLayout.getTabAt(defaultPos?:0)?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.INVISIBLE

        tabLayout.addOnTabSelectedListener(WealthTabSelectionListener())
        viewPager.setCurrentItem(defaultPos?:0)
    }

    private fun configureTab(tabList: List<String>, tab: TabLayout.Tab, i: Int) {
        tab.setCustomView(R.layout.view_wealth_tab)
        // tabList needs an entry for every adapter page, or this index throws.
        tab.text = tabList[i]
        tab.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.text = tabList[i]
        tab.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.text = tabList[i]
    }

    /**
     * A defaultPos of -1 skips the highlight but still registers the tracking listener. If
     * setupTabs was also called, two listeners do the same visibility work.
     */
    fun selectDefaultTab(tabLayout: TabLayout, defaultPos:Int?) {
        if (defaultPos != -1) {
            tabLayout.getTabAt(defaultPos?:0)?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.VISIBLE
            tabLayout.getTabAt(defaultPos?:0)?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.INVISIBLE
        }
        tabLayout.addOnTabSelectedListener(WealthTabTrackingListener())
    }
}
