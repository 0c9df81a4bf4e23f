/*
 * Holds the inflated footer binding so the footer binder can reach its views on each bind.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemCommentFooterBinding

class CommentFooterViewHolder(private val binding: ItemCommentFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun getBinding() = binding
}
