/*
 * Keeps a SignViewPager's measured page in step with the selected page and slides a tab view: any
 * page after the first moves it 8 dp along X over 100 ms, and the first page moves it back to 0.
 * Both lateinit properties must be assigned before the first page event, or the callback throws.
 */
package com.brivarex.fintechapp.journey.fund.presenter

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.widget.SignViewPager

class FundVPKingKongPageChangeListener : ViewPager.OnPageChangeListener {
    lateinit var viewPager:SignViewPager
    lateinit var tabView:View

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        viewPager.setMeasureIndex(position)

        if (position > 0) {
            tabView.animate()
                .translationX(8.dpToPxInt().toFloat())
                .setDuration(100)
                .start()
        } else {
            tabView.animate()
                .translationX( 0F)
                .setDuration(100)
                .start()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit
}
