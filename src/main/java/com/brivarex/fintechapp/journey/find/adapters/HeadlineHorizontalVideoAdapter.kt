/*
 * Turns a list of CmsItemDetail entries into horizontally scrolling video cards. Each bind loads
 * the cover and a circle-cropped supplier avatar, formats the duration and view count, and sets
 * padding by position. It also wires a click that notifies the optional callback and then opens
 * CommonWebViewActivity with a video URL built from the item. Finally it reports an exposure to
 * one of two trackers, chosen by source. The row count is items.size, capped by maxItemCount when
 * that is nonzero.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.clearDrawables
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTopDrawable
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemHeadlineHorizontalVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail
import app.exposure.FundHomeTracker
import app.exposure.HomePageTracker
import me.jessyan.autosize.AutoSize

/**
 * divTitle is handed back to block and used as the zone label for home exposure. source picks the
 * exposure tracker, isHome picks the duration styling, and block receives position, item and
 * divTitle on each click before navigation starts.
 */
class HeadlineHorizontalVideoAdapter(
    val context: Context,
    val divTitle: String = "",
    private val source: Int? = 100,
    private val isHome: Boolean = false,
    val block: ((position: Int, item: CmsItemDetail, divTitle: String) -> Unit)? = null
) : RecyclerView.Adapter<HeadlineHorizontalVideoAdapter.ItemViewHolder>() {

    companion object {}

    /**
     * Replaced wholesale through the default setter, which tells the RecyclerView nothing, so new
     * content only shows once the owner notifies the adapter.
     */
    var items: List<CmsItemDetail> = mutableListOf()

    private var onItemBound: ((View, CmsItemDetail, Int) -> Unit)? = null

    /**
     * Zero means no cap; any positive value limits how many rows getItemCount reports.
     */
    private var maxItemCount = 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Runs only for an activity context and re-applies AutoSize density before the dpToPxInt
        // conversions below, so those dp values use the adapted density.
        if (context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        }
        val data = items[position]
        onItemBound?.invoke(holder.itemView, data, position)
        holder.binding.apply {
            // Both branches set the left padding and the drawable state, so a bound view never
            // keeps styling from an earlier bind.
            if (isHome) {
                time.setTopDrawable(R.drawable.icon_home_play)
                time.setPadding(1.dpToPxInt(), time.paddingTop, time.paddingRight, time.paddingBottom)
            } else {
                time.setPadding(4.dpToPxInt(), time.paddingTop, time.paddingRight, time.paddingBottom)
                time.clearDrawables()
            }
            image.loadCoverImage(data.coverImg)
            // Cleared first because the block below only writes when videoDuration is non-null, so
            // a reused holder would otherwise keep the previous item's duration.
            time.text = ""
            data.videoDuration?.apply {
                time.text = DateUtils.formatSecondsToClock(this.toLong())
            }
            // The string resource is used as a format pattern with the view count as its single
            // argument.
            readNum.text = String.format(context.resources.getString(R.string.find_video_read), data.readOrViewCount.toString())
            val url = data.supplierImg
            headImage.loadImageWithOptions(url, RequestOptions.bitmapTransform(CircleCrop()))
            name.text = data.supplierName
            content.text = data.title
        }
        // First row gets 12dp on the left, the last 16dp left and 12dp right, and the rest 16dp
        // left. itemCount is the capped count, so the right padding goes on the last shown row.
        // With one item, position 0 matches the first branch, so that card gets no right padding.
        if (position == 0) {
            holder.binding.root.setPadding(12.dpToPxInt(), 0, 0, 0)
        } else if (position == itemCount - 1) {
            holder.binding.root.setPadding(16.dpToPxInt(), 0, 12.dpToPxInt(), 0)
        } else {
            holder.binding.root.setPadding(16.dpToPxInt(), 0, 0, 0)
        }
        // position and data are captured at bind time. The callback runs before openVideoDetail
        // builds the URL, which is passed as "key_web_url".
        holder.binding.root.setClickWithTrigger {
            block?.invoke(position, data, divTitle)
            val extUrl = data.itemId.openVideoDetail(data.divExtParam, 0, context)
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to extUrl),
                true
            )
        }
        // Only source 1 reports a home video-zone exposure keyed by divTitle and title. Every
        // other value, including the default 100 and null, reports a fund video exposure with the
        // position.
        when (source) {
            1 -> {
                HomePageTracker.reportVideoZoneExposure(
                    holder.binding.root,
                    divTitle,
                    data.title
                )
            }
            else -> {
                FundHomeTracker.reportFundVideoExposure(
                    holder.binding.root,
                    data.title,
                    position
                )
            }
        }

    }

    /**
     * Inflated against parent for layout params but not attached, since RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHeadlineHorizontalVideoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Example: with maxItemCount 3, five items give 3 and two items give 2; with maxItemCount
        // 0 all items are shown.
        return if (maxItemCount == 0) items.size else if (items.size <= maxItemCount) items.size else maxItemCount
    }

    inner class ItemViewHolder(val binding: ItemHeadlineHorizontalVideoBinding) :
        RecyclerView.ViewHolder(binding.root)


}
