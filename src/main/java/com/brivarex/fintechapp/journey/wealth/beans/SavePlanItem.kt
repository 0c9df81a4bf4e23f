/*
 * Holds one savings plan's counts, amounts, status and timestamps as mutable properties, with
 * money values kept as nullable BigDecimal.
 */
package com.brivarex.fintechapp.journey.wealth.beans

import java.math.BigDecimal

/**
 * Every constructor parameter has a default except thisSaveTime, so every caller must supply it;
 * as a plain class, instances compare by reference, not by field values.
 */
class SavePlanItem (

	var type: Int = 30,
	var planType: Int = 30,
	var timeUnit: Int = 5,
	var planName: String? = null,
	var depositNumber: Int = 0,
	var depositAmount: BigDecimal? = null,
	var depositBalance: BigDecimal? = null,
	var depositAmountUnit: String? = null,
	var totalDepositAmount: BigDecimal? = null,
	var totalDepositBalance: BigDecimal? = null,
	var notDepositBalance: BigDecimal? = null,
	var totalDepositAmountUnit: String? = null,
	var totalDepositNumber: Int? = 0,
	var planStatus: Int? = null,
	var nextSaveMoneyTime: Long? = 0,
	var investmentPlanId: String? = null,
	var startDate: Long? = null,
	var endDate: Long? = null,
	var createTime : Long? = null,
	var thisSaveTime : Long?,
	var recordType: Int? = 3,
	var flag: Boolean = false,
	var targetId: String? = null,
	var targetType: Int = 14
)
