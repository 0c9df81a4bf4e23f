package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request

import java.util.ArrayList

/**
 *Basic : 交易列表请求参数
 */

data class NewAccountInvestTravelListReq(
    var ledgerType: Int? = null,
    var assetIdList: ArrayList<String>? = null,
    var dateRange: Int? = null,
    var sortType: Int? = null,
    var parentOperationType:Int?=null,
    var pageNum: Int? = null,
    var pageSize: Int? = null,
    var highIncomeAccountId: String? = null
)
