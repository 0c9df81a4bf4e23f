/*
 * Immutable response holding a count, a free-form map and station SMS entries.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MySmsResp(
    val count: Int,
    val map: Map<String, Any?>,
    val stationSmsInfos: List<StationSmsInfo>
)
