/*
 * Lists the labels of one essay card as tags. CollectInsightAdapter builds one per card from that
 * entry's labels, and each label is shown in its own row with a "#" in front.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivarex.fintechapp.journey.R

class CollectTagAdapter(private val activity: Activity, val list: ArrayList<String>) :
  RecyclerView.Adapter<ViewHolder>() {

  /**
   * The return type is narrowed to TagViewHolder, so every holder this adapter creates is a tag
   * row.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
    val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_tag, parent, false)
    return TagViewHolder(view)
  }

  override fun getItemCount(): Int {
    return list.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (holder) {
      is TagViewHolder -> {
        if (position >= list.size) {
          return
        }
        list[position].let {
          // For example, a label "bonds" is shown as "#bonds".
          holder.tagText.text = "#$it"
        }
      }
    }
  }

  inner class TagViewHolder(itemView: View) : ViewHolder(itemView) {
    val tagText: TextView = itemView.findViewById(R.id.tv_tag)
  }
}
