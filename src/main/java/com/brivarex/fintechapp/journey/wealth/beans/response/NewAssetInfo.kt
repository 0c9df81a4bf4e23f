/*
 * Holds one asset's summary from a wealth response: amounts and incomes as nullable strings, type
 * codes as ints, and an optional rate-of-return map.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * Every field has a default, so a payload may supply any subset. Only rateMapType and
 * correctionButtonFlag are var, and rateMapType starts at 0, the time-weighted rate.
 */
data class NewAssetInfo(
        val assetId: String? = null,
        val assetCode: String? = null,
        val assetName: String? = null,
        val totalAmount: String? = null,//资产总金额
        val totalIncome: String? = null,//标的累计总收益
        val lastDayIncome: String? = null,//标的昨日/今日利润：
        val yesterdayOrToday: String? = null,
        val incomeType: Int? = null,
        val investType: Int? = null,
        val investName: String? = null,
        val platformName: String? = null,//投资平台
        val targetName: String? = null,//计划名称
        val accountName: String? = null,//名称
        val confirmHint: String? = null,
        val quickEntryMarkup: Boolean? = null, //是否快录
        val expiryDate: Long? = null, //到期日
        val assetRateOfReturnMap:RateOfReturnMap?=null,//投资收益率map
        var rateMapType:Int=0,//0代表时间加权收益率，1代表年化单利收益率，2代表资金加权收益率
        var correctionButtonFlag:Boolean?=null//是否弹出自定义的弹窗标识
        )
