/*
 * Builds the reply-level rows of a comment list by reusing the level-one comment binder and view
 * holder with an indented, narrower layout. createViewHolder inflates the shared comment item,
 * shrinks the avatar to 20dp, left-pads the whole row by the level-two indent and stores the
 * remaining content width on tvContent. bindViewHolder then hands each ReplyCommentBean to the
 * holder's bind, passing true as the third argument.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.databinding.ItemCommentBinding
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import app.util.ViewUtils

class ReplyCommentAdapter(clickListener: CommentActionListener) :
    CommentLevelOneBinder<ReplyCommentBean>(ReplyCommentBean::class.java, clickListener) {
    /**
     * Worked example with sample values: screen 1080px, level-two indent 48px, padding_16 48px, a
     * 20dp avatar at density 3 giving 60px, and margin_8 24px leave 1080 - 48 - 48 - 60 - 24 - 1 =
     * 899px of available width.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CommentLevelOneViewHolder(
            ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // Width left for the content after the reply indent, paddings, avatar and its margin
            binding.tvContent.availableScreenWidth = (
                getScreenWidth() - binding.tvContent.context.resources.getDimensionPixelOffset(R.dimen.padding_level2_comment_left) - binding.tvContent.context.resources.getDimensionPixelOffset(
                    R.dimen.padding_16
                ) * 1f -
                        ViewUtils.dpToPx(binding.avatar.context, 20f) -
                        binding.tvContent.context.resources.getDimensionPixelOffset(R.dimen.margin_8) -
                        1f
            ).toFloat()
            // The avatar is forced to the same 20dp that the width sum subtracts, so changing one
            // size without the other makes availableScreenWidth wrong.
            binding.avatar.layoutParams.apply {
                width = ViewUtils.dpToPx(binding.avatar.context, 20f)
                height = ViewUtils.dpToPx(binding.avatar.context, 20f)
            }
            // Only the start padding changes to the reply indent; the current top, end and bottom
            // paddings are passed back unchanged.
            itemView.setPadding(
                binding.tvContent.context.resources.getDimensionPixelOffset(R.dimen.padding_level2_comment_left),
                itemView.paddingTop,
                itemView.paddingEnd,
                itemView.paddingBottom
            )
        }

    override fun getViewType(): Int =
        2

    override fun bindViewHolder(
        position: Int,
        model: ReplyCommentBean,
        viewHolder: CommentLevelOneViewHolder
    ) = viewHolder.bind(position, model, true, clickListener)
}
