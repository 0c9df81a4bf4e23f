/*
 * Describes one asset, such as its identifiers, type, platform and amount. Every field is
 * nullable.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class AssetInfo(
    val assetId: String? = null,
    val assetType: String? = null,
    val productCode: String? = null,
    val assetName: String? = null,
    val assetPlatform: String? = null,
    val assetInvestType: String? = null,
    val ledgerType: Int? = null,
    val investTypeCode: Int? = null,
    val assetAmount: BalanceBean? = null,
)
