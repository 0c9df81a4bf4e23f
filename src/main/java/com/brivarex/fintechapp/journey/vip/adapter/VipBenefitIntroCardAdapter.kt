/*
 * Turns a list of benefits into ViewPager2 pages, one VipBenefitCardFragment per benefit, and
 * setBenefits replaces the whole list before refreshing.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.fragment.VipBenefitCardFragment

class VipBenefitIntroCardAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val benefits = mutableListOf<BenefitBean>()

    fun setBenefits(list: List<BenefitBean>) {
        benefits.clear()
        benefits.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each page gets a new fragment that receives benefits[position] as a Parcelable argument, so
     * the fragment can be recreated from its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val f = VipBenefitCardFragment()
        f.arguments = Bundle().apply {
            putParcelable("EXTRA_BENEFIT", benefits[position])
        }
        return f
    }

    override fun getItemCount() = benefits.size
}
