/*
 * Holds three optional agreement filters, each mutable and null unless set.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class AgreementReq(
    var agreementCode: String? = null,
    var agreementScene: Int? = null,
    var agreementType: Int? = null
)
