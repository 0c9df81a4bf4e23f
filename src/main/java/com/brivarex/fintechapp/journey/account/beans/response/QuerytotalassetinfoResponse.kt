/*
 * Holds total-asset figures as strings and turns them into display text. Amounts of at least 10000
 * in absolute value are shown divided by 10000 with two decimals. The income and cumulative labels
 * gain a unit suffix only when at least one of the two amounts reaches that threshold.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap
import java.math.BigDecimal
import java.math.RoundingMode

@Keep
data class QuerytotalassetinfoResponse(
        val totalAmount: String? = null,//总金额
        val yesterdayOrToday: String? = null,//昨日 / 今日收益
        val totalIncome: String? = null,//累计收益
        val totalAssetNum: Int? = null,
        val rateOfReturnMap: HashMap<String, String>? = HashMap(),//累计，年化，加权，时间加权
        val incomeType: Int? = 0,
        val assetFlag: Int? = 0


) {
    fun hasAsset()=assetFlag==1
    /**
     * 金额绝对值不小于一万时换算为万元并保留两位小数
     */
    private fun format(price: BigDecimal) = run {
        val unit = BigDecimal("10000")
        // Example: -25000 gives -2.50, while 9999.5 stays 9999.5 because only larger magnitudes
        // are scaled.
        if (price.abs() >= unit) {
            price.divide(unit, 2, RoundingMode.HALF_UP).toString()
        } else {
            price.toString()
        }
    }

    /**
     * A null value falls back to 0.00, and a non-numeric string makes the BigDecimal constructor
     * throw NumberFormatException.
     */
    fun income() = format(BigDecimal(yesterdayOrToday ?: "0.00"))

    fun cumulative() = format(BigDecimal(totalIncome ?: "0.00"))

    fun hasUnit() = run {
        val income = BigDecimal(yesterdayOrToday ?: "0.00")
        val cumulative = BigDecimal(totalIncome ?: "0.00")
        income.abs() >= BigDecimal("10000") || cumulative.abs() >= BigDecimal("10000")
    }

    fun isTodayIncome() = incomeType == 2 //是否是今日收益

    fun incomeTip() = run {
        (if (isTodayIncome()) "今日收益" else "昨日收益").let{
            when {
                // When neither amount reaches 10000, the label gets no suffix, so both labels
                // agree on whether units are shown.
                !hasUnit() -> {
                    it
                }
                BigDecimal(yesterdayOrToday ?: "0.00") .abs() >= BigDecimal("10000")-> {
                    it+"(万元)"
                }
                else->it+"(元)"
            }
        }
    }

    fun cumulativeTip() = run {
      when {
          !hasUnit() -> {
              "累计收益"
          }
          BigDecimal(totalIncome ?: "0.00").abs() >= BigDecimal("10000")-> {
              "累计收益(万元)"
          }
          else->"累计收益(元)"
      }
    }

    fun transferRateOfReturnMap(): RateOfReturnMap {
        // A null map or a missing key yields a null field.
        return RateOfReturnMap(rateOfReturnMap?.get("grandTotal"),rateOfReturnMap?.get("annualized"),rateOfReturnMap?.get("fundingWeighting"),rateOfReturnMap?.get("timeWeight"))
    }
}
