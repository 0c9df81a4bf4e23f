/*
 * Immutable, Serializable record of one held asset, with identifiers, flags, hint texts, income
 * and rate figures, the held amount and an end time as a Long.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.io.Serializable

/**
 * As a data class, equality and hashing compare all seventeen constructor values.
 */
data class UserAssetX(
    val assetCode: String,
    val assetId: String,
    val assetName: String,
    val assetStateFlag: Boolean,
    val assetType: Int,
    val burdenAssetHint: String,
    val classification: String,
    val confirmHint: String,
    val cumulativeIncome: Double,
    val cumulativeRadioRate: Double,
    val endTime: Long,
    val holdMoney: Double,
    val investType: Int,
    val investmentPlatform: String,
    val investmentTarget: String,
    val lastDayIncome: Double,
    val yesterdayIncome: Double
):Serializable
