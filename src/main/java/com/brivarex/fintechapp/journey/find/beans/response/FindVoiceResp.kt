/*
 * Wraps an optional MarketReportFloorInfo that is null unless a value is passed.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindVoiceResp(
    val marketReportFloorInfo: MarketReportFloorInfo? = null
)
