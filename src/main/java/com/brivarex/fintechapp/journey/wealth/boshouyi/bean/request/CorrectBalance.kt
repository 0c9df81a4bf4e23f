package com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request

/**
 *Basic : 校准余额
 */
data class CorrectBalance(
    var operateType: Int? = null,
    var assetId: String? = null,
    var ledgerType: Int? = null,
    var correctBalance: String? = null,
    var holdingIncome: String? = null,
    var updateDate: Long? = null,
    var reminderTime: Long? = null,
    var investmentNote: String? = null
)
