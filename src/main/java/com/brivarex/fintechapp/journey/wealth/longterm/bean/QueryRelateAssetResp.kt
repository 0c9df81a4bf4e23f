package com.brivarex.fintechapp.journey.wealth.longterm.bean

import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.LedgerAssetDTO

import java.util.ArrayList

/**
 * @param ledgerAssetList 账本资产列表
 */
data class QueryRelateAssetResp(
    var ledgerAssetList: ArrayList<LedgerAssetDTO>? = null,
)
