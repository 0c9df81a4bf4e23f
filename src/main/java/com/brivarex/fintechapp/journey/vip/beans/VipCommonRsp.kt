/*
 * A single nullable response shape shared by several VIP calls.
 */
package com.brivarex.fintechapp.journey.vip.beans

/**
 * orderType and receiveCode have no default, so direct construction must pass both, even as null.
 * bizSourceCode and realFlag are var and can change after creation.
 */
data class VipCommonRsp(
    val levelCode: Int? = null,
    val levelName: String? = null,
    val pointsMultiple: Any? = null,
    val agreementDetailList: List<AgreementDetail>? = null,
    val orderUrl: String? = null,
    val personName: String? = null,
    val phone: String? = null,
    val certificateNo: String? = null,
    val certificateType: String? = null,
    var bizSourceCode: Int? = null,
    var realFlag: Int? = null,
    val benefits: ArrayList<BenefitShowBean>? = null,
    val benefitId: String? = null,
    val orderType: Int?,
    val receiveCode: Int?
)
