/*
 * Wraps the nullable, mutable list of savings plans returned in a response.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

@Keep
data class PlaninfoList(
    var savingsPlanInfoList: ArrayList<PlanInfo>? = null
)
