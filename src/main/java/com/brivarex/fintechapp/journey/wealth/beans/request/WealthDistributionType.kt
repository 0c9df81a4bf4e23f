/*
 * Integer category codes for wealth distribution, held as compile-time constants.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class WealthDistributionType{
    /**
     * A companion object lets callers read codes as WealthDistributionType.FUND without creating
     * an instance.
     */
    companion object {
        const val FUND = 10101
        const val BOND = 110
        const val STOCK = 102
        const val CRASH = 104
        const val DEMANDDEPOSIT = 10303
        const val TIMEDEPOSIT = 10302
        const val BANK = 10301
        const val MONEYFUND = 10110
    }
}
