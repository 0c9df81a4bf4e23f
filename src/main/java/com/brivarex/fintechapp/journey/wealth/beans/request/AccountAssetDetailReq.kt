/*
 * Only ledgerType must be given; assetId and investType default to null when omitted.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

data class AccountAssetDetailReq(
    val assetId: String? = null,
    val ledgerType: Int,
    val investType: Int? = null
)
