/*
 * One city entry: a code, a name and coordinates, all nullable strings.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class HistoryCityInfo(
    val cityCode: String?,
    val cityName: String?,
    val latitude: String?,
    val longitude: String?
)
