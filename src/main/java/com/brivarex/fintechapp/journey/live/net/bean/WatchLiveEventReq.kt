/*
 * Builds a watch-time event record that instance() fills from three values, with fixed defaults
 * covering the other fields.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import java.util.UUID

/**
 * Defaults are evaluated per construction, giving each request a new random UUID and the current
 * epoch milliseconds.
 */
data class WatchLiveEventReq(
    val userEventId: String = UUID.randomUUID().toString(),
    val userEventCode: String = "EMP_EVENT_WATCH_LIVE",
    val platformSource: String = "MOBILE",
    val userEventSource: String = "APP_CLIENT",
    val userEventTime: Long = System.currentTimeMillis(),
    val userEventDesc: String,
    val extra: WatchLiveEventExtra
) {
    companion object {
        /**
         * For watchTime 30, userEventDesc embeds 30 and extra.watchTime is 30 as well.
         */
        fun instance(eventId: String, pelvadorId: String, watchTime: Int) = WatchLiveEventReq(
            userEventDesc = "达到观看时长${watchTime}秒",
            extra = WatchLiveEventExtra (
                eventId = eventId, pelvadorId = pelvadorId, watchTime = watchTime
            )
        )
    }
}
