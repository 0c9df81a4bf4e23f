/*
 * Holds one comment row's view binding so the binder can reach its views directly.
 */
package com.brivarex.fintechapp.journey.sns.module.user.comment

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterCommentBinding

class UserCommentViewHolder(val binding: ItemUserCenterCommentBinding) :
    RecyclerView.ViewHolder(binding.root)
