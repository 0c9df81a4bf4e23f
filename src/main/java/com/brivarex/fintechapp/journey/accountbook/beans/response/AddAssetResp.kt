package com.brivarex.fintechapp.journey.accountbook.beans.response

/*
*添加资产 响应信息
* */
data class AddAssetResp(
    val assetId: String,
    val investType: Int,//交易类型
    val ledgerType:Int//流水类型
)
