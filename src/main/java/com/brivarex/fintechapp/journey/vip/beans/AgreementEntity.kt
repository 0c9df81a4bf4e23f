package com.brivarex.fintechapp.journey.vip.beans

/**
 * <p>协议内容</p>
 */
data class AgreementEntity(
    val agreementId: String? = null,
    val agreementName: String? = null,
    val agreementContent: String? = null,
    val agreementCode:String?=null
)
