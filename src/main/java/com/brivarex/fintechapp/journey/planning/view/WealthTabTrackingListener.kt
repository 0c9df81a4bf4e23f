/*
 * Tab listener registered by selectDefaultTab, with the same effect as WealthTabSelectionListener.
 * Selecting shows wealth_tab_tv and hides wealth_tab_tv1, unselecting reverses this, and
 * reselecting is ignored. Tabs without these custom views are skipped.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R

class WealthTabTrackingListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.VISIBLE
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.INVISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.INVISIBLE
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.VISIBLE
    }

    /**
     * Left empty so that tapping the current tab keeps its existing styling.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
