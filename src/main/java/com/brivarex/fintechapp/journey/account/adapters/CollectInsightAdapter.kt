/*
 * Shows a user's collected insight entries in a RecyclerView. Entries whose type is 0 become essay
 * cards, and every other entry becomes a row with the shared load layout. Callers must assign
 * items and activity before the adapter is attached, because getItemCount and onCreateViewHolder
 * read them. Binding fills an essay card's counts, title, image and a nested CollectTagAdapter for
 * its labels, and a tap on the card goes to listener with the entry's id and title.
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
import com.brivarex.fintechapp.journey.account.beans.response.CollectResponse
import app.util.setThrottledClickListener
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache

class CollectInsightAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The ordinals are the view type ints returned by getItemViewType: COLLECT_ESSAY is 0 and
     * COLLECT_LOADOVERS is 1.
     */
    enum class ItemType {
        COLLECT_ESSAY,
        COLLECT_LOADOVERS
    }

    /**
     * Optional; while it is null, taps on essay cards do nothing.
     */
    var listener: OnInsightClickListener? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<CollectResponse>

    /**
     * Used to inflate layouts, read string resources and build each card's tag adapter.
     */
    lateinit var activity: Activity

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Maps the bean's type to a view type: 0 gives 0, 1 gives 1, and any other value gives 99,
     * which onCreateViewHolder treats like the load type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            0 -> {
                ItemType.COLLECT_ESSAY.ordinal
            }
            1 -> {
                ItemType.COLLECT_LOADOVERS.ordinal
            }
            else -> {
                99
            }
        }
    }

    /**
     * Only essay holders get content; load rows are left as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is EssayViewHolder -> {
                if (position >= items.size) return
                val item = items[position]

                holder.readCount.text =
                    "${item.readCount} ${activity.resources.getString(R.string.read)}"
                holder.likeCount.text =
                    "${item.upVoteCount} ${activity.resources.getString(R.string.praise)}"
                holder.title.text = item.informationTitle

                // Calling toString on a null URL passes the text "null" to the loader.
                holder.collectIcon.loadImageWithCache(
                    item.informationImgUrl.toString(),
                    cornerRadius = 8
                )

                // With no labels the tag list is set to GONE, so it takes no space in the card.
                if (!item.informationLabels.isNullOrEmpty()) {
                    // The cast needs the labels to be an ArrayList at runtime; any other List type
                    // throws ClassCastException.
                    val tagAdapter = CollectTagAdapter(activity, item.informationLabels as ArrayList<String>)
                    holder.tagList.setVisible()
                    holder.tagList.adapter = tagAdapter
                } else {
                    holder.tagList.visibility = View.GONE
                }

                // The listener is read when the tap happens, so a listener set after binding still
                // gets the click.
                holder.root.setThrottledClickListener {
                    listener?.onItemClick(items[position].informationId.toString(),items[position].title.toString())
                }
            }
            else -> {
                return
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        // Every view type other than 0, including 99, gets the load layout.
        if (viewType == ItemType.COLLECT_ESSAY.ordinal) {
            val essayView = LayoutInflater.from(activity)
                .inflate(R.layout.item_collect_essay, parent, false)
            holder = EssayViewHolder(essayView)
        } else {
            val loadViewHolder = LayoutInflater.from(activity)
                .inflate(R.layout.item_collect_load, parent, false)
            holder = LoadViewHolder(loadViewHolder)
        }
        return holder
    }

    inner class EssayViewHolder(itemView: View) :
        ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val root: ConstraintLayout = itemView.findViewById(R.id.cl_root)
        val readCount: TextView = itemView.findViewById(R.id.tv_read_num)
        val likeCount: TextView = itemView.findViewById(R.id.tv_like)
        val tagList: RecyclerView = itemView.findViewById(R.id.rv_tag)
        val collectIcon: ImageView = itemView.findViewById(R.id.iv_collect)
    }

    inner class LoadViewHolder(itemView: View) :
        ViewHolder(itemView) {

    }

    /**
     * Gets the tapped entry's id and title as strings.
     */
    interface OnInsightClickListener {
        fun onItemClick(id: String, title: String)
    }
}
