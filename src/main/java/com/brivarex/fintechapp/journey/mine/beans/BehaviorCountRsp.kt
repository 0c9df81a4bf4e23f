/*
 * Response holding a nullable behavior count, null by default.
 */
package com.brivarex.fintechapp.journey.mine.beans

data class BehaviorCountRsp(
    val behaviorCount: Long? = null
)
