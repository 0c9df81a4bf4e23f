/*
 * Serializable data class whose six vals are required at construction, while windCode and
 * assetFlowId stay mutable and default to null.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable

data class AssetFunctionCheckReq(
    val operateType: Int,
    val operationDate: Long,
    val ledgerType: Int,
    val investType: Int?,
    val buyPeriod: Int?,
    val assetId: String,
    var windCode: String? = null,
    var assetFlowId: String? = null
) : Serializable
