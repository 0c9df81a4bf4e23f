/*
 * Keeps the inflated bind-PK layout binding so binders can reach its views, with its root as the
 * row view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindPkBinding

class BindPKViewHolder(val binding: LayoutDiscussBindPkBinding) : RecyclerView.ViewHolder(binding.root)
