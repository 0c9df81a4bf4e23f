/*
 * Holds two nullable values, ledgerType and assetId, both defaulting to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.request

data class LongTermAddResp(
    var ledgerType: Int? = null,
    var assetId: String? = null,
)
