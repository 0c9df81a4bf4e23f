/*
 * Immutable record of one asset's id, name, income label and income text.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AssetReturn(
    val assetId: String,
    val assetName: String,
    val incomeLabel: String,
    val income: String
)
