/*
 * Wraps the common text row binding so CommonTextViewBinder can set tvText through the holder.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemCommonTextItemBinding

class CommonTextViewHolder(val binding: ItemCommonTextItemBinding) : RecyclerView.ViewHolder(binding.root)
