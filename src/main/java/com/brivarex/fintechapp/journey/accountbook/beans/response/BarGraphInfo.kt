/*
 * Wraps an optional list of DailyIncomeExpenseInfo entries, defaulting to null.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

class BarGraphInfo(
    var dailyInfoList: ArrayList<DailyIncomeExpenseInfo>? = null,
)
