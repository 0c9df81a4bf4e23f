/*
 * Mutable response holder for plan totals, where each BigDecimal amount is paired with a separate
 * String unit property.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

import com.brivarex.fintechapp.journey.wealth.beans.SavePlanItem
import java.math.BigDecimal

class SavePlanResp(
    var investmentPlanId: String? = null,
    var depositedAmount: BigDecimal? = null,
    var depositedAmountUnit: String? = null,
    var notDepositedAmount: BigDecimal? = null,
    var notDepositedAmountUnit: String? = null,
    var totalInvestmentAmount: BigDecimal? = null,
    var totalInvestmentAmountUnit: String? = null,
    var investmentPlanInfoList: ArrayList<SavePlanItem>? = null
)
