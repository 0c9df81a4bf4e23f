package com.brivarex.fintechapp.journey.live.net.bean

import androidx.annotation.Keep

/**
 * @desc :直播间下方链接req
 */
@Keep
data class LiveBottomLinkReq(
    val eventId: String,
    val entityCode: String? = null
)
