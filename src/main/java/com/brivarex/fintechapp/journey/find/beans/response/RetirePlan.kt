/*
 * Response model for a retirement plan: its balance and completion flag.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class RetirePlan(
        val balance: Double,
        val isDone: Boolean
)
