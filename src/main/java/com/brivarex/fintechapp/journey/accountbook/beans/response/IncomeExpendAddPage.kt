package com.brivarex.fintechapp.journey.accountbook.beans.response

import java.util.ArrayList

/**
 * Both lists default to null, so callers must handle null as well as empty.
 */
class IncomeExpendAddPage(
    var initialInfoList: ArrayList<IncomeExpenseInitialInfo>? = null, // the initial info
    var customInfoList: ArrayList<IncomeExpenseInitialInfo>? = null // the custom info
)
