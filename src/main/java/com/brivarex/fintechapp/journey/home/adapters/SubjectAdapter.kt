/*
 * Shows a list of topic cards in a RecyclerView, with room for one footer row after them. Callers
 * fill topicList. getItemCount and getItemViewType decide whether the last position is the footer,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder fills a card with its
 * image, title and description, and wires its click to tracking and link opening.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.TopicTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemSubjectBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsTopicInfo

class SubjectAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing data for the cards; replacing or mutating it does not notify the adapter, so callers
     * must refresh the view themselves.
     */
    var topicList = ArrayList<CmsTopicInfo>()
    /**
     * When true, one extra position is reserved after the topics for the footer.
     */
    private var loadFooter = false
    override fun getItemCount(): Int {
        // Example: 5 topics with the footer on gives 6 positions, and the sixth is the footer.
        return if (loadFooter) topicList.size + 1
        else topicList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the footer, and only while loadFooter is set; the ordinals
        // of ItemType serve as the view-type ids.
        return if (position == itemCount - 1 && loadFooter) ItemType.FOOTER.ordinal
        else ItemType.BODY.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = topicList[position]
        //底部view和普通的item view
        when (holder) {
            is ItemViewHolder -> {
                holder.binding.apply {
                    ivImg.loadImage(
                        item.topicImage
                    )
                    tvTitle.text = item.topicTitle
                    tvDesc.text = item.topicDescrible
                    root.setClickWithTrigger {
                        // Each click first records a tracking event with the topic title, then
                        // navigates.
                        TopicTracker.trackElementClick(
                            "专题列表",
                            item.topicTitle
                        )
                        // Navigation happens only when loginFlag is present; its Int value is
                        // passed along with the target link URL, title and link info.
                        item.loginFlag?.let {
                            context.openTargetLink(
                                item.targetLinkUrl,
                                item.topicTitle,
                                it.toInt(),
                                item.targetLinkInfo
                            )
                        }
                    }
                }
            }
            is ItemFooterViewHolder -> {}
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        //当viewType==FOOTER时，创建并返回ItemFooterViewHolder
        if (viewType == ItemType.FOOTER.ordinal) return ItemFooterViewHolder(
            ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // Any view type other than the footer gets a topic card.
        return ItemViewHolder(
            ItemSubjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class ItemViewHolder(val binding: ItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Rounds the card corners by 16 dp, converted to pixels once when the holder is
            // created rather than on every bind.
            binding.root.setRoundOutline(16.autoSizeDpToPx().toFloat())
        }
    }


    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    enum class ItemType { BODY, FOOTER }

}
