/*
 * Holds the inflated row binding so the binder can reach its views.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemMineCommentBinding

class MineCommentViewHolder(val binding: ItemMineCommentBinding) :
    RecyclerView.ViewHolder(binding.root)
