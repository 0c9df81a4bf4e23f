/*
 * Mutable holder pairing an achievement type and level with current and reached flags.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class AchieveLvHolderBean(
    var achieveType: Int? = null,
    var lvlCode: Int? = null,
    var current: Boolean = false,
    var isArrive: Boolean = false
)
