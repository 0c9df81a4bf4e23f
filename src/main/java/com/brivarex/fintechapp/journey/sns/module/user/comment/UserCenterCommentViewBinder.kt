/*
 * Binds one ResourceCommentBean into a row of the user-center comment list and forwards taps to an
 * optional listener. It creates a UserCommentViewHolder from the inflated row layout and fills in
 * the body, a relative time, a review-status badge and the resource label. Rows count as the same
 * item when commentOrReplyId matches, and as unchanged only when the beans are equal. The row
 * layout id doubles as the view type the adapter uses to route rows to this binder.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterCommentBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

class UserCenterCommentViewBinder(private val eventListener: UserCommentListener? = null) :
    ItemViewBinder<ResourceCommentBean, UserCommentViewHolder>(ResourceCommentBean::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserCommentViewHolder(binding)
    }

    /**
     * Using the layout id keeps the view type distinct from other binders with different layouts.
     */
    override fun getViewType(): Int = R.layout.item_user_center_comment

    override fun areItemsTheSame(oldItem: ResourceCommentBean, newItem: ResourceCommentBean): Boolean {
        return oldItem.commentOrReplyId == newItem.commentOrReplyId
    }

    override fun areContentsTheSame(oldItem: ResourceCommentBean, newItem: ResourceCommentBean): Boolean {
        return oldItem == newItem
    }


    override fun bindViewHolder(position: Int, item: ResourceCommentBean, holder: UserCommentViewHolder) {
        val binding = holder.binding
        binding.tvContent.text = item.body
        binding.tvTime.text = TimeFormatUtils.formatTimeAgo(item.createTime)

        binding.tvStatus.apply {
            // 0 and 1 are under review, 3 is rejected; anything else hides the label
            when (item.status) {
                0, 1 -> {
                    text = context.getString(R.string.comment_review_ing)
                    visibility = View.VISIBLE
                    isEnabled = true
                }
                3 -> {
                    text = context.getString(R.string.comment_review_reject_v2)
                    visibility = View.VISIBLE
                    isEnabled = false
                }
                else -> {
                    // Text and visibility are reset explicitly because a recycled holder may still
                    // show a previous row's badge.
                    text = ""
                    visibility = View.GONE
                    isEnabled = false
                }
            }
        }
        // When snsResourceInfo is null the label comes back empty, so the view below is hidden.
        val resource = getResourceLabel(item.snsResourceInfo, binding.root.context, item.snsResourceInfo?.snsResourceTitle)
        binding.tvCommentResource.apply {
            setVisibilityOf(resource.isNotEmpty())
            text = resource
            // Tapping the resource label goes to onCommentItemClick, while the body and the whole
            // row go to onCommentAction.
            setOnClick {
                eventListener?.onCommentItemClick(position, item)
            }
        }
        binding.tvContent.setOnClick {
            eventListener?.onCommentAction(position, item)
        }
        binding.root.setOnClick {
            eventListener?.onCommentAction(position, item)
        }
    }
}
