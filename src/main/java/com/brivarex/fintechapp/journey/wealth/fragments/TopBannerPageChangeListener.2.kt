package com.brivarex.fintechapp.journey.wealth.fragments

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.accountbook.beans.response.KeyWordBannerResp
import com.brivarex.fintechapp.journey.common.tools.IndicatorView

class TopBannerPageChangeListener(
    private val imageViews: ArrayList<ImageView>,
    private val banners: List<KeyWordBannerResp>,
    private val indicatorView: IndicatorView
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Maps the pager position onto an indicator index.
     */
    override fun onPageSelected(position: Int) {

        // Returning here also avoids a modulo by zero below when there are no image views.
        if (imageViews.isNullOrEmpty()) {
            return
        }
        // With two banners the indicator cycles over half the image views; e.g. 4 views, position
        // 3 gives 3 % 2 = 1.
        if (banners.size == 2) {
            indicatorView.setCurrentCount(position % (imageViews.size / 2))
        } else {
            // e.g. 3 views, position 4 gives 4 % 3 = 1.
            indicatorView.setCurrentCount(position % imageViews.size)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
