/*
 * Immutable record of one service report in which every field may be null.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class ServiceReport(
    val appId: String?,
    val reportCount: Int?,
    val serviceReportName: String?,
    val serviceType: String?,
    val serviceUrl: String?
)
