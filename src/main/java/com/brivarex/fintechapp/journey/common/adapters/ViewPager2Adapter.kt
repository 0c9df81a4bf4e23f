/*
 * Feeds a fragment list to ViewPager2, with optional item ids based on hashCode.
 */
package com.brivarex.fintechapp.journey.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fa: FragmentActivity, private val list: ArrayList<Fragment>,
    private val overrideId:Boolean = false,
) :
    FragmentStateAdapter(fa) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]

    override fun getItemId(position: Int): Long {
        // With overrideId, a fragment swapped into a slot gets a new id, so ViewPager2 drops the
        // old one. Otherwise the id is the position.
        return if (overrideId) {
            list[position].hashCode().toLong()
        } else{
            super.getItemId(position)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must agree with getItemId: an id is live only while some listed fragment hashes to it.
        return if (overrideId) {
            list.any {
                val id = it.hashCode().toLong()
                id == itemId
            }
        } else {
            super.containsItem(itemId)
        }
    }
}
