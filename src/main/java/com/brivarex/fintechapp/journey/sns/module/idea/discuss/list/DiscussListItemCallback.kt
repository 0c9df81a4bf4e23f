/*
 * Tells DiffUtil that two discussions are the same row when their ids match, and that the row
 * needs no rebind only when the two items are equal.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import androidx.recyclerview.widget.DiffUtil
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean

/**
 * 讨论列表 RecyclerView 的 DiffCallback
 *
 */
class DiscussListItemCallback : DiffUtil.ItemCallback<DiscussBean>() {

    override fun areItemsTheSame(oldItem: DiscussBean, newItem: DiscussBean): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiscussBean, newItem: DiscussBean): Boolean = oldItem == newItem
}
