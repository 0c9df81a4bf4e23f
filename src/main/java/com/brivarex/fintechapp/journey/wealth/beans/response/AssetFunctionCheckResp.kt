/*
 * Holds the result of an asset check: balance, trading-day flag, several dates held as Long, and
 * held share. It is Serializable, so it can be passed as a serialized object.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Only holdShare and fundNavDTOList are var and have defaults. They can be filled in after
 * construction, starting as zero and null.
 */
data class AssetFunctionCheckResp(
    val balance: BigDecimal?,
    val assetId: String?,
    val tradingDayFlag: Boolean,
    val confirmDateBeforeThree: Long,
    val confirmDateAfterThree: Long,
    val lastFixedDate: Long,
    val latestNavDate: Long,
    val nextFixedDate: Long,
    var holdShare: BigDecimal = BigDecimal.ZERO,
    var fundNavDTOList: ArrayList<FundNavDTO>? = null,
) : Serializable
