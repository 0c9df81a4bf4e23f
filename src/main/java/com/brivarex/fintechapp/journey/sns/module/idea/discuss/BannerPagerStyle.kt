/*
 * Sets the banner's ViewPager2 to page horizontally and calls setShowSideItems with 10dp and 0;
 * the layout params are left untouched.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setShowSideItems

internal val BannerPagerStyle =
    { it: ViewPager2, _: FrameLayout.LayoutParams ->
        it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        it.setShowSideItems(10.dpToPxInt(), 0)
    }
