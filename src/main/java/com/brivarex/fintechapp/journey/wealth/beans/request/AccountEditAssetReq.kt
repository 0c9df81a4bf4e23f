/*
 * Bundles the fields of an asset edit request into one Serializable value; every property is
 * nullable and defaults to null, so callers pass only the fields they need by name.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import java.io.Serializable
import java.math.BigDecimal

/**
 * As a data class it gets equals, hashCode and copy; the last four properties are var and may be
 * reassigned after construction.
 */
data class AccountEditAssetReq(
        val productName: String? = null,//name
        val operateType: Int? = null,//operate type of account
        val assetId: String? = null,//account id
        val ledgerType: Int? = null,//type of account
        val investType: Int? = null,//invest type of account
        val windCode: String? = null,

        val balance: BigDecimal? = null,
        val rate: BigDecimal? = null,
        val unitBalance: BigDecimal? = null,//unit balance.

        val startTime: Long? = null,
        val endTime: Long? = null,
        val updateDate: Long? = null,
        val dividendWay: Int? = null,

        val timeUnit: Int? = null,
        val timePeriod: Long? = null,
        val assetPlatformId: String? = null,
        val assetInvestGoalId: String? = null,
        val operationStatus: Int? = null,
        val caiyunCode: String? = null,
        val updateBalanceFlag: Boolean? = null,

        var investmentNote: String? = null,
        var reminderTime: Long? = null,
        var autoRecordedFlag: Boolean? = null,
        var accountType: Int? = null
) : Serializable
