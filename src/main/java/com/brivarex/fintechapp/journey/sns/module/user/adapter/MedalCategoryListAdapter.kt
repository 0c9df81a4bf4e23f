package com.brivarex.fintechapp.journey.sns.module.user.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivarex.fintechapp.journey.sns.module.user.fragment.MedalCategoryFragment
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory

class MedalCategoryListAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private var medalCategories: Array<MedalCategory>? = null

    fun setMedalCategories(list: Array<MedalCategory>) {
        medalCategories = list
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = MedalCategoryFragment()
        val bundle = Bundle()
        // Positions never reach getItemCount, which is 0 until a list is set, so the !! holds
        // here. Each page gets its category under "EXTRA_DATA".
        bundle.putSerializable("EXTRA_DATA", medalCategories!![position])
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return medalCategories?.size ?: 0
    }
}
