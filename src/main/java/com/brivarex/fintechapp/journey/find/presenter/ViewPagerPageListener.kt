/*
 * Toggles the filter icon by page position, using the presenter's current tab titles.
 */
package com.brivarex.fintechapp.journey.find.presenter

import android.view.View
import androidx.viewpager.widget.ViewPager

class ViewPagerPageListener(private val presenter: FindActivityCalendarPresenter) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Compares against the same literal as macroscopicTitle; INVISIBLE keeps the icon's layout
        // space, and a position beyond selectedTabs throws.
        if (presenter.selectedTabs[position] == "宏观") {
            presenter.viewBinding.filterImage.visibility = View.VISIBLE
        } else {
            presenter.viewBinding.filterImage.visibility = View.INVISIBLE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
