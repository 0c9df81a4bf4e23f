/*
 * Shows a rotating, auto-scrolling banner of marketing items inside the benefit page and reports
 * clicks and page views to a BenefitListener. The host adds it through updateLayout and then
 * passes page data to updateData, which picks the BENEFIT_BANNER floor, binds it through setData
 * and bindBanners, and hides the view when there is nothing to show. The adapter field is shared
 * with MyIndicator, which looks up the item on each selected page.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.ViewBenefitBannerBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.beans.BenefitProtocol
import com.brivarex.fintechapp.journey.vip.beans.BenefitStruct
import com.brivarex.fintechapp.journey.vip.benefit.BenefitListener
import com.brivarex.fintechapp.journey.vip.benefit.adapter.BenefitBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import android.view.View

class BenefitBannerView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), BenefitProtocol {

    /**
     * Returns the view itself so the host can work with any BenefitProtocol implementation as a
     * plain View.
     */
    override fun getView(): View = this

    /**
     * Passing this as the parent attaches the inflated layout directly into this ConstraintLayout.
     */
    private val binding = ViewBenefitBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept as a field so MyIndicator can find the item for a selected page.
     */
    private var adapter: BenefitBannerAdapter? = null

    private var listener: BenefitListener? = null

    override fun initView() {

    }

    /**
     * Makes the view visible before binding; updateData may hide it again straight afterwards when
     * the list is empty.
     */
    fun setData(list: ArrayList<MarketingResponse>?) {
        setVisible()
        bindBanners(list)
    }

    private fun bindBanners(marketingResponses: ArrayList<MarketingResponse>?) {
        // Pages are scaled and faded as they swipe; both effects are switched on in the next line.
        val scalePageTransformer = ScaleAlphaPageTransformer2(2)
        scalePageTransformer.setScaleAlphaEnabled(true, true)
        binding.assetBanner
            .setPageTransformer(scalePageTransformer)
            .setBannerRound(18.dpToPxInt().toFloat())
            .setLoopTime(5000)
            .setIntercept(false)
            .apply {
                // A null list becomes an empty one, so the adapter is never built with null.
                val bannerTest = marketingResponses ?: arrayListOf()
                // This apply block runs before setAdapter's argument is read, so setAdapter gets
                // this new adapter rather than the previous one.
                this@BenefitBannerView.adapter = BenefitBannerAdapter(bannerTest)
            }.setAdapter(adapter)
            .setOnBannerListener(object : OnBannerListener<MarketingResponse> {
                override fun OnBannerClick(data: MarketingResponse?, position: Int) {
                    // Forwards the clicked item and its position to the listener.
                    listener?.onMarketingClick(data, position)
                }
            }).apply {
                // The selected dot is 16 dp wide and white, the others are 6 dp wide.
                setIndicator(MyIndicator(context))
                    .setIndicatorSelectedWidth(16.dpToPxInt())
                    .setIndicatorNormalWidth(6.dpToPxInt())
                    .setIndicatorSelectedColor(Color.WHITE)
            }
        binding.assetBanner.setUserInputEnabled(true)
    }

    override fun updateData(struct: BenefitStruct) {
        when (val rsp = struct.data()) {
            is FloorDetailListData -> {
                // Only the first floor with this divCode is used. For example, a banner floor with
                // an empty marketingResponses list is still bound, then hidden on the next line.
                val benefitData = rsp.floorDetailList?.firstOrNull { it.divCode == "BENEFIT_BANNER" }
                setData(benefitData?.marketingResponses)
                if (benefitData == null || CollectionUtils.isListEmpty(benefitData.marketingResponses)) {
                    setGone()
                }
            }

            else -> {
                // Any data type other than FloorDetailListData hides the banner.
                setGone()
            }
        }
    }

    /**
     * Adds the banner at full width and content height, with 12 dp margins at the start, top and
     * end.
     */
    override fun updateLayout(container: FrameLayout) {
        container.addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 12.dpToPxInt()
            topMargin = 12.dpToPxInt()
            marginEnd = 12.dpToPxInt()
        })

    }

    /**
     * Inner class so it can reach the outer listener and adapter; each page selection reports that
     * page's item as shown.
     */
    inner class MyIndicator(context: Context) : RectangleIndicator(context) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            listener?.onMarketingShow(adapter?.getData(position), position)
        }
    }
}
