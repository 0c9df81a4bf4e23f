package com.brivarex.fintechapp.journey.fund.beans.response

/**
 * @description 基金类: 集众生之智
 */
data class FundInsideGenerateWisdomInfo(
    val detailInfoList: List<JiZhonShengZhiDetailInfo>? = null
)
