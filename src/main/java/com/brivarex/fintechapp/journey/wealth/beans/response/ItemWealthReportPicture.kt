/*
 * Groups WealthReportDigital entries under an integer picture type and an untyped time interval.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class ItemWealthReportPicture(
    val pictureType: Int,
    val timeInterval: Any,
    val wealthReportDigitalList: List<WealthReportDigital>
)
