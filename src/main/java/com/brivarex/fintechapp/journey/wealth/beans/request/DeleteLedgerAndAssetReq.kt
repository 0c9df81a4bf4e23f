/*
 * Needs queryType and a string ledgerType; the three optional ids default to null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class DeleteLedgerAndAssetReq (
    var queryType: Int, // 查询类型
    var ledgerType: String, // 账本类型
    var platformId: String? = null,
    var targetId: String? = null,
    var customizeTypeId: String? = null,

)
