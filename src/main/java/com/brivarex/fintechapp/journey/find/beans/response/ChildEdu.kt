/*
 * Response model for a child education plan: its balance and completion flag.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class ChildEdu(
        val balance: Double,
        val isDone: Boolean
)
