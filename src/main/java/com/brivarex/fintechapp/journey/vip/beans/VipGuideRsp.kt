/*
 * Pairs a string id with an integer status, both nullable and null by default.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipGuideRsp(
    val userPersonalizationBehaviorId: String? = null,
    val userPersonalizationBehaviorStatus: Int? = null,
)
