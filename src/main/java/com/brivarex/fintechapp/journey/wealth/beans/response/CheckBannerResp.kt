/*
 * Wraps a non-null list of UdsFloorInfoVOS entries, with no default.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class CheckBannerResp(
    val udsFloorInfoVOS: List<UdsFloorInfoVOS>
)
