/*
 * Pages a fragment list like a plain FragmentPagerAdapter, with titles taken from a List.
 */
package com.brivarex.fintechapp.journey.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyViewPagerLifeCircleAdapter(
    fm: FragmentManager,
    private val fragmentList: ArrayList<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles.isNotEmpty()) titles[position] else super.getPageTitle(position)
    }
}
