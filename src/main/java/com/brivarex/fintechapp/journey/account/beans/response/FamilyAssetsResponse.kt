/*
 * Pairs an asset amount kept as text with an integer score; neither has a default.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class FamilyAssetsResponse(
    val assetMoney: String,
    val assetScore: Int
)
