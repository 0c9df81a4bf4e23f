package com.brivarex.fintechapp.journey.wealth.longterm.bean

import java.util.ArrayList

/**
 * 查询平台持仓返回
 * @param platformGroupInfoList 平台分组列表
 * @param ledgerGroupInfoList 账本分组列表
 */
data class QueryPlatformHoldingResp(
    val platformGroupInfoList: ArrayList<AssetGroupInfoResp>? = null,
    val ledgerGroupInfoList: ArrayList<AssetGroupInfoResp>? = null,
)
