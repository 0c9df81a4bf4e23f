/*
 * Serves pager pages from a fragment list given at construction. The page count and the fragment
 * at each position come straight from that list.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AllQuestionViewPagerAdapter(fm: FragmentManager, fragmentList: ArrayList<Fragment>): FragmentStatePagerAdapter(fm) {

    /**
     * Holds the caller's list itself, not a copy.
     */
    private val fragments: ArrayList<Fragment> = fragmentList

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        return fragments[position]
    }
}
