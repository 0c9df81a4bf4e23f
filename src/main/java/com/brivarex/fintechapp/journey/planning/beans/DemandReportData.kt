/*
 * Pairs an icon integer with a name, and both can be changed.
 */
package com.brivarex.fintechapp.journey.planning.beans

data class DemandReportData(var icon: Int, var name: String)
