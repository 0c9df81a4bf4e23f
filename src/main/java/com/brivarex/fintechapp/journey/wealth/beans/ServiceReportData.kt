/*
 * Immutable wrapper around a single authFlag, compared by value.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class ServiceReportData(
    val authFlag: Boolean
)
