package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request

/**
 *Basic : 交易详情参数
 */
data class NewAccountInvestTravelReq(var highIncomeAccountId: String? = null)
