package com.brivarex.fintechapp.journey.leek.beans

/**
 * Every field is nullable and the numeric quotes are held as strings, so parse them first and
 * handle null or malformed values before any arithmetic.
 */
data class Trend(//公用 走势报价数据
    val change: String?,//涨跌点数
    val closeValue: String?,//上一个交易日收盘值
    val dataBelongTrade: Long?,//数据所属日期 时间戳
    val highValue: String?,//最高值
    val indexShortName: String?,//指数中文简称
    val indexTimeChartList: List<IndexTimeChart>?,//分时图
    val lastCreateTime: String?,//发布时间
    val lowValue: String?,//最低值
    val openValue: String?,//指数开盘值
    val pctChange: String?,//涨跌百分比 ％
    val realTimeIndex: String?,//实时指数值
    val statusDec: String?,
    val tradeFlag: Int?,

    val statusCode: Int?,

    val highPctChange: String?,//最高价跟收盘价的对比 ％
    val lowPctChange: String?,//最低价跟收盘价的对比 ％
    val prCloseValue: String?//周期的收盘价（周K线收盘值=星期五收盘值，月K线收盘值=月最后一个交易日收盘值,
    //日K线收盘值实时汇总周期内最后一根5分钟线的收盘值,5-60分钟K线=实时汇总周期内最后一根5分钟线的收盘值）
)
