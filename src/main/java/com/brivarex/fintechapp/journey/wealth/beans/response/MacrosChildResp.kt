/*
 * Holds one read-only macro entry, keeping actual, forecast, previous and revised values as
 * strings and importance and dataShowTime as integers.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class MacrosChildResp(
    val actual: String,
    val countryName: String,
    val dataShowTime: Int,
    val flagUrl: String,
    val forecast: String,
    val importance: Int,
    val previous: String,
    val remindFlag: Boolean,
    val revised: String,
    val title: String,
    val unit: String,
    val wscnId: Int,
    val wscnTicker: String
)
