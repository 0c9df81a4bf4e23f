/*
 * Keeps an asset summary as strings and turns its income amounts into display text and labels.
 * income() and cumulative() run each amount through format, while the tip methods use hasUnit to
 * decide whether any unit suffix appears before choosing 万元 or 元. A null amount is read as 0.00.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class TotalAssetResp(
    var cumulativeRateMap: SerialRateOfReturnMap? = null,
    var totalAssetAmount: String? = null,
    var todayIncome: String? = null,
    var cumulativeIncome: String? = null,
    var assetCount: Int = 0,
    // 1 when the income figures are today's, otherwise yesterday's
    var isTodayIncome: Int = 0,
    var assetFlag: Int = 0,
    var tagId: String? = null
) :
    Serializable {
    /**
     * Example: 12345.678 has magnitude of at least 10000, so it becomes 1.23 (two places,
     * HALF_UP). A value such as -9999.5 is returned unchanged.
     */
    private fun format(price: BigDecimal): String {
        return if (price.abs() >= BigDecimal("10000")) {
            price.divide(BigDecimal("10000"), 2, RoundingMode.HALF_UP)
                .toString()
        } else {
            price.toString()
        }
    }

    fun cumulative(): String {
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        // Income() has the same behaviour.
        return format(BigDecimal(cumulativeIncome ?: "0.00"))
    }

    fun cumulativeTip(): String {
        // If neither amount reaches 10000, the bare label is returned with no unit.
        if (!hasUnit()) {
            return "累计收益"
        }
        val flag = BigDecimal(cumulativeIncome ?: "0.00").abs() >= BigDecimal("10000")
        return if (flag) {
            "累计收益(万元)"
        } else {
            "累计收益(元)"
        }
    }

    fun hasAsset(): Boolean {
        return assetFlag == 1
    }

    /**
     * This is true when either amount reaches 10000, so both labels get a unit suffix together.
     */
    fun hasUnit(): Boolean {
        val incomeFlag = BigDecimal(todayIncome ?: "0.00").abs() >= BigDecimal("10000")
        val accuFlag = BigDecimal(cumulativeIncome ?: "0.00").abs() >= BigDecimal("10000")
        return (incomeFlag || accuFlag)
    }

    fun income(): String {
        return format(BigDecimal(todayIncome ?: "0.00"))
    }

    fun incomeTip(): String {
        val yesterdayTxt = if (isTodayIncomeSet()) {
            "今日收益"
        } else {
            "昨日收益"
        }
        if (!hasUnit()) {
            return yesterdayTxt
        }
        // The suffix follows todayIncome alone, so a large cumulative amount with small income
        // gives the label "(元)".
        val b = BigDecimal(todayIncome ?: "0.00").abs() >= BigDecimal("10000")
        return if (b) {
            "$yesterdayTxt(万元)"
        } else {
            "$yesterdayTxt(元)"
        }
    }

    fun isTodayIncomeSet(): Boolean {
        return isTodayIncome == 1
    }

    fun providerTotalAssetAmount(): String {
        return totalAssetAmount ?: "0.00"
    }
}
