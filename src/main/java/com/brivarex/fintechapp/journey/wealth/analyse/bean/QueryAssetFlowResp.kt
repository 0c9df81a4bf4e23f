/*
 * Carries a total count with statistical and date-grouped asset flow lists, each null by default.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

data class QueryAssetFlowResp(
    var totalCount: Int? = null,
    var assetFlowStatisticalList: ArrayList<AssetFlowStatisticalResp>? = null,
    var assetFlowGroupByDateList: ArrayList<AssetFlowGroupByDateResp>? = null
)
