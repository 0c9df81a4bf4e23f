/*
 * Holds a single non-null count that defaults to zero when not supplied.
 */
package com.brivarex.fintechapp.journey.live.data

data class TicketCountResp(
    /**抽奖次数*/
    val count: Int = 0
)
