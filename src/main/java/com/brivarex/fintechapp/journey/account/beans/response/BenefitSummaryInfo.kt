/*
 * Carries one product's summary: identifiers, category fields, purchase status, image link and a
 * TargetLinkInfo.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo

/**
 * All fields default to null, so any subset can be set.
 */
data class BenefitSummaryInfo(
    val productId: String? = null,//产品编号	String
    val productName: String? = null,//产品名称	String
    val productCode: String? = null,//产品代码
    val productCategory: String? = null,//产品类型信息
    val productFileld: String? = null,//产品类型信息分方案
    val purchaseStatus: String? = null,//申购状态
    val targetLinkInfo: TargetLinkInfo? = null,
    val productImageUrl: String? = null,//产品图片链接
)
