/*
 * Carries one page of event entries with the total page count.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindActiveResp(
    val eventInfoResponseList: List<EventInfoResponse>,
    val totalPage: Int
)
