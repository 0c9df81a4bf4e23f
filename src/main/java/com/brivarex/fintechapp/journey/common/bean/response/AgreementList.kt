/*
 * Wraps a nullable list of AgreementDetail entries for one response.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class AgreementList(val agreementDetailList: List<AgreementDetail>?)
