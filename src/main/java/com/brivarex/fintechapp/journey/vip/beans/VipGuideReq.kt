/*
 * Carries three nullable integer behavior fields, each defaulting to null when omitted.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipGuideReq(
    val userPersonalizationBehaviorType: Int? = null,
    val userPersonalizationBehaviorScence: Int? = null,
    val userPersonalizationBehaviorStatus: Int? = null,
)
