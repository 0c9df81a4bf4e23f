/*
 * Pairs an event code with a message; kept intact by shrinkers.
 */
package com.brivarex.fintechapp.journey.live.viewmodel

import androidx.annotation.Keep

@Keep
data class CommonEventInfo(
    val eventCode: Int, val msg: String
)
