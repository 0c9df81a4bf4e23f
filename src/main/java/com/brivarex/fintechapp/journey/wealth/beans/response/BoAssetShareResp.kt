package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * desc: 该策略当前资产分摊的收益
 */
data class BoAssetShareResp(
    var assetIncome: String? = null,
    var assetRorMap: RateOfReturnMap? = null,
    var assetAmount: String? = null,
    var assetName: String? = null
)
