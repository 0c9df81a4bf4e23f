/*
 * Lists the PK contests and votes the user joined, one MyAttitudeBean per row. bindViewHolder sets
 * the title and a status tag based on the numeric status. It also sets a tap that opens a detail
 * screen chosen by the string type. Rows are matched by id and redrawn when the beans differ by
 * equals.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterPkAndVoteBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.MyAttitudeBean
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.brivarex.fintechapp.journey.common.extension.click

/**
 * 我的-我参与的PK和投票
 */
class UserCenterJoinedItemViewBinder : ItemViewBinder<MyAttitudeBean, UserCenterJoinedItemViewHolder>(MyAttitudeBean::class.java) {

    override fun getViewType(): Int {
        return R.layout.item_user_center_pk_and_vote
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemUserCenterPkAndVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserCenterJoinedItemViewHolder(binding)
    }

    override fun bindViewHolder(
        position: Int,
        item: MyAttitudeBean,
        holder: UserCenterJoinedItemViewHolder
    ) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvStatus.run {
            // Status 1 shows an enabled red tag for an ongoing item, and 2 shows a disabled gray
            // tag for an ended one. Each branch sets visibility and enabled state itself, so a
            // recycled holder keeps nothing from its last row.
            when (item.status) {
                1 -> {
                    isEnabled = true
                    setVisible()
                    text = holder.binding.root.context.getString(R.string.user_attitude_ing)
                    setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.color_DB0011))
                }
                2 -> {
                    isEnabled = false
                    setVisible()
                    text = holder.binding.root.context.getString(R.string.user_attitude_end)
                    setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.color_CCCCCC))
                }
                else -> {
                    isEnabled = true
                    setGone()
                }
            }
        }

        holder.binding.root.click {
            // Only "pk" and "votes" open a screen, and any other type makes the tap do nothing.
            // Both screens receive the same item id.
            when (item.type) {
                "pk" -> {
                    PKDetailActivity.launch(holder.binding.root.context, item.id)
                }
                "votes" -> {
                    VoteDetailActivity.start(holder.binding.root.context, item.id)
                }
            }
        }

    }

    override fun areItemsTheSame(oldItem: MyAttitudeBean, newItem: MyAttitudeBean): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MyAttitudeBean, newItem: MyAttitudeBean): Boolean {
        return oldItem == newItem
    }
}
