/*
 * Orders IncomeExpenseInitialInfo entries by the length of assetTypeDesc, shortest first.
 */
package com.brivarex.fintechapp.journey.common.widget

import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo

class LengthComparator : Comparator<IncomeExpenseInitialInfo> {
    override fun compare(
        o1: IncomeExpenseInitialInfo,
        o2: IncomeExpenseInitialInfo
    ): Int {
        // compareValues ranks a null description before any non-null one.
        return compareValues(o1.assetTypeDesc?.length, o2.assetTypeDesc?.length)
    }
}
