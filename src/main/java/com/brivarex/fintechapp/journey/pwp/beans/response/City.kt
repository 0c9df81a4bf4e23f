package com.brivarex.fintechapp.journey.pwp.beans.response

/**
 * One city of a business circle's service list (GroupMainInfo.cityList).
 */
data class City(
    val cityName: String = ""
)
