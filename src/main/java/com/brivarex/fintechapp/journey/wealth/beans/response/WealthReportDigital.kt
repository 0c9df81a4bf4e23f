/*
 * Holds investment and enterprise asset figures side by side: totals and incomes as strings, rates
 * as Double, plus an update time in milliseconds.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * No field is nullable, so every value must be present when an instance is built.
 */
data class WealthReportDigital(
        /**
         * 投资资产收益
         */
        val investMoneyIncome: String,
        /**
         * 投资资产收益率
         */
        val investMoneyPercentage: Double,
        /**
         * 投资资产总额
         */
        val investMoneyTotal: String,
        /**
         * 企业资产收益
         */
        val liveMoneyIncome: String,
        /**
         * 企业资产收益率
         */
        val liveMoneyPercentage: Double,
        /**
         * 企业资产总额
         */
        val liveMoneyTotal: String,
        /**
         * 更新数据的时间毫秒数
         */
        val recodeData: Long
)
