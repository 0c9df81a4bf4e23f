/*
 * Holds the inflated PK and vote row binding that the joined-item binder fills on each bind.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterPkAndVoteBinding

class UserCenterJoinedItemViewHolder(val binding: ItemUserCenterPkAndVoteBinding): RecyclerView.ViewHolder(binding.root){
}
