/*
 * Holds an inflated idea detail page binding; its root is the row view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIdeaDetailListPageLayoutBinding

class IdeaDetailListViewHolder(val binding:ItemIdeaDetailListPageLayoutBinding):RecyclerView.ViewHolder(binding.root)
