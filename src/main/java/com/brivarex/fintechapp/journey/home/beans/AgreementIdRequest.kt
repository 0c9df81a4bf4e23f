/*
 * Asks about agreements by a list of IDs; authorizationScenes is 1007 unless passed.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class AgreementIdRequest(
    val agreementId: ArrayList<String>,
    val authorizationScenes: Int = 1007
) : Serializable
