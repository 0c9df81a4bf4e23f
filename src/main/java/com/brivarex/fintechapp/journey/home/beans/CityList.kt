/*
 * Wraps the groups of city results; the list itself may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class CityList(
    val cityResultList: List<CityResult>?
)
