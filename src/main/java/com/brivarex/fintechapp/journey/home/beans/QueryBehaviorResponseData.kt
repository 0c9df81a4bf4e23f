/*
 * Carries a behavior's id and status, either of which may be null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class QueryBehaviorResponseData(
    val userPersonalizationBehaviorId:String?,
    val userPersonalizationBehaviorStatus: Int?,
)
