package com.brivarex.fintechapp.journey.home.beans

/**
 * @property totalScore 综合分数
 * @property longScore 长线
 * @property shortScore 短线
 * @property tradeDay 交易日
 */
data class Smartisland(
    val totalScore: String?,
    val longScore: String?,
    val shortScore: String?,
    val tradeDay: Long?,
    val tradeDayFlag: Int?
)
