/*
 * Wraps the inflated idea row binding, with its root as the item view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemHomeIdeaLayoutBinding

class IdeaHomeItemViewHolder(val binding: ItemHomeIdeaLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
