/*
 * Holds asset and income figures as decimal strings plus integer flags, and turns them into
 * display text. Any amount whose magnitude is 10000 or more is shown divided by 10000 to two
 * decimals. The labels gain a unit suffix only when either income figure reaches that threshold.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap

@Keep
data class TotalAssetInfoResponse(
    val totalAssetAmount: String? = null,
    val todayIncome: String? = null,
    val cumulativeIncome: String? = null,
    val assetCount: Int? = null,
    val cumulativeRateMap: HashMap<String, String>? = hashMapOf(),
    val isTodayIncome: Int? = 0,
    val assetFlag: Int? = 0,
    var tagId: String? = null,
) {

    /**
     * True only when assetFlag is exactly 1; null or 0 gives false.
     */
    fun hasAsset():Boolean = 1 == assetFlag

    fun isTodayIncomeFlag(): Boolean = 1 == isTodayIncome

    /**
     * A null todayIncome counts as "0.00"; a non-numeric string makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    fun income(): String = format(BigDecimal(todayIncome ?: "0.00"))

    fun cumulative(): String {
        val c = BigDecimal(cumulativeIncome ?: "0.00")
        return format(c)
    }

    fun incomeTip(): String {
        val text = if (isTodayIncomeFlag()) "今日收益" else "昨日收益"
        // Below the threshold on both figures, neither label shows a unit, so the two labels stay
        // consistent.
        if (!hasUnit())
            return text

        val i = BigDecimal(todayIncome ?: "0.00")
        // For example, "-12345" has abs 12345 ≥ 10000, so it takes the 万元 suffix, matching
        // format's scaled value.
        return if (i.abs() >= BigDecimal("10000")) "$text(万元)" else "$text(元)"
    }

    fun cumulativeTip(): String {
        val text = "累计收益"
        if (!hasUnit())
            return text

        val c = BigDecimal(cumulativeIncome ?: "0.00")
        return if (c.abs() >= BigDecimal("10000")) "$text(万元)" else "$text(元)"
    }

    fun hasUnit(): Boolean {
        val income = BigDecimal(todayIncome ?: "0.00")
        val cumulative = BigDecimal(cumulativeIncome ?: "0.00")
        return income.abs() >= BigDecimal("10000")
                || cumulative.abs() >= BigDecimal("10000")
    }

    //展示单位万带2位小数
    private fun format(price:BigDecimal): String {
        // For example, 123456.789 becomes 12.35 (HALF_UP), while 9999.5 is returned unchanged with
        // its original scale.
        return if(price.abs() >= BigDecimal("10000")) {
            price.divide(BigDecimal("10000"),2, RoundingMode.HALF_UP).toString()
        }else {
            price.toString()
        }
    }
}
