/*
 * Feeds a ViewPager2 from two lists assigned after construction: titles sets the page count and
 * fragments supplies the page at each position.
 */
package com.brivarex.fintechapp.journey.planning.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScaleTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Both lists must be set before the pager queries the adapter. fragments needs at least
     * titles.size items, or createFragment fails for the later positions.
     */
    open lateinit var fragments: List<Fragment>
    open lateinit var titles: List<String>

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
