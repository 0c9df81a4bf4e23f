/*
 * Describes one floor entry by code, flag, position and title.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class UdsFloorInfoVOS(
    val floorCode: Int,
    val floorFlag: Int,
    val floorPosition: Int,
    val floorTitle: String
)
