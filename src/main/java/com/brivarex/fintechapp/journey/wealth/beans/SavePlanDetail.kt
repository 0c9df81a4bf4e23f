/*
 * Mutable description of a deposit plan: nullable BigDecimal amounts, counts, status, Long dates,
 * a list of SavePlanDetailItem entries and target and resource codes. Every property has a
 * default, so an instance can start empty and be filled later.
 */
package com.brivarex.fintechapp.journey.wealth.beans

import java.math.BigDecimal

class SavePlanDetail(
    var timeUnit: Int = 3,
    var planType: Int = 30,
    var newTimeUnit: Int = 3,
    var planName: String? = null,
    var depositNumber: Int = 0,
    var depositAmount: BigDecimal? = null,
    var depositBalance: BigDecimal? = null,
    var notDepositBalance: BigDecimal? = null,
    var depositAmountUnit: String? = null,
    /* 单元存的钱的总额 */
    var totalDepositAmount: BigDecimal? = null,
    var totalDepositBalance: BigDecimal? = null,
    /* 单元计划金额 */
    var totalDepositAmountUnit: String? = null,
    var totalDepositNumber: Int = 0,
    /* 存钱计划状态 */
    var planStatus: Int? = null,
    /* 存钱计划Id */
    var investmentPlanId: String? = null,
    var depositDetailsList: ArrayList<SavePlanDetailItem>? = null,
    var endDate: Long = 0,
    var startDate: Long = 0,
    var recordType: Int? = 3,
    var targetType: Int = 14,
    var targetId: String? = null,
    var resourceType: Int = 3
) {

    /* Maps resourceType to the matching transaction source code */
    fun getRealResourceType(): Int = when (resourceType) {
        // The default resourceType 3 yields 9, while any value outside 1 to 4, such as 0 or 5,
        // falls back to 3.
        1 -> 6
        2 -> 7
        3 -> 9
        4 -> 8
        else -> 3
    }
}
