/*
 * Immutable record of one floor's code, flag, position and title.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class UdsFloorInfoVOS(
    val floorCode: Int,
    val floorFlag: Int,
    val floorPosition: Int,
    val floorTitle: String
)
