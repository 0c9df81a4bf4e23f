/*
 * Feeds a RecyclerView with event cards from an event list, and adds one trailing "last view" cell
 * once the list holds at least two events. getItemCount and getItemViewType decide where that
 * extra slot goes. onCreateViewHolder inflates the matching binding for each type.
 * onBindViewHolder fills only event cells, and wires a debounced click on each card that logs an
 * analytics click and then opens the event's web page.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebounceClick
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemLastViewBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewHomeEventBinding
import com.brivarex.fintechapp.journey.home.beans.EventListData
import app.tracking.Analytics

class NewEventAdapter(
    private var context: Context,
    private var events: ArrayList<EventListData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // With two or more events an extra trailing "last view" item is shown
    override fun getItemCount(): Int {
        return if (events.size < 2) events.size else events.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount >= 3 holds exactly when events.size >= 2; for example, 3 events give itemCount
        // 4, so position 3 is LAST_VIEW and positions 0 to 2 map straight to events indices.
        return if (position == itemCount - 1 && itemCount >= 3) {
            ItemType.LAST_VIEW.ordinal
        } else {
            ItemType.ITEM_VIEW.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LAST_VIEW holders get no binding work, so the extra position never indexes events.
        if (holder is ItemViewHolder) {
            val binding = holder.binding
            binding.containerLayout.onDebounceClick {
                Analytics.trackClick(events[position].title, 0, false)
                // The activity launch runs only inside the isLoginEx block, after the analytics
                // call; a null eventId passes a null URL extra.
                context.isLoginEx {
                    Internals.internalStartActivity(
                        context,
                        CommonWebViewActivity::class.java, arrayOf(
                            "key_web_url" to events[position].eventId?.toEventWebUrl(),
                            "key_web_title" to events[position].title
                        )
                    )
                }
            }
            // A null cover image becomes an empty string, so the loader is still called with the
            // list_default drawable and 20-unit rounded corners.
            binding.imgHomeEvent.loadImageWithOptions(
                events[position].appCoverImage ?: "", RequestOptions.bitmapTransform(
                    RoundedCorners(20)
                ), R.drawable.list_default
            )
            binding.tvEventContent.text = events[position].title
            // Both parts format the same holdingStartTime, once with "MM-dd" and once with "E",
            // joined by two spaces.
            binding.tvEventDate.text =
                events[position].holdingStartTime.formatTimestamp("MM-dd") + "  " + events[position].holdingStartTime.formatTimestamp(
                    "E"
                )
            binding.tvStatus.setTypeText(
                events[position].type,
                events[position].status,
                null,
                true,
                events[position].location
            )
            binding.imgHomeEventStatus.setStatusIcon(
                events[position].status,
                events[position].isParticipate,
                events[position].replayFlag == 1,
                events[position].type
            )
        }
    }

    /**
     * The ordinals serve as the view-type ints on both sides, in getItemViewType and
     * onCreateViewHolder.
     */
    enum class ItemType {
        ITEM_VIEW,
        LAST_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.LAST_VIEW.ordinal) {
            ItemLastViewHolder(ItemLastViewBinding.inflateInto(LayoutInflater.from(parent.context), parent, false))
        } else {
            ItemViewHolder(ItemNewHomeEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class ItemViewHolder(val binding: ItemNewHomeEventBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The binding is not kept, because nothing binds data into this cell.
     */
    inner class ItemLastViewHolder(binding: ItemLastViewBinding) : RecyclerView.ViewHolder(binding.root)
}
