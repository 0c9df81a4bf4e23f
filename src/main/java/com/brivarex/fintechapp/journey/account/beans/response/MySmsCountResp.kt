/*
 * Holds a total count with its per-item list; map and stationSmsInfos stay untyped.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MySmsCountResp(
    val count: Int,
    val countList: List<Count>,
    val map: Any,
    val stationSmsInfos: Any
)
