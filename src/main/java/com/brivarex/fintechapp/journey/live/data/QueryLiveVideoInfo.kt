/*
 * Wraps one nullable flag, isRankingsOpen, which defaults to false when omitted.
 */
package com.brivarex.fintechapp.journey.live.data

import androidx.annotation.Keep

@Keep
data class QueryLiveVideoInfo(
    /** false-排行榜未开启，true-排行榜已开启 */
    val isRankingsOpen: Boolean? = false
)
