/*
 * Holds an apply response whose three fields, including pwpId, may be null.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class NewActiveKingKongApplyActiveResp(
    val pwpId: String?,
    val eventBusinessCityFlag: Int?,
    val toastMessage: String?
)
