/*
 * Shows marketing banners in a RecyclerView that loops endlessly when there is more than one
 * banner. setBanners swaps the list and redraws every row. getItemCount reports a huge row count.
 * getBannerAt folds each row position back onto the list with modulo, so the same banners repeat.
 * Each ItemViewHolder loads the first photo of its banner and, when tapped, opens that banner's
 * urlPath in CommonWebViewActivity.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemEmployeeActivityBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class EmployeeActivityBannerAdapter : RecyclerView.Adapter<EmployeeActivityBannerAdapter.ItemViewHolder>() {

    /**
     * Banner 列表
     */
    private var banners: List<MarketingResponse>? = null

    /**
     * 获取 position 位置处的 Banner
     */
    private fun getBannerAt(position: Int): MarketingResponse? {
        // Maps a row position onto the list. For example, with 3 banners, position 7 gives 7 % 3 =
        // 1, the second banner. A null list also yields null, so bind receives null.
        return banners?.size?.let { size ->
            when (size) {
                0 -> null                        // 万一空白，返回 null
                1 -> banners?.get(0)             // Banner 只有1张，直接返回即可
                else -> banners?.get(position % size) // 取模
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Positions can reach Int.MAX_VALUE - 1, so the banner must come from getBannerAt and
        // never from a direct index.
        holder.bind(getBannerAt(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEmployeeActivityBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    fun setBanners(list: List<MarketingResponse>?) {
        this.banners = list
        notifyDataSetChanged()
    }

    /**
     * 多于1张图片时返回最大数量，以此达到循环的效果；否则返回实际数量
     */
    override fun getItemCount(): Int {
        return banners?.size
            ?.let { size ->
                if (size > 1) Int.MAX_VALUE else size
            } ?: 0
    }

    inner class ItemViewHolder(private val binding: ItemEmployeeActivityBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the banner last passed to bind. The click listener set in init reads it at tap
         * time, so a recycled holder opens the banner it currently shows.
         */
        private var response: MarketingResponse? = null

        fun bind(item: MarketingResponse?) {
            this.response = item
            // Only the first photo's fileUrl is loaded, and only when the photo list is non-empty.
            if (!item?.photoTypeFile.isNullOrEmpty()) {
                binding.ivBanner.loadImageWithCache(response?.photoTypeFile?.get(0)!!.fileUrl)
            }
        }

        init {
            // The listener is attached once per holder, not on every bind. An empty or null
            // urlPath makes the tap do nothing.
            binding.ivBanner.setClickWithTrigger { view ->
                response?.urlPath?.run {
                    if (isNotEmpty()) {
                        Internals.startActivity(
                            view.context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to this),
                            true
                        )
                    }
                }
            }
        }
    }
}
