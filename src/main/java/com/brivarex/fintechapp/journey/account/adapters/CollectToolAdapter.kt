/*
 * Shows a fixed four-row list of favorites: a title row and a content row for the
 * myFavorRestHomeResponses list, then a title row and a content row for the
 * myFavorHousePropertyResponses list, both taken from the MyCollectToolResp given at construction.
 * getItemViewType turns each position into an ItemType ordinal, and onCreateViewHolder turns that
 * ordinal into a layout and holder. onBindViewHolder fills only the two content rows. Each one
 * gets its own nested RecyclerView and child adapter, or an empty layout when its list has
 * nothing.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectToolResp
import com.brivarex.fintechapp.journey.account.beans.response.MyFavorHousePropertyResponse
import com.brivarex.fintechapp.journey.account.beans.response.MyFavorRestHomeResponses
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout

/**
 * mBean is read again on every bind, so the nested lists reflect its current contents only when a
 * content row is rebound.
 */
class CollectToolAdapter(private val activity: Activity, private val mBean: MyCollectToolResp) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of these constants matters: their ordinals are the view type ints, and their count
     * is the item count. Inserting a constant adds a row and shifts every later ordinal.
     */
    enum class ItemType {
        COLLECT_ENDDOWMENT_TITLE,
        COLLECT_ENDDOWMENT_CONTENT,
        COLLECT_HOUSE_TITLE,
        COLLECT_HOUSE_CONTENT
    }

    /**
     * Always 4, whatever the number of favorites, so an empty list still shows its title row and
     * its empty layout.
     */
    override fun getItemCount(): Int {
        return ItemType.values().size
    }

    /**
     * Position and ordinal match one to one, for example position 2 gives COLLECT_HOUSE_TITLE with
     * ordinal 2. Any other position returns 99, which onCreateViewHolder routes to its final else
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        val pos = position
        return when (pos) {
            0 -> ItemType.COLLECT_ENDDOWMENT_TITLE.ordinal
            1 -> ItemType.COLLECT_ENDDOWMENT_CONTENT.ordinal
            2 -> ItemType.COLLECT_HOUSE_TITLE.ordinal
            3 -> ItemType.COLLECT_HOUSE_CONTENT.ordinal
            else -> 99
        }
    }

    /**
     * Title holders match no branch and keep their inflated layout as it is. A fresh child adapter
     * is created and attached on each bind before data is set, so a rebind replaces what the
     * nested list showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OldAgeContentViewHolder -> {
                val collectAdapter = CollectOldAgeAdapter(activity)
                holder.recyclerView.setLinearLayout(1).adapter = collectAdapter

                val collectInsurances = mBean.myFavorRestHomeResponses
                // Null and empty are handled the same way: the nested list is hidden and the
                // shared empty layout shows the noContent string.
                if (null == collectInsurances || collectInsurances.isEmpty()) {
                    holder.recyclerView.visibility = View.GONE
                    holder.emptyLayout.visibility = View.VISIBLE
                    holder.contentText.text = activity.resources.getString(R.string.noContent)
                } else {
                    holder.emptyLayout.visibility = View.GONE
                    holder.recyclerView.visibility = View.VISIBLE
                    collectAdapter.setData(mBean.myFavorRestHomeResponses as ArrayList<MyFavorRestHomeResponses>)
                }
            }
            is HouseContentViewHolder -> {
                val collectAdapter = CollectHouseAdapter(activity)
                holder.recyclerView.setLinearLayout(1).adapter = collectAdapter
                // isNullOrEmpty gives the same null-or-empty rule as the rest-home branch above,
                // with the same empty-state handling.
                if (mBean.myFavorHousePropertyResponses.isNullOrEmpty()) {
                    holder.emptyLayout.visibility = View.VISIBLE
                    holder.recyclerView.visibility = View.GONE
                    holder.contentText.text = activity.resources.getString(R.string.noContent)
                } else {
                    holder.emptyLayout.visibility = View.GONE
                    holder.recyclerView.visibility = View.VISIBLE
                    collectAdapter.setData(mBean.myFavorHousePropertyResponses as ArrayList<MyFavorHousePropertyResponse>)
                }
            }
        }
    }

    /**
     * Types are compared in order against the ordinals. Any unmatched value, such as 99, falls
     * through to item_collect_load and a LoadViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.COLLECT_ENDDOWMENT_TITLE.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_old_age_title, parent, false)
            OldAgeTitleViewHolder(view)
        } else if (viewType == ItemType.COLLECT_ENDDOWMENT_CONTENT.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_old_age_content, parent, false)
            OldAgeContentViewHolder(view)
        } else if (viewType == ItemType.COLLECT_HOUSE_TITLE.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_house_title, parent, false)
            HouseTitleViewHolder(view)
        } else if (viewType == ItemType.COLLECT_HOUSE_CONTENT.ordinal) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_house_content, parent, false)
            HouseContentViewHolder(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_load, parent, false)
            LoadViewHolder(view)
        }
    }

    inner class OldAgeTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both content holders look up the same view ids, rv_content, include_empty and tv_content,
     * each in its own layout. This lets onBindViewHolder treat them the same way.
     */
    inner class OldAgeContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_content)
        val emptyLayout: ConstraintLayout = itemView.findViewById(R.id.include_empty)
        val contentText: TextView = itemView.findViewById(R.id.tv_content)
    }

    inner class HouseTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class HouseContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_content)
        val emptyLayout: ConstraintLayout = itemView.findViewById(R.id.include_empty)
        val contentText: TextView = itemView.findViewById(R.id.tv_content)
    }

    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
