/*
 * Hot-rank widget data: title, hints and a PwpInfoVO list; @Keep stops shrinkers renaming it.
 */
package com.brivarex.fintechapp.journey.live.widget

import androidx.annotation.Keep

@Keep
data class LiveHotRankViewVO(
    val title: String?,
    val hintContent: String?,
    val hintTitle: String?,
    val pwpList: List<PwpInfoVO>?,
    val pwpReachInviteLimitHint: String?,
)
