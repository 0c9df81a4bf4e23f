/*
 * Holds a themed code and name with its five-day quote change, kept exact as a BigDecimal.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.math.BigDecimal

data class ThemedInfo(
    val themedCode: String,
    val themedName: String,
    val fiveDaysQuoteChange: BigDecimal
)
