/*
 * Binds event rows from a list that the owning screen fills and changes. The footer is one extra
 * position at the end, present only while footerVisible is set. View types are ItemType ordinals,
 * so getItemViewType and onCreateViewHolder must agree on them. Each body row shows the cover,
 * status icon, type or location and start time. Its debounced click both opens the event's web
 * page and publishes the clicked position.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.utils.DateUtils2
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClickListener
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewEventListBinding
import com.brivarex.fintechapp.journey.home.beans.Data

/**
 * The rows of EventListActivity: one card per event, then the "no more" footer once the last page
 * is in. A tap opens the event page and posts the row's position on "event_list_activity", so the
 * screen can refresh that row when the page reports a change.
 */
class EventListAdapter(
    val context: Context,
    private val dataList: ArrayList<Data>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While true, itemCount is one more than dataList.size and the last position is the footer.
     */
    private var footerVisible = false

    enum class ItemType {
        BODY,
        FOOTER,
    }

    /**
     * Notifies only when the flag really changes, so repeated calls on each load-more leave the
     * list alone.
     */
    fun setFooterVisible(flag: Boolean) {
        if (footerVisible != flag) {
            footerVisible = flag
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(val binding: ItemNewEventListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ItemFooterViewHolder(b: ItemFooterBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * With 10 events and the footer shown this is 11, and position 10 is the footer.
     */
    override fun getItemCount(): Int = if (footerVisible) dataList.size + 1 else dataList.size

    override fun getItemViewType(position: Int): Int =
        if (footerVisible && position == itemCount - 1) ItemType.FOOTER.ordinal else ItemType.BODY.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holds no data, and because it is always last, every position bound past this
        // line is a valid dataList index.
        if (holder !is ItemViewHolder) return
        val vb = holder.binding
        val event = dataList[position]
        vb.tvTitle.text = event.title
        vb.tvContent.text = event.tag
        // A missing cover is passed as an empty string, leaving the list_default placeholder
        // shown.
        vb.ivEvent.loadImage(event.appCoverImage ?: "", R.drawable.list_default)
        vb.ivStatus.setStatusIcon(
            event.status,
            isParticipate = event.isParticipate,
            isPlayback = event.replayFlag == 1,
            type = event.type,
        )
        vb.tvType.setTypeText(event.type, event.status, vb.imgLocation, false, event.location)
        val start = event.holdingStartTime
        // Three parts of the same start time, joined by two spaces: the date as yyyy-MM-dd, the
        // full weekday name from "EEEE", then the 24-hour HH:mm.
        vb.tvTime.text = DateUtils2.formatDate(start, "yyyy-MM-dd") + "  " + DateUtils2.formatDate(start, "EEEE") + "  " +
            DateUtils2.formatDate(start, "HH:mm")
        vb.root.setDebouncedClickListener {
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                "key_web_url" to event.eventId?.toEventWebUrl(),
                "key_web_title" to event.title,
            )
            // Sends the position captured when this row was bound, which the listener on this
            // channel uses to find the row to reload.
            EventBus.getInstance().getChannel("event_list_activity", Int::class.java).value = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.FOOTER.ordinal) {
            ItemFooterViewHolder(ItemFooterBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ItemNewEventListBinding.inflate(inflater, parent, false))
        }
    }
}
