/*
 * One achievement entry with every field nullable. The filter reads its type, level, certification
 * flag and open-account date to choose between insurance and pinnacle.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class AchieveDetail(
    val achieveType: Int? = null,
    val levelCode: Int? = null,
    val achieveName: String? = null,
    val lvlGuideMark: String? = null,
    val expireDate: Long? = null,
    val growthValue: Long? = null,
    val nextLvlMayorDiff: Long? = null,
    val certFlag: Boolean? = null,
    val needCertFlag: Boolean? = null,
    val redPoint: Boolean? = null,
    val percentage: Int? = null,
    val enableBenefitCnt: Int? = null,
    val openAccountDate: Long? = null
)
