/*
 * Binds comment rows for a RecyclerView from the list held in comments, one row per entry, with
 * the row count taken from that list's size. Each bind fills the avatar, name, text and relative
 * time, then uses snsAuditStatus to choose between the audit label and the like control. The like
 * control is drawn by bindLikeState. Taps are passed to onLikeClickListener together with the
 * tapped TextView.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImage as KLoadImage
import com.brivarex.fintechapp.journey.databinding.ItemLeekCommentBinding
import com.brivarex.fintechapp.journey.home.beans.ResourceCommentAndReplyInfo

class ResearchOnLeekCommentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs both getItemCount and the position lookup in onBindViewHolder, so both must see the
     * same list.
     */
    private var comments = ArrayList<ResourceCommentAndReplyInfo>()
    /**
     * Receives the tapped item and its TextView, so the caller can redraw that one view; when
     * null, taps do nothing.
     */
    private var onLikeClickListener: ((ResourceCommentAndReplyInfo, TextView) -> Unit)? = null

    override fun getItemCount(): Int= comments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemLeekCommentViewHolder is created below, so any other holder is skipped without
        // binding.
        if (holder !is ItemLeekCommentViewHolder) return
        with(holder.binding) {
            val item = comments[position]
            // A null avatar URL is passed on as an empty string rather than as null.
            ivHeadPic.KLoadImage(item.userInfo.headImgUrl ?: "")
            tvName.text = item.userInfo.nickName
            tvContent.setAllText(item.snsCommentOrReplyDetail)
            // Audit label is shown for statuses 0 and 1
            tvAuditStatus.visibility =
                (if (0 == item.snsAuditStatus ||
                    1 == item.snsAuditStatus
                ) View.VISIBLE else View.GONE)
            tvTime.text = TimeFormatUtils.formatTimeAgo(item.createTime)
            // Likes are only available for status 2
            tvLike.visibility = if (2 == item.snsAuditStatus) View.VISIBLE else View.GONE
            // A null upvote flag counts as not liked; the state is bound even when the like view
            // is hidden.
            bindLikeState(tvLike, item.snsHasUpvote ?: false, item.snsUpvoteCount)

            // Set again on every bind because holders are recycled, so each tap reports the item
            // bound most recently.
            tvLike.onClick {
                onLikeClickListener?.invoke(item, tvLike)
            }
        }
    }

    /**
     * The count shows only when positive: null or 0 gives empty text, and 5 gives "5".
     */
    private fun bindLikeState(textView: TextView,isLike: Boolean, likeCount: Int?) {
        textView.text = if ((likeCount ?: 0) > 0) likeCount.toString() else ""
        if (isLike) {
            // The icon sits above the text, in the relative top slot.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.icon_leek_comment_like
                ),
                null,
                null
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_E23441
                )
            )
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    textView.context,
                    R.drawable.icon_leek_comment_not_like
                ),
                null,
                null
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.color_CDD1E6
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = ItemLeekCommentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ItemLeekCommentViewHolder(view)
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    inner class ItemLeekCommentViewHolder(val binding: ItemLeekCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
