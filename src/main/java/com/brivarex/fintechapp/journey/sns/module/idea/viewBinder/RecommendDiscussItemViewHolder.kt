/*
 * Keeps the recommended-discussion binding so bindItem can set the title, count text and publish
 * button.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemRecommendDiscussBinding

class RecommendDiscussItemViewHolder(val binding: ItemRecommendDiscussBinding) :
    RecyclerView.ViewHolder(binding.root)
