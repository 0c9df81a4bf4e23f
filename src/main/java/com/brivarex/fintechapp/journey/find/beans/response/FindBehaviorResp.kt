/*
 * Holds a behavior id and a status, and either may be null.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FindBehaviorResp(
    val userPersonalizationBehaviorId: String?,
    val userPersonalizationBehaviorStatus: Int?
)
