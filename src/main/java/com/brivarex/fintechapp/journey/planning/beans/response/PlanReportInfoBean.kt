/*
 * Carries one report entry's name, count, URL, type and unread flag, each nullable.
 */
package com.brivarex.fintechapp.journey.planning.beans.response

data class PlanReportInfoBean(
    val serviceReportName: String? = null,
    val reportCount: Int? = null,
    val serviceUrl: String? = null,
    val serviceType: String? = null,
    val unReadFlag: Boolean? = null
)
