/*
 * View holder exposing a LayoutDiscussBindInfosBinding, whose root view becomes the item view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindInfosBinding

class RelatedInfoViewHolder(
    val binding: LayoutDiscussBindInfosBinding
) : RecyclerView.ViewHolder(binding.root)
