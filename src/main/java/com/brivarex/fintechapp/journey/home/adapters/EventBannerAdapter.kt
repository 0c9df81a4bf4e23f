/*
 * Supplies pages for a banner carousel that appears endless. With more than one URL it reports
 * Integer.MAX_VALUE pages and maps each position onto the list by modulo. With one URL there is
 * one page, and with none there are zero. Each page loads its image with the default cover as both
 * placeholder and error image, and forwards clicks to clickListener.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.databinding.ItemEventBannerBinding

class EventBannerAdapter(
) : RecyclerView.Adapter<EventBannerAdapter.ItemViewHolder>() {

    private var imageUrls: List<String>? = null

    private var clickListener: View.OnClickListener? = null

    private var placeholderUrls: List<String> = listOf("")

    private val defaultCoverRes = R.drawable.cover_event_share_default

    /**
     * The 4dp rounded outline is applied once, when the holder is created, rather than on every
     * bind.
     */
    inner class ItemViewHolder(val binding: ItemEventBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivBanner.setRoundOutline(4.dpToPxInt().toFloat())
        }
    }

    /**
     * For example, with 3 URLs position 7 maps to index 7 % 3 = 1, the second URL. With no URLs it
     * returns null, and the loader shows the default cover.
     */
    private fun getBannerUrl(position: Int): String? {
        return when (imageUrls?.size ?: 0) {
            0 -> null
            1 -> imageUrls!![0]
            else -> imageUrls!![position % imageUrls!!.size]
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.ivBanner.loadImageWithCache(getBannerUrl(position), placeholder = defaultCoverRes, error = defaultCoverRes)
        // The listener is read when the click happens, so while it is null a tap does nothing.
        holder.binding.ivBanner.setClickWithTrigger {
            clickListener?.onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEventBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * One URL gives a single page. Two or more allow near-endless scrolling through the modulo
     * mapping in getBannerUrl.
     */
    override fun getItemCount(): Int {
        val size = imageUrls?.size ?: 0
        return if (size > 1) Integer.MAX_VALUE else size
    }

}
