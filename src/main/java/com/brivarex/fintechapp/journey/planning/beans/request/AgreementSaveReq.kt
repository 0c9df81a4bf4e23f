/*
 * Pairs a required scenes string with a required list of agreement IDs.
 */
package com.brivarex.fintechapp.journey.planning.beans.request

data class AgreementSaveReq(
    val authorizationScenes: String,
    val agreementId: List<String>
)
