/*
 * Holds the inflated video row binding so the binder can reach its views without repeated lookups.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripVideoLayoutBinding

class UserCenterStarOrIPVideoItemViewHolder(val binding: ItemUserCenterStaripVideoLayoutBinding) : RecyclerView.ViewHolder(binding.root)
