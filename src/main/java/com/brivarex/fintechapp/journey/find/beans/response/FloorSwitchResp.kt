/*
 * Holds a non-null list of UdsFloorInfoVOS entries, compared by value as a data class.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class FloorSwitchResp(
    val udsFloorInfoVOS: List<UdsFloorInfoVOS>
)
