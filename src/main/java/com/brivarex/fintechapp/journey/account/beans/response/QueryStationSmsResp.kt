/*
 * One page of station messages with a more-pages flag and a next-time value, each defaulting to
 * null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.util.ArrayList

data class QueryStationSmsResp(
    val nextTime  : Long? = null,
    val hasMore: Boolean? = null,
    val stationMessageList : ArrayList<StationSmsInfo>? = null
)
