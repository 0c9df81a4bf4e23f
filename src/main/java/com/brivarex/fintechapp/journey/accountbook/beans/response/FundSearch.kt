/*
 * Serializable, immutable record for a single fund search result, with data-class equality and
 * copy covering all eight properties.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only fundCode is nullable and has a default, so it may be omitted; every other property must be
 * passed.
 */
data class FundSearch(
    val code: Int,
    val assetType: Int,
    val fundCode: String? = "",
    val fundName: String,
    val fundType: String,
    val windCode: String,
    val fundTypeName: String,
    val quoteChange: BigDecimal
) : Serializable
