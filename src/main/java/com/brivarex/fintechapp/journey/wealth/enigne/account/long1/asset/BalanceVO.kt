/*
 * Holds a balance display string, its absolute BigDecimal amount and unit, built from a nullable
 * BalanceBean.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.wealth.beans.response.BalanceBean
import java.math.BigDecimal

data class BalanceVO(
    val balance: String, val balanceAbs: BigDecimal, val unit: String
) {
    companion object BalanceVOFactory {
        /**
         * A null bean or any null field falls back to "--", zero and an empty unit.
         */
        fun fromBalanceBean(balance: BalanceBean?): BalanceVO {
            return BalanceVO(
                balance?.balance ?: "--",
                balance?.balanceAbs ?: BigDecimal.ZERO, balance?.unit ?: ""
            )
        }
    }
}
