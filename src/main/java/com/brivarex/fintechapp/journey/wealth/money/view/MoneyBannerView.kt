/*
 * Hosts a horizontally swiping ViewPager2 banner with a page indicator. setAdapter wires the
 * adapter into a ViewPager2BannerHelper that advances every five seconds. It also starts a
 * separate one-second handler loop that re-binds the current page. Both helper and handler are
 * created on the first setAdapter call and reused on later calls.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.extension.setChangeAnimationsSupported
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.widget.ViewPager2BannerHelper
import com.brivarex.fintechapp.journey.databinding.ViewMoneyBannerBinding

class MoneyBannerView(
    var ctx: Context, attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {
    private val binding: ViewMoneyBannerBinding

    init {
        binding = ViewMoneyBannerBinding.inflate(LayoutInflater.from(ctx), this)
        binding.viewPager.setUserInputEnabled(true)
        binding.viewPager.setChangeAnimationsSupported(false)
    }

    fun setAdapter(adapter: BaseListAdapter) {
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)

        // The indicator gets the item count and starts at index 0.
        binding.indicatorView.setData(adapter.itemCount, 0)

        if (bannerHelper == null) {
            bannerHelper = ViewPager2BannerHelper()
        }

        bannerHelper?.setViewPager(binding.viewPager)
            ?.setIndicator(
                binding.indicatorView
            )
            ?.setIntervalMillis(5000)
            ?.startBanner(context, adapter.itemCount)
            ?.startIfNeeded()


        // Each tick of message 0 re-binds the current page, using position 0 when there is no
        // helper, and then schedules the next tick, so the loop repeats itself.
        if (handler == null) {
            handler = LifecycleBannerHandler(ctx) {
                if (it.what == 0) {
                    binding.viewPager.adapter?.notifyItemChanged(bannerHelper?.getCurrentPosition() ?: 0)
                    scheduleAutoScroll()
                }
            }
        }

        // Clearing pending messages first keeps repeated setAdapter calls from running two loops
        // at once.
        handler?.removeCallbacksAndMessages(null)
        scheduleAutoScroll()
    }

    /**
     * These are declared after init, so init must not assign them, or the null initializers would
     * overwrite the value.
     */
    private var bannerHelper: ViewPager2BannerHelper? = null
    private var handler: LifecycleBannerHandler? = null

    // Resets the handler state and posts the next refresh tick (message 0) after one second
    private fun scheduleAutoScroll() {
        handler?.state = 0
        handler?.sendEmptyMessageDelayed(
            0,
            1000
        )
    }


}
