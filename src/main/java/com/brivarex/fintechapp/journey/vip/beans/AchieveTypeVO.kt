package com.brivarex.fintechapp.journey.vip.beans

/**
 * <p>型名数据</p>
 */
data class AchieveTypeVO(
    val achieveType : Int? = null,
    val achieveTypeName : String? = null,
    var isCheck: Boolean = false
)
