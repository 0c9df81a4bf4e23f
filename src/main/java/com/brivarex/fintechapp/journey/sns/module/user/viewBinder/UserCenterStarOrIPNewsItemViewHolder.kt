/*
 * Holds the inflated news row binding so the binder can reach its views without repeated lookups.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemUserCenterStaripNewsLayoutBinding

class UserCenterStarOrIPNewsItemViewHolder(val binding: ItemUserCenterStaripNewsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
