/*
 * Binds CmsItemDetail entries to staggered feed cards and opens a web page when a card is tapped.
 * Each bind stores its item in the card root's tag. The click handler, attached once when the
 * holder is created, reads the item back from that tag, and the async cover download checks the
 * same tag before applying its bitmap. The card's aspect ratio depends on the video type, and
 * getItemCount caps the item count whenever maxCount is nonzero.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ItemStaggerFeedsVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail

class KanKanStaggerAdapter(
    val itemClickListener: ((CmsItemDetail) -> Unit)? = null
) : RecyclerView.Adapter<KanKanStaggerAdapter.ItemViewHolder>() {
    /**
     * Width-to-height ratio strings, assigned as ConstraintLayout dimensionRatio on the cover
     * image.
     */
    private val videoRatio = "172:110"
    private val imageRatio = "4:5"
    /**
     * Zero means no cap; a positive value limits how many items getItemCount reports.
     */
    private var maxCount = 0
    var items: MutableList<CmsItemDetail> = mutableListOf()


    inner class ItemViewHolder(val binding: ItemStaggerFeedsVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder, so recycled cards keep the rounded outline without it being
            // set again on each bind.
            binding.root.setRoundOutline(16.autoSizeDpToPx().toFloat())
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val detail = items.getOrNull(position)
        holder.binding.run {
            root.tag = detail
            // video type 101 uses the landscape ratio
            val isVideoItem = detail?.videoType == 101
            val currentRatio = if (isVideoItem) videoRatio else imageRatio

            (ivCoverImage.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = currentRatio

            // Two columns share the screen width minus the margins; with a 1080 px screen and
            // margins converting to 93 px, the width is (1080 - 93) / 2 = 493 under integer
            // division.
            val itemWidth = (DisplayUtils.getScreenWidth() - 24.dpToPxInt() - 7.dpToPxInt()) / 2
            val itemHeight = calcHeightByRatio(currentRatio, itemWidth) ?: 0

            // A nonpositive width or height sends no size hint to the download.
            val reqSize = if (itemWidth > 0 && itemHeight > 0) Size(itemWidth, itemHeight) else null

            // Clearing to the placeholder stops a recycled card from showing the previous item's
            // cover while the new one loads.
            ivCoverImage.setImageDrawable(null)
            ivCoverImage.setImageResource(R.drawable.bg_home_feeds_placeholder)

            ivCoverImage.context.downloadBitmap(
                detail?.coverImg ?: "",
                R.drawable.bg_home_feeds_placeholder,
                R.drawable.bg_home_feeds_placeholder,
                size = reqSize
            ) { bitmap ->
                if (bitmap != null && root.tag === detail) {
                    ivCoverImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    ivCoverImage.setImageBitmap(bitmap)
                }
            }

            sVideoTime.text = DateUtils.formatSecondsToClock(detail?.videoDuration ?: 0L)
            sBrowseNum.text =
                sBrowseNum.context.resources.getString(R.string.find_video_read)
                    .format(detail?.readOrViewCount?.toString())
            ivHead.loadImageWithOptions(
                url = detail?.supplierImg,
                requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            )
            sWriterName.text = detail?.supplierName
            tvContent.text = detail?.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemStaggerFeedsVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.setClickWithTrigger {
            // Relies on onBindViewHolder having set the tag; a card bound with a null item does
            // nothing on tap.
            val detail = it.tag as? CmsItemDetail ?: return@setClickWithTrigger
            val url = detail.itemId?.openVideoDetail(detail.divExtParam, 0, it.context)

            Internals.startActivity(
                it.context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to url),
                true
            )
            // The listener is notified after the web view activity has been started.
            itemClickListener?.invoke(detail)
        }
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (maxCount == 0) return items.size
        // For example, 30 items with maxCount 20 reports 20.
        return if (items.size <= maxCount) items.size else maxCount
    }
}
