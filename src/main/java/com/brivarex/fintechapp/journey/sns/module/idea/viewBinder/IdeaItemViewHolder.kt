/*
 * Holds the inflated idea item binding so binders can reach its views directly.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIdeaLayoutBinding

class IdeaItemViewHolder(val binding: ItemIdeaLayoutBinding) : RecyclerView.ViewHolder(binding.root)
