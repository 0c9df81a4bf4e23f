/*
 * Holds one agreement's text, identifiers, type and version; every property is nullable, so
 * readers must handle absent values.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class AgreementDetail(
    val agreementContent: String?,
    val agreementId: String?,
    val consentId: Int?,
    val agreementName: String?,
    val agreementCode: String?,
    val agreementScene: String?,
    val agreementType: String?,
    val agreementVersion: String?,
    val shareAgreementRequired:Boolean?
)
