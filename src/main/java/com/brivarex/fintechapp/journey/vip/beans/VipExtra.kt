/*
 * Holds optional VIP level details; every field defaults to null, so any subset may be present.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipExtra(
    val levelCode: String? = null,
    val levelName: String? = null,
    val levelChangeFlag: String? = null,
    val warningDays: String? = null,
    val popupType: String? = null,
    val achieveType: String? = null,
    val oldLevelCode: Int? = null,
    val certedAchieves: List<Int>? = null,
)
