/*
 * List entry whose every field has a default, so it can be built with no arguments.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class WelfareInfoVOS(
    val awardItemId: Int? = 0,
    val awardTitle: String? = "",
    val observationStatus: Int?= 0,
    val rightTime: String? = "",
    var type: Int = 0,
    var welfareType: Int = 0,
    var releaseTime: String? = null
)
