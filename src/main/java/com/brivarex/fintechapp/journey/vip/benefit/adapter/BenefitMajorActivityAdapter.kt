/*
 * Feeds an endlessly looping banner list of marketing items. setItems copies a list into the items
 * buffer and redraws it. Once two or more items exist, getItemCount reports Int.MAX_VALUE, and
 * getItem folds each position back into the buffer with modulo. ViewHolder.bind then draws that
 * item's first photo and opens its target link on click.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImageFitWidth
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewVipBenefitActivityMajorBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class BenefitMajorActivityAdapter : RecyclerView.Adapter<BenefitMajorActivityAdapter.ViewHolder>() {

    internal val items = ArrayList<MarketingResponse>()

    // Endless looping when there is more than one item
    override fun getItemCount() = if (items.size <= 1) items.size else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemviewVipBenefitActivityMajorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A null or empty list leaves no banners. Every position is redrawn because, with looping, one
     * item sits at many positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MarketingResponse>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Positions wrap with modulo, so with 3 items, position 7 shows items[1]. This is only called
     * when items exist, since an empty buffer reports a count of 0.
     */
    private fun getItem(position: Int): MarketingResponse {
        return if (position >= items.size) {
            items[position % items.size]
        } else {
            items[position]
        }
    }

    inner class ViewHolder(private val binding: ItemviewVipBenefitActivityMajorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MarketingResponse) {

            // Only the first photo is used, taking its fileUrl or else its fileId. An empty photo
            // list loads a null url.
            binding.ivIcon.loadImageFitWidth(data.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(data.photoTypeFile?.getOrNull(0)?.fileId))

            // A missing login flag defaults to 2 before the link opens.
            binding.root.setClickWithTrigger {
                it.context.openTargetLink(
                    data.urlPath,
                    data.title,
                    data.targetLinkLoginFlag ?: 2,
                    data.targetLinkInfo
                )
            }
        }
    }
}
