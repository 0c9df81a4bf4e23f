/*
 * Binds one DiscussBean per row of the user-center question list. createViewHolder inflates the
 * row into a DiscussUserCenterItemViewHolder. bindViewHolder fills in the title and the follower
 * and answer counts, and makes a tap open DiscussDetailActivity with the item id. Rows are matched
 * by id and redrawn only when the beans differ by equals.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterDiscussLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.common.extension.click

/**
 * 我的-我的提问
 */
class DiscussUserCenterItemViewBinder : ItemViewBinder<DiscussBean, DiscussUserCenterItemViewHolder>(DiscussBean::class.java) {

    override fun getViewType(): Int {
        return R.layout.item_user_center_discuss_layout
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterDiscussLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscussUserCenterItemViewHolder(binding)
    }

    override fun bindViewHolder(
        position: Int,
        item: DiscussBean,
        holder: DiscussUserCenterItemViewHolder
    ) {
        // A null title shows as empty text, so a recycled holder does not keep the previous row's
        // title.
        holder.binding.tvDiscussTitle.text = item.title ?: ""
        // Both counts go into the format resource as strings, follower count first and answer
        // count second.
        holder.binding.tvIdeaLikeCount.text =
            holder.binding.root.context.getString(R.string.user_center_discuss_follow_idea_count_format, item.followersCount.toString(), item.answersCount.toString())
        // The listener is set on every bind so that it captures the item this holder now shows.
        holder.binding.root.click {
            Internals.startActivity(holder.binding.root.context, DiscussDetailActivity::class.java, arrayOf("discuss_id" to item.id), true)
        }

    }

    override fun areItemsTheSame(oldItem: DiscussBean, newItem: DiscussBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DiscussBean, newItem: DiscussBean): Boolean {
        return oldItem == newItem
    }
}
