/*
 * Shows a list of CmsTopicInfo topic cards, each with an image and a title, optionally capped at
 * maxCount rows. When blurImage is true, images are loaded at a fixed size with a placeholder and
 * a blur transformation behind a visible placeholder view; otherwise they load plainly. A tap
 * reports the click to DiscoveryBurying and DiscoveryTracker under this adapter's title. It then
 * hands the item's link, title, login flag and link info to judgeClickWithTitle, but only when
 * loginFlag is non-null.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithFlag
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemFindSubjectBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsTopicInfo
import com.brivarex.fintechapp.journey.sns.module.widget.BlurTransformation
import app.tracking.DiscoveryTracker

class FindSubjectAdapter(
    val context: Context,
    val title: String = "",
    private val blurImage: Boolean? = false,
    private val block: ((position: Int, data: CmsTopicInfo, title: String) -> Unit)? = null
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<FindSubjectAdapter.ItemViewHolder>() {

    /**
     * Replaceable and mutable from outside; the caller is responsible for notifying the adapter
     * after changing it.
     */
    var items: MutableList<CmsTopicInfo> = ArrayList()

    /**
     * 0 means no cap. Any other value limits how many leading items are shown.
     */
    var maxCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFindSubjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Returns the smaller of items.size and maxCount. With 7 items and maxCount 4 it returns
        // 4; with 3 items it returns 3; with maxCount 0 it returns all 7.
        return if (maxCount == 0) {
            items.size
        } else {
            if (items.size <= maxCount) {
                items.size
            } else {
                maxCount
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = items[position]
        holder.binding.run {
            // Both branches set the placeholder view's visibility, so a recycled holder never
            // keeps the other mode's state.
            if (blurImage == true) {
                viewPlaceholder.setVisible()
                ivImg.loadImageWithOptions(
                    data.topicImage,
                    RequestOptions()
                        .override(140.dpToPxInt(), 90.dpToPxInt())
                        .placeholder(R.drawable.shape_place_holder_rect_bg_4c858593)
                        .transform(BlurTransformation(holder.binding.root.context, 13f, 2.5f))
                )
            } else {
                viewPlaceholder.setGone()
                ivImg.loadImageWithFlag(data.topicImage)
            }

            tvTitle.text = data.topicTitle

            // Tracking calls run on every click, even when loginFlag is null and no navigation
            // follows.
            root.setClickWithTrigger {
                DiscoveryBurying.clickTopicItem(title, data.topicTitle)
                DiscoveryTracker.trackContentClick(title, data.topicTitle, 2)
                // The flag is converted with toInt before it is passed on; a null flag skips
                // judgeClickWithTitle entirely.
                data.loginFlag?.let {
                    context.judgeClickWithTitle(data.targetLinkUrl, data.topicTitle, it.toInt(), data.targetLinkInfo)
                }
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemFindSubjectBinding) : RecyclerView.ViewHolder(binding.root)

}
