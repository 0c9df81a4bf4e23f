package com.brivarex.fintechapp.journey.common.extension

import android.widget.ImageView
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.home.beans.ActiveStatus

/*
 * The rows of the older event lists (find/home/account): badge and texts from the server's event
 * `status` (home.beans.ActiveStatus: 0 not started, 1 registering, 2 registration ended,
 * 3 in progress, 4 ended), its replay flag and its `type` (0 online, else offline).
 */

/** The event's H5 detail page (the event page of the web app; see buildLiveUrl). */
fun String.toEventWebUrl(): String = "${SharedPrefsManager.baseUrl}?eventId=$this#/details/home"

/**
 * The status badge icon: registering and in progress show the signing-up icon, an ended event with
 * a replay the replay icon; any other state hides the badge. [isParticipate] and [type] are the
 * row's own fields, passed for the callers' form; the badge does not depend on them.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageView.setStatusIcon(status: Int?, isParticipate: Any? = null, isPlayback: Boolean = false, type: Int? = null) {
    val icon = when {
        status == ActiveStatus.ReceivingApplication.status || status == ActiveStatus.InProgress.status -> R.drawable.icon_active_signing_up
        status == ActiveStatus.End.status && isPlayback -> R.drawable.icon_active_there_playback
        else -> null
    }
    if (icon == null) setGone() else {
        setImageResource(icon)
        setVisible()
    }
}

/** The status text: not started, registering, in progress, replay (ended with a replay) or ended. */
fun TextView.setStatusText(status: Int?, isPlayback: Boolean = false) {
    text = when (status) {
        ActiveStatus.NotStart.status -> context.getString(R.string.not_started)
        ActiveStatus.ReceivingApplication.status -> context.getString(R.string.signing_up)
        ActiveStatus.InProgress.status -> context.getString(R.string.sns_event_status_processing)
        ActiveStatus.End.status -> context.getString(if (isPlayback) R.string.there_playback else R.string.ended)
        ActiveStatus.ApplicationEnd.status -> context.getString(R.string.ended)
        else -> ""
    }
}

/**
 * The place line: an ended event with a replay reads "活动回放" (show icon), an online event
 * ([type] 0) the online label (show icon), an offline one its [location] (location icon; the
 * offline label when it has none). [locationIcon] is the icon beside the text, if any.
 */
fun TextView.setTypeText(type: Int?, status: Int?, locationIcon: ImageView?, isPlayback: Boolean, location: String?) {
    when {
        isPlayback && status == ActiveStatus.End.status -> {
            text = context.getString(R.string.active_playback)
            locationIcon?.setImageResource(R.drawable.icon_home_activity_show)
        }
        type == 0 -> {
            text = context.getString(R.string.home_type_online)
            locationIcon?.setImageResource(R.drawable.icon_home_activity_show)
        }
        else -> {
            text = if (location.isNullOrEmpty()) context.getString(R.string.home_type_offline) else location
            locationIcon?.setImageResource(R.drawable.icon_home_activity_location)
        }
    }
}
