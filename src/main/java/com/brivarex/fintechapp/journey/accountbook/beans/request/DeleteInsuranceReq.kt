package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * PURPOSE : 删除保险账本请求参数
 */
data class DeleteInsuranceReq(
    var assetId: String? = null,
    var ledgerType: Int? = null,
)
