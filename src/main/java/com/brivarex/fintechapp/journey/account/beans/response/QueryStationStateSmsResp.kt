/*
 * Holds a page of StationStateSmsInfo items plus nullable nextTime and hasMore paging fields.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class QueryStationStateSmsResp(
    val nextTime: Long? = null,
    val hasMore: Boolean? = null,
    val readList: ArrayList<StationStateSmsInfo>? = null
)
