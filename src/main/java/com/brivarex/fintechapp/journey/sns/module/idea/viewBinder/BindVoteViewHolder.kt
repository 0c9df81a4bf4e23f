/*
 * Keeps the inflated vote layout binding, so its views are reached directly through this
 * RecyclerView holder.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindVoteBinding

class BindVoteViewHolder(val binding: LayoutDiscussBindVoteBinding) : RecyclerView.ViewHolder(binding.root)
