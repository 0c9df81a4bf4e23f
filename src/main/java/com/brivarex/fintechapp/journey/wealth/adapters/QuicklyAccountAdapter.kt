/*
 * Supplies the two pages of a ViewPager2. Page 0 gets a new first fragment each time it is
 * created. Page 1 returns the single second fragment kept in secondFragment, so outside code can
 * reach that page through the field.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.QuicklyAccountFirstFragment
import com.brivarex.fintechapp.journey.wealth.fragments.QuicklyAccountSecondFragment

class QuicklyAccountAdapter
    (fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val secondFragment = QuicklyAccountSecondFragment()
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                QuicklyAccountFirstFragment()
            }
            1 -> {
                secondFragment
            }
            else -> QuicklyAccountSecondFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
