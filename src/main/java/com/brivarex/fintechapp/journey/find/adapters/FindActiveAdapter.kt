/*
 * Renders each event as a card showing its cover image, start date, weekday and time, an address
 * or playback label, a status, and a reminder icon. onBindViewHolder derives all date text from
 * holdingStartTime. For events that have not started, it checks the device calendar for an
 * existing entry for the event to set the reminder icon's activated state. Taps on the calendar
 * and reminder icons both go to itemClick along with the tapped view, so the caller must tell them
 * apart.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions as loadRoundImage
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebounceClick
import com.brivarex.fintechapp.journey.common.extension.setStatusIcon
import com.brivarex.fintechapp.journey.common.extension.setStatusText
import com.brivarex.fintechapp.journey.common.utils.CalendarProviderUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindActiveBinding
import com.brivarex.fintechapp.journey.find.beans.response.EventInfoResponse
import java.util.Date

class FindActiveAdapter(val context: Context, val itemClick: ((View, EventInfoResponse) -> Unit)?) :
    RecyclerView.Adapter<FindActiveAdapter.ItemViewHolder>() {

    /**
     * Assigning a new list refreshes all rows.
     */
    var events: List<EventInfoResponse> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFindActiveBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val activeInfo = events[position]
        // Glide transform that rounds the cover with a 20-pixel corner radius;
        // R.drawable.list_default is passed as the fallback image.
        val mOptions = RequestOptions.bitmapTransform(RoundedCorners(20))
        // holdingStartTime is read as epoch milliseconds and formatted three ways: a yyyy-MM-dd
        // date, the full weekday name, and a 24-hour HH:mm time.
        val date = DateUtils.formatDate(Date(activeInfo.holdingStartTime), "yyyy-MM-dd")
        val week = DateUtils.formatDate(Date(activeInfo.holdingStartTime), "EEEE")
        val time = DateUtils.formatDate(Date(activeInfo.holdingStartTime), "HH:mm")
        val mDate = Date(activeInfo.holdingStartTime)
        // An event whose start time has already passed gets the plain unremind icon and skips the
        // calendar lookup.
        val expired = DateUtils.isPast(mDate.time)
        with(holder.binding) {
            imActivityPicture.loadRoundImage(
                activeInfo.appCoverImage ?: "",
                mOptions,
                R.drawable.list_default
            )
            tvTitle.text = activeInfo.title
            tvIntroduction.text = activeInfo.tag
            tvDate.text = date
            tvWeek.text = week
            tvTime.text = time
            if (expired) {
                ivFocus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_unremind))
            } else {
                ivFocus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.shape_calendar_subscription_notification))
                // Activated when the device calendar holds an entry with this eventId within one
                // day on either side of the start; a noon start searches from noon the day before
                // to noon the day after.
                ivFocus.isActivated = CalendarProviderUtils.hasCalendarEvent(
                    context,
                    DateUtils.addDays(mDate, -1).time,
                    DateUtils.addDays(mDate, 1).time,
                    activeInfo.eventId.toLong()
                )
            }

            // Both icons share one callback, and the View argument tells which one was tapped.
            ivCalendar.setDebounceClick {
                itemClick?.invoke(it, activeInfo)
            }
            ivFocus.setDebounceClick {
                itemClick?.invoke(it, activeInfo)
            }
            // Only a replayFlag of 1 counts as a replay, and any other value shows the location;
            // both branches set the text and the icon, so a recycled row keeps no stale address.
            if (activeInfo.replayFlag == 1) {
                tvAddress.text = context.getText(R.string.active_playback)
                imAddress.setImageResource(R.drawable.icon_home_activity_show)
            } else {
                tvAddress.text = activeInfo.location
                imAddress.setImageResource(R.drawable.icon_home_activity_location)
            }
            tvStatus.setStatusText(activeInfo.status, activeInfo.replayFlag == 1)
            ivStatus.setStatusIcon(
                activeInfo.status,
                activeInfo.isParticipate,
                activeInfo.replayFlag == 1,
                activeInfo.type

            )
            // Called last on tvAddress, so any text it sets replaces the text chosen in the replay
            // branch above.
            tvAddress.setTypeText(activeInfo.type, activeInfo.status, null, false, activeInfo.location)
        }


    }

    override fun getItemCount(): Int {
        return events.size
    }

    inner class ItemViewHolder(val binding: ItemFindActiveBinding) :
        RecyclerView.ViewHolder(binding.root)

}
