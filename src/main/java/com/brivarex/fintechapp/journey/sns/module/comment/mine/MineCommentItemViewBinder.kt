/*
 * Builds and fills each row of the own-comments list from a `ResourceCommentBean`.
 * `createViewHolder` inflates the row and fixes the content text width once. `bindViewHolder` sets
 * the body, the relative time and the audit label, then either the like/reply counts or the
 * rejection reason, and wires clicks to `eventListener`. The two diff methods tell the list which
 * rows are the same comment and when to rebind.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemMineCommentBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

class MineCommentItemViewBinder(
    var eventListener: CommentActionCallback? = null
) : ItemViewBinder<ResourceCommentBean, MineCommentViewHolder>(ResourceCommentBean::class.java) {

    override fun getViewType(): Int = R.layout.item_mine_comment

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MineCommentViewHolder(
            ItemMineCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).also {
            // The screen width minus two times 12.dpToPxInt() and two times 14.dpToPxInt(). If
            // those return 36 and 42, a width of 1080 gives 1080 - 72 - 84 = 924.
            it.binding.tvContent.availableScreenWidth = (getScreenWidth() - 12.dpToPxInt() * 2f - 14.dpToPxInt() * 2f).toFloat()
        }
    }

    override fun bindViewHolder(
        position: Int,
        commentBean: ResourceCommentBean,
        holder: MineCommentViewHolder
    ) {
        holder.binding.let { binding ->
            binding.tvContent.setAllText(commentBean.body)

            binding.tvTime.text = TimeFormatUtils.formatTimeAgo(commentBean.createTime)

            with(binding.tvAuditStatus) {
                // 0 and 1: under review, 3: rejected, any other status hides the label
                when (commentBean.status) {
                    // Every branch sets text, enabled state and visibility. Holders are recycled,
                    // so a branch that skipped one of them would keep the value from an earlier
                    // row.
                    0, 1 -> {
                        text = context.getString(R.string.comment_review_ing)
                        isEnabled = true
                        setVisible()
                    }

                    3 -> {
                        text = context.getString(R.string.comment_review_reject)
                        isEnabled = false
                        setVisible()
                    }

                    else -> {
                        text = ""
                        isEnabled = false
                        setGone()
                    }
                }
            }

            binding.tvLikeAndReplyCount.text = binding.tvLikeAndReplyCount.context.getString(
                R.string.mine_comment_like_and_reply_count_format,
                commentBean.like_count.toString(),
                commentBean.reply_count.toString()
            )
            // This depends on the `when` block above having already set the label's visibility.
            // Counts appear only for statuses other than 0, 1 and 3.
            binding.tvLikeAndReplyCount.isVisible = binding.tvAuditStatus.isGone

            binding.tvRejectContent.apply {
                text = commentBean.audit?.rejection ?: ""
                // `text` here is the value just assigned. A status-3 comment with a null or empty
                // rejection hides this view.
                isVisible = 3 == commentBean.status && !text.isNullOrEmpty()
            }

            // Taps on the content are forwarded to the root, so they reach the same callback as a
            // tap anywhere on the row.
            binding.tvContent.setOnClick {
                binding.root.performClick()
            }
            binding.root.setOnClick {
                // `position` is the one captured at bind time, not a fresh adapter position.
                eventListener?.onCommentAction(
                    position,
                    commentBean
                )
            }
        }
    }

    /**
     * Rows count as the same item when their ids match. They rebind when `equals()` reports a
     * difference.
     */
    override fun areItemsTheSame(oldItem: ResourceCommentBean, newItem: ResourceCommentBean) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ResourceCommentBean, newItem: ResourceCommentBean) =
        oldItem == newItem
}
