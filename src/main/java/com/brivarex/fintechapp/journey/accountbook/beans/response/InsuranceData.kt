/*
 * Carries one insurance entry's description, type and link target as immutable values.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * Only targetLinkInfo has a default (null), so every other field must be passed.
 */
data class InsuranceData(
    val insuranceDesc: String,//保险介绍
    val insuranceName: String?,//保险名称
    val insuranceType: String, // 保险类型
    val targetLinkId: String, //跳转ID
    val targetLinkParam: String?, //参数
    val loginFlag : Int, //需要登录
    val urlPath: String,
    val urlPathType: Int,
    val targetLinkInfo: TargetLinkInfo? = null
)
