/*
 * Pairs a nullable asset type with a nullable platform tag name; only the type can be reassigned.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class AssetHistoryChooseInfo(
    var assetType: Int?,
    val platformTagName: String?
)
