/*
 * Shows a list of marketing entries as rows, each loading the entry's image and opening its target
 * link when tapped. A null list gives zero rows. The click handler uses the context stored by the
 * constructor, not the parent view's context.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemHsbcBankSelectBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import java.util.ArrayList

/**
 * context and items are handed in by the secondary constructor; built without it, a click fails on
 * the lateinit context.
 */
class HomeBankSelectAdapter() : RecyclerView.Adapter<HomeBankSelectAdapter.ItemViewHolder>() {
  private lateinit var context: Context
  private var items: ArrayList<MarketingResponse>? = null

  constructor(context: Context, items: ArrayList<MarketingResponse>?) : this() {
    this.context = context
    this.items = items
  }

  inner class ItemViewHolder(val binding: ItemHsbcBankSelectBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val binding = ItemHsbcBankSelectBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    // A null list reports zero rows, so RecyclerView never asks onBindViewHolder for a position.
    return items?.size ?: 0
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    items?.let {
      val response = it[position]
      response?.let {
        holder.binding.imgPic.loadImage(response.imgFile())
        holder.binding.root.setClickWithTrigger{
          // When the entry has no login flag, 2 is passed as the default.
          context.openTargetLink(response.urlPath, response.title, response.targetLinkLoginFlag ?: 2, response.targetLinkInfo)
        }
      }
    }
  }
}
