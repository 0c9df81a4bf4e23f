/*
 * Serializable investment summary holding a list of AssetCategory entries with an asset count, a
 * first-level proportion and a total.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class InvestmentAppreciation(
    val assetCategory: List<AssetCategory>,
    val assetCount: Int,
    val firstLevelProportion: Double,
    val fourMoney: Int,
    val totalMoney: Double
):Serializable
