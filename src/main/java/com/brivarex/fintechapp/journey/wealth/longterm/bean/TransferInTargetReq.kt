/*
 * Carries a target id, asset id and numeric account type as mutable, nullable fields defaulting to
 * null.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.bean

data class TransferInTargetReq(
    var targetId: String? = null,
    var assetId: String? = null,
    var accountType: Int? = null
)
