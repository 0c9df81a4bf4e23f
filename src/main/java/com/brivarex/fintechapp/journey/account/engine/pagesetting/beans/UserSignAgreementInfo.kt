/*
 * Holds one signed agreement's ids, name, code, version and creation time as both text and Long;
 * all nullable.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.beans

data class UserSignAgreementInfo(
    val authorizationId: String? = null,
    val agreementId: String? = null,
    val agreementName: String? = null,
    val agreementCode: String? = null,
    val agreementVersion: String? = null,
    val authCreateTime: String? = null,
    val authCreateTimeLong: Long? = null
)
