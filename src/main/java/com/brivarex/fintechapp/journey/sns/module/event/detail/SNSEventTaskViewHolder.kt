/*
 * Holds the inflated row binding so the adapter can reach the icon, texts and action button.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemSnsEventDetailListBinding

class SNSEventTaskViewHolder(val binding: ItemSnsEventDetailListBinding) :
    RecyclerView.ViewHolder(binding.root) {



}
