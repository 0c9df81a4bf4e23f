/*
 * Holds balance figures; balance and fundNavUnit are strings, while saleCount is a BigDecimal.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.math.BigDecimal

/**
 * Every field defaults to null, so any may be missing.
 */
data class NetWorthResp(
    val balance: String? = null,
    val priceDate: Long? = null,
    val fundNavUnit: String? = null,
    val saleCount: BigDecimal? = null
)
