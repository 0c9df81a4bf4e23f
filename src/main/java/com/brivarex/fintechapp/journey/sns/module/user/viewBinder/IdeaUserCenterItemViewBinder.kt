/*
 * Renders one IdeaBean per row for the user's own ideas and drafts, and passes each tap to an
 * optional UserCenterActionListener. bindViewHolder sets the text, the image grid and the status
 * badge, and decides which controls show. It checks draft state first and the audit code second.
 * bindWithPayloads redraws only the count line when the payloads contain "like_and_comment", and
 * otherwise falls back to the base payload handling. Rows are matched by id and redrawn when the
 * beans differ by equals.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterIdeaLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bindMoreImgLayout
import com.brivarex.fintechapp.journey.common.extension.click
import app.util.tintDrawable

/**
 * Idea列表（我的Idea/草稿箱列表）
 */
class IdeaUserCenterItemViewBinder(val itemClickListener: UserCenterActionListener? = null) :
    ItemViewBinder<IdeaBean, IdeaUserCenterItemViewHolder>(IdeaBean::class.java) {

    override fun getViewType(): Int {
        return R.layout.item_user_center_idea_layout
    }

    override fun createViewHolder(parent: ViewGroup): IdeaUserCenterItemViewHolder {
        val binding = ItemUserCenterIdeaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IdeaUserCenterItemViewHolder(binding)
    }

    override fun bindViewHolder(
        position: Int,
        item: IdeaBean,
        holder: IdeaUserCenterItemViewHolder
    ) {
        // The question title comes from the nested wenda object, and a missing one leaves the
        // label empty.
        holder.binding.tvDiscussTitle.text = item.wenda?.title ?: ""
        holder.binding.tvIdeaContent.text = item.content
        holder.binding.tvIdeaLikeCount.text = holder.binding.root.context.getString(R.string.idea_like_and_comment_count_format, item.likesCount.toString(), item.commentsCount.toString())
        // With no listener set, taps do nothing, because every callback goes through the nullable
        // itemClickListener.
        holder.binding.root.click {
            itemClickListener?.onIdeaClicked(item)
        }
        // In this lambda, position is the index of the tapped image, not the row position; a null
        // image list is passed on as an empty one.
        holder.binding.includeMoreImg.bindMoreImgLayout(item.images) { position, images, view ->
            itemClickListener?.onIdeaImagesClicked(item, position, images.orEmpty(), view)
        }
        holder.binding.tvStatus.run {
            // Branch order matters: a draft shows the draft badge whatever its audit value, and
            // only non-drafts are judged by audit 0 (in review) or 2 (rejected).
            if (item.isDraft()) {//草稿
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                background = ContextCompat.getDrawable(context, R.drawable.shape_user_profile_status_bg)?.tintDrawable(ContextCompat.getColor(context, R.color.color_F2F2F2))
                text = context.getString(R.string.idea_status_draft)
            } else if (item.audit == 0) {//审核中
                setTextColor(ContextCompat.getColor(context, R.color.theme_red_color))
                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_user_center_review, 0, 0, 0)
                background = ContextCompat.getDrawable(context, R.drawable.bg_idea_status_reject)
                text = context.getString(R.string.idea_status_ing)
            } else if (2 == item.audit) {//未通过
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_user_center_reject, 0, 0, 0)
                background = ContextCompat.getDrawable(context, R.drawable.shape_user_profile_status_bg)?.tintDrawable(ContextCompat.getColor(context, R.color.color_F2F2F2))
                text = context.getString(R.string.idea_status_reject)
            } else {
                background = null
                text = ""
            }
            // Visibility follows the text just set, so the badge shows only in the three labelled
            // cases.
            setVisibilityOfDefaults(text.isNotEmpty())
        }
        holder.binding.ivMore.click {
            itemClickListener?.onIdeaItemLiked(item)
        }
        // Drafts hide the count and the more icon and show only the delete icon; published ideas
        // get the opposite.
        holder.binding.tvIdeaLikeCount.setVisibilityOfDefaults(!item.isDraft())
        holder.binding.ivMore.setVisibilityOfDefaults(!item.isDraft())

        holder.binding.ivDraftDel.setVisibilityOfDefaults(item.isDraft())
        holder.binding.ivDraftDel.click {
            itemClickListener?.onIdeaItemClicked(item)
        }

    }

    override fun bindWithPayloads(
        position: Int,
        item: IdeaBean,
        holder: IdeaUserCenterItemViewHolder,
        payloads: List<Any>
    ) {
        // Only the like/comment count needs refreshing for this payload
        if(payloads.contains("like_and_comment")){
            holder.binding.tvIdeaLikeCount.text = holder.binding.root.context.getString(R.string.idea_like_and_comment_count_format, item.likesCount.toString(), item.commentsCount.toString())
        }else{
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    override fun areItemsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
        return oldItem == newItem
    }
}
