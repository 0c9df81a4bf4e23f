/*
 * Shows a list of event records in a RecyclerView, with an optional extra footer row at the end.
 * The item count and view type both read showFooter, so the footer fills the last position only
 * while it is enabled. onCreateViewHolder picks the layout from the type ordinal, and
 * onBindViewHolder fills event rows from dataList by position. Tapping a row tracks the title,
 * opens a web view for the event, and then passes the position and the whole list to block.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import app.tracking.EventListTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.utils.DateUtils2
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClickListener
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFilterEventListBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityData

class FilterEventListAdapter(
    val context: Context,
    private val dataList: ArrayList<ActivityData>,
    val block: (Int, ArrayList<ActivityData>) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and getItemViewType; set it through setShowFooter so that the list is
     * redrawn when the row count changes.
     */
    private var showFooter = false

    enum class ItemType {
        BODY,
        FOOTER,
    }

    /**
     * Enabling the footer, or disabling a shown one, refreshes the list; the footer adds one row
     * after the last event.
     */
    fun setShowFooter(flag: Boolean) {
        val wasShown = showFooter
        showFooter = flag
        // Redraws whenever the new or the old state is on, because either case changes the last
        // row; a false-to-false call leaves the list alone.
        if (showFooter || wasShown) {
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(b: ItemFilterEventListBinding) : RecyclerView.ViewHolder(b.root) {
        var binding: ItemFilterEventListBinding
            private set

        init {
            binding = b
        }
    }

    inner class ItemFooterViewHolder(b: ItemFooterBinding) : RecyclerView.ViewHolder(b.root)

    override fun getItemCount(): Int {
        /**
         * Example: 5 events with the footer on give 6 rows, and with it off give 5.
         */
        return if (showFooter) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 events and the footer on, position 5 is FOOTER and positions 0 to 4 are BODY;
        // with the footer off, every position is BODY.
        return if (position == itemCount - 1 && showFooter) {
            ItemType.FOOTER.ordinal
        } else {
            ItemType.BODY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val vb = holder.binding
            // Safe to index because body rows only take positions below dataList.size, and the
            // footer, when shown, is the only row at index size.
            val event = dataList[position]
            vb.tvTitle.text = event.title
            vb.tvContent.text = event.tag
            vb.ivEvent.loadImage(
                event.appCoverImage ?: "",
                R.drawable.list_default,
            )

            // The status icon is set only when the status is present; a replayFlag of exactly 1
            // counts as playback.
            event.status?.let { status ->
                vb.ivStatus.setStatusIcon(
                    status,
                    isParticipate = event.isParticipate,
                    isPlayback = event.replayFlag == 1,
                    type = event.type,
                )
            }

            // The type label is set only when both the type and the status are present.
            event.type?.let { eventType ->
                event.status?.let { status ->
                    vb.tvType.setTypeText(eventType, status, vb.imgLocation, false, event.location)
                }
            }
            // Shows the date, weekday and time of the start timestamp, joined by two spaces; a
            // missing start time sets null text.
            vb.tvTime.text =
                event.holdingStartTime?.toLong()?.let {
                    DateUtils2.formatDate(it, "yyyy-MM-dd") + "  " +
                        DateUtils2.formatDate(it, "EEEE") + "  " +
                        DateUtils2.formatDate(it, "HH:mm")
                }

            // On a tap, tracking runs first, then the web page opens, then block is called.
            vb.root.setDebouncedClickListener {
                EventListTracker.trackEvent(event.title ?: "")
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    "key_web_url" to event.eventId?.toEventWebUrl(),
                    "key_web_title" to event.title,
                )
                // Uses the position captured when the row was bound, not the holder's current
                // position.
                block.invoke(position, dataList)
            }
        } else if (holder is ItemFooterViewHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so only the footer type gets the
        // footer layout.
        if (viewType == ItemType.FOOTER.ordinal) {
            return ItemFooterViewHolder(
                ItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
        return ItemViewHolder(
            ItemFilterEventListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }
}
