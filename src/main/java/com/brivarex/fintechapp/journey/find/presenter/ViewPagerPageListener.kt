package com.brivarex.fintechapp.journey.find.presenter

import android.view.View
import androidx.viewpager.widget.ViewPager

class ViewPagerPageListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // This literal must equal macroscopicTitle in the presenter. INVISIBLE keeps the toggle's
        // space in the layout, unlike GONE.
        if (FindCalendarState.tabTitles[position] == "宏观") {
            FindCalendarState.mViewBinding.filterToggle.visibility = View.VISIBLE
        } else {
            FindCalendarState.mViewBinding.filterToggle.visibility = View.INVISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
