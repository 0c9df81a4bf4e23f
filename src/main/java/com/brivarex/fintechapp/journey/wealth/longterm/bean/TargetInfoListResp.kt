/*
 * Holds one target's numeric type, id and name, each nullable and defaulting to null.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class TargetInfoListResp(
    val targetType: Int? = null,
    val targetId: String? = null,
    val targetName: String? = null
)
