/*
 * Asset deletion request; every field is required, and the asset is identified by its id.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class DeleteAccountSecondReq (
    var operateType: Int,// 操作类型
    var ledgerType: Int,
    var investType: Int,
    var assetId : String // 资产id
)
