/*
 * Shows a looping pager of marketing banners and reports each banner's exposures and clicks to
 * MemberBuryingPointTracker, choosing the tracking call by pageType. setBannerData is the entry
 * point. It hides the layout for null or empty data, numbers each item's posSort, hands the list
 * to VipBannerLooperPresenter, and then sets up exposure tracking through setupBanner. Taps come
 * back from the looper presenter through the lambda given when it is created, and trackBannerClick
 * reports them. Only one page listener stays attached, so a later setBannerData call replaces the
 * earlier exposure tracking.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeVipBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipBannerModulePresenter(private val binding: IncludeVipBannerBinding, private val pageType: PageTypeEnum? = null, private val achieveType: Int? = null) {
    /**
     * Created on first use, and its click callback sends every banner tap to trackBannerClick.
     */
    private val vipBannerPresenter: VipBannerLooperPresenter<MarketingResponse> by lazyNone{
        VipBannerLooperPresenter(block = { trackBannerClick(response = it) })
    }
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @VisibleForTesting
    fun setupBanner(list: ArrayList<MarketingResponse>) {
        // Two banners are doubled so the looping pager has enough pages
        if (list.size == 2) {
            // The same two objects are appended again, so [A, B] becomes [A, B, A, B], and the
            // repeats carry the posSort values 0 and 1 set in setBannerData.
            list.addAll(list)
        }
        // After the doubling above the list is never size 2, so count equals the list size. It
        // must not be zero because it is used as a modulus.
        val count = if (list.size == 2) 4 else list.size
        // The first page is reported here, because the listener below only reports later page
        // selections.
        trackBannerExposure(0, list, count)
        // Detaches the listener from an earlier call so that each selection is tracked only once.
        pageChangeListener?.let { binding.bannerVp.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The modulus folds larger positions back onto the list, so with count 4, position
                // 6 maps to item 2.
                trackBannerExposure(position, list, count)
            }
        }
        pageChangeListener = listener
        binding.bannerVp.addOnPageChangeListener(listener)
    }

    @VisibleForTesting
    fun trackBannerExposure(position: Int, handleList: ArrayList<MarketingResponse>, count: Int) {
        // VIP_VERIFY_RESULT and a null pageType both go to the score guide events. getOrNull gives
        // null fields instead of throwing when an index is past the end of the list.
        when(pageType){
            PageTypeEnum.VIP_PANEL -> {MemberBuryingPointTracker.instance.trackMemberBannerExposure(binding.bannerVp, handleList.getOrNull(position % count)?.posSort?.toString(), handleList.getOrNull(position % count)?.title)}
            PageTypeEnum.VIP_ACHIEVE -> {MemberBuryingPointTracker.instance.trackAchieveBannerExposure(binding.bannerVp, handleList.getOrNull(position % count)?.posSort?.toString(), handleList.getOrNull(position % count)?.title)}
            else -> {MemberBuryingPointTracker.instance.trackScoreGuideBannerExposure(binding.bannerVp, handleList.getOrNull(position % count)?.posSort?.toString(), handleList.getOrNull(position % count)?.title)}
        }

    }

    enum class PageTypeEnum {
        VIP_PANEL, VIP_ACHIEVE, VIP_VERIFY_RESULT
    }

    fun setBannerData(bannerListData: ArrayList<MarketingResponse>?) {
        if (bannerListData.isNullOrEmpty()) {
            binding.bannerLayout.setGone()
            return
        }
        // posSort keeps each item's original index, and the exposure and click events report that
        // index.
        bannerListData.forEachIndexed {index, marketingResponse ->
            marketingResponse.posSort = index
        }
        binding.bannerLayout.setVisible()
        vipBannerPresenter.showData(binding.bannerVp.context, binding.bannerVp, binding.vpIndicator, bannerListData)
        setupBanner(bannerListData)
    }

    @VisibleForTesting
    fun trackBannerClick(response: MarketingResponse) {
        when(pageType){
            PageTypeEnum.VIP_PANEL -> {MemberBuryingPointTracker.instance.trackMemberBannerClick(response.posSort.toString(), response.title)}
            PageTypeEnum.VIP_ACHIEVE -> {MemberBuryingPointTracker.instance.trackAchieveBannerClick(response.posSort.toString(), response.title)}
            else -> {MemberBuryingPointTracker.instance.trackScoreGuideBannerClick(response.posSort.toString(), response.title)}
        }
    }
}
