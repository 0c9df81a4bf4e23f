/*
 * A RecyclerView adapter that shows a list of marketing entries, each as a rounded card with an
 * image. setItems replaces the whole list and redraws it. A tap on a card opens the entry's target
 * link.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.databinding.ItemviewVipBenefitActivityDetailBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class BenefitDetailActivityAdapter : RecyclerView.Adapter<BenefitDetailActivityAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: ItemviewVipBenefitActivityDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The rounded corners are applied to the root view once for each holder, not on every
            // bind.
            binding.root.setRoundOutline(radius = 5.dpToPxInt().toFloat())
        }
        fun bind(item: MarketingResponse) {
            // Only the first photoTypeFile entry is used. A null or empty list gives null for both
            // values.
            val fileUrl = item.photoTypeFile?.getOrNull(0)?.fileUrl
            val fileId = item.photoTypeFile?.getOrNull(0)?.fileId
            binding.ivIcon.loadImage(fileUrl.orDefault(fileId))
            // The listener captures the item bound at that moment and is replaced on the next
            // bind. A missing targetLinkLoginFlag becomes 2.
            binding.root.setClickWithTrigger {
                it.context.openTargetLink(
                    item.urlPath,
                    item.title,
                    targetLinkLoginFlag = item.targetLinkLoginFlag ?: 2,
                    targetLinkInfo = item.targetLinkInfo
                )
            }
        }
    }

    /**
     * This list is internal, so other code in the module can read it. setItems is the path that
     * both changes it and triggers a redraw.
     */
    internal val items = mutableListOf<MarketingResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemviewVipBenefitActivityDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MarketingResponse>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

}
