/*
 * Holds one fund row of a leaderboard, with code, name, net value, daily change and returns from
 * one week to five years, mostly as nullable strings.
 */
package com.brivarex.fintechapp.journey.fund.beans.response

/**
 * Only optionalFlag is a var, so it can change after construction, and only fundCode, fundName and
 * windCode are non-null.
 */
data class NonMonetaryFundLeaderboard(
    // 近5年回报
    val fiveYearReturn: String?,
    // 产品代码
    val fundCode: String,
    // 基金名称
    val fundName: String,
    // 基金净值
    val fundNav: String?,
    // 涨跌幅
    val dailyChange: String?,
    // 近6个月回报
    val halfYearReturn: String?,
    // 近1月回报
    val oneMonthReturn: String?,
    // 近1周回报
    val oneWeekReturn: String?,
    // 近1年回报
    val oneYearReturn: String?,
    // 可选基金标识
    var optionalFlag: Int?,
    // 近3个月回报
    val quarterReturn: String?,
    // 近3年回报
    val threeYearReturn: String?,
    // Wind代码
    val windCode: String,
    val yearlyRoe: String?,
    val perMillionIncome: String?
)
