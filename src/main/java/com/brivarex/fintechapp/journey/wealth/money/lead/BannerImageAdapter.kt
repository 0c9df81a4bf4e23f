/*
 * Shows each MarketingResponse as a rounded, center-cropped image page in a banner. The adapter
 * builds one image view per holder, and each bind looks up the item by position in the list it was
 * given.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.view.ViewGroup
import android.widget.ImageView
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(private val items: List<MarketingResponse>) :
    BannerAdapter<MarketingResponse, BaseViewHolder>(items) {

    override fun onBindView(holder: BaseViewHolder, data: MarketingResponse?, pos: Int, size: Int) {
        // Ignores the data argument; the holder reads items at pos itself.
        holder.bind(pos)
    }

    @Override
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BannerViewHolder(RoundCornerImageView(parent.context).apply {
            // The image fills its page and is cropped to the page's shape.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    inner class BannerViewHolder(private var imageView: RoundCornerImageView) :
        BaseViewHolder(imageView) {
        private lateinit var item: MarketingResponse

        @Override
        override fun bind(position: Int) {
            item = items[position]
            // Uses the fileUrl of the first photoTypeFile and hands fileId to orDefault as its
            // default; with no files, both arguments are null.
            imageView.loadImage(
                item.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(item.photoTypeFile?.getOrNull(0)?.fileId)
            )
        }
    }
}
