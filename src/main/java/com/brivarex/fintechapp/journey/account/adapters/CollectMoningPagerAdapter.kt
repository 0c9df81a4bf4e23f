/*
 * Shows a user's collected morning-voice articles in a RecyclerView. An entry with selectType 0
 * becomes an article card, and every other entry becomes a row with the shared load layout.
 * Callers must assign items and activity before the adapter is used. A card shows the title
 * prefixed by a string resource, then the brief and author, and a tap on it passes the articleId
 * and title to listener.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MorningVoiceResponses
import app.util.setThrottledClickListener

class CollectMoningPagerAdapter : RecyclerView.Adapter<ViewHolder>() {

  interface OnMoningClickListener {
    fun onItemClick(id: String, title: String)
  }

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var items: ArrayList<MorningVoiceResponses>

  /**
   * While this is null, taps on article cards are ignored.
   */
  var listener: OnMoningClickListener? = null

  lateinit var activity: Activity

  enum class ItemType {
    COLLECT_MONING,
    COLLECT_LOADOVERS
  }

  override fun getItemCount(): Int {
    return this.items.size
  }

  /**
   * Only selectType 0 maps to the article card (0). Any other value, such as 1 or 5, maps to
   * COLLECT_LOADOVERS (1).
   */
  override fun getItemViewType(position: Int): Int {
    return when (items[position].selectType) {
      0 -> {
        ItemType.COLLECT_MONING.ordinal
      }
      else -> {
        ItemType.COLLECT_LOADOVERS.ordinal
      }
    }
  }

  /**
   * Holders of other types fall through the when and get no content.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (holder) {
      is MoningPagerViewHolder -> {
        if (position >= items.size) {
          return
        }
        items[position].also {
          // The title has no separator added, so a resource "Voice:" and a title "Rates" show as
          // "Voice:Rates".
          holder.title.text = activity.resources.getString(R.string.voiced_title) + it.title
          holder.brief.text = it.brief
          holder.author.text = it.author
        }

        // The id and title are read from items when the tap happens, not when the card is bound.
        holder.root.setThrottledClickListener {
          listener?.onItemClick(
            items[position].articleId.toString(),
            items[position].title.toString()
          )
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val holder: ViewHolder
    if (viewType == ItemType.COLLECT_MONING.ordinal) {
      val moningPagerViewHolder =
        LayoutInflater
          .from(activity)
          .inflate(R.layout.item_collect_moning_pager, parent, false)
      holder = MoningPagerViewHolder(moningPagerViewHolder)
    } else {
      val loadViewHolder =
        LayoutInflater
          .from(activity)
          .inflate(R.layout.item_collect_load, parent, false)
      holder = LoadViewHolder(loadViewHolder)
    }
    return holder
  }

  inner class MoningPagerViewHolder(itemView: View) : ViewHolder(itemView) {
    init {
      // the icon view is looked up but not kept
      val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    val title: TextView = itemView.findViewById(R.id.tv_title)
    val brief: TextView = itemView.findViewById(R.id.tv_content)
    val author: TextView = itemView.findViewById(R.id.tv_source)
    val root: ConstraintLayout = itemView.findViewById(R.id.cl_moning_pager)
  }

  /**
   * Has no fields; the row shows only its inflated layout.
   */
  inner class LoadViewHolder(itemView: View) : ViewHolder(itemView)
}
