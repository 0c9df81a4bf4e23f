/*
 * Wraps a Banner widget as the item view of a RecyclerView row.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.sns.module.widget.Banner

class AdViewHolder(private val bannerView: Banner):RecyclerView.ViewHolder(bannerView)
