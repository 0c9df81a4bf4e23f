/*
 * Holds one ledger's income figures, with amounts and rates kept as strings; investType alone has
 * no default, so each constructor call must pass it, even as null.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.bean

data class IncomeDetailInfo(
    var ledgerType: Int? = null,// 资产账本类型
    var customizeLedgerId: String? = null,// 用户自定义账本ID
    var ledgerName: String? = null,// 账本名称
    var latestIncome: String? = null,// 最新收益
    var todayIncomeFlag: Boolean? = null,// 最新收益的日期是否是当天，true是；false否
    var thisYearIncome: String? = null,// 当年累计收益
    var thisYearIncomeRate: String? = null,// 当年累计收益率
    var investType: Int?,
)
