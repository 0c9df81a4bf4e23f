/*
 * Tab listener that swaps a custom tab's paired texts. On select it shows wealth_tab_tv and hides
 * wealth_tab_tv1; on unselect it does the reverse; reselect does nothing. Null-safe calls skip
 * tabs that lack these views.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R

class WealthTabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // INVISIBLE keeps the hidden view's layout space, so the tab does not resize when it
        // switches.
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.VISIBLE
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.INVISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.visibility = View.INVISIBLE
        tab?.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.visibility = View.VISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
