package com.brivarex.fintechapp.journey.home.beans

/**
 * 玖研历史数据曲线
 */
data class JiuyanHistoryChart(
    val indexValue: String?,//指数数据
    val jiuyanValue: String?,//玖研数据
    val tradeDate: Long?// 交易日期
)
