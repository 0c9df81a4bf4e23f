/*
 * Pairs a list of EventInfoResponse items with an integer totalPage count.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class FindActiveResp(
    val eventInfoResponseList: List<EventInfoResponse>,
    val totalPage: Int
)
