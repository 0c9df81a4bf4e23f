package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * transCount and tradeFee are strings, so amounts and fee codes travel as text.
 */
data class NetWorthReq(         //折线图请求
    val windCode: String,       //基金代码
    val operationDate: Long,    //操作日期
    val buyPeriod: Int,         //购买周期 0-一次性 1-一周1次 2-两周1次 3-月末1次
    val transCount: String? = null,         //买入金额
    val tradeFee: String? = null,              //交易费方式 0-费率优惠	1-手续费优惠	2-费率手续费同时优惠 - -
    val assetId: String? = null,
)
