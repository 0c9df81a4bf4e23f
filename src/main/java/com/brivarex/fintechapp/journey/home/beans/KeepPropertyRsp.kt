/*
 * Holds the save response; every field is nullable and defaults to null, and only
 * isCompleteInformation can be reassigned.
 */
package com.brivarex.fintechapp.journey.home.beans

data class KeepPropertyRsp(
    val applyActivityFlag: String? = null,
    var isCompleteInformation: String? = null,
    val landingPageInfo: LandingPageInfo? = null,
    val agreementDetailList: List<AgreementDetail>? = null
) {
    /**
     * Flags kept as strings: "1" means yes, "2" means no.
     */
    companion object {
        const val YES = "1"
        const val NO = "2"
    }
}
