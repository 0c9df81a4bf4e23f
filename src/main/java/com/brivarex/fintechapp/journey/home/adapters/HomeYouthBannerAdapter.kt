/*
 * Binds marketing entries to the slides of a banner from the com.youth.banner library; each slide
 * shows one image with rounded corners, taken from the entry's imgFile.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.databinding.ItemHomeYouthBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.adapter.BannerAdapter

class HomeYouthBannerAdapter(
    list: List<MarketingResponse>
) : BannerAdapter<MarketingResponse, HomeYouthBannerAdapter.HomeYouthBannerViewHolder>(list) {

    override fun onBindView(
        holder: HomeYouthBannerViewHolder?,
        response: MarketingResponse?,
        position: Int,
        size: Int
    ) {
        // The safe calls skip loading when there is no holder, and pass a null source when the
        // response is null.
        holder?.binding?.bannerImage?.loadCornerImage(response?.imgFile())
    }

    /**
     * Inflates against the parent without attaching, so the root keeps layout params suited to
     * that parent.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeYouthBannerViewHolder {
        return HomeYouthBannerViewHolder(
            ItemHomeYouthBannerBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    inner class HomeYouthBannerViewHolder(val binding: ItemHomeYouthBannerBinding) : RecyclerView.ViewHolder(binding.root)

}
