/*
 * Response bean with fund identifiers, price-change amounts and integer status flags; every
 * property is nullable, so readers must handle absent values.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

import java.math.BigDecimal

data class FundReminder(
    val dayNavRiseFall: BigDecimal?,
    val dayRiseFallStatus: Int?,
    val eventStatus: Int?,
    val fallStatus: Int?,
    var firstCleanRemindFlag:Int?,
    val firstRemindFlag: Int?,
    val fundCode: String?,
    val fundName: String?,
    val fundType: String?,
    val navFall: BigDecimal?,
    val navRise: BigDecimal?,
    val riseStatus: Int?,
    val startTime: Long?,
    val windcode: String?
)
