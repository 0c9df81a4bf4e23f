/*
 * Binds a list row that shows marketing banners. The holder asks its Listener for the MoneyAdItem
 * at the position and feeds that item's marketing responses into a banner carousel. On a tap it
 * records a tracking event and then opens the banner's link.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager.holder

import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.databinding.MoneyManagerItemAdLayoutBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.money.lead.BannerImageAdapter
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyAdItem
import app.tracking.MoneyManagerTracker
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class MoneyAdHolder(private val binding: MoneyManagerItemAdLayoutBinding, private val listener: Listener) : BaseViewHolder(binding.root) {

    override fun bind(position: Int) {
        val item = listener.getItem(position)
        // The non-null assertion makes bind throw if the item has no marketing responses. A fresh
        // adapter is set on every bind, so a recycled row shows the new item's banners.
        binding.moneyBannerView.setAdapter(BannerImageAdapter(item.response.marketingResponses!!))
            .setOnBannerListener(object : OnBannerListener<MarketingResponse> {
                override fun OnBannerClick(item: MarketingResponse, i: Int) {
                    MoneyManagerTracker.trackBottomBanner(item.elementContent ?: "")
                    // The tracking call runs before the link opens, with an empty label when
                    // elementContent is missing; an absent login flag is passed as 2.
                    itemView.context?.openLink(item.urlPath, item.title, item.targetLinkLoginFlag ?: 2, item.targetLinkInfo)
                }
            })
            .setIndicator(CircleIndicator(itemView.context))
            .setStartPosition(0)
    }

    interface Listener: ItemProvider<MoneyAdItem>
}
