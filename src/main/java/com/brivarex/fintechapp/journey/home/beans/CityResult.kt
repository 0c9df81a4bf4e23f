/*
 * Groups city entries under a first-letter value; both fields may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class CityResult(
    val cityInfoList: List<CityInfo>?,
    val firstLetter: String?
)
