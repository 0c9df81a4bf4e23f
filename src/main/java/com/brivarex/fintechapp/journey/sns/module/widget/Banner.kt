/*
 * Shows a banner carousel: a ViewPager2 displays the supplied adapter's pages, an indicator marks
 * the current banner, and a LifecycleBannerHandler moves one page forward on each delayed message
 * 0. setBannerData must run before start does anything, because it sets the banner count and
 * creates the handler. Pager positions are reduced modulo the banner count to pick the indicator
 * dot and the banner reported to the caller.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindBannerBinding

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = LayoutDiscussBindBannerBinding.inflate(LayoutInflater.from(context), this)

    private var autoScrollHandler: LifecycleBannerHandler? = null
    private var maxCount = 1
    /**
     * This is the pager position, not the banner index; the banner index is currentIndex %
     * maxCount.
     */
    private var currentIndex = 0

    private var delayMillis = 5000L

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * Null or empty banners return at once and leave any earlier setup untouched; by default the
     * indicator is visible only for more than one banner.
     */
    fun <T, RV : RecyclerView.Adapter<*>> setBannerData(
        context: Context, banners: List<T>?, showIndicator: Boolean = (banners?.size ?: 0) > 1,
        delayMillis: Long = 5 * 1000L, viewAdapter: RV, pageSelectBlock: ((Int, T?) -> Unit)? = null,
    ) {
        if (banners.isNullOrEmpty()) return
        //最大数量
        maxCount = banners.size
        //轮播延时
        this.delayMillis = delayMillis
        //防止重复赋值
        autoScrollHandler?.removeCallbacksAndMessages(null)
        // Both steps run before the new handler is created below, so messages queued by an earlier
        // call cannot advance the pager.
        autoScrollHandler = null
        //指示器
        binding.indicatorView.setVisibilityOfDefaults(showIndicator)
        binding.indicatorView.setCount(banners.size) { i, layoutParams ->
            View(context).apply {
                setBackgroundResource(R.drawable.selector_discuss_bind_banner_indicator)
                layoutParams.width = 4.dpToPxInt()
                layoutParams.height = 4.dpToPxInt()
                this.layoutParams = layoutParams
            }
        }
        //预加载数量
        binding.viewPagerBanner.offscreenPageLimit = banners.size
        //View Adapter
        binding.viewPagerBanner.adapter = viewAdapter
        //页面切换监听
        pageChangeCallback?.let { binding.viewPagerBanner.unregisterOnPageChangeCallback(it) }
        // Replaces the callback unregistered above, so only one callback reacts to page changes.
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (maxCount > 1) {
                    currentIndex = position
                    // With 3 banners, the start position 1073741823 gives 0, and two pages later
                    // 1073741825 gives 2.
                    val i = currentIndex % maxCount
                    binding.indicatorView.setCurrentCount(i)
                    binding.viewPagerBanner.adapter?.notifyItemChanged(currentIndex)
                    pageSelectBlock?.invoke(i, banners.getOrNull(i))
                }
            }
        }
        pageChangeCallback = callback
        binding.viewPagerBanner.registerOnPageChangeCallback(callback)
        //自动滚动处理
        autoScrollHandler = LifecycleBannerHandler(context, "banner") {
            // Only message 0 scrolls: it moves one page forward and calls start to queue the next
            // message, repeating until stop clears the queue.
            if (it.what == 0) {
                currentIndex += 1
                binding.viewPagerBanner.currentItem = currentIndex
                start()
            }
        }

        // with several pages start in the middle of a huge range so it can scroll endlessly
        currentIndex = if (maxCount == 1) {
            binding.viewPagerBanner.setCurrentItem(0, false)
            0
        } else {
            // Needs an adapter count above this position; BannerAdapter reports Int.MAX_VALUE for
            // more than one banner.
            binding.viewPagerBanner.setCurrentItem(1073741823, false)
            1073741823
        }

        // onPageSelected ignores single pages, so the only banner is reported here once.
        if (maxCount == 1) {
            pageSelectBlock?.invoke(0, banners.getOrNull(0))
        }

        start()
    }

    /**
     * 设置更多ui
     *      落位、Banner、指示器
     */
    fun setBannerUiStyle(
        bannerLocationSettings: FrameLayout.(LayoutParams) -> Unit,
        bannerSettings: ViewPager2.(FrameLayout.LayoutParams) -> Unit,
        indicatorSettings: SNSIndicatorView.(LayoutParams) -> Unit,
    ) {
        // The casts expect ConstraintLayout params on the container and indicator and FrameLayout
        // params on the pager; any other type throws ClassCastException.
        bannerLocationSettings(
            binding.viewPagerContainer,
            binding.viewPagerContainer.layoutParams as LayoutParams
        )
        bannerSettings(
            binding.viewPagerBanner,
            binding.viewPagerBanner.layoutParams as FrameLayout.LayoutParams
        )
        indicatorSettings(
            binding.indicatorView,
            binding.indicatorView.layoutParams as LayoutParams

        )
    }

    /**
     * Does nothing with one banner or before a handler exists; otherwise it queues one message 0
     * after delayMillis.
     */
    fun start() {
        if (maxCount <= 1) return
        if (autoScrollHandler != null) {
            autoScrollHandler?.state = 0
            autoScrollHandler?.sendEmptyMessageDelayed(0, delayMillis)
        }
    }

    fun stop() {
        autoScrollHandler?.removeCallbacksAndMessages(null)
    }
}
