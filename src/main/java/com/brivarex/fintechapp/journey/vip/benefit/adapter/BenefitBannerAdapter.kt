/*
 * A youth banner adapter whose pages each show a single marketing image. The banner library
 * creates each holder from the banner item layout and then passes every page's entry to
 * onBindView. onBindView loads that entry's imgFile into the image view.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.databinding.ItemFinancingBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.adapter.BannerAdapter

class BenefitBannerAdapter(list: List<MarketingResponse>) :
    BannerAdapter<MarketingResponse, BenefitBannerAdapter.BenefitBannerViewHolder>(list) {

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BenefitBannerViewHolder =
        BenefitBannerViewHolder(ItemFinancingBannerBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ))

    override fun onBindView(holder: BenefitBannerViewHolder?, data: MarketingResponse?, position: Int, size: Int) {
        // A null holder skips the load. A null entry still calls loadImage, with a null argument.
        holder?.binding?.imageView?.loadImage(data?.imgFile())
    }

	/**
	 * The binding is public so that onBindView can reach imageView from outside the holder.
	 */
	inner class BenefitBannerViewHolder(val binding: ItemFinancingBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
