/*
 * Shows a caller-supplied list of CollectResponse entries, one item_collect_video row per entry,
 * all with view type 0. Each row shows the video title, a line joining supplier name and created
 * time, and a cover image loaded from its URL. The caller must assign both lateinit properties
 * before the RecyclerView queries the adapter.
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
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.CollectResponse
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger

class CollectVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before onCreateViewHolder runs, because inflation uses it. Reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * getItemCount reads this list, so it must be set before the adapter is attached. The adapter
     * never notifies on its own, so a caller that changes the list must call a notify method.
     */
    lateinit var collectResponses: ArrayList<CollectResponse>

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return collectResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> {
                // A position beyond the current size returns early, leaving the row's views as
                // they were last bound.
                if (position >= collectResponses.size) return
                val collectResponse = collectResponses[position]
                with(holder) {
                    titleText.text = collectResponse.videoTitle
                    // Supplier name and time are joined by a full-width bar, for example "X｜Y". A
                    // null field appears as the text "null" through string templating.
                    contentText.text = "${collectResponse.supplierName}｜${collectResponse.createdTime}"
                    coverImage.loadImage(collectResponse.videoCoverimageUrl)
                    // Clicking an item currently does nothing
                    rootLayout.setClickWithTrigger {
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_collect_video, parent, false)
        return VideoViewHolder(view)
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val contentText: TextView = itemView.findViewById(R.id.tv_content)
        private val timeText: TextView = itemView.findViewById(R.id.tv_time)
        val coverImage: ImageView = itemView.findViewById(R.id.iv_right)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.cl_root)
    }

}
