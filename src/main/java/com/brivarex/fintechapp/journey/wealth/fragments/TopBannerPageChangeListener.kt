/*
 * Keeps a banner page indicator in step with a ViewPager by mapping each selected page position
 * onto an indicator index, wrapping the position by the number of image views.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.accountbook.beans.response.KeyWordBannerResp
import com.brivarex.fintechapp.journey.common.tools.IndicatorView

class TopBannerPageChangeListener() : ViewPager.OnPageChangeListener {

    var banners: List<KeyWordBannerResp>? = null;
    var indicatorView: IndicatorView? = null
    var imageViews: ArrayList<ImageView>? = null

    /** Builds the listener with its pages, banners and indicator set at once. */
    constructor(
        imageViews: ArrayList<ImageView>,
        banners: List<KeyWordBannerResp>,
        indicatorView: IndicatorView
    ) : this() {
        this.imageViews = imageViews
        this.banners = banners
        this.indicatorView = indicatorView
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Does nothing until image views are set. Once they are, banners and indicatorView must
        // also be set, or the !! calls throw.
        if (imageViews == null || imageViews!!.isEmpty()) {
            return
        }
        var p: Int
        // With two banners, the modulus is half the view count: for example, 4 views and position
        // 5 give 5 % 2 = 1. This needs at least 2 views, because 1 view gives a modulus of 0 and
        // throws.
        if (banners!!.size == 2) {
            p = (position % (imageViews!!.size / 2)) // banner2张时的特殊处理
            indicatorView!!.setCurrentCount(p)
        } else {
            // For example, 3 views and position 7 give index 1.
            p = (position % imageViews!!.size)
            indicatorView!!.setCurrentCount(p)
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
