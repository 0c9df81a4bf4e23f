/*
 * Holds the inflated question row binding so the binder can reach its views without lookups.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterDiscussLayoutBinding

class DiscussUserCenterItemViewHolder(val binding: ItemUserCenterDiscussLayoutBinding): RecyclerView.ViewHolder(binding.root){
}
