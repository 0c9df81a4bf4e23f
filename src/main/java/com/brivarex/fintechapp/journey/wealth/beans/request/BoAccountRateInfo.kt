package com.brivarex.fintechapp.journey.wealth.beans.request

/**
 * 累计收益率
 *
 * */
class BoAccountRateInfo(
    var targetRor: String? = null,//投资目标收益率
    var accountAssetRorMap: BoAccountIncomeMap? = null,
    )
