/*
 * Turns CmsItemDetail entries into vertical video cards with a cover image, duration, view count
 * and title, and an optional play overlay. Padding, click handling and the row cap follow the
 * horizontal video adapter. Unlike that adapter, it shows no supplier avatar or name, and it
 * reports an exposure only when source is 1.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemHeadlineVerticalVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail
import app.exposure.HomePageTracker

/**
 * block receives position, item and divTitle on click, and divTitle also labels the home exposure.
 */
class HeadlineVerticalVideoAdapter(
    val context: Context,
    val divTitle : String="",
    private val source : Int? = 100,
    private val isHome: Boolean = false,
    val block : ((position : Int, item : CmsItemDetail, divTitle : String) -> Unit)? = null,
) : RecyclerView.Adapter<HeadlineVerticalVideoAdapter.ItemViewHolder>() {

    companion object {}

    var items: List<CmsItemDetail> = mutableListOf()

    /**
     * Zero leaves the list uncapped; a positive value caps getItemCount.
     */
    private var maxItemCount = 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        holder.binding.apply {
            // Visibility is set in both branches, so a reused card always matches this adapter's
            // isHome.
            if (isHome) {
                playImage.setVisible()
            } else {
                playImage.setGone()
            }
            image.loadCoverImage(data.coverImg)
            // apply returns its non-null receiver, so run executes only when videoDuration is null
            // and the stale duration is cleared.
            data.videoDuration?.apply {
                time.text = DateUtils.formatSecondsToClock(this.toLong())
            } ?: run { time.text = "" }
            readNum.text = String.format(context.resources.getString(R.string.find_video_read), data.readOrViewCount.toString())
            content.text = data.title
        }
        // 12dp left on the first card, 16dp left plus 12dp right on the last shown card, and 16dp
        // left between. A single card takes only the first branch.
        if (position == 0) {
            holder.binding.root.setPadding(12.dpToPxInt(), 0, 0, 0)
        } else if (position == itemCount - 1) {
            holder.binding.root.setPadding(16.dpToPxInt(), 0, 12.dpToPxInt(), 0)
        } else {
            holder.binding.root.setPadding(16.dpToPxInt(), 0, 0, 0)
        }
        // The callback runs with the bind-time position before the video URL is built and passed
        // as "key_web_url".
        holder.binding.root.setClickWithTrigger {
            block?.invoke(position,data,divTitle)
            val extUrl = data.itemId.openVideoDetail(data.divExtParam, 0, context)
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to extUrl),
                true
            )
        }
        // Only source 1 reports an exposure; the default 100, null and every other value report
        // nothing.
        when (source) {
            1 -> {
                HomePageTracker.reportVideoZoneExposure(
                    holder.binding.root,
                    divTitle,
                    data.title
                )
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemHeadlineVerticalVideoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Example: maxItemCount 4 with 6 items gives 4; with 0 all 6 show.
        return if (maxItemCount == 0) items.size else if (items.size <= maxItemCount) items.size else maxItemCount
    }

    inner class ItemViewHolder(val binding: ItemHeadlineVerticalVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
