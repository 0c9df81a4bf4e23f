/*
 * Holds the inflated footer binding so bindItem can reach footerText and the root view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBinding

class NoMoreItemViewHolder(val binding: ItemNoMoreDataBinding) : RecyclerView.ViewHolder(binding.root)
