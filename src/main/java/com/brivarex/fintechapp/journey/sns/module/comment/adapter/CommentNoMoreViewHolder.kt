/*
 * Holds the inflated no-more row binding so NoMoreItemBinder can style footerText and clParent.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBinding

class CommentNoMoreViewHolder(val binding: ItemNoMoreDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
