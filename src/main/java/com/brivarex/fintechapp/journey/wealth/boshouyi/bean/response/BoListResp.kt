package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response

/**
 * 博收益类型投资组合查询
 */
class BoListResp (
    var accountType: Int= 2,
    var investmentIndexDate: Long = 0,
    var investmentIndex: String? = null,
    var highIncomeAccountDetailList: ArrayList<HighIncomeAccountData>? = null
)
