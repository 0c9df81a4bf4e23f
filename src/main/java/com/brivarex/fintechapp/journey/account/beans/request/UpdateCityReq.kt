/*
 * Holds a city name, a source code and optional longitude and latitude text, with fixed tag
 * strings kept in the companion.
 */
package com.brivarex.fintechapp.journey.account.beans.request

/**
 * As a data class, equality, hashCode and copy use all four fields; only the coordinates may be
 * null.
 */
data class UpdateCityReq(
    val cityName: String,
    val sourceDivCode: String,
    val longitude: String?,
    val latitude: String?,
) {
    /**
     * Each tag's value is its own name without the TAG_ prefix.
     */
    companion object {
        const val TAG_HOMEPAGE = "HOMEPAGE"
        const val TAG_MY_PERSONAL_INFO = "MY_PERSONAL_INFO"
        const val TAG_MY_FAMILY_MEMBER = "MY_FAMILY_MEMBER"
        const val TAG_HOMEPAGE_JOIN_ACTIVITY = "HOMEPAGE_JOIN_ACTIVITY"
        const val TAG_NEW_USER_GIFT_POPUPS = "NEW_USER_GIFT_POPUPS"
    }
}
