/*
 * Serves pages from a held fragment list with optional titles. Because every page reports
 * POSITION_NONE, the pager destroys and rebuilds its pages on each notifyDataSetChanged.
 */
package com.brivarex.fintechapp.journey.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MyViewPagerStateAdapter : FragmentStatePagerAdapter {
    private lateinit var fragmentList: ArrayList<Fragment>
    private var pageTitles: Array<String>? = null


    protected constructor(fm: FragmentManager) : super(fm)

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Null or empty titles fall back to the base title; otherwise titles are read by position,
        // so the array must cover every page.
        if (pageTitles == null || pageTitles!!.isEmpty()) {
            return super.getPageTitle(position)
        }
        return pageTitles!!.get(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
