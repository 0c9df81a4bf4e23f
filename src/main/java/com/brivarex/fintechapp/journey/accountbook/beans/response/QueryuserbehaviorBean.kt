/*
 * Holds three required integer values for one behavior entry.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QueryuserbehaviorBean(
    val behaviorType: Int,
    val userOperation: Int,
    val promptFlag: Int
)
