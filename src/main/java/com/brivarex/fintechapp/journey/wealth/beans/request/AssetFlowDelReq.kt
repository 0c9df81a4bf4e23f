/*
 * Names an asset and its flow entry to delete; both type fields default to 0.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class AssetFlowDelReq(
    // 资产ID
    var assetId: String? = null,
    // 账目ID
    var assetFlowId: String? = null,
    // 账本类型
    var ledgerType: Int = 0,
    // 投资类型
    var investType: Int = 0
)
