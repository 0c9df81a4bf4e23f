/*
 * Row holder for avatar border items that keeps the inflated binding so binders can reach its
 * views.
 */
package com.brivarex.fintechapp.journey.sns.module.user.task

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemAvatarBorderLayoutBinding

class MineAvatarBorderViewHolder(private val binding: ItemAvatarBorderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun getBinding() = binding

}
