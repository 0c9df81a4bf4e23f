package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemDiscussListBinding

/**
 * 讨论列表 RecyclerView 的 ViewHolder
 *
 */
class DiscussListViewHolder(val binding: ItemDiscussListBinding) : RecyclerView.ViewHolder(binding.root)
