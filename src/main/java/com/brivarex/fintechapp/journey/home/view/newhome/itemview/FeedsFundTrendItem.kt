/*
 * Holds one fund's name, codes, trend value and establishment cycle; every field is nullable.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import androidx.annotation.Keep

@Keep
data class FeedsFundTrendItem(
    val fundName: String?,
    val fundCode: String?,
    val fundTrendUp: Int?,
    val windCode: String?,
    val hsjyCode: String?,
    val establishmentCycle: String?,
)
