/*
 * Wraps the inflated home focus card binding, so the binder reaches its views directly, and the
 * binding's root serves as the item view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIdeaHomeFocusLayoutBinding

class IdeaHomeFocusItemViewHolder(val binding: ItemIdeaHomeFocusLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
