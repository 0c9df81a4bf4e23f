/*
 * Holds two nullable monthly lists, one of premium figures and one of policy groups.
 */
package com.brivarex.fintechapp.journey.insurance.beans

import java.util.ArrayList

class YearlyChartResp(
    var monthlyPremiumStatisticsList: ArrayList<YearlyMonthStatistics>? = null,
    var monthlyPolicyList: ArrayList<YearlyMonthPolicy>? = null
)
