/*
 * One asset record; only balance and income, stored as strings, can be reassigned.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class AssetDataInfo(
    val assetName: String,
    val assetCode: String?,
    val ledgerType: Int,
    val assetId: String,
    var assetBalance: String,
    var assetIncome: String,
    val tagName: Int? = null
)
