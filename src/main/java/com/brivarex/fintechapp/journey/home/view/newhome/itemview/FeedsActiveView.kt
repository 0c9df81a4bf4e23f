/*
 * Renders one FeedsActiveVO as a home-feed event card and handles taps on it. setupViewData fills
 * the lazily inflated binding: a status tag for live or playback events, the city for offline
 * events, a formatted start time and the remaining seats, hiding each part whose data is absent.
 * The start time goes through one SimpleDateFormat per view, built on first use with China-locale
 * weekday labels. A tap opens either an in-app web page or the event detail screen, depending on
 * eventMode, and then reports the tap with the item position.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.icu.text.DateFormatSymbols
import android.icu.text.SimpleDateFormat
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholder
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewFeedsActiveBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import app.audio.UrlConfig
import app.tracking4.FeedTracker

import java.util.Date
import java.util.Locale

class FeedsActiveView constructor(val ctx: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(ctx, attrs) {

    /**
     * Inflated on first access, so the child views are attached to this layout only when
     * setupViewData first touches binding.
     */
    private val binding by lazy {
        ViewFeedsActiveBinding.inflate(
            LayoutInflater.from(ctx), this
        )
    }

    /**
     * Cached so repeated binds of the same view reuse one formatter instead of rebuilding the
     * symbols each time.
     */
    private var fmt: SimpleDateFormat? = null

    private fun getFmt(): SimpleDateFormat {
        if (fmt == null) {
            val symbols = DateFormatSymbols(Locale.CHINA)
            // Indexed by Calendar day-of-week constants, where Sunday is 1, so slot 0 is an unused
            // placeholder; a Monday timestamp renders its EEEE part as "周一".
            symbols.weekdays = arrayOf(
                "", "周日", "周一", "周二", "周三",
                "周四", "周五", "周六", "周日"
            )
            fmt = SimpleDateFormat("yyyy-MM-dd EEEE HH:mm", Locale.CHINA).also {
                it.dateFormatSymbols = symbols
            }
        }
        // Non-null here because the branch above assigns it whenever it was still null.
        return fmt!!
    }

    private fun formatTime(dateMs: Long): String {
        return getFmt().format(Date(dateMs))
    }

    /**
     * Every field sets both its visible and its gone state, so rebinding this view with another
     * item never leaves the previous item's tag, city, time or seats showing.
     */
    fun setupViewData(data: FeedsActiveVO, itemPosition: Int) {
        with(binding) {
            includeTag.root.text = ctx.getString(R.string.home_feeds_tag_active)
            ivPost.loadImageWithPlaceholder(
                data.postUrl,
                R.drawable.bg_home_feeds_placeholder,
                R.drawable.img_home_feeds_active_default
            )
            // Code 1 shows the animated live tag, code 5 shows the static playback tag, and any
            // other code, including null, hides the tag entirely.
            when (data.activeStatus) {
                FeedActiveStatus.Living.status -> {
                    // 直播中 展示正在直播
                    includeStatusTag.root.setVisible()
                    includeStatusTag.ivLiveStatusGif.setVisible()
                    includeStatusTag.ivLiveStatus.setGone()
                    includeStatusTag.tvLiveStatus.text = context.getString(R.string.watch_now)
                    val drawable = includeStatusTag.ivLiveStatusGif.drawable
                    // The animation only runs if the layout supplies an AnimationDrawable; any
                    // other drawable stays static.
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }
                }
                FeedActiveStatus.Playback.status -> {
                    // 展示回放
                    includeStatusTag.root.setVisible()
                    includeStatusTag.ivLiveStatusGif.setGone()
                    includeStatusTag.ivLiveStatus.setVisible()
                    includeStatusTag.tvLiveStatus.text = context.getString(R.string.play_back)
                    includeStatusTag.ivLiveStatus.setImageResource(R.drawable.icon_home_feeds_active_record)
                }
                else -> {
                    includeStatusTag.root.setGone()
                }
            }
            // A null eventMode makes the safe call yield null, which is not true, so the city is
            // hidden.
            if (data.eventMode?.contains(FeedsActiveVO.EVENT_MODE_OFFLINE) == true) {
                tvActiveLocation.setVisible()
                tvActiveLocation.text = data.city
            } else {
                tvActiveLocation.setGone()
            }

            tvActiveName.text = data.activeTitle
            if (data.activeStartTime != null) {
                tvActiveStartTime.setVisible()
                tvActiveStartTime.text = formatTime(data.activeStartTime!!)
            } else {
                tvActiveStartTime.setGone()
            }
            if (data.remainSeats != null) {
                tvRemainSeat.setVisible()
                // The seat count is formatted into the string resource, so zero still shows a line
                // rather than hiding it.
                tvRemainSeat.text = ctx.getString(R.string.home_feeds_active_remain_seats, data.remainSeats)
            } else {
                tvRemainSeat.setGone()
            }
            setClickWithTrigger {
                // Modes containing "Online_Reg" open a web page whose URL is built from activeId
                // and entityCode, with null ids turned into empty strings; every other mode,
                // including null, goes to the native detail screen with the raw ids.
                if (data.eventMode?.contains("Online_Reg") == true) {
                    Internals.startActivityWithParams(root.context.getAppCompatActivity(),
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to UrlConfig.buildWebUrl(
                                data.activeId.orEmpty(),
                                data.entityCode.orEmpty()
                            )
                        ), true
                    )
                } else {
                    it.ctx.openNewActiveDetail(data.activeId, data.entityCode)
                }
                // Tracking runs after navigation has started and any exception it throws is
                // swallowed, so a tracker failure cannot block or crash the tap.
                runCatching {
                    with(FeedTracker) {
                        // The adapter position is sent as text, e.g. position 3 becomes "3", with
                        // the event feed type name looked up by its type code.
                        trackResource(
                            itemPosition.toString(),
                            feedTypeNames.get(FeedsInfoType.EVENT.type),
                            data.activeTitle,
                            "活动"
                        )
                    }
                }
            }
        }
    }
}
