/*
 * Shows top-level comments in an idea detail list by following the ItemViewBinder contract.
 * Diffing matches rows by comment id and compares their contents with equality. createViewHolder
 * inflates each row once and fixes the sizes that depend on the screen: text width, avatar size,
 * text size and left padding. bindItem then fills the recycled holder through
 * CommentLevelOneViewHolder and hides the reply view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.databinding.ItemCommentBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentLevelOneViewHolder

class CommentItemViewBinder(
    private val clickListener: CommentActionListener,
) :
    ItemViewBinder<ResourceCommentBean, CommentLevelOneViewHolder>(ResourceCommentBean::class.java) {

    /**
     * The layout resource id is also used as the view type value.
     */
    override fun getViewType(): Int =
        R.layout.item_comment

    override fun areItemsTheSame(
        oldItem: ResourceCommentBean,
        newItem: ResourceCommentBean
    ): Boolean {
        // Rows count as the same comment when their ids match, so a changed comment with the same
        // id is rebound in place rather than replaced.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ResourceCommentBean,
        newItem: ResourceCommentBean
    ): Boolean {
        // Relies on the bean's equals, so the row is rebound whenever any field that equals checks
        // differs.
        return oldItem == newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CommentLevelOneViewHolder(
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also {
            it.binding.tvContent.apply {
                // Width left for the text is the screen width minus the 16 padding on both sides,
                // the 30dp avatar and the 8 margin. For example, with a 1080 px screen, 48 px
                // padding, 90 px avatar and 24 px margin: 1080 − 96 − 90 − 24 = 870.
                availableScreenWidth = (
                    getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.padding_16) * 2.0f -
                            ViewUtils.dpToPx(it.binding.avatar.context, 30f) -
                            context.resources.getDimensionPixelOffset(R.dimen.margin_8)
                )
            }
            // Forces the avatar to a 30dp square, the same 30dp the width above subtracts, so the
            // two values must change together.
            it.binding.avatar.layoutParams.apply {
                width = ViewUtils.dpToPx(it.binding.avatar.context, 30f)
                height = ViewUtils.dpToPx(it.binding.avatar.context, 30f)
            }
            it.binding.tvContent.apply {
                textSize = 15f
            }
            // Only the left padding is replaced; the current values are kept for the other three
            // sides.
            it.itemView.setPadding(
                it.binding.tvContent.context.resources.getDimensionPixelOffset(R.dimen.padding_16),
                it.itemView.paddingTop,
                it.itemView.paddingEnd,
                it.itemView.paddingBottom
            )
        }
    }

    override fun bindItem(
        position: Int,
        item: ResourceCommentBean,
        holder: CommentLevelOneViewHolder
    ) {
        holder.bind(position, item, clickListener = clickListener)
        // Runs after bind, so the hidden state is the last one applied to the recycled row.
        holder.binding.tvReply.setGone()
    }
}
