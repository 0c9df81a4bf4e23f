/*
 * Holds the inflated ItemUserCenterStaripLiveLayoutBinding so UserCenterStarOrIPLiveItemViewBinder
 * and its subclasses can style the row's views directly.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripLiveLayoutBinding

class UserCenterStarOrIPLiveItemViewHolder(val binding: ItemUserCenterStaripLiveLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
