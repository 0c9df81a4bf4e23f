/*
 * Pairs a fixed behaviorType with a userOperation that can be reassigned.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class UiData(
    val behaviorType: Int,
    var userOperation: Int
)
