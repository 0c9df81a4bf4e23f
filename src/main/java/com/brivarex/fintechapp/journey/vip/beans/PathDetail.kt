/*
 * Immutable holder of one level's code, low and high Long values, texts and two AchieveDetail
 * lists; every property defaults to null, so readers must null-check each.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class PathDetail(
        val currentFlag: Boolean? = null,
        val levelCode : Int? = null,
        val lowValue : Long? = null,
        val highValue : Long? = null,
        val levelName : String? = null,
        val reachDate: String? = null,
        val localDesc: String? = null,
        val achieveDetails: List<AchieveDetail>? = null,
        val otherAchieves: List<AchieveDetail>? = null
)
