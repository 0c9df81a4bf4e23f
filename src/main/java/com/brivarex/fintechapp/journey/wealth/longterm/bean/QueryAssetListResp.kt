package com.brivarex.fintechapp.journey.wealth.longterm.bean

import java.util.ArrayList

/**
 * @param ledgerTypeInfoList 账本类型信息列表
 * @param preselectionNameList 预选名称列表
 */
data class QueryAssetListResp(
    val ledgerTypeInfoList: ArrayList<NewLedgerInfo>? = null,
    val preselectionNameList: ArrayList<String>? = null,
)
