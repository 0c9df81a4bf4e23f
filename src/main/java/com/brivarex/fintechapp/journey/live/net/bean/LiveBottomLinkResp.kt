/*
 * Response body whose list of EventLiveInfo entries may be null, so readers must null-check it.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import androidx.annotation.Keep

@Keep
data class LiveBottomLinkResp(
    val eventLivesInfoList: List<EventLiveInfo>?
)
