/*
 * Holds mutable city data with coordinates as strings; @Keep shields the class from shrinking and
 * renaming.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NewCityInfo(
    var cityCode: String? = null,
    var cityName: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var selected: Boolean = false
): Serializable
