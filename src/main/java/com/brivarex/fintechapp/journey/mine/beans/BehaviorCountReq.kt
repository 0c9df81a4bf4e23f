/*
 * Request body for both POST calls; both fields default to null.
 */
package com.brivarex.fintechapp.journey.mine.beans

data class BehaviorCountReq(
    val behaviorType: Int? = null,
    val timestamp: Long? = null
)
