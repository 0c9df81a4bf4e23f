/*
 * Nullable live link, caption and icon path; @Keep keeps it from being removed or renamed by code
 * shrinking.
 */
package com.brivarex.fintechapp.journey.live.net.bean

import androidx.annotation.Keep

@Keep
data class EventLiveInfo(
        val liveUrl: String?,
        val liveText:  String?,
        val iconPath: String?
)
