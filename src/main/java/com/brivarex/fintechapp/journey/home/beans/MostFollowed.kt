/*
 * Pairs windCode and fundName with quoteChange, held as BigDecimal so decimals avoid binary
 * rounding.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.math.BigDecimal

data class MostFollowed(
    val windCode: String,
    val fundName: String,
    val quoteChange: BigDecimal
)
