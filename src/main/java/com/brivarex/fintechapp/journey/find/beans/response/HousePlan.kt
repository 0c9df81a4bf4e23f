/*
 * Response model for a housing plan: its balance and whether it is done.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class HousePlan(
        val balance: Double,
        val isDone: Boolean
)
