/*
 * Holds one asset record's platform, goal, dividend, balance and time settings as a data class, so
 * instances compare by value and support copy, and are Serializable.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only targetType, accountName and accountType are var and can change after construction; trailing
 * nullable fields default to null.
 */
data class AccountAssetInformationInfo constructor(
    val assetPlatformId: String,
    val assetInvestGoalId: String,
    val assetPlatformName: String,
    val assetInvestGoalName: String,
    val dividendWay: Int,
    val unitBalance: BigDecimal?,
    val startTime: Long,
    val timePeriod: Long,
    val timeUnit: Int,
    val endTime: Long,
    val autoRecordedFlag: Boolean,
    var targetType: Int = 14,
    val accountId: String? = null,
    var accountName: String? = null,
    var accountType: Int? = null,
    val noDecideFlag: Boolean? = null,
) : Serializable
