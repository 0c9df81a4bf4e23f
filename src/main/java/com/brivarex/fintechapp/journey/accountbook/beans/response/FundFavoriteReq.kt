package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * 添加回收基金收藏
 */
data class FundFavoriteReq(
    val operateFlag: Int,//删除：0；新增：1
    var windcode: String
)
