/*
 * Holds one saved pension plan, the element type of the history list in HistoryPlanResp.
 */
package com.brivarex.fintechapp.journey.find.beans.response

import java.math.BigDecimal

/**
 * Only incomeLevel may be null, while amount and retireLive are typed Any, so callers must check
 * their runtime type before using them.
 */
data class HistoryPlan(
    val age: Int,
    val agedTotalCost: Double,
    val amount: Any,
    val area: Int,
    val buyYear: Int,
    val childList: List<Child>,
    val cityName: String,
    val createTime: Long,
    val houseName: String,
    val incomeLevel: BigDecimal?,
    val isSpouse: String,
    val locationSocialSecurity: String,
    val money: Double,
    val name: String,
    val planId: String,
    val retireAge: Int,
    val retireLive: Any,
    val socialSecurityType: Int,
    val source: Int
)
