package com.brivarex.fintechapp.journey.vip.beans

/**
 * <p>协议内容详情</p>
 */
data class AgreementDetail(

    val agreementId : String? = null,
    val agreementCode : String? = null,
    val agreementName : String? = null,
    val agreementScene : Int? = null,
    val agreementType : Int? = null,
    val agreementVersion : Int? = null,
    val agreementContent : String? = null
)
