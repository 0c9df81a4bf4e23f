/*
 * Mutable holder of a nullable Long timestamp and BigDecimal, with buyPeriod defaulting to 1.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

data class FundNavDTO(
    var priceDateTimestamp: Long? = null,
    var fundNavAdjustedStr: BigDecimal? = null,
    var buyPeriod: Int = 1
)
