package com.brivarex.fintechapp.journey.leek.beans

/**
 * 指数时刻图返回数据
 *
 * @param pctChange 与前一交易日对比
 * @param realTimeIndexValue 指数
 * @param tradeTime 交易时间
 */

data class IndexTimeChart(
    val pctChange: String?,
    val realTimeIndexValue: String?,
    val tradeTime: Long?
)
