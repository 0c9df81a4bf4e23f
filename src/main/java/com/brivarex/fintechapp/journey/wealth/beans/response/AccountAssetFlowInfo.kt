/*
 * Holds one asset flow record as a serializable data class, with a helper that reports its trade
 * count as a non-negative amount.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal

/**
 * Callers must supply assetFlowId, confirmFlag, operateType, buyPeriod, the three timestamps and
 * fixedCount, since only these lack defaults.
 */
data class AccountAssetFlowInfo(
    val assetId: String? = null,
    val assetFlowId: String,
    val confirmFlag: Int,
    val operateType: Int,
    val buyPeriod: Int,
    val confirmDate: Long,
    val operationDate: Long,
    val bookKeepTime: Long,
    val advanceOutFlag: Boolean = false,
    val fixedCount: Int,
    var investmentNote: String? = null,
    var reminderTime: Long = 0L,
    var validFlag: Boolean? = false,
    var assetName: String? = null,
    var ledgerType: Int? = null,
    var investType: Int? = null,
    var changeBalance: String? = null,
    var tradeCount: BigDecimal? = null,
    var tradeFee: String? = null
) : Serializable {

    /**
     * A negative tradeCount such as -3.5 becomes 3.5, and a null one yields zero.
     */
    fun getCorrectTradeCount() = tradeCount?.abs() ?: BigDecimal.ZERO

}
