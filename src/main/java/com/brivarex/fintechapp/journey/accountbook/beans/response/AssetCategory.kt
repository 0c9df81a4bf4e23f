/*
 * Describes one asset category with its totals, income, proportion and auto-replace settings,
 * holding that category's UserAsset entries; every field may be null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class AssetCategory(
    val assetCategory: String?,
    val assetCategoryId: String?,
    val assetCategoryName: String?,
    val autoReplaceFlag: Int?,
    val categoryIncomeMoney: Double?,
    val categoryProportion: Double?,
    val categoryTotalMoney: Double?,
    val latestAutoReplaceDate: Int?,
    val userAsset: MutableList<UserAsset>?
)
