/*
 * Holds the inflated focus-discussion item binding so the adapter can reach its views.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIdeaHomeDiscussFocusBinding

class DiscussFocusHomeViewHolder(val binding: ItemIdeaHomeDiscussFocusBinding):
    RecyclerView.ViewHolder(binding.root)
