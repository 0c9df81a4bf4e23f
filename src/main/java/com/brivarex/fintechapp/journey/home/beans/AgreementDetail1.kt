/*
 * Repeats AgreementDetail field for field: seven nullable strings, all defaulting to null.
 */
package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class AgreementDetail1(
    val agreementId: String? = null,
    val agreementCode: String? = null,
    val agreementScene: String? = null,
    val agreementType: String? = null,
    val agreementVersion: String? = null,
    val agreementName: String? = null,
    val agreementContent: String? = null
)
