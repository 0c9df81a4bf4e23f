/*
 * Carries one optional benefit id, which is null when not supplied.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipCheckAchieveBenefitReq(
    val benefitId: String? = null
)
