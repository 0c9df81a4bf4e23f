/*
 * Pairs one QuicklyAddReq with a display type and an optional asset id.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class QuicklyAddShowViewData(
    val quicklyAdd: QuicklyAddReq,
    val type :Int ,//展示类型
    val assetId:String? = null
)
