/*
 * Binds marketing entries to a carousel from the com.youth.banner library, showing one image per
 * entry. Each bind loads the entry's image and sets a click handler on it. When tapped, the
 * handler records the position and title with BannerTracker, then opens the entry's target link.
 * Null entries and fields are tolerated: a missing title is tracked as an empty string, and a
 * missing link id or image is passed on as null.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tracking.BannerTracker
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.targetLinkIdEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewInsuranceCoverageBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.adapter.BannerAdapter

class InsuranceCoverageBannerAdapter(
    private val context: Context,
    private val list: List<MarketingResponse>
) : BannerAdapter<MarketingResponse, InsuranceCoverageBannerAdapter.InsuranceCoverageBannerViewHolder>(list) {
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): InsuranceCoverageBannerViewHolder {
        // Inflates with the parent's context rather than the adapter's stored context.
        // attachToParent is false because the RecyclerView attaches item views itself.
        val binding = ItemviewInsuranceCoverageBannerBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return InsuranceCoverageBannerViewHolder(binding)
    }

    override fun onBindView(
        holder: InsuranceCoverageBannerViewHolder,
        marketingResponse: MarketingResponse?,
        position: Int,
        size: Int
    ) {
        holder.binding.ivBanner.let {
            it.setClickWithTrigger {
                // The title is read when the tap happens, from the entry captured at this bind.
                val title = marketingResponse?.title?:""
                BannerTracker.trackClick(position,title)
                targetLinkIdEx(it.context,marketingResponse?.targetLinkInfo?.targetLinkId)
            }
            it.loadImage(marketingResponse?.imgFile())
        }
    }

    /**
     * Exposes the generated binding so onBindView can reach ivBanner without a findViewById
     * lookup.
     */
    inner class InsuranceCoverageBannerViewHolder(val binding: ItemviewInsuranceCoverageBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
