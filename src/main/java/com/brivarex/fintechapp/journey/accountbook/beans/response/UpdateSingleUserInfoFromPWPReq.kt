/*
 * Immutable set of profile fields where fullName defaults to empty, and saveCityFlag and
 * wealthRequirement default to null when omitted.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class UpdateSingleUserInfoFromPWPReq(
    val fullName: String = "",
    val gender: Int,
    val cityName: String,
    val realPersonFlag: Int,
    val cityCode: Int?,
    val saveCityFlag: Int ? = null,
    val wealthRequirement: String? = null,
) {
    companion object {
        const val NOT_RECORD_CITY = 2 // saveCityFlag 2 : 仅本次
    }
}
