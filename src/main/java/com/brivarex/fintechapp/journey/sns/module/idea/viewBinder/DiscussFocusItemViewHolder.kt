/*
 * Keeps the inflated discussion focus item binding, exposing its views through this RecyclerView
 * holder.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemDiscussFocusBinding

class DiscussFocusItemViewHolder(val binding: ItemDiscussFocusBinding) : RecyclerView.ViewHolder(binding.root)
