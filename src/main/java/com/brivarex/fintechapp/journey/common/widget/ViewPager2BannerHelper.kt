/*
 * Drives an auto-advancing banner on a ViewPager2 through chained setters followed by a start
 * call. startBanner requires setViewPager to have been called first. It replaces any previous
 * handler and page callback, and with more than one banner it jumps to the middle of the position
 * range. It then keeps currentPosition and the indicator in step with the selected page.
 * startIfNeeded posts the first delayed tick, and each tick advances one page and schedules the
 * next.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.fund.view.FundIndicatorView

class ViewPager2BannerHelper {
    private var intervalMillis = 5000L
    private var viewPager: ViewPager2? = null
    private var indicator: FundIndicatorView? = null
    private var handler: LifecycleBannerHandler? = null
    private var bannerCount: Int = 1
    private var context: Context? = null
    private var currentPosition: Int = 0
    private var pageChangeCallback: OnPageChangeCallback? = null
    private fun scheduleNext() {
        handler?.state = 0
        handler?.sendEmptyMessageDelayed(0, intervalMillis)
    }
    fun startBanner(
        context: Context,
        count: Int
    ): ViewPager2BannerHelper {
        this.bannerCount = count
        // The count is stored before this check, so a failed call still changes bannerCount.
        if (viewPager == null) {
            throw IllegalArgumentException("You must be bind ViewPager2!!!")
        }
        // Drops pending ticks from an earlier start so that two loops never run at the same time.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }

        this.context = context
        handler = LifecycleBannerHandler(context, "fund") {
            when (it.what) {
                0 -> {
                    // Advances from the tracked position, which onPageSelected keeps in step with
                    // the pager.
                    currentPosition++
                    viewPager?.setCurrentItem(currentPosition)
                    scheduleNext()
                }
            }
        }

        // Unregisters the earlier callback so repeated starts do not stack listeners.
        pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        viewPager?.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (bannerCount > 1) {

                    currentPosition = position
                    // Maps the virtual position to a real index. Example: with count 3, position
                    // Int.MAX_VALUE / 2 = 1073741823 gives indicator 0.
                    indicator?.setCurrent(currentPosition % count)
                    viewPager?.adapter?.notifyItemChanged(currentPosition)
                }
            }
        }.also { pageChangeCallback = it })
        if (count == 1) {
            viewPager?.setCurrentItem(0, false)
            currentPosition = 0;
        } else {
            // Starting in the middle of the range leaves room to move both ways, and the modulo
            // above maps that position back to the first banner.
            viewPager?.setCurrentItem(Int.MAX_VALUE / 2, false)
            currentPosition = Int.MAX_VALUE / 2;
        }
        return this
    }

    fun startIfNeeded() {
        // A single banner never auto-scrolls.
        if (this.bannerCount > 1) {
            scheduleNext()
        }
    }

    fun setIndicator(indicator: FundIndicatorView): ViewPager2BannerHelper {
        this.indicator = indicator
        return this
    }

    fun setViewPager(viewPager: ViewPager2?): ViewPager2BannerHelper {
        this.viewPager = viewPager
        return this
    }

    fun setIntervalMillis(timeInterval: Long): ViewPager2BannerHelper {
        this.intervalMillis = timeInterval
        return this
    }

    fun getCurrentPosition()=currentPosition
}
