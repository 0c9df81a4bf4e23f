/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with optional tab
 * titles.
 */
package com.brivarex.fintechapp.journey.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyViewPagerAdapter(
    fm: FragmentManager, private val fragmentList: ArrayList<Fragment>,
    private val titles: Array<String> = arrayOf()
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A non-empty titles array is indexed directly, so it needs one title per page; an empty
        // one falls back to the default title.
        return if (titles.isNotEmpty()) titles[position] else super.getPageTitle(position)
    }
}
