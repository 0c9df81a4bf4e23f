/*
 * Groups the parameters of a function check request, and every field is nullable and starts as
 * null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class FunctionCheckReq(
    var operationDate: Long? = null,
    var ledgerType: Int? = null,
    var operateType: Int? = null,
    var investType: Int? = null,
    var assetId: String? = null,
    var windCode: String? = null,
)
