/*
 * Shows a rounded, auto-looping carousel of marketing items on the mine page and reports taps and
 * page changes to MinePageTracker. setBanner builds the whole carousel from a FloorDetail and
 * stores its adapter in bannerAdapter. The nested indicator reads that adapter when a page is
 * selected to look up the item shown. The lifecycle, start and stop methods only pass through to
 * the banner widget.
 */
package com.brivarex.fintechapp.journey.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import analytics.MinePageTracker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.ViewMineBannerViewBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.mine.adapter.MyBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class MineBannerView(var ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {

    private val binding = ViewMineBannerViewBinding.inflateInto(LayoutInflater.from(ctx), this)
    /**
     * Set only inside setBanner, so until then exposure tracking sends a null position and title.
     */
    private var bannerAdapter: MyBannerAdapter? = null

    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        binding.banner.addBannerLifecycleObserver(lifecycleOwner)
    }

    fun startBanner() {
        binding.banner.start()
    }

    fun stopBanner() {
        binding.banner.stop()
    }

    fun setBanner(data: FloorDetail?) {
        // The view is made visible even when data or its list is null, in which case the adapter
        // gets an empty list.
        binding.root.setVisible()
        // Remember each item's position for tracking
        data?.marketingResponses?.forEachIndexed { i, carouselInfo -> carouselInfo.posSort = i }
        binding.banner
            .setPageTransformer(ScaleAlphaPageTransformer2(2).also { it.setScaleAlphaEnabled(true, true) })
            .setBannerRound(dpToPxInt(16).toFloat())
            .setLoopTime(5000)
            .setIntercept(false)
            .setAdapter(MyBannerAdapter(data?.marketingResponses ?: arrayListOf()).also { bannerAdapter = it })
            .setOnBannerListener(OnBannerListener<MarketingResponse> { data, position ->
                MinePageTracker
                    .trackBanner(data?.posSort?.toString(), data?.title ?: "")

                // A missing targetLinkLoginFlag falls back to 2 before the click is routed by URL
                // and title.
                context.judgeClickWithTitle(data?.urlPath, data?.title, data?.targetLinkLoginFlag ?: 2, data?.targetLinkInfo)
            })
            .setIndicator(MyIndicator(context))
            .setIndicatorSelectedWidth(dpToPxInt(16))
            .setIndicatorNormalWidth(dpToPxInt(6))
            .setIndicatorSelectedColor(Color.WHITE)
        binding.banner.setUserInputEnabled(true)
    }

    inner class MyIndicator constructor(context: Context) : RectangleIndicator(context) {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Runs on each page selection the indicator receives and reports the selected item's
            // posSort and title through bannerAdapter.
            MinePageTracker.trackBannerExposure(
                binding.banner,
                bannerAdapter?.getData(position)?.posSort?.toString(),
                bannerAdapter?.getData(position)?.title)
        }
    }
}
