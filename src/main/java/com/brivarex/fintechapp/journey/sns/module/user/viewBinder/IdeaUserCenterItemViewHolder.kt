/*
 * Holds the inflated idea row binding, which the idea binder reads for every view it fills.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterIdeaLayoutBinding

class IdeaUserCenterItemViewHolder(val binding: ItemUserCenterIdeaLayoutBinding): RecyclerView.ViewHolder(binding.root){
}
