/*
 * Integer codes 1 to 6 that name the financial categories.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

/**
 * 理财类型
 */
class FinancialType {

    /**
     * The constants are compile-time ints, so callers can use them directly in when branches.
     */
    companion object {
        // 投资
        const val INVEST = 1

        // 存款
        const val SAVE = 2

        // 日常经营
        const val OPERATION_ANYTIME = 3

        // 负债
        const val LIABILITY = 4

        // 汽车房产
        const val CAR_HOUSE = 5

        // 放贷款
        const val LENDING = 6
    }
}
