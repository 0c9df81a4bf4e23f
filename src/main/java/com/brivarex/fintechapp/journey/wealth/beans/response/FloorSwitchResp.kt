/*
 * Wraps a non-null list of UdsFloorInfoVOS items, which may be empty.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class FloorSwitchResp(
    val udsFloorInfoVOS: List<UdsFloorInfoVOS>
)
