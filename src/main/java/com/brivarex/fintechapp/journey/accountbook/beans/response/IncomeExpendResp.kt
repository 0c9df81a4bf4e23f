/*
 * Carries the surplus, income and expense totals of a query together with its record list, which
 * getOriginList exposes to the DataList base class.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.DataList
import java.math.BigDecimal
import java.util.ArrayList

class IncomeExpendResp(
    var totalSurplus: BigDecimal?,//余额
    var totalIncome: BigDecimal?,//收入
    var totalExpense: BigDecimal?,//支出
    var incomeExpenseRecords: ArrayList<IncomeExpendRecord>?
) : DataList<IncomeExpendRecord>() {

    /**
     * Returns the same list instance, possibly null, without copying it.
     */
    override fun getOriginList(): ArrayList<IncomeExpendRecord>? {
        return incomeExpenseRecords
    }
}
