/*
 * Data nested in WatchLiveEventReq; all three fields are required and non-null.
 */
package com.brivarex.fintechapp.journey.live.net.bean

data class WatchLiveEventExtra(
    val eventId: String, // 直播唯一标识
    val watchTime: Int, // 观看时长，单位：秒
    val pelvadorId: String // 微吼ID
)
