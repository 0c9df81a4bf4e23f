/*
 * Holds the inflated ItemUserCenterLiveLayoutBinding so UserCenterLiveItemViewBinder can reach the
 * row's views directly.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterLiveLayoutBinding

class UserCenterLiveItemViewHolder(val binding: ItemUserCenterLiveLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
