/*
 * Holds one cancel entry: agreement version and id, an integer sign status and a Long operation
 * time.
 */
package com.brivarex.fintechapp.journey.live.data

data class UserOneIdCancelRecord(
    val agreementVersion: String,
    val agreementId: String,
    val signStatus: Int,
    val operationTime: Long,
)
