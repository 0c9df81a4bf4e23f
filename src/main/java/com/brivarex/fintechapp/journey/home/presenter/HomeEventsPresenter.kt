/*
 * Fills the home screen's events section from a list of Data entries. It shows the section,
 * greeting, date and weekday, and links the more-events text to the event list. It then rebuilds
 * the rows, inflating one item layout per entry. Each row gets a click handler that opens the
 * event's web page through checkLogin and records a tracking event. Each row also shows its title,
 * tag, status, type or location, start time and cover image. No state is kept between calls, so
 * calling again with a new list redraws the rows from scratch.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.checkLogin
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp as formatTime
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setStatusText
import com.brivarex.fintechapp.journey.common.extension.setTypeText
import com.brivarex.fintechapp.journey.common.extension.showDate
import com.brivarex.fintechapp.journey.common.extension.showGreeting
import com.brivarex.fintechapp.journey.common.extension.showWeek
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp as toDateString
import com.brivarex.fintechapp.journey.common.extension.toEventWebUrl as toEventUrl
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeEventBinding
import com.brivarex.fintechapp.journey.home.activities.EventListActivity
import com.brivarex.fintechapp.journey.home.beans.Data

/**
 * 首页活动presenter
 */
object HomeEventsPresenter {
    /**
     * An empty list still makes the section and its title visible, but no rows are added.
     */
    fun showData(context: Context, mViewBinding: FragmentHomeBinding, homeEventListData: ArrayList<Data>) {
        mViewBinding.llEvents.visible()
        mViewBinding.llEventsTitle.visible()

        mViewBinding.imgAvatar.showGreeting(
            mViewBinding.tvGreetings,
            mViewBinding.imgTvBg
        )

        mViewBinding.tvData.showDate()
        mViewBinding.tvWeek.showWeek()

        // Unlike the row clicks, this link is not wrapped in checkLogin, so it opens the event
        // list directly.
        mViewBinding.tvMoreEvents.clickWithTrigger {
            Internals.startActivity(
                context,
                EventListActivity::class.java,
                arrayOf("test" to 123, "key" to "value")
            )
        }

        // Clearing both containers first means a repeated call replaces the old rows instead of
        // appending duplicates after them.
        mViewBinding.llEvents.removeAllViews()
        mViewBinding.llIndicator.removeAllViews()
        for (i in homeEventListData.indices) {
            val itemData = homeEventListData[i]
            val eventBinding = ItemHomeEventBinding.bind(View.inflate(context, R.layout.item_home_event, null))
            mViewBinding.llEvents.addView(eventBinding.root)
            // The tracking call sits outside the checkLogin block, so the click is recorded with
            // the item's title whether or not the web page is opened.
            eventBinding.llEventItem.clickWithTrigger {
                //item事件跳转
                checkLogin(context) {
                    // When eventId is null the URL extra is null; otherwise it comes from
                    // toEventUrl.
                    val url = itemData.eventId?.let { it.toEventUrl() }
                    Internals.startActivity(
                        it, CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to url,
                            "key_web_title" to itemData.title
                        )
                    )
                }
                EventTracker.trackEventClick(itemData.title)
            }
            eventBinding.tvTitle.text = itemData.title
            eventBinding.tvTag.text = itemData.tag
            val status = itemData.status
            val isPlaybackStatus = itemData.isPlayback
            val isParticipate = itemData.isParticipate
            // The integer flag becomes a boolean by comparing it with 1, so 1 gives true and 0 or
            // any other value gives false.
            eventBinding.tvStatus.setStatusText(status, isPlaybackStatus == 1)
            eventBinding.tvType.setTypeText(itemData.type, status, eventBinding.imgLocation, isPlaybackStatus == 1, itemData.location)

            val holdingStartTime = itemData.holdingStartTime
            // toDateString and formatTime are the same imported function; the first uses its
            // default pattern. The text is the date, the full weekday name (for example "Monday")
            // and the time (for example "09:30"), separated by two spaces each.
            eventBinding.tvTime.text = "${holdingStartTime.toDateString()}  ${
                holdingStartTime.formatTime(
                    "EEEE"
                )
            }  ${holdingStartTime.formatTime("HH:mm")}"
            // Only the first image URL is used; a null or empty collection passes null to
            // loadImage.
            val images = itemData.bigImageUrl
            if (!images.isNullOrEmpty()) {
                eventBinding.imgCover.loadImage(images.elementAt(0))
            } else {
                eventBinding.imgCover.loadImage(null)
            }
        }

    }
}
