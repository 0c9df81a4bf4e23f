package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * 首页数据模型类
 */
data class HomeMainDataResp(
    val floorSwitch: Int?,
    val floorTitle: String?,
    val marketingResponses: ArrayList<MarketingResponse>?,
    val resourceBitList: ArrayList<KingKongIcon>?
) : Serializable
