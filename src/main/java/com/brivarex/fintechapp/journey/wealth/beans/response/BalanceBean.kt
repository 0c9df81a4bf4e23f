/*
 * Balance value with its absolute amount, display text and unit.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class BalanceBean(
        val balance: String? = null,//金额
        val balanceAbs: BigDecimal? = null,//金额的绝对值
        val balanceStr: String? = null,//金额的部分截断（四舍五入）
        val unit: String? = null,//单位
)
