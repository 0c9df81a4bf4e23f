/*
 * Lists collected events and mixes two row kinds, chosen by each item's selectType: event rows and
 * load rows. getItemViewType maps selectType to an ItemType ordinal. onCreateViewHolder inflates
 * the event layout only for COLLECT_EVENT and the load layout for anything else. onBindViewHolder
 * fills only event rows, and tapping one opens CommonWebViewActivity with the event's web URL and
 * title. activity and eventList are lateinit and must be set before the RecyclerView uses the
 * adapter.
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
import com.brivarex.fintechapp.journey.account.beans.response.EventInfoResponse
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.click
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils2 as DateFormatter

class CollectEventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var activity: Activity
    lateinit var eventList: ArrayList<EventInfoResponse>

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun getItemViewType(position: Int): Int {
        // selectType 0 gives 0 (COLLECT_EVENT) and 1 gives 1 (COLLECT_LOADOVERS); any other value
        // gives 99, which onCreateViewHolder also treats as a load row.
        return when(eventList[position].selectType){
            0-> ItemType.COLLECT_EVENT.ordinal
            1-> ItemType.COLLECT_LOADOVERS.ordinal
            else->99
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            // A position past the end of eventList leaves the row unbound.
            if (position >= eventList.size) return
            val item = eventList[position]
            // A null cover is passed as an empty string, together with the detail_default
            // placeholder.
            holder.ivCollectEvent.loadImagePlaceholder(item.appCoverImage?:"",R.drawable.detail_default)
            holder.tvCollectContent.text = item.tag
            holder.tvCollectTitle.text = item.title
            // type must be non-null here, since the !! throws on null before toInt() runs.
            holder.tvCollectAddress.setTypeText(item.type!!.toInt(),0,null,false,item.location)

            // status must also be non-null; isPlayback counts as true only when it equals 1, and
            // type is passed on as a nullable Int.
            holder.ivStatus.setStatusIcon(item.status!!.toInt(),item.isParticipate,item.isPlayback==1,item.type?.toInt())

            // Shows the start as date, weekday and time, using the patterns "yyyy-MM-dd", "E" and
            // "HH:mm", separated by two spaces; holdingStartTime must be non-null for the weekday
            // part.
            holder.tvCollectTime.text =  "${DateFormatter.formatDate(item.holdingStartTime, "yyyy-MM-dd")}  ${item.holdingStartTime!!.formatTimestamp("E")}  ${
                DateFormatter.formatDate(item.holdingStartTime,"HH:mm")
            }"
            // The handler reads eventList[position] when tapped, using the position captured at
            // bind time.
            holder.clCollectEvent.click {
                // A null eventId passes a null web URL extra; the title is passed as it stands.
                Internals.startActivity(
                    activity,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to eventList[position].eventId?.toEventWebUrl(),
                        "key_web_title" to eventList[position].title
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            ItemType.COLLECT_EVENT.ordinal -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_collect_event, parent, false)
                EventViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.item_collect_load, parent, false)
                // Load rows get a plain holder; onBindViewHolder binds no data to them.
                LoadViewHolder(view)
            }
        }
        return holder
    }

    /**
     * Only the ordinals are used, as view-type values 0 and 1.
     */
    enum class ItemType {
        COLLECT_EVENT,
        COLLECT_LOADOVERS
    }

    inner class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCollectEvent: ImageView = itemView.findViewById(R.id.iv_collect_event)
        val ivStatus: ImageView = itemView.findViewById(R.id.iv_status)
        val tvCollectTitle: TextView = itemView.findViewById(R.id.tv_collect_title)
        val tvCollectContent: TextView = itemView.findViewById(R.id.tv_collect_content)
        val tvCollectTime: TextView = itemView.findViewById(R.id.tv_collect_time)
        val tvCollectAddress: TextView = itemView.findViewById(R.id.tv_collect_address)
        val clCollectEvent: ConstraintLayout = itemView.findViewById(R.id.cl_collect_event)
    }

    inner class LoadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
