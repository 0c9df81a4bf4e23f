package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * 基金搜索响应数据
 */
data class SearchFund(
    val favgreturnYear: String?,
    val favgreturnThisyear: String?,
    val fundCode: String,
    val fundName: String?,
    val fundType: Int,
    val fundTypeName: String?,
    val highlightFundCode: String?,
    val highlightFundName: String?,
    val loginFlag: Int,
    var targetLinkParam: String?,
    var targetLinkId: String?,
    var optional: Boolean,
    val riskLevel: String?,
    val urlPath: String,
    val urlPathType: Int,
    val windCode: String?,
    val fundRecommendDesc: String?,
    val highlightFundRecommendDesc: String?,
    val targetLinkInfo: TargetLinkInfo? = null
)
