package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

/**
 * Playback fields are var so they can change in place; videoSpeed defaults to 1F only when that
 * argument is omitted.
 */
@Keep
data class LiveShowInfo(
    /** 观看 ID，vhall直播观看id*/
    val watchId: String?,

    /** 直播类型*/
    val type: Int?,

    /** 标题*/
    val title: String?,

    /** 直播封面*/
    val coverUrl: String?,

    /** vhall直播事件id*/
    val eventId: String?,

    /** vhall活动名称*/
    val eventName: String?,

    /** 视频播放进度*/
    var currentPosition: Long?,

    /** 当前视频是否播放中*/
    var videoPlaying: Boolean?,

    /** 视频播放速度*/
    var videoSpeed: Float? = 1F,

    /**直播所需 entityCode*/
    var entityCode: String?
)
