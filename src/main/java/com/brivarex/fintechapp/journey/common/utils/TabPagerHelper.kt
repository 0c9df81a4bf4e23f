/*
 * Fills a TabLayout and a ViewPager with one tab title and one fragment per column of home-page
 * data. setupTabs gathers the titles and picks the tab mode, then setupPager builds the fragments
 * and attaches the adapter. setupWithViewPager finally links the tabs to the pages. The flag
 * chooses which data source produces the fragments.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.appendItem
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.home.beans.HomeSecondPageData
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData
import com.brivarex.fintechapp.journey.home.fragments.EduFragment
import com.brivarex.fintechapp.journey.home.fragments.KnowAndSeeFragment

object TabPagerHelper {
    /**
     * If flag is true, it builds one EduFragment per information column, using that column's id.
     * Otherwise it builds one KnowAndSeeFragment per left/right column, and then data must not be
     * null or the !! throws.
     */
    private fun setupPager(
        context: Context,
        list: ArrayList<String>,
        layout: TabLayout,
        pager: ViewPager,
        data: HomeSecondPageData?,
        data1: QueryInfomationData?,
        flag: Boolean
    ) {
        pager.pageMargin = 16.dpToPxInt() //every view margin

        val fragments: ArrayList<Fragment> = ArrayList()

        if (flag) {
            data1?.let {
                if (it.infomationColumnResponseList != null) {
                    for (e in it.infomationColumnResponseList!!) {
                        val fmt = EduFragment()
                        fragments.add(fmt.withColumnId(e.id))
                    }
                }
            }

        } else {
            val size = data!!.leftRightColumnList.size
            for (i in 0 until size) {
                fragments.add(
                    KnowAndSeeFragment().newInstance(
                        data.leftRightColumnList[i]
                    )
                )
            }
        }

        // The context must be a FragmentActivity, or the cast throws a ClassCastException.
        pager.adapter = MyViewPagerAdapter(
            (context as FragmentActivity).supportFragmentManager,
            fragments,
            list.toTypedArray()
        )
        pager.currentItem = 0
        // setupWithViewPager rebuilds the tabs from the adapter's pages, which replaces the
        // placeholder tabs added in setupTabs.
        layout.setupWithViewPager(pager)

    }

    fun setupTabs(
        context: Context,
        tabTitles: ArrayList<String>,
        tabLayout: TabLayout,
        viewPagerTab: ViewPager,
        data: HomeSecondPageData? = null,
        data1: QueryInfomationData? = null,
        flag: Boolean = false
    ) {

        // Titles are added to the caller's list in place. When data is given it takes priority
        // over data1, and the tab mode is then left unchanged.
        if (data != null) {
            data.leftRightColumnList.map {
                tabTitles.add(it.columnTitle)
            }
        } else {
            var totalLength = 0
            val list = data1?.infomationColumnResponseList
            data1?.let {
                list?.map {
                    tabTitles.appendItem(it.columnTitle)
                    totalLength += it.columnTitle.length
                }
            }

            // The tab mode depends on the total length of all titles. For example, "News" (4) plus
            // "Market Analysis" (15) gives 19, which is above 16, so the tabs scroll. Otherwise
            // they stay fixed and fill the width.
            if (totalLength > 16){
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabLayout.tabMode = TabLayout.MODE_FIXED
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            }

        }

        //Initialize tab_layout
        tabTitles.forEach {
            // Adds one empty placeholder tab for each title.
            tabLayout.addTab(tabLayout.newTab())
        }

        // Setting the limit to the number of tabs keeps every page alive after it is created,
        // instead of destroying pages far from the current one.
        viewPagerTab.offscreenPageLimit = tabTitles.size
        setupPager(context, tabTitles, tabLayout, viewPagerTab, data,data1, flag)
    }
}
