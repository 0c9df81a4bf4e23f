/*
 * Groups several QuicklyAddReq entries under one nullable deposit date and one nullable plan type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QuickBatchAddAssetRequest (
    // 记录日期
    val depositDate:Long?,
    // 资产账户类型
    val planType:Int? = null,
    // 资产信息列表
    val assetInfoList: MutableList<QuicklyAddReq>
)
