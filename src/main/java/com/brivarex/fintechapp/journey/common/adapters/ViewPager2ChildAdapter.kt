/*
 * Pages a fragment list inside another fragment. It uses that fragment's child FragmentManager and
 * lifecycle, so the pages are tied to the host fragment.
 */
package com.brivarex.fintechapp.journey.common.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2ChildAdapter(fa: Fragment, private val list: ArrayList<Fragment>) :
    FragmentStateAdapter(fa.childFragmentManager, fa.lifecycle) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]
}
