/*
 * Immutable holder whose report list is an ArrayList, so its contents can still change.
 */
package com.brivarex.fintechapp.journey.wealth.beans

import java.util.ArrayList

data class ServiceSchemeData(
    val authFlag: Boolean,
    val serviceReportList: ArrayList<ServiceReport>,
    val timeoutFlag: Boolean
)
