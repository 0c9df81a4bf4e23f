/*
 * Serializable model for one asset category, pairing its money totals and proportion with a list
 * of UserAssetX entries.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

data class AssetCategoryX(
    val assetCategory: Int,
    val assetCategoryName: String,
    val autoReplaceFlag: Int,
    val categoryIncomeMoney: Double,
    val categoryProportion: Double,
    val categoryTotalMoney: Double,
    val latestAutoReplaceDate: Int,
    val userAsset: List<UserAssetX>
):Serializable
