/*
 * Shows a looping banner carousel inside a host container and reports banner exposures and clicks
 * to WealthManagerTracker. The host calls register to receive click callbacks, updateLayout to
 * attach the view, and updateData to feed it. updateData hides the view unless the payload is a
 * YingMiResp whose banner list is not empty; otherwise setData shows the view and configures the
 * carousel with a new adapter and page listener over that list. Exposure order numbers come from
 * list positions plus one. bindLifecycle registers the banner as an observer of a LifecycleOwner.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.tracking.WealthManagerTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.ViewWealthBannerBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.financing.adapter.FinancingBannerAdapter
import com.brivarex.fintechapp.journey.financing.bean.FinancingProtocol
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class FinancingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), FinancingProtocol {
    /**
     * Host that receives banner clicks; until register is called, clicks are only tracked.
     */
    private var listener: FinancingHomeView? = null
    private var adapter: FinancingBannerAdapter? = null

    /**
     * The two-argument inflate attaches the layout's views directly under this ConstraintLayout.
     */
    private val binding = ViewWealthBannerBinding.inflate(LayoutInflater.from(context), this)

    override fun getView(): View {
        return this
    }

    override fun initView() {
    }

    override fun register(listener: FinancingHomeView) {
        this.listener = listener
    }

    /**
     * The view is made visible before the carousel is built, so a null list gives an empty adapter
     * rather than hiding the view.
     */
    fun setData(listBanner: ArrayList<Banner>?) {
        setVisible()
        setUpBanners(listBanner)
    }

    override fun updateData(status: FinancingStruct) {
        // The carousel shows only for a YingMiResp payload that CollectionUtils does not report as
        // empty; any other payload type hides the view.
        when (val yingMiResp = status.data()) {
            is YingMiResp -> if (CollectionUtils.isListEmpty(yingMiResp.bannerList)) setGone() else setData(
                yingMiResp.bannerList
            )
            else -> setGone()
        }

    }

    /**
     * Adds this view to the container at full width and content height. A view can have only one
     * parent, so this must run once per view.
     */
    override fun updateLayout(container: FrameLayout) {
        // 12dp margins on start, top and end only.
        container.addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.marginStart = 12.dpToPxInt()
            this.topMargin = 12.dpToPxInt()
            this.marginEnd = 12.dpToPxInt()
        })
    }

    private fun setUpBanners(list: ArrayList<Banner>?) {
        val transformer2 = ScaleAlphaPageTransformer2(offsetPx = 2)
        transformer2.setScaleAlphaEnabled(true, true)
        // Carousel settings: 18dp rounded corners, 5000 ms between automatic page turns, and a
        // rectangle indicator whose selected mark is white and 16dp wide while the other marks are
        // 3dp.
        binding.assetBanner
            .setPageTransformer(transformer2)
            .setBannerRound(18.dpToPxInt().toFloat())
            .setLoopTime(5000L)
            .setIntercept(false)
            .setAdapter(
                FinancingBannerAdapter(
                    context,
                    list ?: arrayListOf()
                ).also { adapter = it }
            )
            .setOnBannerListener(object : OnBannerListener<Banner> {
                // position is zero-based, so the tracker receives position plus one; for example,
                // the first banner is reported as order "1". A null title is sent as an empty
                // string. A null banner is tracked but not passed to the host.
                override fun OnBannerClick(data: Banner?, position: Int) {
                    WealthManagerTracker.trackBannerClick(data?.title ?: "", (position + 1).toString())
                    data?.let { listener?.showBanner(it) }
                }
            })
            .setIndicator(RectangleIndicator(context))
            .setIndicatorSelectedWidth(16.dpToPxInt())
            .setIndicatorNormalWidth(3.dpToPxInt())
            .setIndicatorSelectedColor(Color.WHITE)
            .addOnPageChangeListener(BannerPageListener(list))
        // The first banner's exposure is tracked once at setup. If the list is empty or null, the
        // title sent is an empty string.
        val banner = list?.getOrNull(0)
        WealthManagerTracker.trackBannerExposure(
            banner?.title ?: "",
            order = "1"  // first will be at 1
        )
        // Lets the user swipe pages by hand as well as through the automatic loop.
        binding.assetBanner.setUserInputEnabled(true)
    }

    /**
     * Tracks an exposure each time a page is selected, looking the banner up in the same list that
     * was given to the adapter.
     */
    private class BannerPageListener(private val list: ArrayList<Banner>?) : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // getOrNull stops an out-of-range position from throwing. The title then falls back to
            // an empty string, while the order still uses position plus one.
            val banner = list?.getOrNull(position)
            WealthManagerTracker.trackBannerExposure(
                banner?.title ?: "",
                order = (position + 1).toString()
            )  // first will be at 1
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Call this from the host that owns the lifecycle the banner should follow.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        binding.assetBanner.addBannerLifecycleObserver(lifecycleOwner)
    }
}
