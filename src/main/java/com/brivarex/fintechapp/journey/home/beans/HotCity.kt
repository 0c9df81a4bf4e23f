/*
 * Wraps an optional hot-city list; @Keep stops code shrinking from removing it.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class HotCity(
    val dicList: List<HotCityInfo>?
)
