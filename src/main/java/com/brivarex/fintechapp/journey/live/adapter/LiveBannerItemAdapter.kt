/*
 * Shows banner images in a list. Each row loads its image with caching and reports a tap by
 * calling block with the row's position. setBanners replaces all banners, stores the given
 * elementContent and redraws every row.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemLiveBannerBinding
import com.brivarex.fintechapp.journey.live.net.bean.Banner

class LiveBannerItemAdapter(private val context: Context, val block: (Int) -> Unit) :
    RecyclerView.Adapter<LiveBannerItemAdapter.VoteHolder>() {

    private var elementContent = ""
    private var banners = mutableListOf<Banner>()

    inner class VoteHolder(val binding: ItemLiveBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Banner) {
            // The image address is fileUrl passed through orDefault with fileId as the fallback
            // argument.
            binding.image.loadImageWithCache((item.fileUrl).orDefault(item.fileId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteHolder {
        val binding = ItemLiveBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoteHolder(binding)
    }

    override fun onBindViewHolder(holder: VoteHolder, position: Int) {

        holder.bind(banners[position])

        // The listener is set again on each bind. It captures the position from bind time, so it
        // stays in step with the row after the full redraw that setBanners triggers.
        holder.binding.root.setClickWithTrigger {
            block.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * The previous banners are cleared before the new data is added, so the list holds exactly the
     * given items.
     */
    fun setBanners(data: List<Banner>, elementContent: String) {
        this.elementContent = elementContent
        this.banners.clear()
        this.banners.addAll(data)
        notifyDataSetChanged()
    }
}
