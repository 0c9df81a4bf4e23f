/*
 * Keeps a ScaleTabLayout in step with a ViewPager2 by selecting the tab at each newly selected
 * page.
 */
package com.brivarex.fintechapp.journey.planning.view

import androidx.viewpager2.widget.ViewPager2

class ScaleTabPageChangeListener : ViewPager2.OnPageChangeCallback() {
    /**
     * Must be assigned before the callback is registered, or the first page change throws because
     * it is uninitialized.
     */
    open lateinit var tabLayout: ScaleTabLayout

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        tabLayout.selectTab(position)
    }
}
