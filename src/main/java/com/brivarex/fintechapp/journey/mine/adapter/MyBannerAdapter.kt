/*
 * Shows marketing entries as banner pages. onCreateHolder inflates one ItemMyBannerBinding per
 * page, and onBindView loads the entry's first photo into that page's image view.
 */
package com.brivarex.fintechapp.journey.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.databinding.ItemMyBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(list: List<MarketingResponse>) : BannerAdapter<MarketingResponse, MyBannerAdapter.MyBannerViewHolder>(list) {
    inner class MyBannerViewHolder(val binding: ItemMyBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindView(
        holder: MyBannerViewHolder?,
        response: MarketingResponse?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.let {
            // Only the first photo file is used. Its fileUrl goes to orDefault, with that same
            // file's fileId as the fallback argument. A null entry or an empty photo list makes
            // both sides null.
            val imageUrl =
                response?.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(response?.photoTypeFile?.getOrNull(0)?.fileId)
            it.ivBanner.loadImage(url = imageUrl)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerViewHolder {
        val root = ItemMyBannerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MyBannerViewHolder(root)
    }
}
