/*
 * Shows a horizontal list of marketing recommendation banners inside the bound layout and reports
 * banner clicks to the member tracker. The adapter is created on first access, which happens in
 * init, and its click callback routes each clicked item through trackRecommendClick.
 * showRecommends hides the whole layout when there is no data. Otherwise it numbers the items by
 * position and hands them to the adapter, so the tracked order matches the on-screen order.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeVipNewRecommendBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.adapter.VipPanelActiveBannerAdapter
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipActiveRecommendPresenter(
    private val binding: IncludeVipNewRecommendBinding,
    private val achieveType: Int? = null,
    private val pageType: PageTypeEnum? = null,
) {
    /**
     * Every click on a banner item is forwarded here, and pageType decides which event, if any, is
     * sent.
     */
    private val vipActiveAdapter: VipPanelActiveBannerAdapter by lazyNone {
        VipPanelActiveBannerAdapter {
            trackRecommendClick(it)
        }
    }

    /**
     * setAdapter is chained on the value returned by setLinearLayoutManager, so the list has
     * horizontal layout and the adapter before any items arrive.
     */
    init {
        binding.rvRecommendBanner.setLinearLayoutManager(
            RecyclerView.HORIZONTAL
        )
            .setAdapter(vipActiveAdapter)
    }

    /**
     * 轮播图点击埋点
     */
    @VisibleForTesting
    fun trackRecommendClick(marketingResponse: MarketingResponse?) {
        // VIP_VERIFY_RESULT, and a null pageType (the default), fall into else and send nothing. A
        // null item still sends an event, with all three fields null.
        when (pageType) {
            PageTypeEnum.VIP_PANEL -> {
                MemberBuryingPointTracker.instance.trackRightsCampaignClick(
                    campaignId = marketingResponse?.id,
                    order = marketingResponse?.posSort?.toString(),
                    campaignName = marketingResponse?.title
                )
            }

            // Same id, order and title as the panel case, passed under the achieve event's
            // parameter names.
            PageTypeEnum.VIP_ACHIEVE -> {
                MemberBuryingPointTracker.instance.trackAchieveCampaignClick(
                    campaignId = marketingResponse?.id,
                    resourceOrder = marketingResponse?.posSort?.toString(),
                    elementContent = marketingResponse?.title
                )
            }

            else -> {
            }
        }

    }

    fun showRecommends(list: ArrayList<MarketingResponse>?) {
        // 如果轮播图数据为空，直接隐藏轮播图
        if (list.isNullOrEmpty()) {
            // Only visibility changes here, so the adapter keeps whatever items it had before.
            binding.root.setGone()
        } else {
            binding.root.setVisible()
            // Overwrites posSort on the caller's objects with the zero-based index, so the third
            // banner is tracked with order "2".
            list.forEachIndexed { index, marketingResponse ->
                marketingResponse.posSort = index
            }
            vipActiveAdapter.setItems(list)
        }
    }

    enum class PageTypeEnum {
        VIP_PANEL,
        VIP_ACHIEVE,
        VIP_VERIFY_RESULT
    }
}
