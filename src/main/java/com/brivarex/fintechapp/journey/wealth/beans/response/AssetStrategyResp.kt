/*
 * Groups a high-income account id, an asset count and a nullable list of AssetStrategyInfo
 * entries.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

data class AssetStrategyResp(
    /**
     * 高收益基金帐户Id
     */
    var highIncomeAccountId: String? = null,
    /**
     * 资产总数
     */
    var assetCount: Int = 0,
    /**
     * 资产列表
     */
    var assetInfoList: ArrayList<AssetStrategyInfo>? = null
)
