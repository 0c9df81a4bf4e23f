/*
 * Lists the user's events in a RecyclerView, one item_my_act row per entry in the supplied list.
 * onCreateViewHolder inflates a row and MyActViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the list entry at that position and attaches a debounced click that
 * opens CommonWebViewActivity with the event's URL and title. The adapter keeps the caller's list
 * rather than a copy, and reads it on every count and bind.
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
import com.brivarex.fintechapp.journey.account.beans.response.MyEventInfoResponse
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp as formatDate
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebouncedClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils2 as DateFormatter

/**
 * activity is used both to inflate rows and as the context for starting the web view screen.
 */
class MyActAdapter(
    val activity: Activity,
    val list: ArrayList<MyEventInfoResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyActViewHolder) {
            // A position past the end of the list returns early, so the holder keeps whatever it
            // showed before.
            if (position >= list.size) {
                return
            }

            val item = list[position]
            // A null cover URL is passed on as an empty string, with detail_default as the
            // placeholder drawable.
            holder.eventImage.loadImagePlaceholder(item.appCoverImage ?: "", R.drawable.detail_default)
            holder.contentText.text = item.tag
            holder.titleText.text = item.title
            // type must be present, or the !! throws during binding; the other arguments are fixed
            // apart from the location.
            holder.addressText.setTypeText(
                item.type?.toInt()!!,
                0,
                null,
                false,
                item.location
            )
            // status must be non-null here, while type may be null; isPlayback counts as true only
            // when it equals 1.
            holder.statusImage.setStatusIcon(
                item.status!!.toInt(),
                item.isParticipate,
                item.isPlayback == 1,
                item.type?.toInt()
            )
            // The text joins three pieces of holdingStartTime with two spaces between each: the
            // date as yyyy-MM-dd, the "E" pattern through the extension, then the time as HH:mm.
            holder.timeText.text = "${
                DateFormatter.formatDate(item.holdingStartTime, "yyyy-MM-dd")
            }  ${
                item.holdingStartTime.formatDate("E")
            }  ${DateFormatter.formatDate(item.holdingStartTime, "HH:mm")}"

            // The lambda reads list[position] when the click happens, not the item captured above.
            holder.eventLayout.setOnDebouncedClick {
                Internals.start(
                    activity, CommonWebViewActivity::class.java,
                    "key_web_url" to list[position].eventId.toEventWebUrl(),
                    "key_web_title" to list[position].title
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        val myActViewHolder = LayoutInflater.from(activity).inflate(R.layout.item_my_act, parent, false)
        return MyActViewHolder(myActViewHolder)
    }

    /**
     * Each view is found once per holder, and the !! makes a missing id fail when the holder is
     * created instead of during binding.
     */
    inner class MyActViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_my_event)!!
        val statusImage = itemView.findViewById<ImageView>(R.id.iv_status)!!
        val titleText = itemView.findViewById<TextView>(R.id.tv_my_title)!!
        val contentText = itemView.findViewById<TextView>(R.id.tv_my_content)!!
        val timeText = itemView.findViewById<TextView>(R.id.tv_my_time)!!
        val addressText = itemView.findViewById<TextView>(R.id.tv_my_address)!!
        val eventLayout: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_my_event)!!
    }
}
