/*
 * Immutable, Serializable response bundling AssetCategory entries with count, proportion and total
 * figures.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

/**
 * Serializing it also requires each AssetCategory in the list to be serializable.
 */
data class LiveMoney(
    val assetCategory: List<AssetCategory>,
    val assetCount: Int,
    val firstLevelProportion: Double,
    val fourMoney: Int,
    val totalMoney: Double
):Serializable
