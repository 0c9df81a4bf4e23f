/*
 * Renders search-result events as rows and sends a tapped row to the matching screen. Setting
 * response refreshes the whole list. onBindViewHolder then fetches the event at a position, and
 * bindEventData fills in the title, location and time and attaches the tap handler. A tap first
 * records the title through openSearchResult and both trackers. It then either hands targetLinkId
 * to the registered listener or opens an event page chosen from the event's fields.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchEventResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEvent
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchEventBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import java.util.Date

class SearchEventAdapter(val context: Context, val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the response rebinds every row through notifyDataSetChanged; the item count
     * follows the data size and is 0 while response or data is null.
     */
    var response: NewSearchEventResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives targetLinkId, but only for events with a blank id; until setOnItemClickListener is
     * called it stays null, and such taps then lead nowhere.
     */
    private var clickListener: ((String) -> Unit)? = null

    fun setOnItemClickListener(block: (String) -> Unit) {
        clickListener = block
    }

    override fun getItemCount(): Int {
        return response?.data?.size ?: 0
    }

    /**
     * Every row reports the constructor's viewType, so one holder type serves all rows, and the
     * same value is passed to both trackers.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val event = response?.data?.get(i)
        bindEventData(event, holder as EventChildViewHolder)
    }

    private fun bindEventData(event: SearchEvent?, holder: EventChildViewHolder) {
        val itemBinding = holder.binding

        try {
            // highlightTitle carries HTML markup, which is rendered here as styled text; if
            // anything in this block throws, the catch shows the plain title instead.
            val title = Html.fromHtml(event?.highlightTitle, 0)
            itemBinding.tvTitle.text = title
            itemBinding.root.setClickWithTrigger {
                openSearchResult(event?.title.orEmpty())

                SearchTracker.trackCategoryClick(
                    viewType,
                    3,
                    itemBinding.tvTitle.text?.toString() ?: ""
                )
                WealthPreSearchTracker.trackSearchResultContent(
                    viewType,
                    3,
                    itemBinding.tvTitle.text?.toString() ?: ""
                )

                // A blank id leaves nothing to pass to the event pages, so the tap is handed to
                // clickListener and the rest of the handler is skipped.
                if (event?.id.isNullOrBlank()) {
                    clickListener?.invoke(event?.targetLinkId.orEmpty())
                    return@setClickWithTrigger
                }
                // Scene 0 is checked before the mode, so an event with scene 0 opens through
                // openActiveEvent even when its mode is "Online_Reg".
                if (event?.eventRegistrationScene == 0) {
                    context.openActiveEvent(event?.id, event?.entityCode)
                } else if (event?.getEventMode() == "Online_Reg") { // 外链跳转
                    Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf(
                        "key_web_url" to UrlConfig.buildEventRegistrationUrl(event?.id.orEmpty(), event?.entityCode.orEmpty())
                    ), true)

                } else { // 详情
                    context.openNewActiveDetail(event?.id, event?.entityCode)
                }
                }
        } catch (e: Exception) {
            itemBinding.tvTitle.text = event?.title
        }

        // Picks the location text by mode: null gives an empty line, and "Offline" with province
        // "A" and city "B" gives "地点: A B"; any other mode, including "Online_Reg", gives the
        // combined online-and-offline label.
        when (event?.getEventMode()) {
            null -> {
                itemBinding.tvLocation.text = ""
            }
            "Online" -> {
                itemBinding.tvLocation.text = "地点: 线上直播"
            }
            "Offline" -> {
                itemBinding.tvLocation.text = "地点: ${event?.province} ${event?.city}"
            }
            else -> {
                itemBinding.tvLocation.text = "地点: 线上直播、线下活动"
            }
        }

        // eventDate is passed to Date(), so it is an epoch millisecond count; the date, weekday
        // and time are joined into one line, and without a date the time view is hidden with
        // setInvisible.
        if (event?.eventDate != null) {
            val date = TradeTimeUtils.formatDate(event.eventDate, "yyyy-MM-dd")
            val week = DateUtils.getFullWeekday(Date(event.eventDate!!))
            val time = TradeTimeUtils.formatDate(event.eventDate, "HH:mm")
            itemBinding.tvTime.text = "时间: $date $week $time"
            itemBinding.tvTime.setVisible()
        } else {
            itemBinding.tvTime.setInvisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventChildViewHolder(
            ItemSearchEventBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Saves a non-empty query in the hosting activity's history: SearchAllActivity skips it when
     * its searchType is "SEARCH", SearchFundActivity always saves it, and any other context does
     * nothing.
     */
    private fun openSearchResult(query: String) {
        if (query.isEmpty()) {
            return
        }
        when (context) {
            is SearchAllActivity -> {
                if (context.queryBody.searchType != "SEARCH") {
                    context.saveSearchHistory(query)
                }
            }
            is SearchFundActivity -> {
                context.saveSearchTerm(query)
            }
        }
    }

    inner class EventChildViewHolder(val binding: ItemSearchEventBinding) :
        RecyclerView.ViewHolder(binding.root)
}
