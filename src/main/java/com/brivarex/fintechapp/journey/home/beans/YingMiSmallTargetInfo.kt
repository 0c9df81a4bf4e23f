/*
 * Holds one product entry: code, cycle, purchase amount and return rate as strings, nullable link
 * fields, and a deadline that stays mutable; targetLinkInfo defaults to null.
 */
package com.brivarex.fintechapp.journey.home.beans

data class YingMiSmallTargetInfo(
    //结算日
    var deadlineTime: Long?,
    //跳转链接
    val link: String?,
    //在售标识
    val onSaleFlag: Int?,
    //产品编号
    val prodCode: String,
    //周期
    val prodCycle: String,
    val prodName: String?,
    //起投金额
    val purchaseAmount: String,
    //预期收益率
    val returnRate: String,
    //目标id
    val targetId: String,
    val targetLinkInfo: TargetLinkInfo? = null
)
