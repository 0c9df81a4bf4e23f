/*
 * Describes one agreement as seven nullable strings; every default is null, so callers may supply
 * any subset.
 */
package com.brivarex.fintechapp.journey.home.beans

data class AgreementDetail(
    val agreementId: String? = null,
    val agreementCode: String? = null,
    val agreementScene: String? = null,
    val agreementType: String? = null,
    val agreementVersion: String? = null,
    val agreementName: String? = null,
    val agreementContent: String? = null
)
