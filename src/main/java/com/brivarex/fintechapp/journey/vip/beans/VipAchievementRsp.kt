/*
 * Holds one VIP achievement response as an immutable value: level codes, member and lack values, a
 * lower and higher bound, lists of level info, tabs and other achievements, and dates held as
 * Long.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * Every property defaults to null, so any subset can be built and callers must null-check each
 * one.
 */
data class VipAchievementRsp(
    val lvlCode: Int? = null,
    val name: String? = null,
    val achieveType: Int? = null,
    val memberValue: Int? = null,
    val lackValue: Int? = null,
    val nextLvlCode: Int? = null,
    val expireDate: Long? = null,
    val lowerValue: Int? = null,
    val higherValue: Int? = null,
    val lvlInfos: List<LvlInfoBean>? = null,
    val showTabs: List<ShowTabs>? = null,
    val customerChanel: Int? = null,
    val slogan: String? = null,
    val assetGrowth: String? = null,
    val taskGrowth: String? = null,
    val otherAchieves: List<AchieveDetail>? = null,
    val openAccountDate: Long? = null,
    val informationMessage: String? = null,
    val selAchieveVersion: Int? = null
)
