/*
 * Describes one asset's share of a breakdown.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * assetRatio is a nullable String, not a number, and every field defaults to null.
 */
data class AssetRatioInfo(
    val assetName: String? = null,
    val assetDesc: String? = null,
    val assetRatio: String? = null,
    val assetAmount: BalanceBean? = null,
)
