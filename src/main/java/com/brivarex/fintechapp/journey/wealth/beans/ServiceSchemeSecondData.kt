/*
 * Holds a nullable list of ServiceReportInfo entries together with a required timeoutFlag value.
 */
package com.brivarex.fintechapp.journey.wealth.beans

data class ServiceSchemeSecondData(
    val serviceReportInfoList: ArrayList<ServiceReportInfo>?,
    val timeoutFlag: Boolean
)
