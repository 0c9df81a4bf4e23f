/*
 * Pairs a nullable agreement list with an optional scene number.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class VipVerifyListRsp(
    val agreementEntityList: ArrayList<AgreementEntity>? = null,
    val agreementScene: Int? = null
)
