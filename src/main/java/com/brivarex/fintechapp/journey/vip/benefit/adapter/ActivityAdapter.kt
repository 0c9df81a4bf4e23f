/*
 * A RecyclerView adapter that shows marketing entries as image cards. setItems logs an exposure
 * for each incoming entry, replaces the list and redraws every row. All holders share one card
 * size, which is computed once and stored on the adapter. A tap on a card logs a click event and
 * opens that entry's target link.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ItemBenefitActivityBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import app.tracking.RightsPageTracker

class ActivityAdapter : RecyclerView.Adapter<ActivityAdapter.ViewHolder>() {
    /**
     * The adapter owns this list, and only setItems and clearItems change it. Both calls end with
     * a full redraw.
     */
    private val items = mutableListOf<MarketingResponse>()

    /**
     * A value of 0 means the size is not yet known. The first holder's init fills in both fields,
     * and each later holder reuses them.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    inner class ViewHolder(private val binding: ItemBenefitActivityBinding) : RecyclerView.ViewHolder(binding.root) {
        private var data: MarketingResponse? = null

        init {
            if (itemWidth <= 0) {
                // Computed once and cached on the adapter for every holder, e.g. a 1080px screen
                // width with 74dp = 222px gives (1080 - 222) shr 1 = 429.
                itemWidth = (DisplayUtils.getScreenWidth() - 74.dpToPxInt()) shr 1 // (屏幕尺寸 - 边距) / 2
                // Height is 3/5 of the width, e.g. 429 * 3 / 5 = 257.
                itemHeight = itemWidth * 3 / 5 // 保持图片宽高比例
            }
            // Every holder applies the stored size to its cover. requestLayout is called so the
            // new layout params take effect.
            binding.ivCover.layoutParams.apply {
                width = itemWidth
                height = itemHeight
            }
            binding.ivCover.requestLayout()
            binding.ivCover.setRoundOutline(radius = 5.dpToPxInt().toFloat())
        }

        fun bindView(data: MarketingResponse) {
            this.data = data
            // The image comes only from the first photoTypeFile entry. A null or empty list gives
            // null for both the URL and the id.
            val fileUrl = data.photoTypeFile?.getOrNull(0)?.fileUrl
            val fileId = data.photoTypeFile?.getOrNull(0)?.fileId
            binding.ivCover.loadImage(fileUrl.orDefault(fileId))
            binding.ivCover.contentDescription = data.elementContent

            // The listener is replaced on each bind, so it always belongs to the current item. The
            // position sent to the tracker is read when the tap happens, not at bind time.
            binding.root.setClickWithTrigger { view ->
                RightsPageTracker.trackRightsActivityClick(adapterPosition.toString(),data.title.orEmpty())
                this@ViewHolder.data?.let {
                    // When the entry has no targetLinkLoginFlag, the value 2 is passed instead.
                    view.context.openTargetLink(
                        it.urlPath,
                        it.title,
                        targetLinkLoginFlag = it.targetLinkLoginFlag ?: 2,
                        targetLinkInfo = it.targetLinkInfo
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemBenefitActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    /**
     * Exposures are logged before the swap, with indexes starting at 0 and counting up in list
     * order. A null argument logs nothing and leaves the adapter empty.
     */
    fun setItems(items: List<MarketingResponse>?) {
        items?.forEachIndexed { index, marketingResponse ->
            RightsPageTracker.trackRightsActivityExposure((index).toString(),marketingResponse.title.orEmpty())
        }
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

}
