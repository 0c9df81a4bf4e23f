/*
 * Holds a single non-null flag for whether an insurance record exists.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class InsuranceRecord(
    val existInsuranceFlag: Boolean
)
