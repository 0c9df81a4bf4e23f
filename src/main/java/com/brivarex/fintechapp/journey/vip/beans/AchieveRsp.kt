/*
 * Response wrapper for a nullable list of achievement page entries.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class AchieveRsp(
    val achievePageShowDTOs: List<VipAchievementRsp>? = null
)
